/*
 * Lists three podcast view kinds, with an entries list built from values() once at class load.
 */
package app.core;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PodcastViewType {
    VIEW_TYPE_UNSPECIFIED,
    PODCAST_STREAMS,
    PODCAST_PLAYS,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
