package app.core;

/**
 * Declares one callback that takes a float array and a single float value.
 */
public interface FloatArrayUpdater {
    void applyValues(float[] values, float value);
}
