/*
 * Holds app-wide fixed values: int and string codes, order-status message resources, menu and icon
 * tables built from MenuItemData and drawable ids, and the app's version name. Most groups sit in
 * nested classes that each expose a static INSTANCE. The getters on that instance return the
 * static list or array itself, so every caller shares one mutable object and a write through any
 * getter is seen everywhere. The version name is the only computed value. It is read from the
 * PackageManager on the first request and then cached in a lazy holder.
 */
package com.jalvovik;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.BaseApp;
import com.jalvovik.core.model.MenuItemData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class Constant {

    public static final int CODE_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int VERSION_CODE = 2004001;
    public static final int CODE_SUCCESS = 200;



    /**
     * 订单状态
     */
    public enum OrderStatus {
        /**
         * Each constant carries a string resource id rather than a numeric state, and getState
         * returns that id, so callers get message text by resolving it as a string resource.
         */
        REVIEW(R.string.string_为您提交的申请正在审核中请稍后),
        PROCESS(R.string.string_为您办理中您可以在办理中心进入查看详细进度),
        TOPAY(R.string.string_您的申请已通过请尽快完成支付办理),
        COMPLETE(R.string.completed),
        SUCCESS(R.string.string_您已通过订单办理请及时查看邮寄信息);

        /**
         * Built once from values() when the enum loads, so getEntries always returns this same
         * list in declaration order: REVIEW, PROCESS, TOPAY, COMPLETE, SUCCESS. For example, index
         * 2 is TOPAY.
         */
        private static final EnumEntries<OrderStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final int state;

        OrderStatus(int state) {
            this.state = state;
        }

        public final int getState() {
            return state;
        }

        @NotNull
        public static EnumEntries<OrderStatus> getEntries() {
            return ENTRIES;
        }
    }


    public static final class ViewType {
        public static final int TYPE_TWO_VIEW = 2;
        public static final int TYPE_THREE_VIEW = 3;
        public static final int TYPE_FOUR_VIEW = 4;
        public static final int TYPE_FIVE_VIEW = 5;
        public static final int TYPE_SIX_VIEW = 6;

        @NotNull
        public static final ViewType INSTANCE = new ViewType();
    }

    public static final class BannerType {
        @NotNull
        public static final String BANNER = "banner";

        @NotNull
        public static final BannerType INSTANCE = new BannerType();
    }

    public static final class ToolMenus {
        @NotNull
        public static final ToolMenus INSTANCE = new ToolMenus();

        /**
         * Four entries, each built from two string resource ids, a boxed drawable id and a null
         * last argument. List order here is the order getToolMenus hands back.
         */
        @NotNull
        public static final ArrayList<MenuItemData> toolMenus = CollectionsKt.arrayListOf(
                new MenuItemData(R.string.string_飞到何时, R.string.apply_info, Integer.valueOf(R.drawable.ic_vip_admin), null),
                new MenuItemData(R.string.string_飞多远, R.string.apply_more, Integer.valueOf(R.drawable.ic_vip_gift), null),
                new MenuItemData(R.string.string_飞多高, R.string.apply_bank, Integer.valueOf(R.drawable.ic_vip_social), null),
                new MenuItemData(R.string.string_里程换算, R.string.li_007_0_bottom_notice, Integer.valueOf(R.drawable.ic_vip_convert), null)
        );

        /**
         * Six drawable ids against four toolMenus entries, so an index from 4 to 5 is valid here
         * but out of range in toolMenus.
         */
        @NotNull
        public static final Integer[] toolIcons = new Integer[]{
                R.drawable.ic_home_left_bottom,
                R.drawable.ic_home_middle_top,
                R.drawable.ic_home_middle_bottom,
                R.drawable.ic_home_right_bottom,
                R.drawable.ic_home_right_top,
                R.drawable.ic_home_left_top
        };

        @NotNull
        public final ArrayList<MenuItemData> getToolMenus() {
            return toolMenus;
        }

        @NotNull
        public final Integer[] getToolIcons() {
            return toolIcons;
        }
    }


    public static final class ResourceIds {
        @NotNull
        public static final ResourceIds INSTANCE = new ResourceIds();

        /**
         * Unlike the instance getters elsewhere in this file, these raw numbers are exposed
         * through a static getter, so callers need no INSTANCE.
         */
        @NotNull
        public static final int[] layoutIds = { 2131689577, 2131689578, 2131689579 };

        @NotNull
        public static final int[] getLayoutIds() {
            return layoutIds;
        }
    }


    public static final class SortOrder {
        @NotNull
        public static final SortOrder INSTANCE = new SortOrder();

        @NotNull
        public final Integer[] getSortIndexes() {
            return sortIndexes;
        }

        /**
         * A permutation of 0 to 7, with each value present exactly once, so mapping eight items
         * through it reorders them without loss or repeats. For example, slot 0 takes item 6 and
         * slot 3 takes item 7.
         */
        @NotNull
        public static final Integer[] sortIndexes = new Integer[]{
                6, 0, 3, 7, 4, 2, 1, 5
        };
    }


    public static final class MemberRights {
        @NotNull
        public static final MemberRights INSTANCE = new MemberRights();

        /**
         * Six icons against four rightTitles, so the same index is in range for both arrays only
         * from 0 to 3.
         */
        @NotNull
        public static final Integer[] rightIcons = new Integer[]{
                R.drawable.right_icon_1, R.drawable.right_icon_2,
                R.drawable.right_icon_3, R.drawable.right_icon_4,
                R.drawable.right_icon_5, R.drawable.right_icon_6
        };

        @NotNull
        public final Integer[] getRightIcons() { return rightIcons; }

        @NotNull
        public final Integer[] getUpgradeIcons() { return upgradeIcons; }
        @NotNull
        public final String[] getUpgradeTitles() { return upgradeTitles; }
        @NotNull
        public final Integer[] getViewIcons() { return viewIcons; }
        @NotNull
        public final String[] getViewTitles() { return viewTitles; }
        @NotNull
        public final String[] getRightTitles() { return rightTitles; }

        @NotNull
        public final Integer[] getUpgradeIconsAlt() { return upgradeIconsAlt; }
        @NotNull
        public final String[] getUpgradeTitlesAlt() { return upgradeTitlesAlt; }
        @NotNull
        public final String[] getViewTitlesAlt() { return viewTitlesAlt; }
        @NotNull
        public final String[] getRightTitlesAlt() { return rightTitlesAlt; }

        @NotNull
        public final String[] getMemberPerks() { return memberPerks; }
        @NotNull
        public final String[] getMemberPerksShort() { return memberPerksShort; }

        @NotNull
        public final Integer[] getCallIcons() { return callIcons; }

        /**
         * Three icons, the same length as upgradeTitles, so one index from 0 to 2 is valid for
         * both arrays.
         */
        @NotNull
        public static final Integer[] upgradeIcons = new Integer[]{
                R.drawable.upgrade_icon_1, R.drawable.upgrade_icon_3, R.drawable.upgrade_icon_5
        };
        @NotNull
        public static final String[] upgradeTitles = new String[]{"升级", "查看", "查看"};

        /**
         * Same length (3) as viewTitles. The third title differs from the first two, so position 2
         * is the one that pairs with upgrade_icon_7.
         */
        @NotNull
        public static final Integer[] viewIcons = new Integer[]{
                R.drawable.upgrade_icon_2, R.drawable.upgrade_icon_3, R.drawable.upgrade_icon_7
        };
        @NotNull
        public static final String[] viewTitles = new String[]{"查看", "查看", "拨打"};

        /**
         * Adds upgrade_icon_2 at position 1 compared with upgradeIcons, giving four icons that
         * line up by index with the four upgradeTitlesAlt.
         */
        @NotNull
        public static final Integer[] upgradeIconsAlt = new Integer[]{
                R.drawable.upgrade_icon_1,
                R.drawable.upgrade_icon_2,
                R.drawable.upgrade_icon_3,
                R.drawable.upgrade_icon_5
        };

        @NotNull
        public static final String[] upgradeTitlesAlt = new String[]{"升级", "查看", "查看", "查看"};

        /**
         * Same content as viewTitles but a separate array, so changing an element of one leaves
         * the other untouched.
         */
        @NotNull
        public static final String[] viewTitlesAlt = new String[]{"查看", "查看", "拨打"};

        @NotNull
        public static final String[] rightTitles = new String[]{
                "Fedup指数", "会员Q&A", "VIP航空纠纷咨询", "好友VIP免费邀请特权"
        };

        /**
         * Same four titles as rightTitles but held in its own array, so a write through
         * getRightTitlesAlt does not change rightTitles.
         */
        @NotNull
        public static final String[] rightTitlesAlt = new String[]{
                "Fedup指数", "会员Q&A", "VIP航空纠纷咨询", "好友VIP免费邀请特权"
        };

        /**
         * Five perks. memberPerksShort repeats entries 0, 2 and 3 of this array, so an edit here
         * must be repeated there to keep the two matching.
         */
        @NotNull
        public static final String[] memberPerks = new String[]{
                "升级黑金会员，享受丰厚权益", "Fedup指数", "会员Q&A", "专属优惠券", "好友VIP免费邀请特权"
        };

        @NotNull
        public static final String[] memberPerksShort = new String[]{
                "升级黑金会员，享受丰厚权益", "会员Q&A", "专属优惠券"
        };

        /**
         * Same drawable sequence as viewIcons, but a distinct array, so element writes through
         * getCallIcons do not reach viewIcons.
         */
        @NotNull
        public static final Integer[] callIcons = new Integer[]{
                R.drawable.upgrade_icon_2,
                R.drawable.upgrade_icon_3,
                R.drawable.upgrade_icon_7
        };
    }
    public static final class MenuConfig {
        /**
         * Negative codes from -1 to -6, so none of them can collide with the non-negative codes
         * declared at the top of Constant.
         */
        public static final int CODE_MINUS_ONE = -1,CODE_MINUS_TWO = -2,CODE_MINUS_THREE = -3,CODE_MINUS_FOUR = -4,
        CODE_MINUS_FIVE = -5,CODE_MINUS_SIX = -6;

        @NotNull
        public static final MenuConfig INSTANCE = new MenuConfig();

        /**
         * Three entries with a null third and a null fourth argument, built once and shared
         * through getDefaultMenus.
         */
        @NotNull
        public static final ArrayList<MenuItemData> defaultMenus = CollectionsKt.arrayListOf(
                new MenuItemData(R.string.main_tab_menu, R.string.string_航班信息, null, null),
                new MenuItemData(R.string.main_tab_more, R.string.string_更多, null, null),
                new MenuItemData(R.string.main_tab_me, R.string.mine, null, null)
        );

        /**
         * The first arguments here are raw numbers, not R names, so they only resolve correctly if
         * they match resource ids in the built app.
         */
        @NotNull
        public static final ArrayList<MenuItemData> secondaryMenus = CollectionsKt.arrayListOf(
                new MenuItemData(2131821171, R.string.access_data, null, null),
                new MenuItemData(2131821169, R.string.delete, null, null)
        );

        /**
         * Only the third of these five entries passes a font file name as its last argument; the
         * other four pass null.
         */
        @NotNull
        public static final ArrayList<MenuItemData> thirdMenus = CollectionsKt.arrayListOf(
                new MenuItemData(R.string.personalCenter, R.string.uninterested01, null, null),
                new MenuItemData(R.string.vip_card, R.string.common_privacy_settings, null, null),
                new MenuItemData(R.string.mine_setting_upgrade, R.string.common_privacy_topics, null, "iconfont.ttf"),
                new MenuItemData(2131821220, R.string.common_privacy_low, null, null),
                new MenuItemData(R.string.main_tab_devices, R.string.common_cancel4, null, null)
        );

        @NotNull
        public static final ArrayList<MenuItemData> fourthMenus = CollectionsKt.arrayListOf(
                new MenuItemData(R.string.main_tab_more, R.string.uninterested02, null, null),
                new MenuItemData(R.string.main_tab_paid, R.string.common_more_share, null, null)
        );

        /**
         * A single entry whose last argument names a font file. Callers reading element 0 get this
         * item, and any other index is out of range.
         */
        @NotNull
        public static final ArrayList<MenuItemData> fifthMenus = CollectionsKt.arrayListOf(
                new MenuItemData(R.string.string_机票管理, R.string.string_航空公司, null, "iconfont5.ttf")
        );

        /**
         * mutableListOf gives a list that can grow or shrink. Because getComplaintTypes returns it
         * directly, a change made by one caller is seen by every later reader for the rest of the
         * process.
         */
        @NotNull
        public static final List<String> complaintTypes = CollectionsKt.mutableListOf(
                "色情低俗", "人身攻击", "涉及诈骗","其他"
        );
        @NotNull
        public final ArrayList<MenuItemData> getDefaultMenus() {
            return defaultMenus;
        }

        @NotNull
        public final ArrayList<MenuItemData> getSecondaryMenus() {
            return secondaryMenus;
        }

        @NotNull
        public final ArrayList<MenuItemData> getFifthMenus() {
            return fifthMenus;
        }

        @NotNull
        public final List<String> getComplaintTypes() {
            return complaintTypes;
        }

        @NotNull
        public final ArrayList<MenuItemData> getThirdMenus() {
            return thirdMenus;
        }

        @NotNull
        public final ArrayList<MenuItemData> getFourthMenus() {
            return fourthMenus;
        }
    }

    public static final class WechatUserKeys {
        @NotNull
        public static final String UNION_ID = "uniondid";
        @NotNull
        public static final String COUNTRY = "country";
        @NotNull
        public static final String NICKNAME = "nickname";
        @NotNull
        public static final String CITY = "city";
        @NotNull
        public static final String LANGUAGE = "language";
        @NotNull
        public static final String PROVINCE = "province";
        @NotNull
        public static final String HEAD_IMAGE_URL = "headimgurl";
        @NotNull
        public static final String SEX = "sex";
        @NotNull
        public static final String OPEN_ID = "openid";
        @NotNull
        public static final WechatUserKeys INSTANCE = new WechatUserKeys();
    }

    public static final class TabType {
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
        @NotNull
        public static final TabType INSTANCE = new TabType();
    }

    /**
     * The codes are strings, so callers must compare them with equals and not as numbers. The
     * declaration order (1, 4, 2, 3) does not follow numeric order.
     */
    public static final class StatusCode {
        @NotNull
        public static final String STATUS_ONE = "1";
        @NotNull
        public static final String STATUS_FOUR = "4";

        @NotNull
        public static final String STATUS_TWO = "2";
        @NotNull
        public static final String STATUS_THREE = "3";
        @NotNull
        public static final StatusCode INSTANCE = new StatusCode();
    }


    /**
     * Created when the class loads, but the lambda runs only on the first getValue. By then
     * INSTANCE, which the static block below assigns, is already set. Kotlin's lazy defaults to
     * synchronized mode, so concurrent first calls read the package info once.
     */
    @NotNull
    public static final Lazy versionNameLazy = LazyKt.lazy(() -> {
        return Constant.INSTANCE.readVersionName();
    });

    @NotNull
    public final String getVersionName() {
        // The raw Lazy returns Object, hence the cast. The first call runs readVersionName, and
        // later calls return the cached string, including an empty one.
        return (String) versionNameLazy.getValue();
    }

    /**
     * Queries the app's own package through BaseApp's application context and never returns null:
     * failures and a missing versionName both become an empty string.
     */
    public final String readVersionName() {
        String version = "";
        PackageManager packageManager = BaseApp.Companion.getAppContext().getPackageManager();

        try {
            // API 33 (TIRAMISU) and later use the PackageInfoFlags overload, and older releases
            // use the int overload. Both pass flags 0, so no optional package data is requested.
            PackageInfo packageInfo =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? packageManager.getPackageInfo(BaseApp.Companion.getAppContext().getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                    : packageManager.getPackageInfo(BaseApp.Companion.getAppContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
            return "";
        }

        // PackageInfo.versionName can be null, so it is mapped to an empty string to keep the
        // non-null result that getVersionName's @NotNull promises.
        return version != null ? version : "";
    }

    @NotNull
    public static final Constant INSTANCE;

    static {
        // Static initializers run in source order, so the fields above, including versionNameLazy,
        // exist before INSTANCE is assigned here.
        INSTANCE = new Constant ();
    }
}
