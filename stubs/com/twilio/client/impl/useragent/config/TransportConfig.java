// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.config.TransportConfig (not in the tree): a
// SIP transport's port, quality-of-service type and TLS settings.
package com.twilio.client.impl.useragent.config;

public class TransportConfig {
  public enum QosType { BEST_EFFORT, BACKGROUND, VIDEO, VOICE, CONTROL }

  public static class TLSSettings {
    public enum SSLMethod { UNSPECIFIED, SSLV2, SSLV3, SSLV23, TLSV1 }

    public SSLMethod sslMethod = SSLMethod.UNSPECIFIED;
  }

  public final int port;
  public final QosType qosType;
  public final TLSSettings tlsSettings;

  public TransportConfig() {
    this(0, QosType.BEST_EFFORT, null);
  }

  public TransportConfig(TLSSettings tlsSettings) {
    this(0, QosType.BEST_EFFORT, tlsSettings);
  }

  public TransportConfig(int port, QosType qosType) {
    this(port, qosType, null);
  }

  private TransportConfig(int port, QosType qosType, TLSSettings tlsSettings) {
    this.port = port;
    this.qosType = qosType;
    this.tlsSettings = tlsSettings;
  }
}
