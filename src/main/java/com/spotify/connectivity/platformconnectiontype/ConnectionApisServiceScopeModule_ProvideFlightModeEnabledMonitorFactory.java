package com.spotify.connectivity.platformconnectiontype;

import android.content.Context;

import com.spotify.connectivity.connectiontype.FlightModeEnabledMonitor;

import p.eza;
import p.fza;
import p.vc7;

public final class ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory implements eza {
  private final fza contextProvider;

  public ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory(
      fza contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory create(
      fza contextProvider) {
    return new ConnectionApisServiceScopeModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
  }

  /**
   * Usable without a factory instance. It calls the module's static method directly, unlike the
   * companion variant.
   */
  public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
    FlightModeEnabledMonitor monitor = ConnectionApisServiceScopeModule.provideFlightModeEnabledMonitor(context);
    // Fails if the module returned null
    vc7.r(monitor);
    return monitor;
  }

  /**
   * Each call reads the provider anew and asks the module again, so the monitor is not cached
   * here. A non-Context value throws ClassCastException.
   */
  @Override
  public FlightModeEnabledMonitor get() {
    return provideFlightModeEnabledMonitor((Context) contextProvider.get());
  }
}
