package com.spotify.connectivity.httpconnectionproperties;

import app.core.MediaTypeParser;
import app.core.DraftStore;

/**
 * Builds SharedPreferencesHttpConnectionProperties from the DraftStore that
 * sharedPreferencesProvider yields.
 */
public final class SharedPreferencesHttpConnectionProperties_Factory implements app.core.ScrollTarget<SharedPreferencesHttpConnectionProperties> {
  private final app.core.ScrollTarget<DraftStore> sharedPreferencesProvider;

  public SharedPreferencesHttpConnectionProperties_Factory(
      app.core.ScrollTarget<DraftStore> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Reads the provider on every call and constructs a new object each time; nothing is cached
   * here.
   */
  @Override
  public SharedPreferencesHttpConnectionProperties get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Adapts a ProviderInstance through MediaTypeParser.asProvider; the other overload takes the
   * provider as it is.
   */
  public static SharedPreferencesHttpConnectionProperties_Factory create(
      app.core.ProviderInstance<DraftStore> sharedPreferencesProvider) {
    return new SharedPreferencesHttpConnectionProperties_Factory(MediaTypeParser.asProvider(sharedPreferencesProvider));
  }

  public static SharedPreferencesHttpConnectionProperties_Factory create(
      app.core.ScrollTarget<DraftStore> sharedPreferencesProvider) {
    return new SharedPreferencesHttpConnectionProperties_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers holding a DraftStore can build directly without any provider.
   */
  public static SharedPreferencesHttpConnectionProperties newInstance(
      DraftStore sharedPreferences) {
    return new SharedPreferencesHttpConnectionProperties(sharedPreferences);
  }
}
