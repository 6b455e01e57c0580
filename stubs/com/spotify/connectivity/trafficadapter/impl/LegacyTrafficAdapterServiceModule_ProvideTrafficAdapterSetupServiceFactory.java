// Stand-in for the maker's connectivity SDK
// (com.spotify.connectivity.trafficadapter.impl.LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory):
// makes the traffic adapter's setup service from the core runtime and its API holder; no native adapter exists
// here, so the service only keeps what it was made from.
package com.spotify.connectivity.trafficadapter.impl;

public final class LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory {
  private LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory() {}

  public static SetupService provideTrafficAdapterSetupService(Object coreRuntime, Object coreApiHolder) {
    return new SetupService(coreRuntime, coreApiHolder);
  }

  /** The setup service: what the adapter would be set up on. */
  public static final class SetupService {
    public final Object coreRuntime;
    public final Object coreApiHolder;

    SetupService(Object coreRuntime, Object coreApiHolder) {
      this.coreRuntime = coreRuntime;
      this.coreApiHolder = coreApiHolder;
    }
  }
}
