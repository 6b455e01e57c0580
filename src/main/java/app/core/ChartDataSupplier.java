/*
 * Builds a chart-related value from a ViewModelHolder on each call, with kind choosing which one.
 * Kind 0 wraps the repository path, kind 1 extends the active chart's context with a title entry,
 * and any other kind gives a fresh chart event. Nothing is cached, so every invoke rebuilds its
 * value.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class ChartDataSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ViewModelHolder owner;

    public ChartDataSupplier(ViewModelHolder chartViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.owner = chartViewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelHolder vm = this.owner;
        switch (kind) {
            case 0: {
                PathSegments pathSegments = vm.repository.g();
                return new PathSegmentsHolder(pathSegments);
            }
            case 1: {
                ChartLocationEvent activeChart = (ChartLocationEvent) vm.third.getValue();
                // getClass() throws NullPointerException when vm.third holds no chart, so this
                // branch requires one to be set.
                activeChart.getClass();
                EventBuilder eventbuilder = activeChart.eventMetadata.b();
                EventEntry titleEntry = new EventEntry("chart_title", null, null, null, null);
                ((ArrayList) eventbuilder.entries).add(titleEntry);
                eventbuilder.open = false;
                PathSegment metadata = eventbuilder.b();
                PathSegments evt = PathSegments.EMPTY;
                PathSegments pathSegments = activeChart.context;
                // Items are copied into a new list with the metadata appended last, so the active
                // chart's own context is left untouched.
                ArrayList evtArray = new ArrayList<>();
                evtArray.addAll((Collection) pathSegments.items);
                evtArray.add(metadata);
                PathSegments event = new PathSegments(evtArray);
                return new PathSegmentsHolder(event);
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                PathSegments chartPath = vm.repository.g();
                return new ChartLocationEvent("ad_impressions_chart", chartPath);
            }
        }
    }
}
