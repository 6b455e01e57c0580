/*
 * Describes a subscriber growth rate option as a value. The fields passed to the superclass are
 * also kept here and drive equality, hashing and parceling, with lower and upper as optional
 * bounds.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriberGrowthRate extends AbstractOptionBase {
   public static final Parcelable.Creator<SubscriberGrowthRate> CREATOR = new ParcelFactory(10);
   public final String name;
   public final int minValue;
   public final int rate;
   public final Integer lower;
   public final Integer upper;
   public final boolean active;

   public SubscriberGrowthRate(String name, int minValue, int rate, Integer lower, Integer upper, boolean active) {
      // The superclass receives rate boxed, a fixed false flag and the key subscriber_growth_rate,
      // with upper passed last.
      super(name, minValue, Integer.valueOf(rate), lower, false, "subscriber_growth_rate", active, upper);
      this.name = name;
      this.minValue = minValue;
      this.rate = rate;
      this.lower = lower;
      this.upper = upper;
      this.active = active;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriberGrowthRate)) {
         return false;
      } else {
         SubscriberGrowthRate that = (SubscriberGrowthRate)other;
         // Name and bounds are compared with Intrinsics.areEqual, so two null bounds count as
         // equal.
         return Intrinsics.areEqual(this.name, that.name)
            && this.minValue == that.minValue
            && this.rate == that.rate
            && Intrinsics.areEqual(this.lower, that.lower)
            && Intrinsics.areEqual(this.upper, that.upper)
            && this.active == that.active;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. A null bound contributes 0, and
      // active contributes 1231 or 1237, the values Boolean.hashCode uses.
      int result = ((this.name.hashCode() * 31 + this.minValue) * 31 + this.rate) * 31;
      Integer lower = this.lower;
      int upperHash = 0;
      int lowerHash;
      if (lower == null) {
         lowerHash = 0;
      } else {
         lowerHash = lower.hashCode();
      }

      result = (result + lowerHash) * 31;
      Integer upper = this.upper;
      if (upper != null) {
         upperHash = upper.hashCode();
      }

      return (result + upperHash) * 31 + (this.active ? 1231 : 1237);
   }

   /**
    * Each bound is written as a presence int, 0 or 1, followed by its value when present, so a
    * reader must follow the same order: name, minValue, rate, lower, upper, active. E.g. lower
    * null and upper 5 write 0, 1, 5.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeInt(this.minValue);
      dest.writeInt(this.rate);
      Integer value = this.lower;
      if (value == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(value);
      }

      value = this.upper;
      if (value == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(value);
      }

      dest.writeInt(this.active ? 1 : 0);
   }
}
