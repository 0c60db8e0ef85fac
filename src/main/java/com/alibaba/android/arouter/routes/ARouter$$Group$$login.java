/*
 * Registers the "login" group's activity routes into the router's path-keyed map. The group holds
 * MainActivity and CommonWebActivity, whose packages lie outside the login package, because a
 * route's group follows the first segment of its path. Entries pass either null or a map from
 * argument key to a TypeKind ordinal. All share ACTIVITY type, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvovik.Fedup.CommonWebActivity;
import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.login.view.CountryCodeActivity;
import com.jalvovik.Fedup.login.view.ForgotPasswordActivity;
import com.jalvovik.Fedup.login.view.FullInfoActivity;
import com.jalvovik.Fedup.login.view.GuidePageActivity;
import com.jalvovik.Fedup.login.view.LoginActivity;
import com.jalvovik.Fedup.login.view.RegisterActivity;
import com.jalvovik.Fedup.login.view.SplashActivity;
import com.jalvovik.Fedup.login.view.VisitorRegisterActivity;
import com.jalvovik.Fedup.login.view.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
    /**
     * Fills the caller's map in place; a repeated path would keep only the last put.
     */
    @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
    public void loadInto(Map<String, RouteMeta> map) {
        // Parameter type values are ARouter TypeKind ordinals
        RouteType routeType = RouteType.ACTIVITY;
        // country_code, forgot_password, guide_page, login, register_visitor and splash pass null
        // and declare no argument types.
        map.put("/login/country_code", RouteMeta.build(routeType, CountryCodeActivity.class, "/login/country_code", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/forgot_password", RouteMeta.build(routeType, ForgotPasswordActivity.class, "/login/forgot_password", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/guide_page", RouteMeta.build(routeType, GuidePageActivity.class, "/login/guide_page", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/login", RouteMeta.build(routeType, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/main", RouteMeta.build(routeType, MainActivity.class, "/login/main", "login", new HashMap<String, Integer>() {
            {
                // currentIndex is 3 (INT) and isAppWidget is 0 (BOOLEAN). Keys match exactly, so
                // this capital-W key differs from the isAppwidget key that homepage routes
                // declare.
                put("currentIndex", 3);
                put("isAppWidget", 0);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/login/register", RouteMeta.build(routeType, RegisterActivity.class, "/login/register", "login", new HashMap<String, Integer>() {
            {
                // paramRegisterInfo is 10 (PARCELABLE). register_full_info instead uses
                // paramRegister, also 10, together with mType as 3 (INT).
                put("paramRegisterInfo", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/login/register_full_info", RouteMeta.build(routeType, FullInfoActivity.class, "/login/register_full_info", "login", new HashMap<String, Integer>() {
            {
                put("paramRegister", 10);
                put("mType", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/login/register_visitor", RouteMeta.build(routeType, VisitorRegisterActivity.class, "/login/register_visitor", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/splash", RouteMeta.build(routeType, SplashActivity.class, "/login/splash", "login", null, -1, Integer.MIN_VALUE));
        map.put("/login/web", RouteMeta.build(routeType, CommonWebActivity.class, "/login/web", "login", new HashMap<String, Integer>() {
            {
                // openZoom, isCommonShare, frameTitle and hasShareButton are 0 (BOOLEAN). title
                // and url are 8 (STRING). mShareData is 10 (PARCELABLE) and webViewBg is 3 (INT).
                // frameTitle is therefore declared as a flag, while the text goes in title.
                put("openZoom", 0);
                put("isCommonShare", 0);
                put("frameTitle", 0);
                put("title", 8);
                put("url", 8);
                put("hasShareButton", 0);
                put("mShareData", 10);
                put("webViewBg", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/login/welcome", RouteMeta.build(routeType, WelcomeActivity.class, "/login/welcome", "login", new HashMap<String, Integer>() {
            {
                // mWelcomeType is 3 (INT), the only argument welcome declares.
                put("mWelcomeType", 3);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
