// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.Utils (not in the tree): checks that a
// string is a SIP URI (sip:user@host[:port][;params]).
package com.twilio.client.impl.useragent;

import java.util.regex.Pattern;

public final class Utils {
  private static final Pattern SIP_URI = Pattern.compile("sips?:[^@\\s]+@[^@\\s:;]+(:\\d+)?(;[^\\s]*)?");

  private Utils() {}

  public static boolean verifyUrl(String uri) {
    return uri != null && SIP_URI.matcher(uri).matches();
  }
}
