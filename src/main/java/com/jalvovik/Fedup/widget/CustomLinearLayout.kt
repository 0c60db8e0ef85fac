package com.jalvovik.Fedup.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root layout of the complaint tab. */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
