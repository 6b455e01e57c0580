/*
 * Enum of nine sort fields, with a companion object and one lazily created shared value.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum SortField2 {
    SORT_FIELD_UNSPECIFIED,
    SORT_FIELD_TITLE,
    SORT_FIELD_PUBLISHED_ON,
    SORT_FIELD_CONTENT_TYPE,
    SORT_FIELD_DURATION_MS,
    SORT_FIELD_PLAY_COUNT,
    SORT_FIELD_AD_COUNT,
    SORT_FIELD_CREATED_ON,
    SORT_FIELD_START_COUNT;

    public static final SortFieldCompanion Companion = new SortFieldCompanion();
    /**
     * PUBLICATION mode means concurrent first reads may each run sortFieldProvider, but every
     * reader sees a single stored result.
     */
    public static final Object cachedDefaults = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory5.sortFieldProvider);
}
