package app.core;

/**
 * Marker of the effects that the episode editing loops emit (memberless: its callers only name the type).
 */
public interface EpisodeEffect {
}
