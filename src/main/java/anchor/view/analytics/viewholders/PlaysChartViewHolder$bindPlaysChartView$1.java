/*
 * Forwards the chart's interaction flag to the holder's click listener as a primitive boolean.
 */
package anchor.view.analytics.viewholders;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlaysChartViewHolder$bindPlaysChartView$1 extends Lambda implements Function1<Boolean, Unit> {
    public final PlaysChartViewHolder holder;

    public PlaysChartViewHolder$bindPlaysChartView$1(PlaysChartViewHolder playsChartViewHolder) {
        // Arity 1 matches Function1.
        super(1);
        this.holder = playsChartViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // Unboxing throws if the chart passes a null Boolean.
        this.holder.clickListener.onPlaysChartInteraction(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
