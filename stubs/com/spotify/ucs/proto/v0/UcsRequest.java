// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.UcsRequest): a request for the
// remote configuration (who asks and why, what to resolve, and whether to send the account attributes).
package com.spotify.ucs.proto.v0;

public final class UcsRequest {
  final CallerInfo callerInfo;
  final Object resolveRequest;
  final AccountAttributesRequest accountAttributesRequest;

  UcsRequest(CallerInfo callerInfo, Object resolveRequest, AccountAttributesRequest accountAttributesRequest) {
    this.callerInfo = callerInfo;
    this.resolveRequest = resolveRequest;
    this.accountAttributesRequest = accountAttributesRequest;
  }

  public static UcsRequestBuilder newBuilder() { return new UcsRequestBuilder(); }

  public CallerInfo getCallerInfo() { return callerInfo; }

  public Object getResolveRequest() { return resolveRequest; }

  public boolean hasAccountAttributesRequest() { return accountAttributesRequest != null; }

  @Override
  public String toString() {
    return "UcsRequest(caller=" + callerInfo + ", resolve=" + resolveRequest + ", accountAttributes=" + hasAccountAttributesRequest() + ")";
  }

  /** Who asks: the client's version and platform, and what triggered the fetch. */
  public static final class CallerInfo {
    final String clientVersion;
    final String clientPlatform;
    final Object trigger;

    CallerInfo(String clientVersion, String clientPlatform, Object trigger) {
      this.clientVersion = clientVersion;
      this.clientPlatform = clientPlatform;
      this.trigger = trigger;
    }

    public static CallerInfoBuilder newBuilder() { return new CallerInfoBuilder(); }

    public String getClientVersion() { return clientVersion; }

    public String getClientPlatform() { return clientPlatform; }

    public Object getTrigger() { return trigger; }

    @Override
    public String toString() {
      return "CallerInfo(version=" + clientVersion + ", platform=" + clientPlatform + ", trigger=" + trigger + ")";
    }
  }

  /** Asks for the account attributes too; it has no fields. */
  public static final class AccountAttributesRequest {
    private static final AccountAttributesRequest DEFAULT_INSTANCE = new AccountAttributesRequest();

    public static AccountAttributesRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
  }
}
