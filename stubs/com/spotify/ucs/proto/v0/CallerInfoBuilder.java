// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.CallerInfoBuilder): builds the
// caller part of a UcsRequest.
package com.spotify.ucs.proto.v0;

public final class CallerInfoBuilder {
  private String clientVersion = "";
  private String clientPlatform = "";
  private Object trigger;

  /** Sets the client version: this stand-in's client reports its Android release. */
  public CallerInfoBuilder applyClientVersion() {
    clientVersion = String.valueOf(android.os.Build.VERSION.RELEASE);
    return this;
  }

  /** Sets the client platform: Android. */
  public CallerInfoBuilder applyClientPlatform() {
    clientPlatform = "android";
    return this;
  }

  public CallerInfoBuilder setTrigger(Object trigger) {
    this.trigger = trigger;
    return this;
  }

  public UcsRequest.CallerInfo build() {
    return new UcsRequest.CallerInfo(clientVersion, clientPlatform, trigger);
  }
}
