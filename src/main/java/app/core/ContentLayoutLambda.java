/*
 * Builds the modifier chain for a measured, scrollable layout and emits it as a container whose
 * content is a memoized ContentLayoutInner lambda. Compose calls invoke with a Composer and packed
 * change flags. When composition must run, it reads the layout state's padding, the size state's
 * axis and the measurement range. It writes the new range back into the shared ScrollSizeState, so
 * the next call compares against it. The axis picks a vertical or horizontal scroll layout
 * modifier; both get the same offset, text layout and remembered layout callback, and otherwise
 * the group is skipped.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import app.core.iyd;

public final class ContentLayoutLambda implements Function2 {
    /**
     * Shared with the scroll modifiers: its axisState picks the scroll direction, and its
     * lastRange holds the range seen on the previous pass.
     */
    public final ScrollSizeState sizeState;
    public final LayoutStyle animation;
    public final LayoutState state;
    public final boolean enabled;
    public final boolean expanded;
    public final int count;
    public final int index;
    public final DataFeed dataSource;
    public final Marker listener;
    public final Function1 onClick;
    public final KeyRequest measurement;
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final Modifier contentModifier;
    public final Modifier overlayModifier;
    public final iyd style;
    public final TaskQueue3 shape;
    public final Repository layoutSpec;

    public ContentLayoutLambda(
            LayoutState state,
            iyd style,
            int index,
            int count,
            ScrollSizeState sizeState,
            KeyRequest measurement,
            LayoutStyle animation,
            Modifier outerModifier,
            Modifier innerModifier,
            Modifier contentModifier,
            Modifier overlayModifier,
            TaskQueue3 shape,
            Repository layoutSpec,
            boolean expanded,
            boolean enabled,
            Function1 onClick,
            DataFeed dataSource,
            Marker listener) {
        this.state = state;
        this.style = style;
        this.index = index;
        this.count = count;
        this.sizeState = sizeState;
        this.measurement = measurement;
        this.animation = animation;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.contentModifier = contentModifier;
        this.overlayModifier = overlayModifier;
        this.shape = shape;
        this.layoutSpec = layoutSpec;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes the composer whether the low two flag bits differ from 2, plus the lowest bit;
        // when it declines, the else branch skips the whole group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier noModifier = Modifier.Companion;
            LayoutState opacityState = this.state;
            // Constrains the height using the padding value currently held by the layout state,
            // then adds a StyleSpan built from index, count and the style.
            Modifier d = app.core.ComposeBridge.heightIn(((Opacity) opacityState.padding.getValue()).value, 0.0f, 2, noModifier);
            int i = this.index;
            int i2 = this.count;
            iyd textStyle = this.style;
            Modifier A = d.then(new StyleSpan(i, i2, textStyle));
            // The layout callback is rebuilt only when a different state instance arrives or the
            // slot is empty, so recompositions with the same state reuse one SelectorLambda(18).
            boolean g = composer.changedInstance(opacityState);
            Object L = composer.rememberedValue();
            if (g || L == Composer.Companion.getEmpty()) {
                SelectorLambda selectorLambda = new SelectorLambda(18);
                L = selectorLambda;
                selectorLambda.captured = opacityState;
                composer.updateRememberedValue(L);
            }
            Function0 onLayout = (Function0) L;
            ScrollSizeState sizeState = this.sizeState;
            LayoutAxis axis = (LayoutAxis) sizeState.axisState.getValue();
            KeyRequest measurement = this.measurement;
            long range = measurement.range;
            int zero = RangeUtils.zero;
            // Compare both packed halves of the new range with the previous one
            int offset = (int) (range >> 32);
            long lastRange = sizeState.lastRange;
            // Offset is the high half when it differs from the previous high half, else the low
            // half when that differs, else RangeUtils.span of the range. For example, range (5,9)
            // against last (4,9) gives 5, against (5,7) gives 9, and against (5,9) gives
            // span(range).
            if (offset == (int) (lastRange >> 32)) {
                offset = (int) (range & 0xffffffffL);
                if (offset == (int) (0xffffffffL & lastRange)) {
                    offset = RangeUtils.span(range);
                }
            }
            // Overwritten only after the comparison above; storing it first would make every pass
            // fall through to the span case.
            sizeState.lastRange = measurement.range;
            TextLayoutRef layout = LayoutFactory.create(this.animation, measurement.text);
            // Ordinal 0 selects the vertical layout and 1 the horizontal one; any other ordinal
            // throws NoWhenBranchMatchedException.
            int ordinal = axis.ordinal();
            Modifier scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollModifier = new HorizontalScrollLayout(sizeState, offset, layout, onLayout);
            } else {
                scrollModifier = new VerticalScrollLayout(sizeState, offset, layout, onLayout);
            }
            // Chain order is: clipped base, scroll modifier, outer and inner modifiers, a
            // StyleModifier(9) for the style, then content and overlay modifiers. The result goes
            // with the shape to the relocation helper.
            Modifier C = androidx.compose.foundation.relocation.a.a((CommentUiHelpers.clipToBounds(A).chain(scrollModifier).chain(this.outerModifier).chain(this.innerModifier)).then(new StyleModifier(9, textStyle)).chain(this.contentModifier).chain(this.overlayModifier), this.shape);
            // The inner content is memoized under a fixed key. Its captures (spec, state, flags,
            // click handler, measurement, feed, marker, count) drive what the container shows.
            MediaTypeParser.container(48, ComposableLambdas.rememberMemoized(1412697320, new ContentLayoutInner(this.layoutSpec, opacityState, this.expanded, this.enabled, this.onClick, this.measurement, this.dataSource, this.listener, this.count), composer), composer, C);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
