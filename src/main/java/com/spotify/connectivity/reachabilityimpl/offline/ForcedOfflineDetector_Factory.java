package com.spotify.connectivity.reachabilityimpl.offline;

import com.spotify.connectivity.reachability.ForcedOfflineSetting;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Each get() wraps the ForcedOfflineSetting the provider currently returns in a new detector.
 * Whether detectors share one setting depends on that provider.
 */
public final class ForcedOfflineDetector_Factory implements ScrollTarget<ForcedOfflineDetector> {
  private final ScrollTarget<ForcedOfflineSetting> forcedOfflineSettingProvider;

  public ForcedOfflineDetector_Factory(
      ScrollTarget<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    this.forcedOfflineSettingProvider = forcedOfflineSettingProvider;
  }

  @Override
  public ForcedOfflineDetector get() {
    return newInstance(forcedOfflineSettingProvider.get());
  }

  /**
   * ProviderInstance overload, adapted through MediaTypeParser.lazy.
   */
  public static ForcedOfflineDetector_Factory create(
      ProviderInstance<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    return new ForcedOfflineDetector_Factory(MediaTypeParser.lazy(forcedOfflineSettingProvider));
  }

  public static ForcedOfflineDetector_Factory create(
      ScrollTarget<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    return new ForcedOfflineDetector_Factory(forcedOfflineSettingProvider);
  }

  /**
   * Static constructor path for callers that already hold a setting.
   */
  public static ForcedOfflineDetector newInstance(
      ForcedOfflineSetting forcedOfflineSetting) {
    return new ForcedOfflineDetector(forcedOfflineSetting);
  }
}
