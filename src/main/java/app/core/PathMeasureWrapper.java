/*
 * Copies a stretch of a measured path into the android Path held by a PathHolder.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public final PathMeasure pathMeasure;

   public PathMeasureWrapper(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void copySegment(float start, float stop, PathHolder destination) {
      Path path;
      // A null holder throws UnsupportedOperationException. Otherwise the segment between the
      // start and stop distances is written into the holder's path, starting with a moveTo because
      // the last argument is true.
      if (destination == null) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      } else {
         path = destination.path;
         this.pathMeasure.getSegment(start, stop, path, true);
      }
   }
}
