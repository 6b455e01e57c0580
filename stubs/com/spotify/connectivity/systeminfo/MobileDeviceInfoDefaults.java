// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.systeminfo.MobileDeviceInfoDefaults): a device
// info with the default values (a phone).
package com.spotify.connectivity.systeminfo;

import com.spotify.connectivity.MobileDeviceInfo;

public final class MobileDeviceInfoDefaults {
  private MobileDeviceInfoDefaults() {}

  public static MobileDeviceInfo defaults() {
    return new MobileDeviceInfo();
  }
}
