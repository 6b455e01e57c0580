// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.ClientInfo): who asks to sign in (the
// client id and the device id).
package com.spotify.login5.v3.proto;

import standin.StandInMessage;

public final class ClientInfo extends StandInMessage {
  private String deviceId = "";
  private String clientId = "";

  public static Builder h() { return new Builder(new ClientInfo()); }

  /** Sets the device id. */
  public static void f(ClientInfo m, String deviceId) { m.deviceId = deviceId; }

  /** Sets the client id. */
  public static void g(ClientInfo m, String clientId) { m.clientId = clientId; }

  public String getDeviceId() { return deviceId; }

  public String getClientId() { return clientId; }
}
