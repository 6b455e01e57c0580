/*
 * Describes the podcast profile settings page as a parcelable singleton with a fixed path and uri.
 * Logging metadata and consent type are delegated to UiHelpers6, and the parcel carries only a
 * constant int because there are no instance fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastProfileSetting implements Linkable {
   public static final PodcastProfileSetting INSTANCE = new PodcastProfileSetting();
   public static final String path = "s4p/settings/podcast/profile";
   public static final String uri = "spotify:s4p:podcast-profile";
   public static final Parcelable.Creator<PodcastProfileSetting> CREATOR;

   static {
      PageIdentifier priority = PageIdentifier.AAA_CON;
      CREATOR = new ModelCreator2(11);
   }

   public LoggingMetadata getLoggingMetadata() {
      // Passes this object to UiHelpers6, so the result depends on the constant path and uri.
      return UiHelpers6.readFromBundle((Linkable)this);
   }

   public PageIdentifier getConsentType() {
      return UiHelpers6.fromKey((Linkable)this);
   }

   public String getPath() {
      return path;
   }

   public int describeContents() {
      return 0;
   }

   public String getUri() {
      return uri;
   }

   public void writeToParcel(Parcel dest, int flags) {
      // No fields are carried, so a single constant int is written.
      dest.writeInt(1);
   }
}
