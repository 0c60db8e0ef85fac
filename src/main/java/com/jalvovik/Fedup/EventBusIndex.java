/*
 * Builds a fixed table that maps each subscriber class to the handler methods it declares, so
 * EventBus can look them up here instead of scanning each class by reflection. The static block
 * fills SUBSCRIBER_INDEX through addIndex when the class is initialized, and getSubscriberInfo
 * answers lookups from that map. Each entry gives a handler's method name as a string, along with
 * its event type and thread mode. Those strings therefore have to match the real method names on
 * the listed classes.
 */
package com.jalvovik.Fedup;

import app.base.ui.BaseBindingViewModelFragment;
import app.base.ui.BaseViewModelFragment;
import app.common.GlobalEvent;
import integral.IntegralRefreshEvent;

import com.jalvovik.Fedup.base.activity.BaseActivity;
import com.jalvovik.Fedup.base.activity.BaseVbActivity;
import com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity;
import com.jalvovik.Fedup.community.view.fragment.ArticleListFragment;
import com.jalvovik.Fedup.community.view.fragment.ArticlesFragment;
import com.jalvovik.Fedup.community.view.fragment.CommunityTabsFragment;
import com.jalvovik.Fedup.community.view.fragment.FollowFragment;
import com.jalvovik.Fedup.community.view.fragment.RecommendFragment;
import com.jalvovik.Fedup.complaint.event.AirportDataEvent;
import com.jalvovik.Fedup.complaint.view.fragment.ComplaintFragment;
import com.jalvovik.Fedup.event.CheckCommunityProtocolEvent;
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent;
import com.jalvovik.Fedup.event.DraftChangeEvent;
import com.jalvovik.Fedup.event.FollowAvatarEvent;
import com.jalvovik.Fedup.event.FollowFlightComplaintEvent;
import com.jalvovik.Fedup.event.FollowFlightListRefreshEvent;
import com.jalvovik.Fedup.event.MainGudieEvent;
import com.jalvovik.Fedup.event.OpenBlackGoldStatusEvent;
import com.jalvovik.Fedup.event.PublishChangeEvent;
import com.jalvovik.Fedup.event.UseAvatarEvent;
import com.jalvovik.Fedup.event.UserInfoChangeEvent;
import com.jalvovik.Fedup.head.view.activity.AvatarHomeActivity;
import com.jalvovik.Fedup.head.view.activity.UsageRecordsActivity;
import com.jalvovik.Fedup.head.view.fragment.AvatarListFragment;
import com.jalvovik.Fedup.head.view.fragment.UserAvatarsFragment;
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity;
import com.jalvovik.Fedup.mine.view.activity.sign_in.SignInActivity;
import com.jalvovik.Fedup.vip.view.activity.OpenBlackGoldActivity;
import com.jalvovik.Fedup.vip.view.fragment.BlackGoldFragment;
import com.jalvovik.Fedup.vip.view.fragment.VipFragmentSecond;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Subscriber index for EventBus. */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, with one SubscriberInfo per class. It is a plain
     * HashMap filled during class initialization.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument is SimpleSubscriberInfo's shouldCheckSuperclass flag, so EventBus also
        // looks up the superclass here. For example, a subclass of BaseActivity that is registered
        // picks up onGlobalEvent from BaseActivity's entry.
        addIndex(new SimpleSubscriberInfo(UsageRecordsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("FollowAvatarEvent", FollowAvatarEvent.class, ThreadMode.MAIN),
        }));

        // ThreadMode.MAIN delivers on Android's main thread. A post made on the main thread calls
        // the handler directly, and posts from other threads are queued to it.
        addIndex(new SimpleSubscriberInfo(BaseViewModelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalEvent", GlobalEvent.class, ThreadMode.MAIN),
        }));

        // At registration, EventBus resolves each method by this name with the event type as its
        // one parameter. Renaming a handler without changing its string here makes that lookup
        // fail for the class.
        addIndex(new SimpleSubscriberInfo(UserAvatarsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("FollowAvatarEvent", FollowAvatarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("UseAvatarEvent", UseAvatarEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(BlackGoldFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceived", OpenBlackGoldStatusEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(OpenBlackGoldActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceived", OpenBlackGoldStatusEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(VipFragmentSecond.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("checkCommunityProtocolEvent", CheckCommunityProtocolEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(AvatarListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("FollowAvatarEvent", FollowAvatarEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(AvatarHomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UseAvatarEvent", UseAvatarEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(CommunityTabsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UseAvatarEvent", UseAvatarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserInfoChangeEvent", UserInfoChangeEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(ArticlesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommunityArticleUpdateEvent", CommunityArticleUpdateEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(FollowFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommunityArticleUpdateEvent", CommunityArticleUpdateEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(RecommendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommunityArticleUpdateEvent", CommunityArticleUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are named onEventReceived and are told apart only by parameter type,
        // AirportDataEvent versus FollowFlightComplaintEvent, because the method lookup uses the
        // name together with the event class.
        addIndex(new SimpleSubscriberInfo(ComplaintFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceived", AirportDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventReceived", FollowFlightComplaintEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(SignInActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshIntegralData", IntegralRefreshEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity is in this same package, which is why it has no import above.
        addIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceived", MainGudieEvent.class, ThreadMode.MAIN),
        }));

        // One of four base classes listed with onGlobalEvent for GlobalEvent. Through the
        // superclass check, their subclasses receive that event without needing entries of their
        // own.
        addIndex(new SimpleSubscriberInfo(BaseBindingViewModelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalEvent", GlobalEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(BaseVbActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalEvent", GlobalEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(ViewAvatarActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("UseAvatarEvent", UseAvatarEvent.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(FollowedFlightsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshEvent", FollowFlightListRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers on one class. Two of them are named after their event classes rather than
        // with an on-prefix, so the strings must be kept exactly as the methods are declared.
        addIndex(new SimpleSubscriberInfo(ArticleListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommunityArticleUpdateEvent", CommunityArticleUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("DraftChangeEvent", DraftChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("PublishChangeEvent", PublishChangeEvent.class, ThreadMode.MAIN),
        }));

        // The last entry added. The order of addIndex calls does not matter, because lookups go by
        // class key.
        addIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalEvent", GlobalEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put replaces any earlier entry for the same class, so adding a class twice keeps
     * only the info from the last call.
     */
    public static void addIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class absent from the map yields null. EventBus then falls back to finding that
        // class's handlers by reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
