/*
 * Builds, at class load, a static int table sized by BitUtils.valuesOf(7) and stores 1 to 6 in
 * slots 0 to 5; any later slots stay 0.
 */
package app.core;

public abstract class EnumMappings {
    public static final int[] ordinalMapping;

    static {
        // With fewer than six entries, an index error escapes the catches and class initialization
        // fails.
        int[] iArr = new int[BitUtils.valuesOf(7).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        ordinalMapping = iArr;
    }
}
