/*
 * Builds a FlightModeEnabledMonitor for a Dagger graph: get() pulls a Context from the stored
 * provider and passes it to the module companion's provider method, and the result is null-checked
 * before it is returned.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;


public final class ConnectionApisServiceScopeModule_Companion_ProvideFlightModeEnabledMonitorFactory implements Factory {
  /**
   * Held unresolved, so the Context is read only when get() runs, never at construction.
   */
  private final javax.inject.Provider contextProvider;

  public ConnectionApisServiceScopeModule_Companion_ProvideFlightModeEnabledMonitorFactory(
      javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectionApisServiceScopeModule_Companion_ProvideFlightModeEnabledMonitorFactory create(
      javax.inject.Provider contextProvider) {
    return new ConnectionApisServiceScopeModule_Companion_ProvideFlightModeEnabledMonitorFactory(contextProvider);
  }

  public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
    FlightModeEnabledMonitor monitor = ConnectionApisServiceScopeModule.Companion.provideFlightModeEnabledMonitor(context);
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }

  @Override
  public FlightModeEnabledMonitor get() {
    // The raw provider makes this cast unchecked, so a non-Context value throws ClassCastException
    // here; nothing is cached, so each get() reaches the module again.
    return provideFlightModeEnabledMonitor((Context) contextProvider.get());
  }
}
