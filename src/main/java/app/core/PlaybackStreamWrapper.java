/*
 * Pairs a PlaybackPositionSource with a fixed list of streams. Every position, liveness,
 * buffering, state-check and seek call goes unchanged to the wrapped source, and the stream list
 * takes no part in those calls.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackStreamWrapper implements PlaybackPositionSource {

    public final ImmutableList immutableStreams;
    public final PlaybackPositionSource delegate;

    public PlaybackStreamWrapper(
            final PlaybackPositionSource delegate,
            final List immutableStreams)
    {
        this.delegate = delegate;
        // copyOf takes an immutable snapshot, so later changes to the caller's list are not seen.
        // It throws NullPointerException for a null list or null elements.
        this.immutableStreams = ImmutableList.copyOf(immutableStreams);
    }

    @Override
    public final long getPosition() {
        return delegate.getPosition();
    }

    @Override
    public final boolean isLive() {
        return delegate.isLive();
    }

    @Override
    public final long getBufferedPosition() {
        return delegate.getBufferedPosition();
    }

    @Override
    public final boolean canHandle(final SnapshotState state) {
        return delegate.canHandle(state);
    }

    @Override
    public final void setPosition(final long position) {
        delegate.setPosition(position);
    }
}
