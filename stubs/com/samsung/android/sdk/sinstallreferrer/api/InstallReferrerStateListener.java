// Stand-in for Samsung's install referrer SDK (com.samsung.android.sdk.sinstallreferrer.api): told how the
// connection to the referrer service ended.
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
