/*
 * Operation whose skip reads a count through readCount(0) and advances the target that many times;
 * a count of zero or less advances nothing.
 */
package app.core;

public final class SkipOperation extends SkipBase {
    public static final SkipOperation DEFAULT = new SkipOperation(1, 0, 2);

    public SkipOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void skip(ArgumentReader reader, TargetWriter target, Session session, AnalyticsTracker analyticsTracker, ContextElement contextElement) {
        int count = reader.readCount(0);
        for (int i = 0; i < count; i++) {
            target.advance();
        }
    }
}
