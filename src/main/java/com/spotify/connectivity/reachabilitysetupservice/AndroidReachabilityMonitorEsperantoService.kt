/*
 * Turns each Reachability from the monitor into its Esperanto protobuf message for native code.
 * reachability() maps the monitor's flow, runs that upstream work on the core dispatcher via
 * flowOn, and exposes the result as an RxJava Observable; getEsNotReachability builds the
 * not-reachable branch.
 */
package com.spotify.connectivity.reachabilitysetupservice

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.NetworkCapability
import com.spotify.connectivity.reachability.NotReachableReason
import com.spotify.connectivity.reachability.Reachability
import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.connectivity.reachability.esperanto.proto.EsNetworkCapabilities
import com.spotify.connectivity.reachability.esperanto.proto.EsNotReachable
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability
import com.spotify.connectivity.reachability.esperanto.proto.EsReachable
import com.spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map

class AndroidReachabilityMonitorEsperantoService(
  private val reachabilityMonitor: ReachabilityMonitor,
  private val coreCoroutineDispatcher: CoroutineDispatcher) :
  ReachabilityMonitorService() {
  /**
   * The Empty request carries nothing and is ignored; subscribers get one message per value the
   * monitor's flow emits.
   */
  override fun reachability(request: Empty):
    Observable<EsReachability.Reachability> {
    // flowOn below applies to this flow and the map, so both run on coreCoroutineDispatcher while
    // asObservable collects.
    return reachabilityMonitor.reachability()
      .map { reachability: Reachability ->
        val builder = EsReachability.Reachability.newBuilder()
        when (reachability) {
          is Reachability.NotReachable -> {
            builder.notReachable = getEsNotReachability(reachability.reason)
          }
          is Reachability.Reachable -> {
            builder.setReachable(EsReachable.Reachable.newBuilder()
              .addAllCapabilitiesValue(reachability.capabilities?.map {
                // Exhaustive over the enum, so a new NetworkCapability value needs a mapping here
                // before this compiles.
                when (it) {
                  NetworkCapability.CELLULAR ->
                    EsNetworkCapabilities.NetworkCapability.CELLULAR.number
                  NetworkCapability.UNMETERED ->
                    EsNetworkCapabilities.NetworkCapability.UNMETERED.number
                  NetworkCapability.EXPENSIVE ->
                    EsNetworkCapabilities.NetworkCapability.EXPENSIVE.number
                  NetworkCapability.CONSTRAINED ->
                    EsNetworkCapabilities.NetworkCapability.CONSTRAINED.number
                }
              } ?: listOf()))
          }
        }
        builder.build() as EsReachability.Reachability
      }
      .flowOn(coreCoroutineDispatcher)
      .asObservable()
  }
  private fun getEsNotReachability(reason: NotReachableReason):
    EsNotReachable.NotReachable {
    val builder =
      EsNotReachable.NotReachable.newBuilder()
    // ForcedOffline carries no data, so the default instance marks it; NoInternet copies its
    // wifiDisabled and mobileDataDisabled flags unchanged.
    when (reason) {
      NotReachableReason.ForcedOffline ->
        builder.forcedOffline = EsNotReachable.ForcedOffline.getDefaultInstance()
      is NotReachableReason.NoInternet ->
        builder.setNoInternet(
          EsNotReachable.NoInternet.newBuilder().setWifiDisabled(reason.wifiDisabled)
            .setMobileDataDisabled(reason.mobileDataDisabled)
            .build() as EsNotReachable.NoInternet
        )
    }
    return builder.build() as EsNotReachable.NotReachable
  }
}
