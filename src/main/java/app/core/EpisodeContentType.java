/*
 * Three content kinds; ENTRIES lists them in declaration order, so UNSPECIFIED has ordinal 0.
 */
package app.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum EpisodeContentType {
   EPISODE_CONTENT_TYPE_UNSPECIFIED,
   EPISODE_CONTENT_TYPE_AUDIO,
   EPISODE_CONTENT_TYPE_VIDEO;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
