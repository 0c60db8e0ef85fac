/*
 * Every show-style overload, whether given text or a string resource id, ends in
 * com.hjq.toast.ToastUtils.show, so each name shows its message the same way. The top-level
 * functions and the CharSequence extension reach the object from Kotlin without naming it, and
 * @JvmStatic lets Java call the object's methods as statics.
 */
package toast

import androidx.annotation.StringRes

/**
 * The app's toast: hands each message on to the toast library, which shows it in the style set up
 * at start.
 */
object ToastUtils {

    @JvmStatic
    fun show(text: CharSequence?) = com.hjq.toast.ToastUtils.show(text)

    @JvmStatic
    fun show(@StringRes id: Int) = com.hjq.toast.ToastUtils.show(id)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showRes(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showShort(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showShortToast(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showSuccessToast(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessageRes(@StringRes id: Int) = show(id)

    /**
     * These set the library's placement rather than one message's, since no message is passed with
     * them.
     */
    @JvmStatic
    fun setGravity(gravity: Int) = com.hjq.toast.ToastUtils.setGravity(gravity)

    @JvmStatic
    fun setGravityWithOffset(gravity: Int, xOffset: Int, yOffset: Int) =
        com.hjq.toast.ToastUtils.setGravity(gravity, xOffset, yOffset)
}

/**
 * Kotlin picks the overload by argument type, so an Int is always taken as a string resource id,
 * never shown as a number.
 */
fun showToast(text: CharSequence?) = ToastUtils.show(text)

fun showToast(@StringRes id: Int) = ToastUtils.show(id)

/** Shows the message of a successful action. */
fun toastOnSuccess(@StringRes id: Int) = ToastUtils.show(id)

/**
 * Lets any text show itself, as in "Saved".toast().
 */
fun CharSequence.toast() = ToastUtils.show(this)
