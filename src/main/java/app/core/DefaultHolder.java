package app.core;

/**
 * Holds its owning AppInstance and adds no behavior of its own.
 */
public final class DefaultHolder implements Marker2 {
    public final AppInstance owner;

    public DefaultHolder(AppInstance owner) {
        this.owner = owner;
    }
}
