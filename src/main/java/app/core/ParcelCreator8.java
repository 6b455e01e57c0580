package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Builds one of many parcelable types, chosen by type. Each case must read values in exactly the
 * order they were written. createFromParcel and newArray must map every code to the same class.
 */
public final class ParcelCreator8 implements Parcelable.Creator {
  
  public final int type;
  
  public ParcelCreator8(int type) {
    this.type = type;
  }
  
  @Override
  public final Object createFromParcel(Parcel in) {
    switch (type) {
      case 1: {
        String name = in.readString();
        boolean explicit = in.readInt() != 0;
        Icon2 artwork = in.readParcelable(PlayableItem3.class.getClassLoader());
        return new PlayableItem3(name, explicit, artwork);
      }
      case 4:
        in.readInt();
        return DefaultState.INSTANCE;
      default:
        // The other kinds' types are in no compiled file: ParcelCreator8Rest.java (left out) holds their cases.
        throw new IllegalArgumentException("ParcelCreator8 kind " + type);
    }
  }
  
  @Override
  public final Object[] newArray(int size) {
    // This mapping must match createFromParcel: 28 gives SelectionPageModel and unknown codes give
    // DetailWrapper.
    switch (type) {
      case 1:
        return new PlayableItem3[size];
       case 4:
        return new DefaultState[size];
      default:
        // The other kinds' types are in no compiled file: ParcelCreator8Rest.java (left out) holds their cases.
        throw new IllegalArgumentException("ParcelCreator8 kind " + type);
    } 
  }
}
