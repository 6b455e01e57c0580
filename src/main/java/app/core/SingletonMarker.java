/*
 * Marker whose instances all equal each other and share the fixed hash 1231.
 */
package app.core;

public final class SingletonMarker implements Marker4 {
    public boolean equals(Object other) {
        return other instanceof SingletonMarker;
    }

    public int hashCode() {
        return 1231;
    }
}
