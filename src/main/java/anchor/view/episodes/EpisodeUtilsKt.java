/*
 * Names an episode's media type as video or audio.
 */
package anchor.view.episodes;

import anchor.api.model.Episode;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeUtilsKt {
   public static final String mediaType(Episode episode) {
      String type;
      // Using areEqual means a null flag, like false, gives audio.
      if(Intrinsics.areEqual(episode.isVideoEpisode(), Boolean.valueOf(true))) {
         type = "video";
      } else {
         type = "audio";
      }

      return type;
   }
}
