package app.core;

/** The result handed back when a picker or sheet is closed without a choice. */
public final class CancelledResult {
    public static final CancelledResult INSTANCE = new CancelledResult();

    private CancelledResult() {
    }
}
