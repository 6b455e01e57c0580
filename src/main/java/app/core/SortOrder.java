/*
 * Sort direction values whose Moshi JSON names match the constant names exactly.
 */
package app.core;

import com.squareup.moshi.Json;

public enum SortOrder {
    @Json(name = "SORT_ORDER_UNSPECIFIED")
    SORT_ORDER_UNSPECIFIED,
    @Json(name = "SORT_ORDER_ASC")
    SORT_ORDER_ASC,
    @Json(name = "SORT_ORDER_DESC")
    SORT_ORDER_DESC;
}
