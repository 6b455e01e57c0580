/*
 * Parcelable UI state made of two booleans, a payload, optional text and an optional count. equals
 * and hashCode compare every field, while sameValueAs gives a looser comparison of the payload
 * alone. writeToParcel fixes the wire order that any reader must follow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState3 implements Parcelable {
   public static final Parcelable.Creator<ParcelableState3> CREATOR = new ParcelFactory(18);
   public final Integer count;
   public final boolean checked;
   public final boolean flag;
   public final String text;
   public final ParcelablePayload2 value;

   public ParcelableState3(boolean flag, ParcelablePayload2 value, String text, boolean checked, Integer count) {
      this.flag = flag;
      this.value = value;
      this.text = text;
      this.checked = checked;
      this.count = count;
   }

   public final boolean sameValueAs(ParcelableState3 other) {
      ParcelablePayload2 own = this.value;
      ParcelablePayload2 theirs = other.value;
      // PayloadItem payloads match on key alone, so two items with the same key but other
      // differing fields count as the same. A PayloadItem never matches a payload of another type.
      if (own instanceof PayloadItem) {
         return theirs instanceof PayloadItem ? Intrinsics.areEqual(((PayloadItem)own).key, ((PayloadItem)theirs).key) : false;
      } else {
         return Intrinsics.areEqual(own, theirs);
      }
   }

   @Override
   public final int describeContents() {
      // 0 declares that the written contents hold no file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParcelableState3)) {
         return false;
      } else {
         ParcelableState3 state = (ParcelableState3)other;
         if (this.flag != state.flag) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, state.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, state.text)) {
            return false;
         } else if (this.checked != state.checked) {
            return false;
         } else {
            return Intrinsics.areEqual(this.count, state.count);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = (this.flag ? 1231 : 1237) * 31;
      // value is dereferenced here, so it must be non-null; a null count contributes 0.
      int withValue = (this.value.hashCode() + hash) * 31;
      int withText = HashUtils.combine(this.text, withValue, 31);
      int withChecked = ((this.checked ? 1231 : 1237) + withText) * 31;
      Integer count = this.count;
      return withChecked + (count == null ? 0 : count.hashCode());
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      byte flagValue;
      if (this.flag) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      // Booleans are written as the ints 1 or 0, in the order flag, value, text, checked, count.
      parcel.writeInt(flagValue);
      parcel.writeParcelable(this.value, flags);
      parcel.writeString(this.text);
      byte checkedValue;
      if (this.checked) {
         checkedValue = 1;
      } else {
         checkedValue = 0;
      }

      parcel.writeInt(checkedValue);
      // count is written as a presence marker and then the value: null gives 0 alone, while a
      // count of 0 gives 1 then 0, which keeps null and zero distinct.
      if (this.count == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(this.count);
      }
   }
}
