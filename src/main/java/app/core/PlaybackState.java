/*
 * Mutable record of an index, an owner, a pause flag, target and current lifecycle states and four
 * layout sizes; both argument-taking constructors start both states at RESUMED.
 */
package app.core;

public final class PlaybackState {
    public int index;
    public Owner owner;
    public boolean paused;
    public LifecycleState targetState;
    public LifecycleState currentState;
    public int margin;
    public int padding;
    public int width;
    public int height;

    public PlaybackState(int index, Owner owner) {
        this.index = index;
        this.owner = owner;
        paused = false;
        currentState = LifecycleState.RESUMED;
        targetState = currentState;
    }

    /**
     * Differs from the two-argument form only in starting paused.
     */
    public PlaybackState(int index, Owner owner, int unused) {
        this.index = index;
        this.owner = owner;
        paused = true;
        currentState = LifecycleState.RESUMED;
        targetState = currentState;
    }

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public PlaybackState() {
    }
}
