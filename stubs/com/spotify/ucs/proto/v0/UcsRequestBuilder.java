// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.UcsRequestBuilder): builds a
// UcsRequest.
package com.spotify.ucs.proto.v0;

public final class UcsRequestBuilder {
  private UcsRequest.CallerInfo callerInfo;
  private Object resolveRequest;
  private UcsRequest.AccountAttributesRequest accountAttributesRequest;

  public UcsRequestBuilder setCallerInfo(CallerInfoBuilder callerInfo) {
    this.callerInfo = callerInfo.build();
    return this;
  }

  public UcsRequestBuilder setResolveRequest(Object resolveRequest) {
    this.resolveRequest = resolveRequest;
    return this;
  }

  public UcsRequestBuilder setAccountAttributesRequest(UcsRequest.AccountAttributesRequest request) {
    this.accountAttributesRequest = request;
    return this;
  }

  public UcsRequest build() {
    return new UcsRequest(callerInfo, resolveRequest, accountAttributesRequest);
  }
}
