/*
 * Sort fields that Moshi serializes under @Json names identical to the constant names. For
 * example, the JSON string "SORT_FIELD_TITLE" maps to SORT_FIELD_TITLE.
 */
package app.core;

import com.squareup.moshi.Json;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortField {
    @Json(name = "SORT_FIELD_UNSPECIFIED")
    SORT_FIELD_UNSPECIFIED,
    @Json(name = "SORT_FIELD_TITLE")
    SORT_FIELD_TITLE,
    @Json(name = "SORT_FIELD_PUBLISHED_ON")
    SORT_FIELD_PUBLISHED_ON,
    @Json(name = "SORT_FIELD_CONTENT_TYPE")
    SORT_FIELD_CONTENT_TYPE,
    @Json(name = "SORT_FIELD_DURATION_MS")
    SORT_FIELD_DURATION_MS,
    @Json(name = "SORT_FIELD_PLAY_COUNT")
    SORT_FIELD_PLAY_COUNT,
    @Json(name = "SORT_FIELD_AD_COUNT")
    SORT_FIELD_AD_COUNT,
    @Json(name = "SORT_FIELD_CREATED_ON")
    SORT_FIELD_CREATED_ON,
    @Json(name = "SORT_FIELD_START_COUNT")
    SORT_FIELD_START_COUNT;

    /**
     * Entries come from values() in declaration order, so reordering the constants changes both
     * ordinals and this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
