package app.core;

/**
 * Stateless marker: every LoadingState is equal to every other, so the hash is a fixed constant.
 */
public final class LoadingState extends ComposeUiHelpers {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1454427861;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
