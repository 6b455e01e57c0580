/*
 * Contract for a native reachability setup, exposing getNThis and destroy.
 */
package com.spotify.connectivity.reachabilitysetup

interface NativeReachabilitySetup {
  fun getNThis(): Long
  fun destroy()
}
