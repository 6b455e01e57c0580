package app.core;

/**
 * Ordinals follow declaration order, so reordering constants changes ordinal() values.
 */
public enum PodcastViewType {
    VIEW_TYPE_UNSPECIFIED,
    PODCAST_STREAMS,
    PODCAST_PLAYS,
    ;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
