package helper

/**
 * Counts for display: below ten thousand as they are, above in units of ten thousand with one
 * decimal, e.g. 12345 becomes "1.2w".
 */
object NumberFormatter {
    private const val TEN_THOUSAND = 10000

    @JvmStatic
    fun format(count: Int): String =
        if (count < TEN_THOUSAND) count.toString()
        else String.format(java.util.Locale.US, "%.1fw", count / TEN_THOUSAND.toDouble()).replace(".0w", "w")

    /**
     * A count that arrives as text; null becomes "".
     */
    @JvmStatic
    fun format(count: String?): String = count?.toIntOrNull()?.let { format(it) } ?: (count ?: "")

    @JvmStatic
    fun formatCount(count: Int): String = format(count)

    val formatter: NumberFormatter
        get() = this

    val instance: NumberFormatter
        get() = this
}
