/*
 * Decodes icon singletons from a Parcel by creator index and builds typed arrays for them.
 * createFromParcel and newArray switch on the same set of indexes, and both switches must map each
 * index to the same icon type, or a parcel could yield objects whose type differs from the array
 * built for them. No branch decodes any fields: each one consumes one int and returns the type's
 * shared instance.
 */
package app.core;

import android.os.Parcel;

/**
 * ParcelCreator3's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator3 so that
 * ParcelCreator3 compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into
 * ParcelCreator3 when its type comes into the build.
 */
final class ParcelCreator3Rest {
   /**
    * Every branch reads exactly one int, whatever the index, so the parcel position moves past one
    * int. Dropping that read would shift every later read in the parcel. The int's value itself is
    * ignored.
    */
   static Object createFromParcel(int creatorIndex, Parcel in) {
      Object icon;
      switch(creatorIndex) {
      case 0:
         in.readInt();
         icon = CheckIcon.INSTANCE;
         break;
      case 1:
         in.readInt();
         icon = ChevronLeftIcon.INSTANCE;
         break;
      case 3:
         in.readInt();
         icon = CloseIcon.INSTANCE;
         break;
      case 4:
         in.readInt();
         icon = DownloadIcon.INSTANCE;
         break;
      case 6:
         in.readInt();
         icon = ExclamationIcon.INSTANCE;
         break;
      case 9:
         in.readInt();
         icon = GearIcon.INSTANCE;
         break;
      case 10:
         in.readInt();
         icon = GroupIcon.instance;
         break;
      case 11:
         in.readInt();
         icon = HeartIcon.INSTANCE;
         break;
      case 13:
         in.readInt();
         icon = HomeIcon.INSTANCE;
         break;
      case 16:
         in.readInt();
         icon = LinkIcon.INSTANCE;
         break;
      case 19:
         in.readInt();
         icon = LockIcon.INSTANCE;
         break;
      case 20:
         in.readInt();
         icon = MessageIcon.INSTANCE;
         break;
      case 21:
         in.readInt();
         icon = MicrophoneIcon.INSTANCE;
         break;
      case 24:
         in.readInt();
         icon = MusicIcon.INSTANCE;
         break;
      case 27:
         in.readInt();
         icon = PauseIcon.INSTANCE;
         break;
      // Any index without a case lands here, such as 2, 5, 28 or a negative index, so an unknown
      // index still yields PlayIcon rather than throwing.
      default:
         in.readInt();
         icon = PlayIcon.INSTANCE;
      }

      return icon;
   }

   /**
    * The array's element type must match what createFromParcel returns for the same index; for
    * example, index 9 gives GearIcon there and GearIcon[] here, and unlisted indexes give
    * PlayIcon[].
    */
   static Object[] newArray(int creatorIndex, int size) {
      Object[] array;
      switch(creatorIndex) {
      case 0:
         array = new CheckIcon[size];
         break;
      case 1:
         array = new ChevronLeftIcon[size];
         break;
      case 3:
         array = new CloseIcon[size];
         break;
      case 4:
         array = new DownloadIcon[size];
         break;
      case 6:
         array = new ExclamationIcon[size];
         break;
      case 9:
         array = new GearIcon[size];
         break;
      case 10:
         array = new GroupIcon[size];
         break;
      case 11:
         array = new HeartIcon[size];
         break;
      case 13:
         array = new HomeIcon[size];
         break;
      case 16:
         array = new LinkIcon[size];
         break;
      case 19:
         array = new LockIcon[size];
         break;
      case 20:
         array = new MessageIcon[size];
         break;
      case 21:
         array = new MicrophoneIcon[size];
         break;
      case 24:
         array = new MusicIcon[size];
         break;
      case 27:
         array = new PauseIcon[size];
         break;
      default:
         array = new PlayIcon[size];
      }

      return array;
   }
}
