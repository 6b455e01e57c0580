package app.core;

public abstract class BufferSizes {

    /**
     * Returns the default buffer size.
     */
    public static int getDefaultBufferSize() {
        // A fixed value with no configuration behind it, so every caller gets the same size.
        return 512;
    }
}
