// Stand-in for the maker's core library (com.spotify.core.core.DeviceType): the kind of device, as its wire value.
package com.spotify.core.core;

public enum DeviceType {
  SMARTPHONE(0),
  TABLET(1);

  private final int value;

  DeviceType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
