/*
 * Static provider methods forming a chain: a boolean flag becomes
 * PlatformConnectionTypeProperties, those properties feed ConnectivityUtilImpl, and that utility,
 * together with a Context and a Scheduler, builds SpotifyConnectivityManagerImpl.
 */
package com.spotify.connectivity.platformconnectiontype;

import android.content.Context;

import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.connectiontypeflags.NetCapabilitiesValidatedDisabled;

import io.reactivex.rxjava3.core.Scheduler;

public interface ConnectionTypeModule {

  static PlatformConnectionTypeProperties providePlatformConnectionTypeProperties(
      @NetCapabilitiesValidatedDisabled boolean netCapabilitiesValidatedDisabled) {

    // The anonymous class captures the parameter, so the answer is fixed when the properties are
    // created.
    return new PlatformConnectionTypeProperties() {
      @Override
      public boolean netCapabilitiesValidatedDisregardedEnabled() {
        return netCapabilitiesValidatedDisabled;
      }
    };
  }

  static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    return new ConnectivityUtilImpl(platformConnectionTypeProperties);
  }

  /**
   * Each call builds a new manager; sharing one depends on how callers bind this method.
   */
  static SpotifyConnectivityManager provideSpotifyConnectivityManager(
      Context context, ConnectivityUtil connectivityUtil, Scheduler legacyConnectivityScheduler) {
    return new SpotifyConnectivityManagerImpl(
        context, connectivityUtil, legacyConnectivityScheduler);
  }
}
