// Stand-in for the Twilio Client SDK's com.twilio.client.impl.net.HttpHelper (not in the tree): the SDK's shared
// HTTP client, which holds no connections here, so shutting it down has nothing to close.
package com.twilio.client.impl.net;

public final class HttpHelper {
  private HttpHelper() {}

  public static void shutdown() {}
}
