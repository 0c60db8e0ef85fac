/*
 * Enumerates two page-finishing choices, a plain finish or closing all and returning home, and
 * exposes the constants as an EnumEntries list cached at class load.
 */
package com.jalvovik.core.router;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FinishStyle {

    /**
     * 普通的finish()
     */
    COMMON,

    /**
     * 关闭全部，返回Home页面
     */
    HOME;

    private static final EnumEntries<FinishStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FinishStyle> getEntries() {
        return $ENTRIES;
    }
}
