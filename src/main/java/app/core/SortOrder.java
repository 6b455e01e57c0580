package app.core;

/**
 * Each constant's JSON name is set by its annotation, not by the enum name.
 */
public enum SortOrder {
    @JsonName(name = "SORT_ORDER_UNSPECIFIED")
    SORT_ORDER_UNSPECIFIED,
    @JsonName(name = "SORT_ORDER_ASC")
    SORT_ORDER_ASC,
    @JsonName(name = "SORT_ORDER_DESC")
    SORT_ORDER_DESC;
}
