package com.spotify.connectivity.reachabilityimpl;

import static org.junit.Assert.assertEquals;

import com.spotify.connectivity.connectiontype.ConnectionType;
import com.spotify.connectivity.platformconnectiontype.ReachabilityMonitorConnectionApis;
import com.spotify.connectivity.reachability.NetworkCapability;
import com.spotify.connectivity.reachability.NotReachableReason;
import com.spotify.connectivity.reachability.Reachability;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetector;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reachability the connection state is built from: forced offline first, then no internet, else reachable. */
@RunWith(RobolectricTestRunner.class)
public class AndroidReachabilityMonitorTest {
  private static OfflineReasonDetector detector(boolean value) {
    return () -> StateFlowKt.MutableStateFlow(value);
  }

  private static AndroidReachabilityMonitor monitor(boolean noInternet, boolean forcedOffline, boolean mobileDataDisabled,
      boolean wiFiDisabled, Set<NetworkCapability> capabilities) {
    OfflineReasonDetectors detectors = new OfflineReasonDetectors(detector(noInternet), detector(forcedOffline),
        detector(mobileDataDisabled), detector(wiFiDisabled));
    return new AndroidReachabilityMonitor(detectors, () -> capabilities, Dispatchers.getUnconfined());
  }

  private static Reachability current(AndroidReachabilityMonitor monitor) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(monitor.reachability(), cont));
  }

  @Test
  public void forcedOfflineWinsOverEveryOtherReason() throws Exception {
    assertEquals(new Reachability.NotReachable(NotReachableReason.ForcedOffline.INSTANCE),
        current(monitor(true, true, true, true, null)));
  }

  @Test
  public void noInternetCarriesTheWifiAndMobileDataSwitches() throws Exception {
    assertEquals(new Reachability.NotReachable(new NotReachableReason.NoInternet(false, true)),
        current(monitor(true, false, true, false, null)));
  }

  @Test
  public void reachableCarriesTheNetworkCapabilities() throws Exception {
    Set<NetworkCapability> caps = EnumSet.of(NetworkCapability.UNMETERED);
    assertEquals(new Reachability.Reachable(caps), current(monitor(false, false, true, true, caps)));
  }

  @Test
  public void connectionTypeIsWlanOnlyForKnownNonCellularNetworks() {
    assertEquals(ConnectionType.CONNECTION_TYPE_NONE,
        new ReachabilityMonitorConnectionApis(monitor(true, false, false, false, null)).getConnectionType());
    assertEquals(ConnectionType.CONNECTION_TYPE_WLAN,
        new ReachabilityMonitorConnectionApis(monitor(false, false, false, false, Collections.emptySet())).getConnectionType());
    assertEquals(ConnectionType.CONNECTION_TYPE_4G,
        new ReachabilityMonitorConnectionApis(monitor(false, false, false, false, null)).getConnectionType());
    assertEquals(ConnectionType.CONNECTION_TYPE_4G,
        new ReachabilityMonitorConnectionApis(monitor(false, false, false, false, EnumSet.of(NetworkCapability.CELLULAR)))
            .getConnectionType());
  }
}
