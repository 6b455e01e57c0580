/*
 * Two fixed sizes, 24 and 40, exposed as static fields.
 */
package app.core;

public abstract class DimensionConstants {
    public static final float LARGE_SIZE_DP;
    public static final float SMALL_SIZE_DP;

    static {
        SMALL_SIZE_DP = 24.0f;
        LARGE_SIZE_DP = 40.0f;
    }
}
