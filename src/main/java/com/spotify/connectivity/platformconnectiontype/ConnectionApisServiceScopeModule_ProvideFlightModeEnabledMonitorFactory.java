/*
 * Produces a FlightModeEnabledMonitor for Dagger injection: get() fetches a Context from the
 * stored provider, calls the static provider method on ConnectionApisServiceScopeModule with it,
 * and null-checks the result before returning it.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;


public final class ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory implements Factory {
  /**
   * Held unresolved, so the Context is read only when get() runs, not when the factory is built.
   */
  private final javax.inject.Provider contextProvider;

  public ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory(
      javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory create(
      javax.inject.Provider contextProvider) {
    return new ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
  }

  public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
    FlightModeEnabledMonitor monitor = ConnectionApisServiceScopeModule.provideFlightModeEnabledMonitor(context);
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }

  @Override
  public FlightModeEnabledMonitor get() {
    // Nothing is cached, so every call asks the module again; the cast is unchecked because the
    // provider is raw.
    return provideFlightModeEnabledMonitor((Context) contextProvider.get());
  }
}
