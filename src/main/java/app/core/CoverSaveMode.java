package app.core;

/**
 * What an episode edit saves: nothing, the cover art, the metadata, or both. NavigationTarget names it
 * NavigationMode, EpisodeDetails2 and BannerActionJob name it SaveMode; written from those callers.
 */
public enum CoverSaveMode {
    NO_SAVE,
    SAVE_COVER,
    SAVE_METADATA,
    SAVE_COVER_ART_AND_METADATA
}
