/*
 * Produces MutableForcedOfflineSetting objects through its no-argument constructor. The factory
 * has no state, so create() hands out one shared instance.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;


public final class MutableForcedOfflineSetting_Factory implements Provider<MutableForcedOfflineSetting> {
  @Override
  public MutableForcedOfflineSetting get() {
    // Each get() returns a new setting, not a shared one.
    return newInstance();
  }

  public static MutableForcedOfflineSetting_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableForcedOfflineSetting newInstance() {
    return new MutableForcedOfflineSetting();
  }

  public static final class InstanceHolder {
    static final MutableForcedOfflineSetting_Factory INSTANCE = new MutableForcedOfflineSetting_Factory();

    private InstanceHolder() {}
  }
}
