package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvovik.Fedup.UserPreferences
import router.Router

/**
 * The floating publish button of the community screen. A logged-in user (state 1) goes to the
 * publish page, a visitor (state 2) to the welcome page, as with the header's publish button.
 */
class PublishFloatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnClickListener {
            when (UserPreferences.loginState()) {
                1 -> Router.build("/community/publish")?.navigate(context)
                2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
            }
        }
    }
}
