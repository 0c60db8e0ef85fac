/*
 * Adds span lookup by reified type, over the whole text by default, and conversion of a
 * CharSequence to Spanned.
 */
package app.text2

import android.text.Spanned
import android.text.SpannedString

public inline fun <reified T: Any> Spanned.getSpans(start: Int = 0, end: Int = length): Array<T> = getSpans(start, end, T::class.java)

public fun CharSequence.toSpanned(): Spanned = SpannedString.valueOf(this)
