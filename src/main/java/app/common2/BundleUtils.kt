/*
 * Helpers for passing typed extras, finishing an activity with a result, and launching activities
 * from fragments or fragment activities. Most launch helpers and finishWithExtras build their
 * Intent through putExtras, which picks a putExtra overload by the runtime type of each value. The
 * getExtra helpers read values back through BundleReflection and fall back to a default on any
 * failure. Every startActivityForResult variant follows one order: it bumps the shared
 * ActivityLauncher.requestCode, gives the intent and a ResultCallback to a new
 * ActivityResultFragment, and then adds that fragment to the supportFragmentManager.
 */
package app.common2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * The null default is cast to T without a check, so these two factories suit only nullable T. The
 * WithDefault factories take an explicit default instead.
 */
fun <T> extraValue(extraName: String): ExtraProperty<T> = @Suppress("UNCHECKED_CAST") ExtraProperty(extraName, null as T)
fun <T> extraValueWithDefault(
    extraName: String, defaultValue: T
): ExtraProperty<T> =
    ExtraProperty(extraName, defaultValue)

fun <T> extraProperty(
    extraName: String
): ArgumentDelegate<T> = @Suppress("UNCHECKED_CAST") ArgumentDelegate(extraName, null as T)

fun <T> extraPropertyWithDefault(
    extraName: String,
    defaultValue: T
): ArgumentDelegate<T> = ArgumentDelegate(extraName, defaultValue)

/**
 * setResult runs before finish so that the result is set when the activity closes. With no pairs,
 * putExtras returns the empty Intent unchanged and that becomes the result.
 */
fun Activity.finishWithExtras(vararg params: Pair<String, Any?>) {
    setResult(Activity.RESULT_OK, Intent().putExtras(*params))
    finish()
}

fun Activity.finishWithResult(intent: Intent) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/**
 * Branch order matters: Bundle comes before Parcelable and String before CharSequence, so the more
 * specific overload wins. For example, Pair("id", 5) stores an Int extra and Pair("name", "x") a
 * String extra. A null value, or a type that matches no branch, is skipped without error.
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isEmpty()) return this
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Array<*> -> when {
                // isArrayOf tests the array's component type, and a String array would also pass
                // the CharSequence test, so String is checked first. Any other object array is
                // stored as Serializable.
                value.isArrayOf<String>() -> putExtra(key, value as Array<String>)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable>)
                value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence>)
                else -> putExtra(key, value as Serializable)
            }
            is Serializable -> putExtra(key, value)
        }
    }

    return this
}

// Reads the raw extras map through reflection; any failure yields the default value.
fun <O> Intent.getExtra(key: String, defaultValue: O? = null): O? {
    return try {
        val bundle = BundleReflection.mExtras.get(this) as? Bundle ?: return defaultValue
        // The bundle's unparcel method is called before its map field is read; Bundle.getExtra
        // keeps the same order.
        BundleReflection.unparcel.invoke(bundle)
        val maps = BundleReflection.mMap.get(bundle) as? Map<String, *> ?: return defaultValue
        // A missing key or a stored null returns defaultValue, so with the default argument a
        // missing key yields null.
        @Suppress("UNCHECKED_CAST")
        (maps[key] ?: defaultValue) as? O ?: return defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Runs the same lookup as Intent.getExtra, but starts from this bundle without reading an extras
 * field. Any exception from the reflective calls returns defaultValue.
 */
fun <O> Bundle.getExtra(key: String, defaultValue: O? = null): O? {
    return try {
        BundleReflection.unparcel.invoke(this)
        val maps = BundleReflection.mMap.get(this) as? Map<String, *> ?: return defaultValue
        @Suppress("UNCHECKED_CAST")
        (maps[key] ?: defaultValue) as? O ?: return defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

inline fun <reified TARGET : Activity> Fragment.startActivity(
    vararg params: Pair<String, Any?>
): Unit? {
    // If the fragment has no activity, nothing is launched and the result is null; otherwise the
    // result is Unit.
    return activity?.run {
        startActivity(Intent(this, TARGET::class.java).putExtras(*params))
    }
}

fun Fragment.startActivity(
    target: KClass<out Activity>, vararg params: Pair<String, Any?>
): Unit? {
    return activity?.run {
        startActivity(Intent(this, target.java).putExtras(*params))
    }
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivity(
    vararg params: Pair<String, Any?>
) {
    startActivity(Intent(this, TARGET::class.java).putExtras(*params))
}

fun FragmentActivity.startActivity(
    target: KClass<out Activity>, vararg params: Pair<String, Any?>
) {
    startActivity(Intent(this, target.java).putExtras(*params))
}

/**
 * The shared code is incremented before it is read, so if requestCode is 3 this launch uses 4 and
 * the next one uses 5. The fragment gets the code, the intent and the callback wrapper before it
 * is added, without a container, under its class's simple name as tag.
 */
fun Fragment.startActivityForResult(
    intent: Intent,
    callback: (data: Intent) -> Unit,
): Unit? {
    return activity?.run {
        val fm = supportFragmentManager
        val fragment = ActivityResultFragment()
        ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
        fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
        fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }
}

/**
 * Follows the same steps as the Intent variant, but builds the Intent from target and params
 * through putExtras. It returns null without launching when the fragment has no activity.
 */
fun Fragment.startActivityForResult(
    target: KClass<out Activity>,
    vararg params: Pair<String, Any?>,
    callback: (data: Intent) -> Unit,
): Unit? {
    return activity?.run {
        val intent = Intent(this, target.java).putExtras(*params)
        val fm = supportFragmentManager
        val fragment = ActivityResultFragment()
        ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
        fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
        fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }
}

/**
 * TARGET names the activity to launch. The callback is noinline because it is passed on as a value
 * to ResultCallback.
 */
inline fun <reified TARGET : Activity> Fragment.startActivityForResult(vararg params: Pair<String, Any?>, noinline callback: (data: Intent) -> Unit): Unit? {
    return activity?.run {
        val intent = Intent(this, TARGET::class.java).putExtras(*params)
        val fm = supportFragmentManager
        val fragment = ActivityResultFragment()
        ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
        fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
        fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }
}

/**
 * The activity parameter is nullable; a null activity skips the launch and returns null.
 */
fun startActivityForResult(
    activity: FragmentActivity?,
    intent: Intent,
    callback: (data: Intent) -> Unit,
): Unit? {
    return activity?.run {
        val fm = supportFragmentManager
        val fragment = ActivityResultFragment()
        ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
        fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
        fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
    }
}

/**
 * The receiver supplies the activity, so unlike the Fragment variants there is no null check and
 * the function returns Unit.
 */
fun FragmentActivity.startActivityForResult(
    target: KClass<out Activity>, vararg params: Pair<String, Any?>,
    callback: (data: Intent) -> Unit,
) {
    val intent = Intent(this, target.java).putExtras(*params)
    val fm = supportFragmentManager
    val fragment = ActivityResultFragment()
    ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
    fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
    fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, Any?>, noinline callback: (data: Intent) -> Unit,
) {
    val intent = Intent(this, TARGET::class.java).putExtras(*params)
    val fm = supportFragmentManager
    val fragment = ActivityResultFragment()
    ActivityLauncher.updateRequestCode(ActivityLauncher.requestCode + 1)
    fragment.startForResult(ActivityLauncher.requestCode, intent, ActivityLauncher.ResultCallback(callback, fm, fragment))
    fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commit()
}

/**
 * The receiver string becomes the Intent action. setFlags replaces all flags, so the default 0
 * leaves none set.
 */
fun String.createIntentWithFlags(flags: Int = 0): Intent =
    Intent(this).setFlags(flags)
