/*
 * Registers the "community" group's activity routes into the map the router passes in, keyed by
 * path. Each entry names the activity, the group and either null or a map from argument key to a
 * TypeKind ordinal. Several paths do not mirror their class names: topic_article opens
 * CommunityTopicActivity, user_info opens CommunityUserActivity and airline_info opens
 * ArilineInfo2Activity. A caller must therefore use the path string exactly as registered here.
 * All routes share ACTIVITY type, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity;
import com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity;
import com.jalvovik.Fedup.community.view.activity.BigPhotosActivity;
import com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity;
import com.jalvovik.Fedup.community.view.activity.CommunityUserActivity;
import com.jalvovik.Fedup.community.view.activity.DraftActivity;
import com.jalvovik.Fedup.community.view.activity.EditInfoActivity;
import com.jalvovik.Fedup.community.view.activity.EditNickNameActivity;
import com.jalvovik.Fedup.community.view.activity.FansActivity;
import com.jalvovik.Fedup.community.view.activity.FindFriendActivity;
import com.jalvovik.Fedup.community.view.activity.MailsActivity;
import com.jalvovik.Fedup.community.view.activity.MessageSwitchActivity;
import com.jalvovik.Fedup.community.view.activity.MyFollowActivity;
import com.jalvovik.Fedup.community.view.activity.PrivacySwitchActivity;
import com.jalvovik.Fedup.community.view.activity.PublishActivity;
import com.jalvovik.Fedup.community.view.activity.SearchDetailActivity;
import com.jalvovik.Fedup.community.view.activity.SearchOneActivity;
import com.jalvovik.Fedup.community.view.activity.SelInterestActivity;
import com.jalvovik.Fedup.community.view.activity.SelLocationActivity;
import com.jalvovik.Fedup.community.view.activity.SelectTopicActivity;
import com.jalvovik.Fedup.community.view.activity.UnInterestActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
    /**
     * Adds entries straight into the caller's map. Any existing entry with one of these paths is
     * overwritten by map.put, so two routes must not share a path.
     */
    @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
    public void loadInto(Map<String, RouteMeta> map) {
        // Parameter type values are ARouter TypeKind ordinals
        RouteType routeType = RouteType.ACTIVITY;
        // Both airline keys are 8 (STRING), so airline_id is declared as a string, not a number.
        map.put("/community/airline_info", RouteMeta.build(routeType, ArilineInfo2Activity.class, "/community/airline_info", "community", new HashMap<String, Integer>() {
            {
                put("airline_id", 8);
                put("airline_name", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/article_detail", RouteMeta.build(routeType, ArticleDetailActivity.class, "/community/article_detail", "community", new HashMap<String, Integer>() {
            {
                put("article_id", 3);
                // message_type and isWx are 0 (BOOLEAN), while article_id is 3 (INT).
                put("message_type", 0);
                put("isWx", 0);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/big_photos", RouteMeta.build(routeType, BigPhotosActivity.class, "/community/big_photos", "community", new HashMap<String, Integer>() {
            {
                // mPhotos is 9 (SERIALIZABLE), so the whole value is declared as one serializable
                // argument. mIndex is 3 (INT).
                put("mPhotos", 9);
                put("mIndex", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // draft, edit_info, mails, message_switch, privacy_switch, search_one, select_interest,
        // select_topic and uninterested all pass null: they declare no argument types.
        map.put("/community/draft", RouteMeta.build(routeType, DraftActivity.class, "/community/draft", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/edit_info", RouteMeta.build(routeType, EditInfoActivity.class, "/community/edit_info", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/edit_nickname", RouteMeta.build(routeType, EditNickNameActivity.class, "/community/edit_nickname", "community", new HashMap<String, Integer>() {
            {
                // edit_text is 8 (STRING); edit_type and status are 3 (INT).
                put("edit_text", 8);
                put("edit_type", 3);
                put("status", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/fans", RouteMeta.build(routeType, FansActivity.class, "/community/fans", "community", new HashMap<String, Integer>() {
            {
                // fans, find_friends, my_follow and user_info all declare user_id as 3 (INT). One
                // int value fits each of them.
                put("user_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/find_friends", RouteMeta.build(routeType, FindFriendActivity.class, "/community/find_friends", "community", new HashMap<String, Integer>() {
            {
                put("user_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/mails", RouteMeta.build(routeType, MailsActivity.class, "/community/mails", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/message_switch", RouteMeta.build(routeType, MessageSwitchActivity.class, "/community/message_switch", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/my_follow", RouteMeta.build(routeType, MyFollowActivity.class, "/community/my_follow", "community", new HashMap<String, Integer>() {
            {
                put("user_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/privacy_switch", RouteMeta.build(routeType, PrivacySwitchActivity.class, "/community/privacy_switch", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/publish", RouteMeta.build(routeType, PublishActivity.class, "/community/publish", "community", new HashMap<String, Integer>() {
            {
                // In publish, complaintAirline is 10 (PARCELABLE) and airlineList is 9
                // (SERIALIZABLE). complaint_order_id is 8 (STRING), while mArticleId, mDraftId and
                // mTopicId are 3 (INT). isWx is 0 (BOOLEAN).
                put("complaintAirline", 10);
                put("complaint_order_id", 8);
                put("mArticleId", 3);
                put("mTopicName", 8);
                put("mDraftId", 3);
                put("isWx", 0);
                put("airlineList", 9);
                put("mTopicId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/search_detail", RouteMeta.build(routeType, SearchDetailActivity.class, "/community/search_detail", "community", new HashMap<String, Integer>() {
            {
                put("query_text", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/search_one", RouteMeta.build(routeType, SearchOneActivity.class, "/community/search_one", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/select_interest", RouteMeta.build(routeType, SelInterestActivity.class, "/community/select_interest", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/select_location", RouteMeta.build(routeType, SelLocationActivity.class, "/community/select_location", "community", new HashMap<String, Integer>() {
            {
                // lng and lat are 7 (DOUBLE), the only DOUBLE entries in this group.
                put("lng", 7);
                put("lat", 7);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/select_topic", RouteMeta.build(routeType, SelectTopicActivity.class, "/community/select_topic", "community", null, -1, Integer.MIN_VALUE));
        // topic_article uses topic_id and topic_name, while publish uses mTopicId and mTopicName
        // for the same types. Keys are matched exactly, so a value passed under one spelling does
        // not reach the other route.
        map.put("/community/topic_article", RouteMeta.build(routeType, CommunityTopicActivity.class, "/community/topic_article", "community", new HashMap<String, Integer>() {
            {
                put("topic_name", 8);
                put("isWx", 0);
                put("topic_id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/community/uninterested", RouteMeta.build(routeType, UnInterestActivity.class, "/community/uninterested", "community", null, -1, Integer.MIN_VALUE));
        map.put("/community/user_info", RouteMeta.build(routeType, CommunityUserActivity.class, "/community/user_info", "community", new HashMap<String, Integer>() {
            {
                put("user_id", 3);
                // isWx is 0 (BOOLEAN) here, the same key and type as on article_detail, publish
                // and topic_article.
                put("isWx", 0);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
