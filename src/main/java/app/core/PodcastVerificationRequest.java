/*
 * Describes a podcast-verification request that wraps a VerificationPayload together with a fixed
 * path and event name. Equality, hashing and parceling all use the payload alone, so two requests
 * with equal payloads are interchangeable. The network request and the permission lookup are
 * delegated to UiHelpers6, which receives this instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastVerificationRequest implements Linkable {
   /**
    * writeToParcel writes only the payload, so the reader must read back exactly the payload's
    * layout.
    */
   public static final Parcelable.Creator<PodcastVerificationRequest> CREATOR = new ModelCreator2(25);
   public final VerificationPayload payload;
   public final String path;
   public final String eventName;

   public PodcastVerificationRequest(VerificationPayload payload) {
      this.payload = payload;
      PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
      // Both strings are the same for every instance: the path is
      // "s4p/claim-podcast/podcast-verification" and the event name is
      // "spotify:s4p:podcast-verification".
      StringBuilder builder = new StringBuilder();
      builder.append("s4p/claim-podcast/");
      builder.append("podcast-verification");
      this.path = builder.toString();
      this.eventName = "spotify:s4p:" + "podcast-verification";
   }

   @Override
   public final NetworkRequest toNetworkRequest() {
      return UiHelpers6.readFromBundle(this);
   }

   @Override
   public final PageIdentifier getPermission() {
      return UiHelpers6.pageIdentifierFor(this);
   }

   @Override
   public final String getPath() {
      return this.path;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getEventName() {
      return this.eventName;
   }

   /**
    * Only the payload is compared, because path and eventName are constant for every instance.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PodcastVerificationRequest)) {
         return false;
      } else {
         PodcastVerificationRequest request = (PodcastVerificationRequest) other;
         if (!Intrinsics.areEqual(this.payload, request.payload)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Hashes the payload alone, which keeps it consistent with equals.
    */
   @Override
   public final int hashCode() {
      return this.payload.hashCode();
   }

   /**
    * Delegates entirely to the payload; path and eventName are not written.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      this.payload.writeToParcel(parcel, flags);
   }
}
