/*
 * Mutable per-stream state that pairs a sample reader and a timestamp mapper with end flags, a
 * position and a flushed flag.
 */
package app.core;

public final class StreamState
{
    public final SampleStreamReader source;
    public final BitReader buffer;
    public final TimestampMapper timeline;
    public boolean inputEnded;
    public boolean outputEnded;
    public long position;
    public boolean flushed;

    public StreamState(final SampleStreamReader source, final TimestampMapper timeline) {
        this.source = source;
        this.timeline = timeline;
        // Scratch BitReader over a fresh 64-byte array.
        this.buffer = new BitReader(new byte[64], 64);
    }
}
