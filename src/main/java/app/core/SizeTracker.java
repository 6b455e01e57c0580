/*
 * Records a Keyframe for each index in an int-keyed map, pairing the measured width with a default
 * text style. track stores the new entry and returns it.
 */
package app.core;

public final class SizeTracker {
    public final IntKeyMap buffer;
    public int maxSize;

    public SizeTracker() {
        this.maxSize = 300;
        IntKeyMap defaults = FeDefaults.DEFAULT;
        this.buffer = new IntKeyMap();
    }

    public final Keyframe track(Float measuredWidth, int index) {
        Keyframe entry = new Keyframe(measuredWidth, ThemeColors2.defaultTextStyle);
        buffer.put(index, entry);
        return entry;
    }
}
