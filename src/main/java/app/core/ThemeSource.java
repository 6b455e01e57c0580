package app.core;

/** Marker type: ThemeBinding extends it; callers add no members. */
public interface ThemeSource {
}
