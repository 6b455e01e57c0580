package app.core;

/** A text a message shows (TextValue3, TextValue5); read only as a type by EpisodeUiKt and LifecycleState. */
public interface TextSource {
}
