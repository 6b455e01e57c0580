package app.core;

/** Base of the comments content states (BooleanValue10, PlaybackState2). */
public abstract class CommentsContentState {
}
