/*
 * Shared animation defaults: a corner radius of 22 and one tween spec, both set once at class
 * load.
 */
package app.core;

public abstract class AnimationDefaults {
    public static final float cornerRadius;
    public static final AnimationSpec animationSpec;

    static {
        cornerRadius = 22;
        animationSpec = AnimationSpecs.tween(300, 0, Easings.DEFAULT, 2);
    }
}
