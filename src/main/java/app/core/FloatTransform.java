/*
 * Maps one float value to another.
 */
package app.core;

public interface FloatTransform {
    float transform(float value);
}
