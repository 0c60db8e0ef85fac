/*
 * Subclass of the JPush common service that adds no behaviour.
 */
package com.jalvovik.Fedup.push;

import cn.jpush.android.service.JCommonService;

public final class MyPushService extends JCommonService {
}
