package com.jalvovik.Fedup.widget

import android.text.method.ReplacementTransformationMethod

/**
 * Shows a flight-number field's lower-case letters as capitals, leaving the typed text as it is.
 */
class PasswordTransformationMethod2 : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
