/*
 * Stateless Linkable for the email notification settings page, exposed as one INSTANCE. It reports
 * a fixed path and a fixed URI, and hands priority and navigation target to UiHelpers6. Parceling
 * writes only the int 1, because there is no field to save.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationSettingsLink implements Linkable {
   public static final String PATH;
   public static final NotificationSettingsLink INSTANCE = new NotificationSettingsLink();
   public static final Parcelable.Creator<NotificationSettingsLink> CREATOR = new ParcelCreator7(13);

   static {
      // loads the priority enum before the path is set
      PageIdentifier priority = PageIdentifier.AAA_CON;
      PATH = "s4p/settings/email-notification";
   }

   @Override
   public String path() {
      return PATH;
   }

   @Override
   public PageIdentifier priority() {
      return UiHelpers6.fromKey(this);
   }

   @Override
   public NavigationTarget navigationTarget() {
      return UiHelpers6.readFromBundle(this);
   }

   @Override
   public String uri() {
      return "spotify:s4p:email-preferences";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
   }
}
