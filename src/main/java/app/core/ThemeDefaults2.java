package app.core;

public abstract class ThemeDefaults2 {
    public static final ColorValue[] colorRoles;
    public static final long durationMs;

    static {
        // This block runs once, the first time the class is used.
        Theme theme = AppTheme.current;
        ViewAdapter viewAdapter = ColorPalette3.palette;
        // Indices 0 to 5 run from primary to senary. Callers that index colorRoles depend on this
        // order.
        colorRoles = new ColorValue[]{new ColorValue(((ColorSet) viewAdapter.colors).primary), new ColorValue(((ColorSet) viewAdapter.colors).secondary), new ColorValue(((ColorSet) viewAdapter.colors).tertiary), new ColorValue(((ColorSet) viewAdapter.colors).quaternary), new ColorValue(((ColorSet) viewAdapter.colors).quinary), new ColorValue(((ColorSet) viewAdapter.colors).senary)};
        durationMs = ((ColorTriple) viewAdapter.extras).value;
    }
}
