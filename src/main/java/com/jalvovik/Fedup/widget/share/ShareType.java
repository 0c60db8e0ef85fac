/*
 * Share kinds, exposed in declaration order through a Kotlin entries list that is built once when
 * the class loads.
 */
package com.jalvovik.Fedup.widget.share;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareType {
    NONE(),
    NORMAL(),
    INVITE(),
    EXAMPLE(),
    PAID();

    private static final EnumEntries<ShareType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ShareType> getEntries() {
        return $ENTRIES;
    }
}
