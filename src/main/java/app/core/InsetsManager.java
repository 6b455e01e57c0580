package app.core;

/**
 * The shell's insets manager: one instance from the app component (MainActivity.insetsManager),
 * handed to the screen factories and provided to composed content through ThemeUtils.LocalShimmer.
 * Its callers read no members of it.
 */
public interface InsetsManager {
}
