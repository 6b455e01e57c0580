package com.spotify.connectivity.reachabilityimpl.online;

import android.content.Context;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Produces a new ConnectivityManagerNetworkCapabilityDetector on each get(); no instance is kept.
 */
public final class ConnectivityManagerNetworkCapabilityDetector_Factory implements ScrollTarget {
    private final ScrollTarget contextProvider;

    public ConnectivityManagerNetworkCapabilityDetector_Factory(ScrollTarget scrollTarget) {
        this.contextProvider = scrollTarget;
    }

    /**
     * Wrapping through MediaTypeParser.create means both create overloads end up holding a
     * ScrollTarget.
     */
    public static ConnectivityManagerNetworkCapabilityDetector_Factory create(ProviderInstance providerInstance) {
        return new ConnectivityManagerNetworkCapabilityDetector_Factory(MediaTypeParser.create(providerInstance));
    }

    public static ConnectivityManagerNetworkCapabilityDetector_Factory create(ScrollTarget scrollTarget) {
        return new ConnectivityManagerNetworkCapabilityDetector_Factory(scrollTarget);
    }

    public static ConnectivityManagerNetworkCapabilityDetector newInstance(Context context) {
        return new ConnectivityManagerNetworkCapabilityDetector(context);
    }

    @Override // app.core.ScrollTarget
    public ConnectivityManagerNetworkCapabilityDetector get() {
        // The cast throws at call time if the provider yields something other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
