// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.UcsResponseWrapper): the answer to
// a UcsRequest: a status, and the resolved configuration and account attributes, each with its own result.
package com.spotify.ucs.proto.v0;

import com.spotify.useraccount.v1.AccountAttribute;
import java.util.Collections;
import java.util.Map;

public final class UcsResponseWrapper {
  private final Object status;
  private final UcsResponse response;

  /** status: the caller's response status value (its SUCCESS means the response may be read). */
  public UcsResponseWrapper(Object status, UcsResponse response) {
    this.status = status;
    this.response = response;
  }

  public Object getStatus() { return status; }

  public UcsResponse getResponse() { return response; }

  /** The two parts of a response. */
  public static final class UcsResponse {
    private final ResolveResult resolveResult;
    private final ResolveSuccess resolveSuccess;
    private final Object resolveError;
    private final AccountAttributesResult accountAttributesResult;
    private final AccountAttributes accountAttributes;

    public UcsResponse(ResolveResult resolveResult, Object configuration, Object resolveError,
        AccountAttributesResult accountAttributesResult, Map<String, AccountAttribute> attributes) {
      this.resolveResult = resolveResult;
      this.resolveSuccess = new ResolveSuccess(configuration);
      this.resolveError = resolveError == null ? "" : resolveError;
      this.accountAttributesResult = accountAttributesResult;
      this.accountAttributes = new AccountAttributes(attributes);
    }

    public boolean hasResolve() { return resolveResult != ResolveResult.RESULT_NOT_SET; }

    public ResolveResult getResolveResult() { return resolveResult; }

    public ResolveSuccess getResolveSuccess() { return resolveSuccess; }

    public Object getResolveError() { return resolveError; }

    public AccountAttributesResult getAccountAttributesResult() { return accountAttributesResult; }

    public AccountAttributes getAccountAttributes() { return accountAttributes; }

    /** The same as getAccountAttributes(). */
    public AccountAttributes h() { return accountAttributes; }
  }

  /** A resolved configuration (its type is the resolver's Configuration message). */
  public static final class ResolveSuccess {
    private final Object configuration;

    ResolveSuccess(Object configuration) {
      this.configuration = configuration;
    }

    public boolean hasConfiguration() { return configuration != null; }

    @SuppressWarnings("unchecked")
    public <T> T getConfiguration() { return (T) configuration; }
  }

  /** The account's attributes, by name. */
  public static final class AccountAttributes {
    private final Map<String, AccountAttribute> attributes;

    AccountAttributes(Map<String, AccountAttribute> attributes) {
      this.attributes = attributes == null ? Collections.emptyMap() : Collections.unmodifiableMap(attributes);
    }

    public Map<String, AccountAttribute> getAttributes() { return attributes; }

    /** The same as getAttributes(). */
    public Map<String, AccountAttribute> f() { return attributes; }
  }
}
