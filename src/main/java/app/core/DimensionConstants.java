package app.core;

public abstract class DimensionConstants {
    public static final float LARGE_SIZE_DP;
    public static final float SMALL_SIZE_DP;

    static {
        // Sizes in dp: 24 for small, 40 for large.
        float f = (float) 24.0;
        SMALL_SIZE_DP = f;
        float f2 = (float) 40.0;
        LARGE_SIZE_DP = f2;
    }
}
