/*
 * Checks user input formats with regular expressions that are compiled on every call. Each check
 * returns true only when the whole string matches its pattern.
 */
package app.common2

import java.util.regex.Pattern

object Validator {
     fun containsDigit(text: String): Boolean {
         // matches() must cover the whole text, so the surrounding .* lets a digit anywhere count:
         // "abc1" gives true.
         val patten = Pattern.compile(".*\\d+.*$").matcher(text)
        return patten.matches()
     }

    fun isEmail(email: String?): Boolean {
        // Null or empty input returns false before any regex runs.
        if (null==email|| email.isEmpty()) return false
        val pattern = Pattern.compile("^[^\\._-]([A-Z0-9a-z]+[\\._-]{0,1})*[^\\._-]+@[A-Za-z0-9_-]+(\\.[A-Za-z]+){1,}$")
        return pattern.matcher(email).matches()
    }


    fun isIdCard(idCard: String): Boolean {
        // 15 or 18 characters; the last one may be a digit or x/X
        val idCard2Pattern = Pattern.compile("^(\\d{14}|\\d{17})(\\d|[xX])\$")
        return idCard2Pattern.matcher(idCard).matches()
    }


    fun isStrongPassword(passText: String): Boolean {
            // Lookaheads require a lowercase letter, an uppercase letter and a digit, and the body
            // allows only letters and digits, 8 to 20 long. "Abcdefg1" passes and "abcdefg1"
            // fails.
            val idCard2Pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,20}$")
            return idCard2Pattern.matcher(passText).matches()
    }
}
