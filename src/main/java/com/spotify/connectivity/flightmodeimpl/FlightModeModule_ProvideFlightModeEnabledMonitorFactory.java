package com.spotify.connectivity.flightmodeimpl;

import android.content.Context;

import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;

import app.core.MediaTypeParser;
import core.EventFactory;
import app.core.ScrollTarget;
import core.ProviderInstance;

public final class FlightModeModule_ProvideFlightModeEnabledMonitorFactory implements ScrollTarget {
    private final ScrollTarget contextProvider;

    public FlightModeModule_ProvideFlightModeEnabledMonitorFactory(ScrollTarget contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Overload for a ProviderInstance, which is adapted into a ScrollTarget before construction.
     */
    public static FlightModeModule_ProvideFlightModeEnabledMonitorFactory create(
            ProviderInstance contextProvider) {
        return new FlightModeModule_ProvideFlightModeEnabledMonitorFactory(
                MediaTypeParser.o(contextProvider));
    }

    /**
     * Usable without a factory instance; get() delegates here with its provider's Context.
     */
    public static FlightModeEnabledMonitor provideFlightModeEnabledMonitor(Context context) {
        FlightModeEnabledMonitor monitor =
                FlightModeModule.provideFlightModeEnabledMonitor(context);
        EventFactory.r(monitor);
        return monitor;
    }

    public static FlightModeModule_ProvideFlightModeEnabledMonitorFactory create(
            ScrollTarget contextProvider) {
        return new FlightModeModule_ProvideFlightModeEnabledMonitorFactory(contextProvider);
    }

    @Override
    public FlightModeEnabledMonitor get() {
        // The Context is fetched from the provider on each call, not at construction.
        return provideFlightModeEnabledMonitor((Context) contextProvider.get());
    }
}
