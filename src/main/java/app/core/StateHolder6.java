/*
 * Base for handlers that are reset and fed StateEvent values, with three mutable collaborator
 * fields for subclasses.
 */
package app.core;

public abstract class StateHolder6 {
    public Sheet controller;
    public PlaybackTracker2 dispatcher;
    public TrackGroupInfo cache;

    public abstract void reset();
    public abstract void handle(StateEvent event);
}
