/*
 * Holds a list of speed segments and checks at construction that they are in order without
 * overlap. Equality, hashing and text output follow the list. The DRM data, extra data and
 * playlist URL hooks contribute nothing.
 */
package app.core;

import java.util.ArrayList;

public final class SlowMotionSegmentList implements ModelSource {
   public final ArrayList segments;

   public SlowMotionSegmentList(ArrayList segments) {
      this.segments = segments;
      boolean empty = segments.isEmpty();
      boolean overlapping = false;
      // Each segment has to start at or after the end of the one before it.
      if (!empty) {
         long previousEnd = ((SpeedSegment)segments.get(0)).endTimeMs;
         for (int index = 1; index < segments.size(); index++) {
            if (((SpeedSegment)segments.get(index)).startTimeMs < previousEnd) {
               overlapping = true;
               break;
            }

            previousEnd = ((SpeedSegment)segments.get(index)).endTimeMs;
         }
      }

      ArgumentChecks.checkArgument(!overlapping);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires an exact class match rather than instanceof.
            if (SlowMotionSegmentList.class == otherClass) {
               SlowMotionSegmentList that = (SlowMotionSegmentList)other;
               return this.segments.equals(that.segments);
            }
         }

         return false;
      }
   }

   @Override
   public final Format2 getDrmInitData() {
      return null;
   }

   @Override
   public final byte[] getExtraData() {
      return null;
   }

   @Override
   public final int hashCode() {
      return this.segments.hashCode();
   }

   @Override
   public final void populateMediaPlaylistUrls(Output output) {
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SlowMotion: segments=");
      builder.append(this.segments);
      return builder.toString();
   }
}
