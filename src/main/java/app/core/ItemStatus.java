/*
 * Seven item lifecycle states, from INVALID through DELETED.
 */
package app.core;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ItemStatus {
    INVALID,
    CREATED,
    PROCESSING,
    FAILED,
    COMPLETE,
    MODERATED,
    DELETED;

    /**
     * Kotlin entries list built from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
