package app.core;

/**
 * The design system icon's "no content description" value: the icon calls pass it where a description would
 * stand (ButtonComponent's icon then leaves the icon undescribed).
 */
public final class ColorHolder implements DescriptionSpec {
    public static final ColorHolder INSTANCE = new ColorHolder();
    public static final ColorHolder defaults = INSTANCE;

    private ColorHolder() {
    }
}
