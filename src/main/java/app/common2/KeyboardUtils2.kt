package app.common2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils2 {

    fun getInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the soft keyboard shown for the window that [view] is in. */
    fun hideKeyboard(context: Context, view: View) {
        getInputMethodManager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
