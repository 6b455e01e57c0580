// Stand-in for the maker's event contexts (com.spotify.contexts.DeviceAndroid): the device context that events carry;
// it holds what the callers set and writes and parses its wire form, so a stored context reads back.
package com.spotify.contexts;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import standin.StandInMessage;

/**
 * Fields are set through static setters that take the message, and only deviceId has a getter.
 * write emits a field only when it differs from its default (empty string, zero, false), under
 * field numbers 1 to 13 in the order the setters are declared. read fills those same numbers and
 * returns false for any other number. A message whose fields are all defaults therefore writes no
 * bytes at all.
 */
public final class DeviceAndroid extends StandInMessage {
  private String manufacturer = "", osVersion = "", model = "", deviceId = "";
  private int apiLevel, screenWidth, screenHeight, screenDensity, smallestScreenWidthDp, stableDensity;
  private float scaleValue;
  private boolean isWatch, isAutomotive;

  public static Builder newBuilder() { return new Builder(new DeviceAndroid()); }

  public static void setManufacturer(DeviceAndroid m, String v) { m.manufacturer = v; }
  public static void setOsVersion(DeviceAndroid m, String v) { m.osVersion = v; }
  public static void setApiLevel(DeviceAndroid m, int v) { m.apiLevel = v; }
  public static void setModel(DeviceAndroid m, String v) { m.model = v; }
  public static void setDeviceId(DeviceAndroid m, String v) { m.deviceId = v; }
  public static void setScreenWidth(DeviceAndroid m, int v) { m.screenWidth = v; }
  public static void setScreenHeight(DeviceAndroid m, int v) { m.screenHeight = v; }
  public static void setScreenDensity(DeviceAndroid m, int v) { m.screenDensity = v; }
  public static void setSmallestScreenWidthDp(DeviceAndroid m, int v) { m.smallestScreenWidthDp = v; }
  public static void setStableDensity(DeviceAndroid m, int v) { m.stableDensity = v; }
  public static void setScaleValue(DeviceAndroid m, float v) { m.scaleValue = v; }
  public static void setIsWatch(DeviceAndroid m, boolean v) { m.isWatch = v; }
  public static void setIsAutomotive(DeviceAndroid m, boolean v) { m.isAutomotive = v; }

  public String getDeviceId() { return deviceId; }

  public static DeviceAndroid parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parse(new DeviceAndroid(), data.toByteArray());
  }

  public static DeviceAndroid parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parse(new DeviceAndroid(), data);
  }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (!manufacturer.isEmpty()) out.writeString(1, manufacturer);
    if (!osVersion.isEmpty()) out.writeString(2, osVersion);
    if (apiLevel != 0) out.writeInt32(3, apiLevel);
    if (!model.isEmpty()) out.writeString(4, model);
    if (!deviceId.isEmpty()) out.writeString(5, deviceId);
    if (screenWidth != 0) out.writeInt32(6, screenWidth);
    if (screenHeight != 0) out.writeInt32(7, screenHeight);
    if (screenDensity != 0) out.writeInt32(8, screenDensity);
    if (smallestScreenWidthDp != 0) out.writeInt32(9, smallestScreenWidthDp);
    if (stableDensity != 0) out.writeInt32(10, stableDensity);
    if (scaleValue != 0f) out.writeFloat(11, scaleValue);
    if (isWatch) out.writeBool(12, true);
    if (isAutomotive) out.writeBool(13, true);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    switch (field) {
      case 1: manufacturer = in.readString(); return true;
      case 2: osVersion = in.readString(); return true;
      case 3: apiLevel = in.readInt32(); return true;
      case 4: model = in.readString(); return true;
      case 5: deviceId = in.readString(); return true;
      case 6: screenWidth = in.readInt32(); return true;
      case 7: screenHeight = in.readInt32(); return true;
      case 8: screenDensity = in.readInt32(); return true;
      case 9: smallestScreenWidthDp = in.readInt32(); return true;
      case 10: stableDensity = in.readInt32(); return true;
      case 11: scaleValue = in.readFloat(); return true;
      case 12: isWatch = in.readBool(); return true;
      case 13: isAutomotive = in.readBool(); return true;
      default: return false;
    }
  }
}
