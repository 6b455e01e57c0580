/*
 * Seek map over two parallel arrays of times and positions that also reports a fixed duration,
 * frame count and start time, and is always seekable.
 */
package app.core;

public final class SeekTable implements LongValue {
    public final long[] timesUs;
    public final long[] offsets;
    public final long startUs;
    public final long durationUs;
    public final int frameCount;

    public SeekTable(long[] timesUs, long[] offsets, long startUs, long unusedUs, long durationUs, int frameCount) {
        // timesUs and offsets must each have an entry at every index that floorIndex can return.
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.frameCount = frameCount;
    }

    @Override
    public final long getDurationUs() { return durationUs; }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getIndex(long timeUs) {
        // Looks the argument up in offsets, not timesUs, and returns the time at the index found.
        int index = BitmapDecoder.floorIndex(offsets, timeUs, true);
        return timesUs[index];
    }

    @Override
    public final SeekPositionPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = BitmapDecoder.floorIndex(times, timeUs, true);
        long startTime = times[index];
        SeekPosition start = new SeekPosition(startTime, this.offsets[index]);

        // Adds a second point only when the floor entry lies strictly before timeUs and is not the
        // last one. Example: with times {0, 1000, 2000}, timeUs 1500 at index 1 yields (1000,
        // offsets[1]) and (2000, offsets[2]), while timeUs 1000 yields start twice.
        if (startTime < timeUs && index != times.length - 1) {
            SeekPosition end = new SeekPosition(times[index + 1], this.offsets[index + 1]);
            return new SeekPositionPair(start, end);
        } else {
            return new SeekPositionPair(start, start);
        }
    }

    @Override
    public final int getFrameCount() { return frameCount; }

    @Override
    public final long getStartTimeUs() { return startUs; }
}
