/*
 * Builds Component values in the static initializer and exposes the one made from (0.05, 0.7, 0.1,
 * 1) as BRAND_COLOR.
 */
package app.core;

public abstract class ColorPalette {

    public static final Component BRAND_COLOR;

    static {
        new Component(0.2f, 0f, 0f, 1f);
        new Component(0.3f, 0f, 0.8f, 0.15f);
        BRAND_COLOR = new Component(0.05f, 0.7f, 0.1f, 1f);
        new Component(0.4f, 0f, 0.2f, 1f);
        new Component(0.4f, 0f, 1f, 1f);
        new Component(0f, 0f, 0.2f, 1f);
        new Component(0f, 0f, 1f, 1f);
        new Component(0.2f, 0f, 0f, 1f);
        new Component(0.3f, 0f, 1f, 1f);
        new Component(0f, 0f, 0f, 1f);
    }
}
