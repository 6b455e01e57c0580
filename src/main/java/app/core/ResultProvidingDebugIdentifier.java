/*
 * A singleton PathProvider that always returns the fixed path "debug/s4p/result-providing". equals
 * accepts any instance of this class and hashCode returns one constant, so every instance compares
 * and hashes the same.
 */
package app.core;

public final class ResultProvidingDebugIdentifier implements PathProvider {
    public static final ResultProvidingDebugIdentifier INSTANCE = new ResultProvidingDebugIdentifier();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultProvidingDebugIdentifier) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2128974881;
    }

    @Override
    public final String path() {
        return "debug/s4p/result-providing";
    }

    @Override
    public final String toString() {
        return "ResultProvidingDebugIdentifier";
    }
}
