package app.core;

public final class ErrorResult5 {
    public final Throwable throwable;

    public ErrorResult5(Throwable th) {
        this.throwable = th;
    }

    /**
     * Requires a non-null throwable.
     */
    @Override
    public final String toString() {
        return this.throwable.toString();
    }
}
