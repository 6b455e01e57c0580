/*
 * Marker for one line-chart location that can produce its path and timestamped shown events. The
 * constructor builds the event metadata once, and both getPath and newEvent reuse it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ChartLocationEvent implements ShareableMarker {
    public final PathSegments context;
    public final EventMetadata eventMetadata;

    public ChartLocationEvent(String identifier, PathSegments context) {
        this.context = context;
        EventMetadata defaults = EventMetadata.DEFAULT;
        // The fixed namespace, name and versions mean every instance differs only by identifier
        // and context.
        EventBuilder eventBuilder = UiHelpers2.newDefaultBuilder();
        eventBuilder.namespace = "s4p";
        eventBuilder.name = "analytics-line-chart";
        eventBuilder.version = "1.2.0";
        eventBuilder.platformVersion = "17.0.0";
        eventBuilder.identifier = identifier;
        eventMetadata = eventBuilder.build();
    }

    @Override
    public final PathSegments getPath() {
        PathSegments empty = PathSegments.EMPTY;
        ArrayList pathSegments = new ArrayList();
        // The context's segments are copied into a fresh list, so buildPath works on its own list
        // rather than the context's.
        pathSegments.addAll((Collection) context.segments);
        return Strings2.buildPath(eventMetadata, "location", pathSegments, eventMetadata, pathSegments);
    }

    public final GridShownEvent newEvent() {
        HitBuilder event = new GridShownEventBuilder();
        event.metadata = eventMetadata;
        event.location = context;
        // Wall-clock time at the moment the event is built, not at construction.
        event.timestamp = System.currentTimeMillis();
        return (GridShownEvent) event.build();
    }
}
