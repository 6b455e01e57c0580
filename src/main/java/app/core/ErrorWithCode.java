package app.core;

public final class ErrorWithCode extends RuntimeException {

    public final int ex;
    public final Throwable error;

    public ErrorWithCode(int ex, Throwable error) {
        super(error);
        this.ex = ex;
        this.error = error;
    }

    /**
     * Always returns the error given at construction, whatever initCause does.
     */
    @Override
    public final Throwable getCause() {
        return this.error;
    }
}
