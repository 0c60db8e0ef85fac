package router

import a.RouterMap__TheRouter__95492883
import android.app.Application
import com.therouter.TheRouter

/**
 * The app's navigation facade over TheRouter: every screen is opened by its route path
 * (`Router.build("/community/publish")?.withInt(...)?.navigate(ctx)`), and every screen's
 * `@Autowired` fields are filled from its intent extras by [inject].
 */
object Router {

    /** `Router.builder.build/create/open(path)`. */
    @JvmStatic
    val builder: Router
        get() = this

    /** `Router.routeBuilder.build(path)`. */
    @JvmStatic
    val routeBuilder: Router
        get() = this

    /** `Router.RouteBuilder.build/route(path)`. */
    object RouteBuilder {
        @JvmStatic
        fun build(path: String): RouteNavigator? = Router.build(path)

        @JvmStatic
        fun route(path: String): RouteNavigator? = Router.build(path)
    }

    /**
     * Starts TheRouter. Its own init loads the route map on a worker thread and keeps every
     * navigation pending until then; the map is registered here first, on the calling thread, so
     * that a navigation right after start goes through.
     */
    @JvmStatic
    fun init(app: Application) {
        RouterMap__TheRouter__95492883.addRoute()
        // RouteMap.kt's initedRouteMap is internal to the library: its public setter is called by name
        Class.forName("com.therouter.router.RouteMapKt")
            .getMethod("setInitedRouteMap", Boolean::class.javaPrimitiveType).invoke(null, true)
        TheRouter.init(app)
    }

    /** Runs the `*__TheRouter__Autowired` injector of [obj]'s class: its fields get the extras. */
    @JvmStatic
    fun inject(obj: Any) = TheRouter.inject(obj)

    @JvmStatic
    fun registerActivityRouter(obj: Any) = TheRouter.inject(obj)

    @JvmStatic
    fun build(path: String): RouteNavigator? = RouteNavigator(TheRouter.build(path))

    @JvmStatic
    fun route(path: String): RouteNavigator? = build(path)

    @JvmStatic
    fun create(path: String): RouteNavigator? = build(path)

    @JvmStatic
    fun get(path: String): RouteNavigator? = build(path)

    @JvmStatic
    fun nav(path: String): RouteNavigator? = build(path)

    @JvmStatic
    fun open(path: String): RouteNavigator? = build(path)
}
