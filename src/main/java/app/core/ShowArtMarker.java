/*
 * Singleton marker shown as "ShowArt", where any instance equals any other.
 */
package app.core;

public final class ShowArtMarker extends ComposeUtils2 {
    public static final ShowArtMarker INSTANCE = new ShowArtMarker();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowArtMarker)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a constant hash, so all instances, which are all equal, hash alike.
        return 1876985054;
    }

    public String toString() {
        return "ShowArt";
    }
}
