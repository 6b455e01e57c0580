/*
 * Identifies one interact item for navigation and reporting. Equality, hashing and parcelling all
 * use the interactId string alone. The label is that same id, the source name is the same fixed
 * string for every instance, and the metadata and kind are computed by EpisodeResults from this
 * object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class InteractIdentifier implements Subscriber, Icon2 {
   public final String interactId;
   public final String SOURCE;
   public final String displayName;
   /**
    * The creator comes from TypedParcelCreator with 22, and writeToParcel puts only the id string
    * into the parcel.
    */
   public static final Parcelable.Creator<InteractIdentifier> CREATOR = new TypedParcelCreator(22);

   public InteractIdentifier(String interactId) {
      super();
      this.interactId = interactId;
      // This value is fixed in the constructor, so two identifiers with the same id also have the
      // same source and label.
      this.SOURCE = "s4p/interact";
      this.displayName = interactId;
   }

   @Override
   public final ReportingInfo getMetadata() {
      return EpisodeResults.metadataOf(this);
   }

   @Override
   public final String getLabel() {
      return this.displayName;
   }

   @Override
   public final PageIdentifier getKind() {
      return EpisodeResults.kindOf(this);
   }

   @Override
   public final String getSourceName() {
      return this.SOURCE;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InteractIdentifier)) {
         return false;
      } else {
         InteractIdentifier it = (InteractIdentifier)other;
         // Only the id is compared, because the other two fields are derived from it or are
         // constant.
         if (!Intrinsics.areEqual(this.interactId, it.interactId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null id, while equals would still accept a null one.
      return this.interactId.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.interactId);
   }
}
