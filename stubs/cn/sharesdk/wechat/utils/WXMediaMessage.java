/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package cn.sharesdk.wechat.utils;

/** A message WeChat hands to the app; messageExt carries the extra info (a link here). */
public class WXMediaMessage {
    public String messageExt;
}
