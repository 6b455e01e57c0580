/*
 * Declares two-way conversion between pixel and dp values.
 */
package app.core;

public interface DimensionConverter {
    float toDp(float pxValue);
    float toPixels(float dpValue);
}
