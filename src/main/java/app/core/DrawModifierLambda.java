/*
 * Draw callback whose kind selects its work. Kind 0 draws the captured Placeable inside a
 * container of the captured packed size. Any other kind fills size with the captured Brush when
 * owner is non-null. Sizes and offsets are packed longs, with x or width in the high 32 bits and y
 * or height in the low 32 bits.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawModifierLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final long size;

    public DrawModifierLambda(Object owner, Object value, long size, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Placeable placeable = (Placeable) value;
                // width in the high 32 bits, height in the low 32 bits
                long placeableSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
                // With f at 1 the factor f - 1 is 0, so both computed offsets come out 0. For
                // example, a 100x60 container and a 40x20 placeable give an offset of (0, 0).
                long containerSize = size;
                float f = 1;
                DrawScope.drawPlaceable(drawScope, placeable, (long) Math.round((f + (-1.0f)) * ((((int) (containerSize >> 32)) - ((int) (placeableSize >> 32))) / 2.0f)) << 32 | Math.round((f + (-1.0f)) * ((((int) (containerSize & 4294967295L)) - ((int) (placeableSize & 4294967295L))) / 2.0f)) & 4294967295L);
                return Unit.INSTANCE;
            default:
                DrawScope scope = (DrawScope) obj;
                // A null owner draws nothing, and prepare always runs before the brush fill.
                if (((NodeCoordinates) owner) != null) {
                    scope.prepare();
                    Brush brush = (Brush) value;
                    DrawStyle style = DrawStyle.Default;
                    scope.drawWithBrush(brush, size, style);
                }
                return Unit.INSTANCE;
        }
    }
}
