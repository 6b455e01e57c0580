/*
 * Two-valued enum telling whether something is accepted, with a Kotlin entries list.
 */
package app.core;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AcceptanceState {
    ACCEPTED,
    NOT_ACCEPTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
