package app.core;

/**
 * Base of the selectable options such as ThemeOption: a title and whether it can be picked.
 */
public abstract class BaseOption {
    public abstract boolean isEnabled();

    public abstract String getTitle();
}
