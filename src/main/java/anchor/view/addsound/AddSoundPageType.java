package anchor.view.addsound;

/**
 * Defines the type of pages that can appear in the add sound modal.
 */
public enum AddSoundPageType {
    /**
     * The recording page.
     */
    RECORDING_VIEW,

    /**
     * The list of audio clips.
     */
    AUDIO_CLIPS_LIST,

    /**
     * The Spotify search page.
     */
    SPOTIFY_SEARCH,
}
