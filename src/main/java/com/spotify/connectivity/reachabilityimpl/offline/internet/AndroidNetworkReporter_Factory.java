package com.spotify.connectivity.reachabilityimpl.offline.internet;

import android.content.Context;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Hands out a new AndroidNetworkReporter on every get(); no instance is kept here.
 */
public final class AndroidNetworkReporter_Factory implements ScrollTarget {
    private final ScrollTarget contextProvider;

    public AndroidNetworkReporter_Factory(ScrollTarget scrollTarget) {
        this.contextProvider = scrollTarget;
    }

    public static AndroidNetworkReporter_Factory create(ProviderInstance providerInstance) {
        return new AndroidNetworkReporter_Factory(MediaTypeParser.create(providerInstance));
    }

    public static AndroidNetworkReporter_Factory create(ScrollTarget scrollTarget) {
        return new AndroidNetworkReporter_Factory(scrollTarget);
    }

    public static AndroidNetworkReporter newInstance(Context context) {
        return new AndroidNetworkReporter(context);
    }

    @Override // app.core.ScrollTarget
    public AndroidNetworkReporter get() {
        // The Context is fetched from the provider on each call, so each reporter gets whatever
        // that provider returns at that moment.
        return newInstance((Context) this.contextProvider.get());
    }
}
