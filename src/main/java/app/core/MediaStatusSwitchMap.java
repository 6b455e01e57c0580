/*
 * Builds a table that maps each MediaStatus ordinal to a case number from 1 to 7, for switch
 * statements over that enum. A slot stays 0 for any constant not assigned here.
 */
package app.core;

public abstract class MediaStatusSwitchMap {
   public static final int[] $SwitchMap$app$core$MediaStatus;

   static {
      // The table is sized by the enum's constant count at run time, so every ordinal is a valid
      // index.
      int[] mapping = new int[MediaStatus.values().length];
      // Each assignment has its own try, so a constant missing at run time raises NoSuchFieldError
      // and leaves only its slot at 0 while the remaining entries are still filled.
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_UNSPECIFIED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_REQUESTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_UPLOADED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_PROCESSING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_UPLOADING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_PROCESSED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_FAILED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$core$MediaStatus = mapping;
   }
}
