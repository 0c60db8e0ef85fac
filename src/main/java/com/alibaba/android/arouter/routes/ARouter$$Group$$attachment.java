/*
 * Registers the activity routes of the "attachment" group into a path-keyed map supplied by the
 * ARouter library. Each entry ties a path to its activity class and group name. Where the screen
 * declares arguments, the entry also carries a map from argument key to a TypeKind ordinal; routes
 * without arguments pass null. The map key, the path argument and the group name must agree,
 * because the router finds a route by its path and its group by the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvovik.Fedup.attachment.view.activity.BankActivity;
import com.jalvovik.Fedup.attachment.view.activity.CurrencyActivity;
import com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity;
import com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity;
import com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity;
import com.jalvovik.Fedup.attachment.view.activity.IDCardActivity;
import com.jalvovik.Fedup.attachment.view.activity.LossListActivity;
import com.jalvovik.Fedup.attachment.view.activity.SelfComplaintRecordsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$attachment implements IRouteGroup {
    /**
     * Fills the caller's map in place. map.put replaces any earlier entry under the same key, so a
     * repeated path would keep only the last activity. Every route in this group passes priority
     * -1 and extra Integer.MIN_VALUE.
     */
    @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
    public void loadInto(Map<String, RouteMeta> map) {
        // Parameter type values are ARouter TypeKind ordinals
        RouteType routeType = RouteType.ACTIVITY;
        // Ordinal 3 is INT, so id is declared as an int argument rather than a string.
        map.put("/attachment/bank", RouteMeta.build(routeType, BankActivity.class, "/attachment/bank", "attachment", new HashMap<String, Integer>() {
            {
                put("id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // A null parameter map means no argument types are declared for this screen.
        map.put("/attachment/currency", RouteMeta.build(routeType, CurrencyActivity.class, "/attachment/currency", "attachment", null, -1, Integer.MIN_VALUE));
        map.put("/attachment/fill_flight", RouteMeta.build(routeType, FillFlightActivity.class, "/attachment/fill_flight", "attachment", new HashMap<String, Integer>() {
            {
                // Ordinal 10 is PARCELABLE, so order_edit is declared as an object argument rather
                // than a primitive or a string.
                put("order_edit", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/attachment/fill_info_one", RouteMeta.build(routeType, FillInfoOneActivity.class, "/attachment/fill_info_one", "attachment", new HashMap<String, Integer>() {
            {
                // order_no and order_id are both 8 (STRING), while id is 3 (INT), so only id is
                // declared numeric.
                put("order_no", 8);
                put("id", 3);
                put("order_id", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/attachment/fill_info_photos", RouteMeta.build(routeType, FillPhotoActivity.class, "/attachment/fill_info_photos", "attachment", new HashMap<String, Integer>() {
            {
                // This is the group's largest argument set, mixing STRING (8) and INT (3) entries.
                // paramIsAllow is 8, so it is declared as a string and not as BOOLEAN (0).
                put("paramImages", 8);
                put("detail_position", 3);
                put("item_type", 3);
                put("paramName", 8);
                put("title", 8);
                put("question_id", 3);
                put("order_id", 8);
                put("self_complaint_child_item_type", 3);
                put("paramValue", 8);
                put("paramIsAllow", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/attachment/id_card", RouteMeta.build(routeType, IDCardActivity.class, "/attachment/id_card", "attachment", new HashMap<String, Integer>() {
            {
                // id_card, loss_list and self_complaint_record declare the same question_id key
                // with the same INT ordinal. A caller can therefore pass one int value to any of
                // them.
                put("question_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/attachment/loss_list", RouteMeta.build(routeType, LossListActivity.class, "/attachment/loss_list", "attachment", new HashMap<String, Integer>() {
            {
                put("question_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/attachment/self_complaint_record", RouteMeta.build(routeType, SelfComplaintRecordsActivity.class, "/attachment/self_complaint_record", "attachment", new HashMap<String, Integer>() {
            {
                put("question_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
