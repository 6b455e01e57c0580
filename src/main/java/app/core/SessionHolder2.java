/*
 * Holds one SpanShifter reference and adds no behaviour of its own.
 */
package app.core;

public final class SessionHolder2 {
    public final SpanShifter delegate;

    public SessionHolder2(SpanShifter spanShifter) {
        this.delegate = spanShifter;
    }
}
