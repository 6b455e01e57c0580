/*
 * Builds a shared int table sized to Strings2.allocateTable(4), with slot 2 set to 1 and all
 * others 0.
 */
package app.core;

public abstract class EnumIndexMap {
    public static final int[] ORDINALS;

    static {
        int[] iArr = new int[Strings2.allocateTable(4).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ORDINALS = iArr;
    }
}
