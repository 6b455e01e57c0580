package app.core;

public enum ConsentStatus {
    OPTED_IN,
    OPTED_OUT,
    IMPLICIT,
    UNKNOWN;

    /**
     * Built once from values(), so entries follow declaration order and ordinals.
     */
    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
