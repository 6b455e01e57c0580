// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.MobileDeviceInfo): what the device is, for the
// connectivity layer.
package com.spotify.connectivity;

public class MobileDeviceInfo {
  private int deviceType;

  public int getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;
  }
}
