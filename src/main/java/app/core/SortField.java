package app.core;

import app.core.jv4;
import app.core.lv4;
import app.core.xt7;

/**
 * Constants are kept in declaration order, so adding one changes the ordinals of any that follow.
 */
public enum SortField {
    @xt7(name = "SORT_FIELD_UNSPECIFIED")
    SORT_FIELD_UNSPECIFIED,
    @xt7(name = "SORT_FIELD_TITLE")
    SORT_FIELD_TITLE,
    @xt7(name = "SORT_FIELD_PUBLISHED_ON")
    SORT_FIELD_PUBLISHED_ON,
    @xt7(name = "SORT_FIELD_CONTENT_TYPE")
    SORT_FIELD_CONTENT_TYPE,
    @xt7(name = "SORT_FIELD_DURATION_MS")
    SORT_FIELD_DURATION_MS,
    @xt7(name = "SORT_FIELD_PLAY_COUNT")
    SORT_FIELD_PLAY_COUNT,
    @xt7(name = "SORT_FIELD_AD_COUNT")
    SORT_FIELD_AD_COUNT,
    @xt7(name = "SORT_FIELD_CREATED_ON")
    SORT_FIELD_CREATED_ON,
    @xt7(name = "SORT_FIELD_START_COUNT")
    SORT_FIELD_START_COUNT;

    /**
     * Built from values(), so it follows the declaration order.
     */
    private static final jv4 $ENTRIES = new lv4(values());
}
