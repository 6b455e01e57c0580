/*
 * TimeSource with nothing in it: next() always returns false, and position, segment and duration
 * throw NoSuchElementException, so callers must check next() before reading.
 */
package app.core;

import java.util.NoSuchElementException;

public final class EmptyReader implements TimeSource {

    @Override
    public final long position() {
        throw new NoSuchElementException();
    }

    @Override
    public final Segment segment() {
        throw new NoSuchElementException();
    }

    @Override
    public final long duration() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean next() {
        return false;
    }
}
