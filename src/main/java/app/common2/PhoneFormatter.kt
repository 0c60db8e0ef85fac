package app.common2

/**
 * Phone numbers as the app hands them on: the digits alone, or masked in the middle for display.
 * The server and the stored login hold the number AES-encrypted; a plain number is taken as it is.
 */
object PhoneFormatter {

    fun formatPhone(masked: Boolean, phone: String): String {
        val digits = AesCipher.getInstance().decrypt(phone).ifEmpty { phone }.filter { it.isDigit() }
        if (!masked || digits.length < 7) return digits
        return digits.substring(0, 3) + "****" + digits.substring(digits.length - 4)
    }
}
