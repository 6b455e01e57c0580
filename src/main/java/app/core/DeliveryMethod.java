/*
 * Two delivery choices whose Moshi JSON names match their constant names exactly: EMAIL and PUSH.
 */
package app.core;

import com.squareup.moshi.Json;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryMethod {
    @Json(name = "EMAIL")
    EMAIL,
    @Json(name = "PUSH")
    PUSH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
