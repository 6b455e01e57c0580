/*
 * Holds the track types, track groups, format support table, selection indices and unmapped group
 * for a track mapping, with the number of track types computed once.
 */
package app.core;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackGroupInfo {
   public final int trackTypeCount;
   public final int[] trackTypes;
   public final TrackGroupArray[] trackGroups;
   public final int[][][] formatSupport;
   public final int[] trackSelectionIndices;
   public final TrackGroupArray unmappedGroup;

   public TrackGroupInfo(int[] trackTypes, TrackGroupArray[] trackGroups, int[] trackSelectionIndices, int[][][] formatSupport, TrackGroupArray unmappedGroup) {
      this.trackTypes = trackTypes;
      this.trackGroups = trackGroups;
      this.formatSupport = formatSupport;
      this.trackSelectionIndices = trackSelectionIndices;
      this.unmappedGroup = unmappedGroup;
      // Taken from trackTypes.length, so a null trackTypes throws NullPointerException. The arrays
      // are kept by reference, and later changes to them show through.
      this.trackTypeCount = trackTypes.length;
   }
}
