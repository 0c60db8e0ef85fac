/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
