/*
 * Sends every TimeSource call straight to delegate. Subclasses may override getPosition and
 * withOffset but not isActive, which is final.
 */
package app.core;

public abstract class ForwardingTimeSource implements TimeSource {
    public final TimeSource delegate;

    public ForwardingTimeSource(TimeSource timeSource) {
        this.delegate = timeSource;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    public TimeMark withOffset(long j) {
        return this.delegate.withOffset(j);
    }
}
