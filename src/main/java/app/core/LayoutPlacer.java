/*
 * Places measured items row by row in a flow-style layout. For each row it adds spacing to the
 * item widths, lets a horizontal arrangement turn those widths into x positions, and places each
 * item at its x with the row's value from sizes. rows and sizes are parallel lists, so row i uses
 * sizes[i].
 */
package app.core;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPlacer extends Lambda implements Function1 {
    public final ArrayList rows;
    public final MeasureScope scope;
    /**
     * Holds one value per row, indexed like rows, and passes it to place alongside each item's x
     * position.
     */
    public final ArrayList sizes;
    public final float spacing;
    public final int arrangement;

    public LayoutPlacer(ArrayList arrayList, MeasureScope measureScope, float spacing2, int arrangement2, ArrayList sizes2) {
        super(1);
        this.rows = arrayList;
        this.scope = measureScope;
        this.spacing = spacing2;
        this.arrangement = arrangement2;
        this.sizes = sizes2;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ArrayList arrayList = this.rows;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            List list = (List) arrayList.get(i);
            int count = list.size();
            // Each item's width plus the spacing after it, except for the last item
            int[] widths = new int[count];
            MeasureScope measureScope = this.scope;
            for (int j = 0; j < count; j++) {
                // With item widths 40 and 60 and spacing that rounds to 8px, widths become 48 and
                // 60.
                widths[j] = ((Placeable) list.get(j)).width + (j < CollectionsKt.getLastIndex(list) ? measureScope.roundToPx(this.spacing) : 0);
            }
            HorizontalArrangement horizontalArrangement = ArrangementHolder.arrangement;
            // Zeroed here and read after arrange as each item's x offset.
            int[] positions = new int[count];
            for (int j = 0; j < count; j++) {
                positions[j] = 0;
            }
            TextDirection layoutDirection = measureScope.getLayoutDirection();
            // The layout direction is passed so the arrangement can order positions for
            // left-to-right or right-to-left layouts.
            horizontalArrangement.arrange(measureScope, this.arrangement, widths, layoutDirection, positions);
            int placeCount = list.size();
            for (int j = 0; j < placeCount; j++) {
                // sizes must have an entry for every row index, or this read fails.
                DrawScope.place(drawScope, (Placeable) list.get(j), positions[j], ((Number) this.sizes.get(i)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
