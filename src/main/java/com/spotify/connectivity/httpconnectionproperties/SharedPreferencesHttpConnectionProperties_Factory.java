/*
 * Dagger factory for SharedPreferencesHttpConnectionProperties whose only input is a DraftStore.
 * Callers obtain it through create, which takes a javax or a dagger Provider. Each get call
 * resolves the DraftStore and then goes through newInstance, so the same construction path serves
 * both injected and direct use.
 */
package com.spotify.connectivity.httpconnectionproperties;

import dagger.internal.Providers;

import app.core.DraftStore;

public final class SharedPreferencesHttpConnectionProperties_Factory implements dagger.internal.Provider<SharedPreferencesHttpConnectionProperties> {
  private final dagger.internal.Provider<DraftStore> sharedPreferencesProvider;

  public SharedPreferencesHttpConnectionProperties_Factory(
      dagger.internal.Provider<DraftStore> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesHttpConnectionProperties get() {
    // The provider is queried on each get, not in the constructor, so each call yields a separate
    // instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesHttpConnectionProperties_Factory create(
      javax.inject.Provider<DraftStore> sharedPreferencesProvider) {
    return new SharedPreferencesHttpConnectionProperties_Factory(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static SharedPreferencesHttpConnectionProperties_Factory create(
      dagger.internal.Provider<DraftStore> sharedPreferencesProvider) {
    return new SharedPreferencesHttpConnectionProperties_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesHttpConnectionProperties newInstance(
      DraftStore sharedPreferences) {
    return new SharedPreferencesHttpConnectionProperties(sharedPreferences);
  }
}
