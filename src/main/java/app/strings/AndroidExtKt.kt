package app.strings

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.ui.util.setOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

/**
 *
 * 扩展函数
 *
 */

fun Context.isAccessibilityServiceEnabled(serviceName: String): Boolean {
    // The setting is a colon-separated list of component names, or null when unset. Null is
    // treated as empty and gives false, and names are compared ignoring case.
    var enable = false
    val value =  Settings.Secure.getString(
        applicationContext.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    val splitter = TextUtils.SimpleStringSplitter(':')
    splitter.setString(value ?: "")
    while (splitter.hasNext()) {
        val componentName: String = splitter.next()
        if (componentName.equals(serviceName, true)) {
            enable = true
            break
        }
    }
    return enable
}

/**
 * Creates and starts a new countdown flow.
 *
 * Counts down from [countdownSeconds] to 0 (inclusive) with a 1-second delay between each tick.
 *
 * @receiver The [CoroutineScope] the flow is launched in. The flow will be cancelled if this scope is cancelled.
 * @param countdownSeconds The initial number of seconds to count down from.
 * @param onTick A lambda to be executed for each tick with the current countdown number (e.g., from `countdownSeconds` down to 1).
 * @param onStart Optional lambda to be executed when the countdown begins.
 * @param onFinish Optional lambda to be executed when the countdown reaches zero.
 * @param onComplete Optional lambda to be executed when the flow completes, either by finishing naturally or by cancellation.
 * @return A [kotlinx.coroutines.Job] representing the launched coroutine.
 */
fun CoroutineScope.countdownFlow(
    countdownSeconds: Int,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: ((Int) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) = flow {
    // Emits countdownSeconds down to 0, so 3 gives 3, 2, 1, 0 over three seconds, with no delay
    // after 0. A negative value emits nothing, so onFinish never runs while onStart and onComplete
    // still do. Only this block runs on Dispatchers.IO; the callbacks come after flowOn and run in
    // the receiver scope's context.
    for (i in countdownSeconds downTo 0) {
        emit(i)
        if (i != 0) delay(1000)
    }
}
    .flowOn(Dispatchers.IO)
    .onStart { onStart?.invoke() }
    .onCompletion { onComplete?.invoke() }
    .onEach { second ->
        if (second == 0) {
            // The final 0 goes to onFinish instead of onTick, so onTick sees only values from
            // countdownSeconds down to 1.
            onFinish?.invoke(second)
        } else {
            onTick(second)
        }
    }
    .launchIn(this)

/**
 * Adding 0.5 before truncation rounds to the nearest pixel for non-negative values. For example,
 * density 2.75 and 10dp gives 27.5 + 0.5 = 28.
 */
fun Context.dpToPx(dp: Int) = (resources.displayMetrics.density * dp + 0.5f).toInt()

fun View.dpToPx(dp: Int) = (resources.displayMetrics.density * dp + 0.5f).toInt()

/**
 * FLAG_UPDATE_CURRENT keeps any existing matching PendingIntent and only replaces its extras. A
 * mutability flag such as FLAG_IMMUTABLE is required when targeting Android 12 and later.
 */
fun Context.getActivityPendingIntent(requestCode: Int, intent: Intent, flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE): PendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags)

/**
 * Returns the height of the screen in pixels.
 *
 * @return The height of the screen in pixels.
 * @receiver The Context object used to access the Resources.
 */
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * Returns the width of the screen in pixels.
 *
 * @return The width of the screen in pixels.
 * @receiver The Context object used to access the Resources.
 */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Executes [notNullAction] if the receiver is not null, otherwise executes [nullAction].
 *
 * This function is particularly useful for operating on nullable types.
 * It acts similarly to an `if-else` statement combined with a `let` block.
 *
 * Example usage:
 * ```
 * val nullableString: String? = null
 * nullableString.ifNotNull(
 *     notNullAction = { str -> println("String is $str") },
 *     nullAction = { println("String is null") }
 * )
 * // Output: String is null
 *
 * val anotherString: String? = "Hello"
 * anotherString.ifNotNull(
 *     notNullAction = { str -> println("String is $str") }
 * )
 * // Output: String is Hello
 * ```
 *
 * @receiver The object to check for nullability.
 * @param notNullAction The action to perform if the receiver is not null. The non-null object is passed as the argument to this action.
 * @param nullAction The action to perform if the receiver is null. Defaults to no operation.
 */
inline fun <T> T.ifNotNull(
    crossinline notNullAction: (T) -> Unit,
    crossinline nullAction: () -> Unit = {}
) {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction()
    }
}

/**
 * Rounds to the nearest dp like dpToPx. For example, 100px at density 3 gives 33.3 + 0.5 = 33.
 */
fun Context.pxToDp(px: Int) = (px / resources.displayMetrics.density + 0.5f).toInt()

fun View.pxToDp(px: Int) = (px / resources.displayMetrics.density + 0.5f).toInt()

/**
 * Sets a click listener with the given [interval] on each non-null view of a group.
 *
 * @param views A variable number of nullable [View] or its subtypes to apply the click listener to.
 * @param interval The interval in milliseconds passed to each view's click listener. Defaults to 500L.
 * @param onClick The action to perform when a view is clicked, passing the clicked [View] to this lambda.
 */
fun setOnClickListeners(vararg views: View?, interval: Long = 500L, onClick: (View) -> Unit) {
    // Null views are skipped, and each remaining view gets its own listener with the given
    // interval, all sharing the same onClick.
    views.forEach {
        it?.setOnClickListener(interval) { v ->
            onClick(v)
        }
    }
}

/**
 * Converts an HTML string to a Spanned object using [Html.fromHtml].
 *
 * This function provides a consistent way to render HTML regardless of the Android SDK version,
 * using the recommended [Html.fromHtml] overload for API 24+ and falling back to the deprecated
 * [Html.fromHtml] overload for older versions.
 *
 * Example usage:
 * ```
 * val htmlText = "<b>Hello</b>, this is <i>some</i> <u>HTML</u> text."
 * val spannedText = htmlText.fromHtmlCompat()
 * textView.text = spannedText
 * ```
 *
 * @param flags Flags for [Html.fromHtml]. Defaults to `0`. Common flags include [Html.FROM_HTML_MODE_LEGACY], [Html.FROM_HTML_MODE_COMPACT].
 * @return A [Spanned] object representing the HTML string.
 */
@Suppress("DEPRECATION")
fun String.fromHtmlCompat(flags: Int = 0): Spanned{
    // Build.VERSION_CODES.N is API 24, the first level with the flags overload. Below it, flags
    // are ignored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flags)
    } else {
        Html.fromHtml(this)
    }
}
