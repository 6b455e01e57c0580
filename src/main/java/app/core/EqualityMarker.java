/*
 * Makes every instance equal to every other, with a constant hash that keeps hashing consistent
 * with equals.
 */
package app.core;

public final class EqualityMarker implements RemoteConfigServiceApi {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EqualityMarker)) {
                return false;
            }
            ((EqualityMarker) other).getClass();
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1252642446;
    }
}
