package app.core;

public abstract class DimensionDefaults {
    /**
     * Set once in the static block, to 16.
     */
    public static final float defaultSize;

    static {
        // Reading the field makes sure DimensionUnits is initialised first.
        int ignored = DimensionUnits.value;
        defaultSize = 16;
        androidx.compose.ui.unit.TextUnitKt.getSp(20);
    }
}
