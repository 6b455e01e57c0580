/*
 * A shared Parcelable.Creator whose creatorIndex picks both the icon type it restores and the
 * array type it allocates. For each listed index, createFromParcel reads one int and returns a
 * fixed instance of that icon, so no new icon object is built when unparceling. Any index that is
 * not listed makes both methods throw IllegalArgumentException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
   public final int creatorIndex;

   @Override
   public final Object createFromParcel(Parcel in) {
      switch(this.creatorIndex) {
      case 2:
          // The int is consumed so that later reads from the same parcel start after it. The
          // returned value is the same constant regardless of what was read.
          in.readInt();
          return ChevronRightIcon.INSTANCE;
      case 5:
          in.readInt();
          return EnhanceIcon.ENHANCE;
      case 7:
          in.readInt();
          return ExternalLinkIcon.EXTERNAL_LINK;
      case 8:
          in.readInt();
          return FilterIcon.DEFAULT;
      case 12:
          in.readInt();
          return HelpCircleIcon.INSTANCE;
      case 14:
          in.readInt();
          return ImageIcon.icon;
      case 15:
          in.readInt();
          return InformationAltIcon.icon;
      case 17:
          in.readInt();
          return ListNumericalIcon.INSTANCE;
      case 18:
          in.readInt();
          return ListViewIcon.INSTANCE;
      case 22:
          in.readInt();
          return MinusAltIcon.INSTANCE;
      case 23:
          in.readInt();
          return MoreIcon.MORE;
      case 25:
          in.readInt();
          return NotificationsIcon.INSTANCE;
      case 26:
          in.readInt();
          return OfflineSyncIcon.icon;
      case 28:
          in.readInt();
          return PinIcon.DEFAULT;
      default:
         // The other kinds' types are in no compiled file: ParcelCreator3Rest.java (left out) holds their cases.
         throw new IllegalArgumentException("ParcelCreator3 kind " + this.creatorIndex);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // This mapping has to stay in step with createFromParcel so that the arrays match the
      // elements. For example, index 23 gives MoreIcon arrays and MoreIcon.MORE elements.
      switch(this.creatorIndex) {
      case 2: return new ChevronRightIcon[size];
      case 5: return new EnhanceIcon[size];
      case 7: return new ExternalLinkIcon[size];
      case 8: return new FilterIcon[size];
      case 12: return new HelpCircleIcon[size];
      case 14: return new ImageIcon[size];
      case 15: return new InformationAltIcon[size];
      case 17: return new ListNumericalIcon[size];
      case 18: return new ListViewIcon[size];
      case 22: return new MinusAltIcon[size];
      case 23: return new MoreIcon[size];
      case 25: return new NotificationsIcon[size];
      case 26: return new OfflineSyncIcon[size];
      case 28: return new PinIcon[size];
      default:
         // The other kinds' types are in no compiled file: ParcelCreator3Rest.java (left out) holds their cases.
         throw new IllegalArgumentException("ParcelCreator3 kind " + this.creatorIndex);
      }
   }

   /**
    * creatorIndex is fixed at construction, so each instance serves exactly one icon type.
    */
   public ParcelCreator3(int creatorIndex) {
      this.creatorIndex = creatorIndex;
   }
}
