/*
 * Exposes a constant default of zero, assigned when the class loads.
 */
package app.core;

public abstract class Defaults11 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        androidx.compose.ui.graphics.ColorKt.Color(4284900966L);
        app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
    }
}
