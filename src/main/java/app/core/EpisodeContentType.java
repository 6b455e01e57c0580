package app.core;

/**
 * Declaration order fixes the ordinals. ENTRIES is built once from values().
 */
public enum EpisodeContentType {
   EPISODE_CONTENT_TYPE_UNSPECIFIED,
   EPISODE_CONTENT_TYPE_AUDIO,
   EPISODE_CONTENT_TYPE_VIDEO;

   private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());
}
