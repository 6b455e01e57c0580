/*
 * Builds a static int table sized from Strings2.allocateArray(3), with slot 0 set to 1.
 */
package app.core;

public abstract class IndexHolder {
    public static final int[] INDEXES;

    static {
        int[] iArr = new int[Strings2.allocateArray(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        INDEXES = iArr;
    }
}
