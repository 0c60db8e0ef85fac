package app.common2

/**
 * Phone numbers as the app hands them on: the digits alone, or masked in the middle for display.
 */
object PhoneFormatter {

    fun formatPhone(masked: Boolean, phone: String): String {
        val digits = phone.filter { it.isDigit() }
        if (!masked || digits.length < 7) return digits
        return digits.substring(0, 3) + "****" + digits.substring(digits.length - 4)
    }
}
