/*
 * Builds a path that copies the source's segments and adds a location segment, tagged with event
 * metadata that the constructor fixes once: app, name, version and schema version.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class LocationRequestFactory implements ShareableMarker {
   public final PathSegments source;
   public final EventMetadata metadata;

   public LocationRequestFactory(PathSegments source) {
      this.source = source;
      EventMetadata defaults = EventMetadata.DEFAULT;
      EventBuilder builder = UiHelpers2.newDefaultBuilder();
      builder.app = "s4p";
      builder.name = "mobile-hosting-upsell";
      builder.version = "0.1.0";
      builder.schemaVersion = "17.0.0";
      this.metadata = builder.build();
   }

   @Override
   public final PathSegments build() {
      PathSegments empty = PathSegments.EMPTY;
      // The segments go into a new list, so changes made to that list do not reach the source's
      // segments.
      ArrayList segments = new ArrayList();
      segments.addAll((Collection) this.source.segments);
      EventMetadata metadata = this.metadata;
      return Strings2.withSegment(metadata, "location", segments, metadata, segments);
   }
}
