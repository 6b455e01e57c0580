package app.core;

/**
 * Two delivery methods whose EnumName values equal their constant names.
 */
public enum DeliveryMethod {
    @EnumName(name = "EMAIL")
    EMAIL,
    @EnumName(name = "PUSH")
    PUSH;

    private static final EnumEntryList $ENTRIES = new EnumEntryArray(values());
}
