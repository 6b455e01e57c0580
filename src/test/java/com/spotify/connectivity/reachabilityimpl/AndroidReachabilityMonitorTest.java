package com.spotify.connectivity.reachabilityimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.spotify.connectivity.reachability.NotReachableReason;
import com.spotify.connectivity.reachability.Reachability;
import com.spotify.connectivity.reachabilityimpl.di.ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory;
import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MutableForcedOfflineSetting;
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.internet.AndroidNetworkReporter;
import com.spotify.connectivity.reachabilityimpl.offline.internet.RandomExponentialBackoff;
import com.spotify.connectivity.reachabilityimpl.offline.internet.SpotifyBackendHealthStatusChecker;
import com.spotify.connectivity.reachabilityimpl.online.ConnectivityManagerNetworkCapabilityDetector;
import java.util.Random;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reachability monitor as its module wires it: with the forced-offline setting on, it reports
 * NotReachable(ForcedOffline) and never asks the internet detectors (no health check is sent).
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidReachabilityMonitorTest {
  @Test
  public void forcedOfflineWinsOverTheOtherReasons() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    MutableForcedOfflineSetting setting = new MutableForcedOfflineSetting();
    setting.getForcedOffline().setValue(true);
    NoInternetDetector noInternet = new NoInternetDetector(new AndroidNetworkReporter(context),
        new RandomExponentialBackoff(new Random(1)),
        new SpotifyBackendHealthStatusChecker(Dispatchers.getIO(), new OkHttpClient()));
    OfflineReasonDetectors detectors = ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory
        .provideOfflineReasonDetectors(noInternet, new ForcedOfflineDetector(setting),
            new MobileDataDisabledDetector(context), new WiFiDisabledDetector(context));
    AndroidReachabilityMonitor monitor = AndroidReachabilityMonitor_Factory.newInstance(
        detectors, new ConnectivityManagerNetworkCapabilityDetector(context), Dispatchers.getUnconfined());

    Reachability state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> FlowKt.first(monitor.reachability(), cont));
    assertEquals(new Reachability.NotReachable(NotReachableReason.ForcedOffline.INSTANCE), state);
    assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> monitor.isCurrentlyForcedOffline(cont)));
  }
}
