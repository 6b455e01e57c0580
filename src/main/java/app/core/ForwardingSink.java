/*
 * A sink with two modes, chosen by which constructor is used. Mode 0 wraps another Sink2. On the
 * first IOException from write, flush or close, it sets closed and hands the exception to the
 * Factory. After that, writes drop their bytes and flushes do nothing. Mode 1 writes to a
 * StreamCodec's buffered sink behind a ForwardingTimeout. Its close detaches that timeout and sets
 * the codec state to 3, and writes made afterwards throw. Both modes share the closed flag, while
 * owner and delegate hold different types in each mode.
 */
package app.core;

import java.io.IOException;

public final class ForwardingSink implements Sink2 {
    public boolean closed;
    /**
     * Mode 0 comes from the Sink2 constructor and mode 1 from the StreamCodec constructor, and
     * every method's casts of owner and delegate depend on it.
     */
    public final int mode;
    public final Object owner;
    public final Object delegate;

    public ForwardingSink(Sink2 sink, Factory handler) {
        this.mode = 0;
        this.delegate = sink;
        this.owner = handler;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        switch (this.mode) {
            case 0:
                if (!this.closed) {
                    try {
                        ((Sink2) this.delegate).write(source, byteCount);
                        return;
                    } catch (IOException e) {
                        // closed is set before the handler runs, so a write made from inside the
                        // handler already takes the skipping path.
                        this.closed = true;
                        ((Factory) this.owner).invoke(e);
                        return;
                    }
                } else {
                    // Once closed, bytes are consumed and discarded; for example, write(buf, 100)
                    // just skips 100 bytes from buf.
                    source.skip(byteCount);
                    return;
                }
            default:
                if (!this.closed) {
                    long size = source.size;
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // byteCount must lie between 0 and the buffer size; for example, with size 50
                    // and byteCount 60 this throws ArrayIndexOutOfBoundsException before anything
                    // is written.
                    if (byteCount < 0L || 0L > size || size < byteCount) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    ((BufferedSinkWrapper) ((StreamCodec) this.owner).sink).write(source, byteCount);
                    return;
                }
                // In mode 1, any write after close throws IllegalStateException.
                throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                // In mode 0, flush does nothing once closed is set, so the handler is not invoked
                // again.
                if (this.closed) {
                    return;
                }
                try {
                    ((Sink2) this.delegate).flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((Factory) this.owner).invoke(e);
                    return;
                }
            default:
                // In mode 1, a flush after close is silently ignored.
                if (!this.closed) {
                    ((BufferedSinkWrapper) ((StreamCodec) this.owner).sink).flush();
                }
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.mode) {
            case 0:
                return ((Sink2) this.delegate).timeout();
            default:
                // Returning the ForwardingTimeout itself lets close swap its delegate out later.
                return (ForwardingTimeout) this.delegate;
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                // Mode 0 close always calls the delegate, even after an earlier failure, and
                // closed changes only if this call throws.
                try {
                    ((Sink2) this.delegate).close();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((Factory) this.owner).invoke(e);
                    return;
                }
            default:
                if (!this.closed) {
                    // Setting closed first makes repeated close calls in mode 1 do nothing.
                    this.closed = true;
                    StreamCodec codec = (StreamCodec) this.owner;
                    ForwardingTimeout timeout = (ForwardingTimeout) this.delegate;
                    Timeout previous = timeout.delegate;
                    // The delegate is swapped to NONE before the old timeout's deadline and
                    // timeout are cleared, so later use of this sink's timeout no longer touches
                    // the underlying sink's timeout.
                    timeout.delegate = Timeout.NONE;
                    previous.clearDeadline();
                    previous.clearTimeout();
                    codec.state = 3;
                }
                return;
        }
    }

    public ForwardingSink(StreamCodec codec) {
        this.mode = 1;
        this.owner = codec;
        // The ForwardingTimeout wraps the timeout of the codec's underlying sink.
        this.delegate = new ForwardingTimeout(((BufferedSinkWrapper) codec.sink).sink.timeout());
    }
}
