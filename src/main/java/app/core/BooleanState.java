package app.core;

/** Marker type: implementers and callers add no members to it. */
public interface BooleanState {
}
