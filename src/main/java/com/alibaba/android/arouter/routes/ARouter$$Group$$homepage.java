/*
 * Registers the "homepage" group's activity routes into the router's path-keyed map. Each entry
 * gives its activity class, the group name and a map from argument key to a TypeKind ordinal.
 * Every route here declares at least one argument, and all share ACTIVITY type, priority -1 and
 * extra Integer.MIN_VALUE. A caller opens a screen by the exact path string registered here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity;
import com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy;
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsListActivity;
import com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$homepage implements IRouteGroup {
    /**
     * Adds the homepage routes into the caller's map; map.put overwrites any earlier entry under
     * the same path.
     */
    @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
    public void loadInto(Map<String, RouteMeta> map) {
        // Parameter type values are ARouter TypeKind ordinals
        RouteType routeType = RouteType.ACTIVITY;
        // articleType is 3 (INT).
        map.put("/homepage/article", RouteMeta.build(routeType, ArticleListActivity.class, "/homepage/article", "homepage", new HashMap<String, Integer>() {
            {
                put("articleType", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // showInfo is 10 (PARCELABLE) and showType is 3 (INT).
        map.put("/homepage/flights_second", RouteMeta.build(routeType, FlightSecondActivtiy.class, "/homepage/flights_second", "homepage", new HashMap<String, Integer>() {
            {
                put("showInfo", 10);
                put("showType", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/homepage/followed_flights", RouteMeta.build(routeType, FollowedFlightsActivity.class, "/homepage/followed_flights", "homepage", new HashMap<String, Integer>() {
            {
                // followed_flights takes flightId as 8 (STRING), while new_search_flights takes
                // flightsId as 3 (INT). The keys and types differ, so each caller must use the one
                // its target route declares.
                put("flightDate", 8);
                put("flightId", 8);
                // isAppwidget is 0 (BOOLEAN) on both followed_flights and new_search_flights.
                put("isAppwidget", 0);
                put("flightNub", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/homepage/new_search_flights", RouteMeta.build(routeType, NewSearchFlightsActivity.class, "/homepage/new_search_flights", "homepage", new HashMap<String, Integer>() {
            {
                put("showFollowBtn", 0);
                put("flightsId", 3);
                put("isAppwidget", 0);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/homepage/search_flights", RouteMeta.build(routeType, SearchFlightsActivity.class, "/homepage/search_flights", "homepage", new HashMap<String, Integer>() {
            {
                // isBaggage is 0 (BOOLEAN) and flightWrapData is 10 (PARCELABLE).
                put("isBaggage", 0);
                put("flightWrapData", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/homepage/search_flights_list", RouteMeta.build(routeType, NewSearchFlightsListActivity.class, "/homepage/search_flights_list", "homepage", new HashMap<String, Integer>() {
            {
                // search_flights_list and third_party each declare one list-style key as 9
                // (SERIALIZABLE).
                put("flightListData", 9);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/homepage/third_party", RouteMeta.build(routeType, ThirdPartyActivity.class, "/homepage/third_party", "homepage", new HashMap<String, Integer>() {
            {
                put("thirdPartyList", 9);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
