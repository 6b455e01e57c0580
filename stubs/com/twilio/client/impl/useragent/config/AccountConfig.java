// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.config.AccountConfig (not in the tree): the
// settings of one SIP account, named by its SIP id.
package com.twilio.client.impl.useragent.config;

import com.twilio.client.impl.session.CredentialInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AccountConfig {
  private final String id;
  private final List<CredentialInfo> credentials;
  private final boolean allowContactRewrite;
  private final TransportConfig transportConfig;
  private final String registrarUri;
  private final Map<String, String> headers;
  private final int registerTimeout;
  private final int refreshMargin;
  private final int retryInterval;
  private final boolean registerOnAdd;

  public AccountConfig(String id, List<CredentialInfo> credentials, boolean allowContactRewrite,
      TransportConfig transportConfig) {
    this(id, credentials, allowContactRewrite, transportConfig, null, Collections.<String, String>emptyMap(), 0, 0, 0,
        false);
  }

  public AccountConfig(String id, List<CredentialInfo> credentials, boolean allowContactRewrite,
      TransportConfig transportConfig, String registrarUri, Map<String, String> headers, int registerTimeout,
      int refreshMargin, int retryInterval, boolean registerOnAdd) {
    this.id = id;
    this.credentials = credentials;
    this.allowContactRewrite = allowContactRewrite;
    this.transportConfig = transportConfig;
    this.registrarUri = registrarUri;
    this.headers = headers;
    this.registerTimeout = registerTimeout;
    this.refreshMargin = refreshMargin;
    this.retryInterval = retryInterval;
    this.registerOnAdd = registerOnAdd;
  }

  public String getId() { return id; }
}
