package app.core;

/**
 * Base of the episode screen's events, as EpisodeUpdate takes them; it declares no members.
 */
public abstract class EpisodeScreenEvent {
}
