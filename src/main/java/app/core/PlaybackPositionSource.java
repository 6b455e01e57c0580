/*
 * Contract for reading and setting a player's position and buffered position, with canHandle
 * testing a given player and isLive reporting liveness.
 */
package app.core;

public interface PlaybackPositionSource {
    boolean canHandle(SnapshotState player);

    long getPosition();

    void setPosition(long position);

    long getBufferedPosition();

    boolean isLive();
}
