/*
 * Singleton key: every UnitKey is equal to every other and hashes to 0. Loading the class also
 * calls Defaults3.create with 0, 1 and 2.
 */
package app.core;

public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    static {
        Defaults3.create(0);
        Defaults3.create(1);
        Defaults3.create(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnitKey;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
