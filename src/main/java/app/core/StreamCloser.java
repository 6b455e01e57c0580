/*
 * A named task that ends one stream on a session connection. Modes 0 and 1, set by the two list
 * constructors, write a reset with code 9 for the stream and then remove its id from pendingIds.
 * Mode 2, set by the code constructor, only removes the id. Every run returns -1L.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class StreamCloser extends Task3 {
    public final int mode;
    public final SessionConnection connection;
    public final int streamId;

    public StreamCloser(String name, SessionConnection connection, int streamId, int code) {
        this.mode = 2;
        this.connection = connection;
        this.streamId = streamId;
        super(name, true);
    }

    public StreamCloser(String name, SessionConnection connection, int streamId, List list) {
        this.mode = 1;
        this.connection = connection;
        this.streamId = streamId;
        super(name, true);
    }

    public StreamCloser(String name, SessionConnection connection, int streamId, List list, boolean flag) {
        this.mode = 0;
        this.connection = connection;
        this.streamId = streamId;
        super(name, true);
    }

    @Override
    public final long runTask() {
        switch (this.mode) {
            case 0:
                // Calling getClass on the listener works as a null check: a null listener throws
                // NullPointerException before anything is written.
                this.connection.listener.getClass();
                try {
                    this.connection.writer.writeReset(this.streamId, 9);
                    // The removal holds the connection's lock, so it is serialized with any other
                    // code synchronized on the same connection.
                    synchronized (this.connection) {
                        this.connection.pendingIds.remove(this.streamId);
                    }
                } catch (IOException ex) {
                }
                return -1L;
            case 1:
                this.connection.listener.getClass();
                try {
                    this.connection.writer.writeReset(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.pendingIds.remove(this.streamId);
                    }
                } catch (IOException ex2) {
                }
                return -1L;
            default:
                this.connection.listener.getClass();
                synchronized (this.connection) {
                    this.connection.pendingIds.remove(this.streamId);
                }
                return -1L;
        }
    }
}
