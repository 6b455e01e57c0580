/*
 * A Parcelable holding a device's capability token, its incoming PendingIntent and its
 * event-stream features, so they can be written to a Parcel and rebuilt from one. Features are
 * kept as an array for writeParcelableArray. Writing and reading follow the same order: token,
 * then intent, then features.
 */
package com.twilio.client.impl;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.twilio.client.impl.net.EventStream;

import java.util.EnumSet;

class DeviceStateInfo implements Parcelable {
  public static final Creator<DeviceStateInfo> CREATOR = new Creator<DeviceStateInfo>() {
    @Override
    public DeviceStateInfo createFromParcel(Parcel parcel) {
      return new DeviceStateInfo(parcel);
    }

    @Override
    public DeviceStateInfo[] newArray(int size) {
      return new DeviceStateInfo[size];
    }
  };

  String capabilityToken;
  PendingIntent incomingIntent;
  /**
   * An array copy of the EnumSet, in the enum's declaration order because that is the order
   * EnumSet iterates in.
   */
  EventStream.Feature[] features;

  DeviceStateInfo(String capabilityToken, PendingIntent incomingIntent,
      EnumSet<EventStream.Feature> features) {
    this.capabilityToken = capabilityToken;
    this.incomingIntent = incomingIntent;
    setFeatures(features);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setFeatures(EnumSet<EventStream.Feature> featuresSet) {
    // featuresSet must be non-null, and an empty set gives a zero-length array.
    features = new EventStream.Feature[featuresSet.size()];
    featuresSet.toArray(features);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(capabilityToken);
    // The static helper also writes a null intent, so the reader below gets null back.
    PendingIntent.writePendingIntentOrNullToParcel(incomingIntent, dest);
    dest.writeParcelableArray(features, 0);
  }

  private DeviceStateInfo(Parcel in) {
    capabilityToken = in.readString();
    incomingIntent = PendingIntent.readPendingIntentOrNullFromParcel(in);
    // Uses Feature's class loader so the array entries can be re-created.
    Parcelable[] tempFeatures = in
        .readParcelableArray(EventStream.Feature.class.getClassLoader());
    // The array is sized to every entry read, and entries that are not Features are skipped. For
    // example, 3 entries with 1 non-Feature give length 3 with a null last slot.
    features = new EventStream.Feature[tempFeatures != null ? tempFeatures.length : 0];
    if (tempFeatures != null) {
      int index = 0;
      for (Parcelable parcelable : tempFeatures) {
        if (parcelable instanceof EventStream.Feature) {
          features[index++] = (EventStream.Feature) parcelable;
        }
      }
    }
  }

}
