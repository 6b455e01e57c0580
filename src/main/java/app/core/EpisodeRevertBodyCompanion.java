package app.core;

/** EpisodeRevertBody2's companion: holds no state. */
public final class EpisodeRevertBodyCompanion {
}
