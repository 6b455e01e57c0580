package com.twilio.client;

public final class R {
  private R() {}

  public static final class raw {
    private raw() {}

    public static final int disconnect = 2131755031;
    public static final int incoming = 2131755034;
    public static final int outgoing = 2131755035;
  }
}
