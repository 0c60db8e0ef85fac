/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** One instance per platform name; null for a name that is not one of the app's platforms. */
    public static synchronized Platform getPlatform(String name) {
        if (name == null) return null;
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            switch (name) {
                case Wechat.NAME: platform = new Wechat(); break;
                case WechatMoments.NAME: platform = new WechatMoments(); break;
                case QQ.NAME: platform = new QQ(); break;
                case QZone.NAME: platform = new QZone(); break;
                case SinaWeibo.NAME: platform = new SinaWeibo(); break;
                default: return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
