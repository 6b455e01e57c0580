package app.core;

public abstract class IntArrays {
    /**
     * One shared zero-length array. It has no elements, so it cannot be written to.
     */
    public static final int[] EMPTY_INTS;

    static {
        // the companion instance is created but not kept
        new IntArraysCompanion(0);
        EMPTY_INTS = new int[0];
    }
}
