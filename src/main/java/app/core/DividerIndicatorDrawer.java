/*
 * Placement callback that takes a DrawScope and places three groups in order. First the
 * pre-measured items go side by side. Next, divider content is subcomposed and placed along the
 * bottom edge. Last, indicator content is subcomposed, sized exactly to the stored width and
 * height, and placed at the origin. Constraints, height and width are fixed at construction. The
 * MutableInt spacing is read when the callback runs, so its current value applies.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class DividerIndicatorDrawer extends Lambda implements Function1 {
    public final ArrayList items;
    public final ItemProvider subcomposer;
    public final ComposableLambda header;
    public final MutableInt spacing;
    public final long constraints;
    public final int height;
    public final ComposableLambda label;
    public final ArrayList indicatorItems;
    public final int width;

    public DividerIndicatorDrawer(ArrayList items, ItemProvider subcomposer, ComposableLambda header, MutableInt spacing, long constraints, int height, ComposableLambda label, ArrayList indicatorItems, int width) {
        super(1);
        this.items = items;
        this.subcomposer = subcomposer;
        this.header = header;
        this.spacing = spacing;
        this.constraints = constraints;
        this.height = height;
        this.label = label;
        this.indicatorItems = indicatorItems;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        ArrayList items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Item i goes at x = spacing × i, y = 0; with spacing 120 the third item lands at x =
            // 240.
            DrawScope.placeAt(drawScope, (Placeable) items.get(i), spacing.value * i, 0);
        }
        SlotKind dividerSlot = SlotKind.Divider;
        ComposableLambda header = this.header;
        ItemProvider subcomposer = this.subcomposer;
        // Dividers are subcomposed under the Divider slot from the header lambda and measured with
        // constraints derived from the captured ones.
        List dividers = subcomposer.items(dividerSlot, header);
        int dividerCount = dividers.size();
        int index = 0;
        int height;
        while (true) {
            height = this.height;
            if (index >= dividerCount) {
                break;
            }
            Placeable placeable = ((Measurable) dividers.get(index)).measure(ColorChannels.toConstraints(constraints, 0, 0, 0, 0, 11));
            // Bottom-aligns each divider: with height 48 and a 2-pixel divider it is placed at y =
            // 46.
            DrawScope.placeAt(drawScope, placeable, 0, height - placeable.height);
            index++;
        }
        SlotKind indicatorSlot = SlotKind.Indicator;
        // The indicator content wraps the label lambda and the indicator items; the integer given
        // to ComposableLambdaImpl is its fixed key.
        ComposableCaptureHolder captureHolder = new ComposableCaptureHolder(label, indicatorItems, 2);
        List indicators = subcomposer.items(indicatorSlot, new ComposableLambdaImpl(1621992604, true, captureHolder));
        int indicatorCount = indicators.size();
        for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
            Measurable indicator = (Measurable) indicators.get(indicatorIndex);
            int width = this.width;
            // Width and height must both be non-negative; checkArgument is called with the message
            // when either is negative.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                Preconditions2.checkArgument("width and height must be >= 0");
            }
            // Minimum and maximum are both the width and both the height, so each indicator is
            // measured to exactly width × height and placed at the top-left corner.
            DrawScope.placeAt(drawScope, indicator.measure(ColorFactory.ofSize(width, width, height, height)), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
