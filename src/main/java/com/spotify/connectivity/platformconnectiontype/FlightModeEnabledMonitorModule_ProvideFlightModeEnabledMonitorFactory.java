/*
 * Produces a FlightModeEnabledMonitor of the type from the connectiontype package for Dagger
 * injection: get() reads a Context from the provider, passes it to the provider method on the
 * FlightModeEnabledMonitorModule singleton INSTANCE, and null-checks the result.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.spotify.connectivity.connectiontype.FlightModeEnabledMonitor;


public final class FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory implements Factory {
  private final javax.inject.Provider contextProvider;

  public FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory(
      javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory create(
      javax.inject.Provider contextProvider) {
    return new FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
  }

  /**
   * Static, so callers need no factory instance, and the same null check applies whether the
   * Context comes from get() or from a direct caller.
   */
  public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
    FlightModeEnabledMonitor monitor = FlightModeEnabledMonitorModule.INSTANCE.provideFlightModeEnabledMonitor(context);
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }

  @Override
  public FlightModeEnabledMonitor get() {
    return provideFlightModeEnabledMonitor((Context) contextProvider.get());
  }
}
