/*
 * Serializable list wrapper whose equality and hash come from the stored list. getSegments returns
 * the list passed through AppHelpers3.flattenWithIndex, and toString joins the stored list with
 * slashes.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import java.io.Serializable;
import java.util.List;

public final class PathSegments implements SegmentsProvider, Serializable {
   /**
    * Shared instance wrapping EmptyList.INSTANCE.
    */
   public static final PathSegments EMPTY = new PathSegments(EmptyList.INSTANCE);
   public final Object segments;

   public PathSegments(List segments) {
      this.segments = segments;
   }

   @Override
   public final List getSegments() {
      return AppHelpers3.flattenWithIndex((List)this.segments);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null && PathSegments.class.equals(other.getClass())) {
         PathSegments path = (PathSegments)other;
         return this.segments.equals(path.segments);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.segments.hashCode();
   }

   @Override
   public final String toString() {
      Object segments = this.segments;
      // Example: segments a and b print as {a/b}. A limit of -1 means no truncation, so the "..."
      // marker is never used, and an empty list prints as an empty string rather than {}.
      return ((List)segments).isEmpty() ? "" : CollectionsKt.joinToString((Iterable)segments, "/", "{", "}", -1, "...", null);
   }
}
