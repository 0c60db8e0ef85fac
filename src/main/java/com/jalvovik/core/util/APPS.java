/*
 * Names four third-party apps as constants; getEntries returns an EnumEntries list built once at
 * class load from values().
 */
package com.jalvovik.core.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum APPS {
    QQ,
    WECHAT,
    ALIPAY,
    WEIBO;

    private static final EnumEntries<APPS> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<APPS> getEntries() {
        return $ENTRIES;
    }
}
