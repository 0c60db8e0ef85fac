/*
 * Background worker that fills the app's two flight home-screen widgets with followed flights.
 * When no access token is stored it draws the empty state on both widgets. Otherwise it takes a
 * flight list from the JSON "param" input, or from the flight-list API, and keeps only entries for
 * which FlightInfoFormatter.getVisibility(it, 2) returns 8. It then pushes a compact layout to
 * every FedupWidgetProvider22 instance and a detailed layout to every FedupWidgetProvider42
 * instance. Other code starts a refresh through sendUpdateBroadcast, which sends ACTION_UPDATE_ALL
 * to each provider that has placed instances; the provider's onReceive then enqueues this worker
 * with the same param.
 */
package com.jalvovik.Fedup.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity
import com.jalvovik.Fedup.login.view.SplashActivity
import com.google.gson.reflect.TypeToken
import app.api.ApiClient
import flightinfo.format.FlightInfoFormatter
import coroutines.AppScope
import coroutines.DispatcherProvider
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppWidgetWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Returns success as soon as the flow is launched in AppScope, so WorkManager treats the work
     * as finished before the fetch and the widget update run; the update happens later, outside
     * the worker's own lifetime.
     */
    override fun doWork(): Result {
        // Without a token there is nothing to load, so both widget types are switched to their
        // empty layout.
        if (TextUtils.isEmpty(UserPreferences.accessToken)) {
            updateAllWidgets(applicationContext, emptyList())
        } else {
            // JSON array of FlightInfoData passed in through sendUpdateBroadcast and the
            // provider's onReceive; it is null when the work was enqueued without it.
            val param = inputData.getString("param")
            // flowOn(io) moves the JSON parsing and the network call in this block off the calling
            // thread; the onEach step runs in AppScope's own context.
            flow<List<FlightInfoData>?> {
                // 如果传入了航班数据，则直接使用
                if (!param.isNullOrEmpty()) {
                    // The TypeToken keeps the generic List element type at runtime, so Gson builds
                    // FlightInfoData objects rather than untyped maps.
                    val flightInfoDataList =
                        GsonUtils.fromJson<List<FlightInfoData>>(
                            param,
                            object : TypeToken<List<FlightInfoData>>() {}.type
                        )
                    // A parsed list ends the flow here, even one that the filter leaves empty. The
                    // API is called only when param is absent, empty or parses to null.
                    if (flightInfoDataList != null) {
                        emit(flightInfoDataList.filter {
                            FlightInfoFormatter.getVisibility(it, 2) == 8
                        })
                        return@flow
                    }
                }

                // 否则调用接口
                emit(ApiClient.service().getFlightList().data?.filter {
                    // This is the same filter as the param branch. When the response has no data,
                    // null is emitted and onEach turns it into an empty list, which shows the
                    // empty layout.
                    FlightInfoFormatter.getVisibility(it, 2) == 8
                })
            }.flowOn(DispatcherProvider.io())
                .onEach {
                    updateAllWidgets(applicationContext, it ?: emptyList())
                }
                .launchIn(AppScope)
                .start()
        }
        return Result.success()
    }

    /**
     * The ComponentName overload replaces the views of every instance of that provider with a
     * complete RemoteViews. Because of this, each builder must set click handlers and visibility
     * on every call rather than patch what is already on screen.
     */
    private fun updateAllWidgets(context: Context, flightInfoDataList: List<FlightInfoData>) {
        val compactViews =
            buildCompactViews(context, flightInfoDataList)
        val detailViews =
            buildDetailedViews(context, flightInfoDataList)
        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(
            ComponentName(
                context,
                FedupWidgetProvider22::class.java
            ), compactViews
        )
        widgetManager.updateAppWidget(
            ComponentName(
                context,
                FedupWidgetProvider42::class.java
            ), detailViews
        )
    }

    /**
     * The compact layout shows at most two flights, and more_item appears only when there are more
     * than two. With 3 flights, rows 1 and 2 and more_item are shown. With 1 flight, row 1 is
     * shown and second_item and more_item are hidden. An empty list shows only layout_empty.
     */
    private fun buildCompactViews(
        context: Context,
        flightInfoDataList1: List<FlightInfoData>
    ): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.widget_flight_compact
        ).also {
            // The click handlers are set before the list check, so the empty state is still
            // tappable.
            it.setOnClickPendingIntent(R.id.layout_click, createSplashPendingIntent(context))
            it.setOnClickPendingIntent(R.id.more_item, createFollowedFlightsPendingIntent(context))
            if (flightInfoDataList1.isNotEmpty()) {
                val size = flightInfoDataList1.size
                it.setViewVisibility(R.id.layout_empty, View.GONE)
                it.setViewVisibility(R.id.layout_content, View.VISIBLE)
                it.setViewVisibility(R.id.second_item, if (size > 1) View.VISIBLE else View.GONE)
                it.setViewVisibility(R.id.more_item, if (size > 2) View.VISIBLE else View.GONE)

                it.setTextViewText(R.id.flight_no_1, flightInfoDataList1[0].flight_no)
                it.setTextViewText(
                    R.id.status_1,
                    FlightInfoFormatter.getDisplayTime(flightInfoDataList1[0], false)
                )
                // When the id is missing or not positive, createFlightPendingIntent returns null
                // and the row gets no flight-specific tap target.
                it.setOnClickPendingIntent(
                    R.id.click_1,
                    createFlightPendingIntent(context, flightInfoDataList1[0].id)
                )

                if (size > 1) {
                    it.setTextViewText(R.id.flight_no_2, flightInfoDataList1[1].flight_no)
                    it.setTextViewText(
                        R.id.status_2,
                        FlightInfoFormatter.getDisplayTime(flightInfoDataList1[1], false)
                    )
                    it.setOnClickPendingIntent(
                        R.id.second_item,
                        createFlightPendingIntent(context, flightInfoDataList1[1].id)
                    )
                }
            } else {
                it.setViewVisibility(R.id.layout_empty, View.VISIBLE)
                it.setViewVisibility(R.id.layout_content, View.GONE)
            }
        }
    }

    /**
     * This follows the same visibility rules as the compact layout. It adds departure and arrival
     * text, in which the airport and terminal strings are joined with no separator. It also adds
     * the iv_logo and iv_add_todo tap targets.
     */
    private fun buildDetailedViews(
        context: Context,
        flightInfoDataList1: List<FlightInfoData>
    ): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.widget_flight_detailed
        ).also { 
            it.setOnClickPendingIntent(R.id.iv_logo, createSplashPendingIntent(context))
            it.setOnClickPendingIntent(R.id.iv_add_todo, createFollowedFlightsPendingIntent(context))
            it.setOnClickPendingIntent(R.id.more_item, createFollowedFlightsPendingIntent(context))

            if (flightInfoDataList1.isNotEmpty()) {
                val size = flightInfoDataList1.size
                it.setViewVisibility(R.id.layout_empty, View.GONE)
                it.setViewVisibility(R.id.layout_content, View.VISIBLE)
                it.setViewVisibility(R.id.second_item, if (size > 1) View.VISIBLE else View.GONE)
                it.setViewVisibility(R.id.more_item, if (size > 2) View.VISIBLE else View.GONE)
                it.setTextViewText(R.id.flight_no_1, flightInfoDataList1[0].flight_no)
                it.setTextViewText(
                    R.id.route_dep_1,
                    flightInfoDataList1[0].flight_dep_airport + flightInfoDataList1[0].flight_hterminal
                )
                it.setTextViewText(
                    R.id.route_arr_1,
                    flightInfoDataList1[0].flight_arr_airport + flightInfoDataList1[0].flight_terminal
                )
                it.setTextViewText(
                    R.id.status_1,
                    FlightInfoFormatter.getDisplayTime(flightInfoDataList1[0], false)
                )
                it.setOnClickPendingIntent(
                    R.id.click_1,
                    createFlightPendingIntent(context, flightInfoDataList1[0].id)
                )

                if (size > 1) {
                    it.setTextViewText(R.id.flight_no_2, flightInfoDataList1[1].flight_no)
                    it.setTextViewText(
                        R.id.route_dep_2,
                        flightInfoDataList1[1].flight_dep_airport + flightInfoDataList1[1].flight_hterminal
                    )
                    it.setTextViewText(
                        R.id.route_arr_2,
                        flightInfoDataList1[1].flight_arr_airport + flightInfoDataList1[1].flight_terminal
                    )
                    it.setTextViewText(
                        R.id.status_2,
                        FlightInfoFormatter.getDisplayTime(flightInfoDataList1[1], false)
                    )
                    it.setOnClickPendingIntent(
                        R.id.second_item,
                        createFlightPendingIntent(context, flightInfoDataList1[1].id)
                    )
                }
            } else {
                it.setViewVisibility(R.id.layout_empty, View.VISIBLE)
                it.setViewVisibility(R.id.layout_content, View.GONE)
            }

        }
    }

    /**
     * Opens the flight search screen in widget mode for one flight. The flight id doubles as the
     * request code, so each flight gets its own PendingIntent. With a shared code,
     * FLAG_UPDATE_CURRENT would overwrite the flightsId extra and both rows would open the same
     * flight. Ids that are null, zero or negative give null.
     */
    private fun createFlightPendingIntent(context: Context, id: Int?): PendingIntent? {
        val flightId = id ?: 0
        if (flightId <= 0) {
            return null
        }
        // 小部件上的点击事件
        val intent = Intent(context, NewSearchFlightsActivity::class.java)
        intent.putExtra(
            "isAppwidget",
            true
        )
        intent.putExtra(
            "flightsId", id
        )
        return PendingIntent.getActivity(
            context,
            flightId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** The providers' own taps: the logo or title opens the app, "more" and add the followed flights. */
    private fun createSplashPendingIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(context, 1, Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Request code 0 and the same target activity match the followed-flights intent built in
     * FedupWidgetProvider22.updateAppWidgets, so both resolve to the same PendingIntent.
     */
    private fun createFollowedFlightsPendingIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(context, 0,
            Intent(context, FollowedFlightsActivity::class.java).putExtra("isAppwidget", true),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        // Unique work name under which FedupWidgetProvider22 schedules and cancels its periodic
        // refresh.
        const val WORK_NAME_1 = "WidgetWorker1"
        const val WORK_NAME_2 = "WidgetWorker2"
        // Custom broadcast action; FedupWidgetProvider22.onReceive handles it like the system
        // update action by enqueuing this worker.
        const val ACTION_UPDATE_ALL = "com.jalvovik.Fedup.appwidget.update_all"

        /**
         * 发送更新小部件内容的广播
         */
        fun sendUpdateBroadcast(
            context: Context = MyApp.getInstance(),
            param: String = ""
        ) {
            val widgetManager = AppWidgetManager.getInstance(context)
            // Each provider is checked separately, so a provider with no placed widgets receives
            // no broadcast.
            var ids = widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    FedupWidgetProvider22::class.java
                )
            )
            if (ids.isNotEmpty()) {  // Send broadcast only when there are associated widgets
                val intent = Intent(ACTION_UPDATE_ALL)
                if (param.isNotEmpty()) {
                    // An empty param is left off, so the worker falls back to the API call.
                    intent.putExtra("param", param)
                }
                // Setting the component makes the broadcast explicit. Manifest-registered
                // receivers need that to get custom broadcasts on Android 8 and later.
                intent.component = ComponentName(
                    context,
                    FedupWidgetProvider22::class.java
                )
                context.sendBroadcast(intent)
            }
            ids = widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    FedupWidgetProvider42::class.java
                )
            )
            if (ids.isNotEmpty()) {
                val intent = Intent(ACTION_UPDATE_ALL)
                if (param.isNotEmpty()) {
                    intent.putExtra("param", param)
                }
                intent.component = ComponentName(
                    context,
                    FedupWidgetProvider42::class.java
                )
                context.sendBroadcast(intent)
            }
        }

    }

}
