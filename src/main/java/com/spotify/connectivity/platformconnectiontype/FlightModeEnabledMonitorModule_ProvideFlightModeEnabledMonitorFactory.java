package com.spotify.connectivity.platformconnectiontype;

import android.content.Context;

import com.spotify.connectivity.connectiontype.FlightModeEnabledMonitor;

import p.eza;
import p.fza;
import p.vc7;

public final class FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory implements eza {
  private final fza contextProvider;

  public FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory(
      fza contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory create(
      fza contextProvider) {
    return new FlightModeEnabledMonitorModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
  }

  /**
   * Usable without a factory instance. It goes through the module's INSTANCE singleton.
   */
  public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
    FlightModeEnabledMonitor monitor = FlightModeEnabledMonitorModule.INSTANCE.provideFlightModeEnabledMonitor(context);
    // Fails if the module returned null
    vc7.r(monitor);
    return monitor;
  }

  /**
   * No caching: every call reads the context and asks the module again. The cast throws
   * ClassCastException if the provider yields something other than a Context.
   */
  @Override
  public FlightModeEnabledMonitor get() {
    return provideFlightModeEnabledMonitor((Context) contextProvider.get());
  }
}
