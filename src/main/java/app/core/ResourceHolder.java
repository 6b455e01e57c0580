/*
 * Wraps a single ResourceSource in an immutable holder.
 */
package app.core;

public final class ResourceHolder {
    public final ResourceSource source;

    public ResourceHolder(ResourceSource source) {
        this.source = source;
    }
}
