package app.core;

/**
 * mode decides whether a stack trace is captured: modes 0, 1 and 3 skip it.
 */
public final class ModeException extends Throwable {
    public final int mode;

    public ModeException(String message, ReplaceErrorCode replaceErrorCode) {
        // Mode 2 captures a trace; it is set before super() for the same reason as below.
        this.mode = 2;
        super(message + ". Error: " + replaceErrorCode);
    }

    public ModeException(String message, int mode) {
        // Set before super() because the Throwable constructor calls fillInStackTrace().
        this.mode = mode;
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
            case 1:
            case 3:
                // These modes skip capturing a stack trace.
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
