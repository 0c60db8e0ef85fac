/*
 * Registers the "complaint" group's activity routes into the router's path-keyed map. Every entry
 * uses ACTIVITY type, priority -1 and extra Integer.MIN_VALUE. Each route gives either null or a
 * map from argument key to a TypeKind ordinal. Several routes share key names with identical
 * ordinals: orderId, order_edit, paramFlightData, airlineList, limit and mFlag. A caller can reuse
 * one set of argument values across these routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity;
import com.jalvovik.Fedup.complaint.view.activity.CouponsListActivity;
import com.jalvovik.Fedup.complaint.view.activity.LegalAidActivity;
import com.jalvovik.Fedup.complaint.view.activity.SearchAirPortActivity;
import com.jalvovik.Fedup.complaint.view.activity.SignatureActivity;
import com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity;
import com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$complaint implements IRouteGroup {
    /**
     * Writes all complaint routes into the map in place; an existing entry with the same path is
     * replaced.
     */
    @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
    public void loadInto(Map<String, RouteMeta> map) {
        // Parameter type values are ARouter TypeKind ordinals
        RouteType routeType = RouteType.ACTIVITY;
        // couponId is 8 (STRING), so it is declared as text even though it is an identifier.
        map.put("/complaint/coupon_list", RouteMeta.build(routeType, CouponsListActivity.class, "/complaint/coupon_list", "complaint", new HashMap<String, Integer>() {
            {
                put("couponId", 8);
            }
        }, -1, Integer.MIN_VALUE));
        // legal_aid passes null and declares no argument types.
        map.put("/complaint/legal_aid", RouteMeta.build(routeType, LegalAidActivity.class, "/complaint/legal_aid", "complaint", null, -1, Integer.MIN_VALUE));
        map.put("/complaint/process", RouteMeta.build(routeType, ComplaintProcessActivity.class, "/complaint/process", "complaint", new HashMap<String, Integer>() {
            {
                // mIsSuccess is 0 (BOOLEAN) and mLegal is 10 (PARCELABLE). complaintOrderid and
                // mDesc are 8 (STRING). mFlg and mStatus are 3 (INT). airlineList is 9
                // (SERIALIZABLE).
                put("mIsSuccess", 0);
                put("mLegal", 10);
                put("complaintOrderid", 8);
                put("mFlg", 3);
                put("mStatus", 3);
                put("mTopicName", 8);
                put("airlineList", 9);
                put("mDesc", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/search_airport", RouteMeta.build(routeType, SearchAirPortActivity.class, "/complaint/search_airport", "complaint", new HashMap<String, Integer>() {
            {
                // mFlag is 3 (INT), the same key and type that upload_image declares.
                put("mFlag", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // signature and signing_authorization declare identical keys and ordinals. order_edit and
        // paramFlightData are 10 (PARCELABLE), and orderId is 8 (STRING).
        map.put("/complaint/signature", RouteMeta.build(routeType, SignatureActivity.class, "/complaint/signature", "complaint", new HashMap<String, Integer>() {
            {
                put("order_edit", 10);
                put("orderId", 8);
                put("paramFlightData", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/signing_authorization", RouteMeta.build(routeType, SigningAuthorizationActivity.class, "/complaint/signing_authorization", "complaint", new HashMap<String, Integer>() {
            {
                put("order_edit", 10);
                put("orderId", 8);
                put("paramFlightData", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/step_four", RouteMeta.build(routeType, ComplaintStep4Activity.class, "/complaint/step_four", "complaint", new HashMap<String, Integer>() {
            {
                // retype, orderId and cptype are all 8 (STRING) in step_four.
                put("retype", 8);
                put("orderId", 8);
                put("cptype", 8);
            }
        }, -1, Integer.MIN_VALUE));
        // step_three declares step_four's three string keys. It adds order_edit and
        // paramFlightData as PARCELABLE (10) and limit as INT (3).
        map.put("/complaint/step_three", RouteMeta.build(routeType, ComplaintStep3Activity.class, "/complaint/step_three", "complaint", new HashMap<String, Integer>() {
            {
                put("retype", 8);
                put("order_edit", 10);
                put("orderId", 8);
                put("cptype", 8);
                put("limit", 3);
                put("paramFlightData", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/step_two", RouteMeta.build(routeType, ComplaintStep2Activity.class, "/complaint/step_two", "complaint", new HashMap<String, Integer>() {
            {
                // fromBanner is 0 (BOOLEAN). airlineList is 9 (SERIALIZABLE), as on process.
                put("fromBanner", 0);
                put("airlineList", 9);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/ticket_channel", RouteMeta.build(routeType, TicketChannelActivity.class, "/complaint/ticket_channel", "complaint", new HashMap<String, Integer>() {
            {
                // ota_id is 8 (STRING); limit is 3 (INT), matching step_three.
                put("ota_id", 8);
                put("limit", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/complaint/upload_image", RouteMeta.build(routeType, ComplaintUploadImagesActivity.class, "/complaint/upload_image", "complaint", new HashMap<String, Integer>() {
            {
                // orderId is 8 (STRING), mFlag is 3 (INT) and accessData is 10 (PARCELABLE).
                put("orderId", 8);
                put("mFlag", 3);
                put("accessData", 10);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
