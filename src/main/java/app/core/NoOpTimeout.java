package app.core;

/**
 * The Timeout behind Timeout.NONE: it takes no timeout or deadline and is never reached.
 */
final class NoOpTimeout extends Timeout {
    @Override
    public Timeout timeout(long timeout, java.util.concurrent.TimeUnit unit) {
        return this;
    }

    @Override
    public Timeout deadline(long duration) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
