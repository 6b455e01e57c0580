/*
 * Draw-time callback that places a Placeable horizontally at the indicator's current offset, or at
 * a fixed fallback when the controller has no offset flow.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class IndicatorDrawLambda extends Lambda implements Function1 {
    public final Placeable size;
    public final IndicatorController indicator;
    public final float fallbackValue;

    public IndicatorDrawLambda(Placeable size, IndicatorController indicator, float fallbackValue) {
        super(1);
        this.size = size;
        this.indicator = indicator;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        StateFlow state = indicator.offset;
        // The int cast truncates toward zero, so 12.7 places at 12 and -3.9 at -3; the flow's
        // value must be a Number.
        int value = (int) (state != null ? ((Number) state.getValue()).floatValue() : this.fallbackValue);
        // The vertical position is always 0.
        DrawScope.place(drawScope, size, value, 0);
        return Unit.INSTANCE;
    }
}
