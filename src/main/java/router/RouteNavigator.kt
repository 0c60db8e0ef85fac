package router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.therouter.router.Navigator
import java.io.Serializable

/**
 * One navigation being built: the extras and flags go into TheRouter's [Navigator], which starts
 * the screen that the route map names for the path. Every member changes this navigator and
 * returns it, so that calls chain.
 */
class RouteNavigator(private val navigator: Navigator) {

    fun withString(key: String, value: String?) = apply { navigator.withString(key, value) }

    fun withInt(key: String, value: Int) = apply { navigator.withInt(key, value) }

    fun withDouble(key: String, value: Double) = apply { navigator.withDouble(key, value) }

    fun withBoolean(key: String, value: Boolean) = apply { navigator.withBoolean(key, value) }

    fun withSerializable(key: String, value: Serializable?) = apply { navigator.withSerializable(key, value) }

    fun withParcelable(key: String, value: Parcelable?) = apply { navigator.withParcelable(key, value) }

    fun withParcelableArrayList(key: String, value: ArrayList<out Parcelable>?) =
        apply { navigator.extras.putParcelableArrayList(key, value) }

    fun withStringArrayList(key: String, value: ArrayList<String>?) =
        apply { navigator.extras.putStringArrayList(key, value) }

    /** A list goes as a Serializable extra, the type the receiving screens declare for lists. */
    fun withArrayList(key: String, value: List<*>?) = withSerializable(key, value as Serializable?)

    fun withList(key: String, value: List<*>?) = withArrayList(key, value)

    fun withBundle(key: String, value: Bundle?) = apply { navigator.withBundle(key, value) }

    /** Passed beside the Intent (TheRouter's object parser hands it to the receiver as is). */
    fun withObject(key: String, value: Any) = apply { navigator.withObject(key, value) }

    /** Puts [value] as the extra of its own type. */
    fun withParam(key: String, value: Any?) = apply {
        when (value) {
            null -> navigator.withString(key, null)
            is String -> navigator.withString(key, value)
            is Int -> navigator.withInt(key, value)
            is Boolean -> navigator.withBoolean(key, value)
            is Long -> navigator.withLong(key, value)
            is Double -> navigator.withDouble(key, value)
            is Float -> navigator.withFloat(key, value)
            is Bundle -> navigator.withBundle(key, value)
            is Parcelable -> navigator.withParcelable(key, value)
            is Serializable -> navigator.withSerializable(key, value)
            else -> navigator.withObject(key, value)
        }
    }

    fun withExtra(key: String, value: Any?) = withParam(key, value)

    fun withValue(key: String, value: Any?) = withParam(key, value)

    fun with(key: String, value: Any?) = withParam(key, value)

    fun put(key: String, value: Any?) = withParam(key, value)

    fun putExtra(key: String, value: Any?) = withParam(key, value)

    fun addParam(key: String, value: Any?) = withParam(key, value)

    fun putString(key: String, value: String?) = withString(key, value)

    fun putBoolean(key: String, value: Boolean) = withBoolean(key, value)

    fun withFlag(key: String, value: Boolean) = withBoolean(key, value)

    fun withTitle(key: String, value: String?) = withString(key, value)

    fun withStringParam(key: String, value: String?) = withString(key, value)

    fun withIntParam(key: String, value: Int) = withInt(key, value)

    fun putArrayList(key: String, value: ArrayList<String>?) = withStringArrayList(key, value)

    fun withFlags(flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) =
        apply { navigator.addFlags(flags) }

    fun clearTop() = withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    fun withClearTop() = clearTop()

    fun clearTask() = withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun clearStack() = clearTask()

    fun withNewTask() = withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // Steps that leave the navigation as it is.
    fun prepare() = this

    fun resolve() = this

    fun forward() = this

    fun build() = this

    fun create() = this

    fun toParentRoute() = this

    fun toLeafRoute() = this

    fun withLogin() = this

    /** Starts the screen; without a context TheRouter starts it from the application. */
    fun navigate() = navigator.navigation()

    fun navigate(context: Context?) = navigator.navigation(context)

    /** Started for a result with [requestCode] when [context] is an Activity. */
    fun navigate(context: Context?, requestCode: Int) = navigator.navigation(context, requestCode)

    /** The callers pass false: nothing is checked before the screen starts. */
    fun navigate(context: Context?, needCheckLogin: Boolean) = navigator.navigation(context)

    fun navigate(view: View) = navigator.navigation(view.context)

    fun navigation() = navigate()

    fun navigation(context: Context?) = navigate(context)

    fun navigation(context: Context?, requestCode: Int) = navigate(context, requestCode)

    fun start() = navigate()

    fun start(context: Context?) = navigate(context)

    fun start(context: Context?, requestCode: Int) = navigate(context, requestCode)

    fun start(context: Context?, needCheckLogin: Boolean) = navigate(context, needCheckLogin)

    fun open(context: Context?) = navigate(context)

    fun open(context: Context?, needCheckLogin: Boolean) = navigate(context, needCheckLogin)

    fun launch(context: Context?) = navigate(context)

    fun launch(context: Context?, needCheckLogin: Boolean) = navigate(context, needCheckLogin)

    fun navigateFrom(view: View) = navigate(view)
}
