package app.core;

/**
 * A growable float buffer's backing array (VectorParser's path data).
 */
public final class FloatArrayHolder {
    public float[] delegate;
}
