/*
 * Pairs an input path with fixed event metadata. On build, it copies the path's segments and
 * passes them, with that metadata, to EventPaths.create under the name "location".
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ClipActionsSheetRequest implements ShareableMarker {
    public final PathSegments input;
    public final EventMetadata metadata;

    public ClipActionsSheetRequest(PathSegments pathSegments) {
        this.input = pathSegments;
        EventMetadata eventMetadata = EventMetadata.DEFAULT;
        // A new builder is filled with the same fixed producer, event name, schema version and app
        // version strings for every instance, then built once into metadata.
        EventBuilder newDefaultBuilder = EventBuilders.newDefaultBuilder();
        newDefaultBuilder.producer = "s4p";
        newDefaultBuilder.eventName = "mobile-podcast-clip-actions-bottom-sheet";
        newDefaultBuilder.schemaVersion = "2.0.0";
        newDefaultBuilder.appVersion = "17.0.0";
        this.metadata = newDefaultBuilder.build();
    }

    @Override
    public final PathSegments build() {
        PathSegments pathSegments = PathSegments.EMPTY;
        ArrayList arrayList = new ArrayList();
        // The segments go into a new list, so the list passed on is not the input's own
        // collection.
        arrayList.addAll((Collection) this.input.segments);
        EventMetadata eventMetadata = this.metadata;
        // The metadata and the copied list are each passed twice; their roles are decided inside
        // EventPaths.create.
        return EventPaths.create(eventMetadata, "location", arrayList, eventMetadata, arrayList);
    }
}
