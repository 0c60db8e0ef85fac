/*
 * Enumerates two page-start choices, a plain start or a reverse-opened page, with getEntries
 * returning a Kotlin EnumEntries list built once from values().
 */
package com.jalvovik.core.router;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StartStyle {

    /**
     * 普通的startActivity()
     */
    COMMON,

    /**
     * 反向打开Activity
     */
    REVERSE;

    private static final EnumEntries<StartStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StartStyle> getEntries() {
        return $ENTRIES;
    }
}
