/*
 * Immutable status record for an asset pack: status, error and reason codes, total and transferred
 * bytes, pack name, locale, and update and transfer values. It serializes itself in the SafeParcel
 * field-numbered format, writing the nine values under ids 1 to 9 in declaration order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PackInfo extends AbstractSafeParcelable {
   /**
    * Reading back from a Parcel is handled by a SafeParcelCreator constructed with the value 16.
    */
   public static final Parcelable.Creator<PackInfo> CREATOR = new SafeParcelCreator(16);
   public final int statusCode;
   public final int errorCode;
   public final int reason;
   public final long bytesTotal;
   public final long bytesTransferred;
   public final String packName;
   public final String locale;
   public final int updateStatus;
   public final int transferProgress;

   public PackInfo(
      int statusCode,
      int errorCode,
      int reason,
      long bytesTotal,
      long bytesTransferred,
      String packName,
      String locale,
      int updateStatus,
      int transferProgress
   ) {
      this.statusCode = statusCode;
      this.errorCode = errorCode;
      this.reason = reason;
      this.bytesTotal = bytesTotal;
      this.bytesTransferred = bytesTransferred;
      this.packName = packName;
      this.locale = locale;
      this.updateStatus = updateStatus;
      this.transferProgress = transferProgress;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // beginObjectHeader returns the header position, which finishObjectHeader needs to record
      // the total length, so every field write must come between the two calls.
      int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, this.statusCode);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 2, this.errorCode);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 3, this.reason);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 4, this.bytesTotal);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 5, this.bytesTransferred);
      // With false, a null string is left out of the parcel instead of being written as an
      // explicit null field.
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 6, this.packName, false);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 7, this.locale, false);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 8, this.updateStatus);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 9, this.transferProgress);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, headerStart);
   }
}
