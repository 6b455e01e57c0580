/*
 * Static theme constants computed once when the class first loads. They are six Compose colors
 * taken from the shared palette's color set and a duration read from the palette's extras.
 */
package app.core;

public abstract class ThemeDefaults2 {
    public static final androidx.compose.ui.graphics.Color[] colorRoles;
    public static final long durationMs;

    static {
        Theme theme = AppTheme.current;
        ViewAdapter viewAdapter = ColorPalette3.palette;
        // The array order is fixed: index 0 is primary through index 5, senary. Callers indexing
        // by role rely on it.
        colorRoles = new androidx.compose.ui.graphics.Color[]{ComposeBridge.color(((ColorSet) viewAdapter.colors).primary), ComposeBridge.color(((ColorSet) viewAdapter.colors).secondary), ComposeBridge.color(((ColorSet) viewAdapter.colors).tertiary), ComposeBridge.color(((ColorSet) viewAdapter.colors).quaternary), ComposeBridge.color(((ColorSet) viewAdapter.colors).quinary), ComposeBridge.color(((ColorSet) viewAdapter.colors).senary)};
        durationMs = ((ColorTriple) viewAdapter.extras).value;
    }
}
