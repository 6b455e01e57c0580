package app.core;

/**
 * Interface for objects that accept a Material ShapeAppearanceModel through a setter.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model);
}
