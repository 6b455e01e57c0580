/*
 * Four consent states, with the Kotlin entries list built once when the enum loads.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentStatus {
    OPTED_IN,
    OPTED_OUT,
    IMPLICIT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
