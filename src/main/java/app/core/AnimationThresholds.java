/*
 * Builds shared animation constants once, in the static initializer: an unset size with NaN for
 * both dimensions, a converter pair made from the horizontal and vertical vector kinds, a packed
 * threshold, and a spring config that uses that threshold.
 */
package app.core;

public abstract class AnimationThresholds {

    public static final SizeValue UNSET_SIZE = new SizeValue(Float.NaN, Float.NaN);
    public static final ConverterPair DEFAULT_PAIR;
    public static final long PACKED_THRESHOLD;
    public static final SpringConfig DEFAULT_SPRING;

    static {
        VectorKind horizontal = VectorKind.HORIZONTAL;
        VectorKind vertical = VectorKind.VERTICAL;
        ConverterPair defaultPair = PairDefaults.DEFAULT;
        DEFAULT_PAIR =
            new ConverterPair(horizontal, vertical);


        // Both 32-bit halves carry the bits of 0.01f, so unpacking either half gives 0.01.
        PACKED_THRESHOLD = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (((long) Float.floatToRawIntBits(0.01f)) & 4294967295L);
        DEFAULT_SPRING = new SpringConfig(3, new OffsetValue(PACKED_THRESHOLD));
    }
}
