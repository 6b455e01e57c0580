// Stand-in for the Twilio Client SDK's com.twilio.client.impl.Constants (not in the tree): the client's name and
// protocol version, the registration settings, and the call-control and event-stream hosts. The hosts are settings
// (system properties twilio.callControlHost, twilio.matrixHost), local by default, so no run reaches a service.
package com.twilio.client.impl;

import com.twilio.client.impl.net.EventStream;

import java.util.EnumSet;

public final class Constants {
  public static final int REGISTER_TIMEOUT = 600;
  public static final int REGISTER_REFRESH_MARGIN = 30;
  public static final int REGISTER_RETRY_INTERVAL = 30;
  public static final boolean REGISTER_ON_ACCT_ADD_ENABLE = false;
  public static final boolean ALLOW_CONTACT_REWRITE_ENABLE = false;

  private Constants() {}

  public static String getClientString() {
    return "twilio-client-android";
  }

  public static int getClientProtoVersion() {
    return 2;
  }

  public static String getCallControlHost() {
    return System.getProperty("twilio.callControlHost", "localhost");
  }

  public static int getCallControlPort(boolean tls) {
    return tls ? 5061 : 5060;
  }

  public static String[] getRegisterCommonNames() {
    return new String[] {matrixHost()};
  }

  public static String buildMatrixUrl(String accountSid, String clientName, String capabilityToken) {
    return buildMatrixUrl(accountSid, clientName, capabilityToken, EnumSet.noneOf(EventStream.Feature.class));
  }

  public static String buildMatrixUrl(String accountSid, String clientName, String capabilityToken,
      EnumSet<EventStream.Feature> features) {
    StringBuilder url = new StringBuilder("https://").append(matrixHost()).append("/")
        .append(android.net.Uri.encode(accountSid)).append('/').append(android.net.Uri.encode(clientName))
        .append("?AccessToken=").append(android.net.Uri.encode(capabilityToken));
    for (EventStream.Feature feature : features) {
      url.append("&feature=").append(feature);
    }
    return url.toString();
  }

  private static String matrixHost() {
    return System.getProperty("twilio.matrixHost", "localhost");
  }
}
