package app.core;

/**
 * The design system icon's "no content description" value: the icon calls pass it where a description would
 * stand (ButtonComponent's icon then leaves the icon undescribed).
 */
public final class NoContentDescription implements DescriptionSpec {
    public static final NoContentDescription INSTANCE = new NoContentDescription();
    public static final NoContentDescription defaults = INSTANCE;

    private NoContentDescription() {
    }
}
