/*
 * Singleton marker state whose equality, hash and string form are fixed, so every LoadedState
 * compares equal to any other and prints as Loaded.
 */
package app.core;

public final class LoadedState extends PollUiUtils {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoadedState) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1167528539;
    }

    @Override
    public String toString() {
        return "Loaded";
    }
}
