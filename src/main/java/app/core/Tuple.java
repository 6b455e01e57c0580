/*
 * Immutable pair of a KeyType and an arbitrary second value.
 */
package app.core;

public final class Tuple {
    public final KeyType first;
    public final Object second;

    public Tuple(KeyType first, Object second) {
        this.first = first;
        this.second = second;
    }
}
