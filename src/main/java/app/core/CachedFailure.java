/*
 * Holds a Throwable and uses that throwable's own toString as its string form.
 */
package app.core;

public final class CachedFailure {
    public final Throwable throwable;

    public CachedFailure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return this.throwable.toString();
    }
}
