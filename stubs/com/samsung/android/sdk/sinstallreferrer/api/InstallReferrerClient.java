// Stand-in for Samsung's install referrer SDK (com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient):
// no Galaxy Store service exists here, so every connection reports SERVICE_UNAVAILABLE.
package com.samsung.android.sdk.sinstallreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
  public static final class InstallReferrerResponse {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerResponse() {}
  }

  public static final class Builder {
    private Builder() {}

    public InstallReferrerClient build() {
      return new InstallReferrerClient();
    }
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(InstallReferrerStateListener listener) {
    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
  }
}
