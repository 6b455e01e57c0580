/*
 * Immutable save request pairing an episode, a key and nullable metadata with a forced flag and a
 * callback. copy$default builds a variant with a new callback and possibly a reset forced flag.
 * equals and hashCode use all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRequest {
   public final EpisodeKind episode;
   public final String key;
   public final MobileMessageSpec meta;
   public final boolean isForced;
   public final SaveCallback callback;

   public SaveRequest(EpisodeKind episode, String key, MobileMessageSpec meta, boolean isForced, SaveCallback callback) {
      this.episode = episode;
      this.key = key;
      this.meta = meta;
      this.isForced = isForced;
      this.callback = callback;
   }

   /**
    * episode, key and meta always come from the source. A set bit 8 keeps isForced, otherwise it
    * becomes false, and a set bit 16 keeps the callback, otherwise the argument is used. Example:
    * mask 8 keeps isForced and swaps in the new callback.
    */
   public static SaveRequest copy$default(SaveRequest source, SaveCallback callback, int mask) {
      EpisodeKind episode = source.episode;
      String key = source.key;
      MobileMessageSpec meta = source.meta;
      boolean isForced = (mask & 8) != 0 ? source.isForced : false;
      SaveCallback newCallback = (mask & 16) != 0 ? source.callback : callback;
      return new SaveRequest(episode, key, meta, isForced, newCallback);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveRequest)) {
         return false;
      } else {
         SaveRequest that = (SaveRequest)other;
         // episode is compared by identity, not by equals.
         if (this.episode != that.episode) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.meta, that.meta)) {
            return false;
         } else if (this.isForced != that.isForced) {
            return false;
         } else {
            return Intrinsics.areEqual(this.callback, that.callback);
         }
      }
   }

   @Override
   public final int hashCode() {
      // episode and callback are dereferenced without null checks, so both must be non-null; a
      // null meta adds 0.
      int result = this.episode.hashCode() * 31;
      result = HashHelpers.combine(this.key, result, 31);
      MobileMessageSpec meta = this.meta;
      result = ((result + (meta == null ? 0 : meta.hashCode())) * 31 + (this.isForced ? 1231 : 1237)) * 31;
      return this.callback.hashCode() + result;
   }
}
