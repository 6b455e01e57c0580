/*
 * Enum naming two account fields, email address and shown name, with Kotlin entries.
 */
package app.core;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountField {
    EMAIL_ADDRESS,
    SHOW_NAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
