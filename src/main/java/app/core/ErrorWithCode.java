/*
 * Runtime exception pairing an int code with a cause, which getCause returns from the wrapped
 * field.
 */
package app.core;

public final class ErrorWithCode extends RuntimeException {

    public final int code;
    public final Throwable wrapped;

    public ErrorWithCode(int code, Throwable wrapped) {
        super(wrapped);
        this.code = code;
        this.wrapped = wrapped;
    }

    @Override
    public final Throwable getCause() {
        return this.wrapped;
    }
}
