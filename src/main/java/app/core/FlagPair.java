/*
 * Holds two boolean flags, fixed at construction and exposed through FlagSource.
 */
package app.core;

public class FlagPair implements FlagSource {
    public final boolean allowRetry;
    public final boolean allowCancel;

    public FlagPair(boolean allowRetry, boolean allowCancel) {
        this.allowRetry = allowRetry;
        this.allowCancel = allowCancel;
    }
}
