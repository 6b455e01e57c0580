/*
 * Two-argument function over a held array of float curves. Both kinds pass the drawing scope, the
 * curves and the second argument to UiHelpers4.getMaxValue. The only difference is the flag: true
 * for kind 0, false for any other kind.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class FloatCurveFunction extends Lambda implements SuspendFunction2 {
    public final int kind;
    public final FloatCurve[] floatCurves;

    public FloatCurveFunction(FloatCurve[] floatCurveArr, int i) {
        super(2);
        this.kind = i;
        this.floatCurves = floatCurveArr;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                DrawingScope drawScope = (DrawingScope) object;
                // The second argument may be any Number, and it is narrowed to float before the
                // call.
                float floatValue = ((Number) object2).floatValue();
                return UiHelpers4.getMaxValue(drawScope, true, this.floatCurves, floatValue);
            default:
                DrawingScope drawScope2 = (DrawingScope) object;
                float floatValue2 = ((Number) object2).floatValue();
                return UiHelpers4.getMaxValue(drawScope2, false, this.floatCurves, floatValue2);
        }
    }
}
