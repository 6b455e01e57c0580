/*
 * Same provider chain as ConnectionTypeModule, except the properties take no injected flag and
 * always report false.
 */
package com.spotify.connectivity.platformconnectiontype;

import android.content.Context;

import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;

import io.reactivex.rxjava3.core.Scheduler;

public interface ConnectionTypeModuleNoRcProps {

  static PlatformConnectionTypeProperties providePlatformConnectionTypeProperties() {
    return new PlatformConnectionTypeProperties() {
      @Override
      public boolean netCapabilitiesValidatedDisregardedEnabled() {
        // Hard-wired false, so any ConnectivityUtilImpl built from these properties always
        // receives false from netCapabilitiesValidatedDisregardedEnabled.
        return false;
      }
    };
  }

  static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    // Identical to ConnectionTypeModule's version; only the properties passed in differ.
    return new ConnectivityUtilImpl(platformConnectionTypeProperties);
  }

  static SpotifyConnectivityManager provideSpotifyConnectivityManager(
      Context context, ConnectivityUtil connectivityUtil, Scheduler legacyConnectivityScheduler) {
    return new SpotifyConnectivityManagerImpl(
        context, connectivityUtil, legacyConnectivityScheduler);
  }
}
