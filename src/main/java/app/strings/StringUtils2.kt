package app.strings

/**
 * Null-safe text for display: a missing or empty value becomes a default, "" unless one is given.
 */
object StringUtils2 {

    @JvmStatic
    @JvmOverloads
    fun orDefault(text: String?, defaultValue: String = ""): String =
        if (text.isNullOrEmpty()) defaultValue else text

    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun textOrEmpty(text: CharSequence?): String = text?.toString() ?: ""

    @JvmStatic
    fun textOrDefault(text: CharSequence?, defaultValue: String): String =
        if (text.isNullOrEmpty()) defaultValue else text.toString()

    @JvmStatic
    fun sequenceOrDefault(text: CharSequence?, defaultValue: CharSequence): CharSequence =
        if (text.isNullOrEmpty()) defaultValue else text

    @JvmStatic
    fun isEqualTo(first: String?, second: String?): Boolean = first == second

    /**
     * Compares two amounts by value, so "0" equals "0.00". A value that is not a number only
     * equals the same text.
     */
    @JvmStatic
    fun isEqualAmount(first: String?, second: String?): Boolean {
        val a = first?.toBigDecimalOrNull()
        val b = second?.toBigDecimalOrNull()
        return if (a != null && b != null) a.compareTo(b) == 0 else first == second
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with mask.
     */
    @JvmStatic
    fun maskRange(text: String, start: Int, end: Int, mask: Char): CharSequence {
        val builder = StringBuilder(text)
        for (i in start until end) builder.setCharAt(i, mask)
        return builder
    }

    @JvmStatic
    fun formatContent(text: String?): String = orEmpty(text)

    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }
}

fun String?.orDefault(defaultValue: String = ""): String = StringUtils2.orDefault(this, defaultValue)

fun String?.toDisplayText(): String = StringUtils2.orEmpty(this)

fun String?.nullToEmpty(): String = StringUtils2.orEmpty(this)

fun String?.defaultIfEmpty(defaultValue: String = ""): String = StringUtils2.orDefault(this, defaultValue)

@JvmName("defaultIfEmptyOf")
fun defaultIfEmpty(text: String?, defaultValue: String): String = StringUtils2.orDefault(text, defaultValue)

fun String?.equalsAmount(other: String?): Boolean = StringUtils2.isEqualAmount(this, other)

fun String?.formatName(): String = StringUtils2.orEmpty(this)

fun String?.formatText(): String = StringUtils2.orEmpty(this)
