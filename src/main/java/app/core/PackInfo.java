package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout is fixed by the field ids 1 to 9 and the sizes given in each header. Ints use
 * 4 bytes and longs use 8.
 */
public final class PackInfo extends AbstractSafeParcelable {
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
      // Every field below must be written after this call and before finishObjectHeader, which
      // gets the position returned here.
      int headerStart = ComposeUpdater.beginObjectHeader(out, 20293);
      // Changing an id or a declared size changes what a reader of this parcel gets. Keep each
      // header's size equal to the bytes written right after it.
      ComposeUpdater.writeHeader(out, 1, 4);
      out.writeInt(this.statusCode);
      ComposeUpdater.writeHeader(out, 2, 4);
      out.writeInt(this.errorCode);
      ComposeUpdater.writeHeader(out, 3, 4);
      out.writeInt(this.reason);
      ComposeUpdater.writeHeader(out, 4, 8);
      out.writeLong(this.bytesTotal);
      ComposeUpdater.writeHeader(out, 5, 8);
      out.writeLong(this.bytesTransferred);
      // Strings go through writeString, which writes its own header, so no size is given here.
      ComposeUpdater.writeString(out, 6, this.packName);
      ComposeUpdater.writeString(out, 7, this.locale);
      ComposeUpdater.writeHeader(out, 8, 4);
      out.writeInt(this.updateStatus);
      ComposeUpdater.writeHeader(out, 9, 4);
      out.writeInt(this.transferProgress);
      ComposeUpdater.finishObjectHeader(out, headerStart);
   }
}
