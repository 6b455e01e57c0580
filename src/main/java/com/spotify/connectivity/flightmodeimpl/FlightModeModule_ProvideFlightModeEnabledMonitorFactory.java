/*
 * Dagger factory that supplies a flight-mode enabled monitor. A factory is built around a context
 * provider, and each get() call pulls a Context from that provider and hands it to the module's
 * static provide method.
 */
package com.spotify.connectivity.flightmodeimpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;


public final class FlightModeModule_ProvideFlightModeEnabledMonitorFactory implements Provider {
    private final Provider contextProvider;

    public FlightModeModule_ProvideFlightModeEnabledMonitorFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Overload for a javax.inject.Provider, which is adapted into a Provider before construction.
     */
    public static FlightModeModule_ProvideFlightModeEnabledMonitorFactory create(
            javax.inject.Provider contextProvider) {
        // Both create overloads end in the same constructor; this one wraps the argument first.
        return new FlightModeModule_ProvideFlightModeEnabledMonitorFactory(
                Providers.asDaggerProvider(contextProvider));
    }

    public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
        FlightModeEnabledMonitor monitor =
                FlightModeModule.provideFlightModeEnabledMonitor(context);
        // Throws if the module method returns null, so callers never receive a null monitor.
        Preconditions.checkNotNullFromProvides(monitor);
        return monitor;
    }

    public static FlightModeModule_ProvideFlightModeEnabledMonitorFactory create(
            Provider contextProvider) {
        return new FlightModeModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
    }

    @Override
    public FlightModeEnabledMonitor get() {
        // A Context is requested from the provider on every call, and the module method runs again
        // each time.
        return provideFlightModeEnabledMonitor((Context) contextProvider.get());
    }
}
