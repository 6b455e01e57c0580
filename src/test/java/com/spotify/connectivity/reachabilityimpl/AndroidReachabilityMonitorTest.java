/*
 * Wires the reachability monitor and its detectors by hand and through the generated module
 * factory, over Robolectric's application, broadcasts and looper. The forced-offline test reads
 * only the first reachability value and the forced-offline check, both through runBlocking. The
 * Wi-Fi test waits for the detector's receiver, then sends state broadcasts and polls the
 * detector's replay cache. The reporter test points an OkHttp client at a closed local port and
 * waits on the failure stream. Every wait ends after ten seconds.
 */
package com.spotify.connectivity.reachabilityimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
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
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reachability monitor as its module wires it: with the forced-offline setting on, it reports
 * NotReachable(ForcedOffline) and never asks the internet detectors (no health check is sent); its
 * Wi-Fi reason follows the system's Wi-Fi broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidReachabilityMonitorTest {
  @Test
  public void forcedOfflineWinsOverTheOtherReasons() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The setting is switched on before any detector or monitor exists, so the very first
    // reachability value already sees it.
    MutableForcedOfflineSetting setting = new MutableForcedOfflineSetting();
    setting.getForcedOffline().setValue(true);
    // Random(1) gives the backoff a fixed seed, and the health checker gets a plain OkHttp client
    // on the IO dispatcher.
    NoInternetDetector noInternet = new NoInternetDetector(new AndroidNetworkReporter(context),
        new RandomExponentialBackoff(new Random(1)),
        new SpotifyBackendHealthStatusChecker(Dispatchers.getIO(), new OkHttpClient()));
    OfflineReasonDetectors detectors = ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory
        .provideOfflineReasonDetectors(noInternet, new ForcedOfflineDetector(setting),
            new MobileDataDisabledDetector(context), new WiFiDisabledDetector(context));
    // The unconfined dispatcher runs the monitor's coroutines on the caller's thread, which
    // runBlocking supplies.
    AndroidReachabilityMonitor monitor = AndroidReachabilityMonitor_Factory.newInstance(
        detectors, new ConnectivityManagerNetworkCapabilityDetector(context), Dispatchers.getUnconfined());

    // FlowKt.first cancels the flow after one value, so only the first reachability state is
    // compared.
    Reachability state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> FlowKt.first(monitor.reachability(), cont));
    assertEquals(new Reachability.NotReachable(NotReachableReason.ForcedOffline.INSTANCE), state);
    // isCurrentlyForcedOffline is a suspend function, called the same way through runBlocking, and
    // it must return true.
    assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> monitor.isCurrentlyForcedOffline(cont)));
  }

  /** The Wi-Fi reason follows the system's Wi-Fi state broadcasts: switched off, then on again. */
  @Test
  public void wifiReasonFollowsTheWifiStateBroadcasts() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // Built before any broadcast is sent; the loop below waits for the receiver it registers.
    WiFiDisabledDetector wifi = new WiFiDisabledDetector(context);
    // The detector registers its receiver from a background thread.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && shadowOf(context).getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).isEmpty(); ) {
      // Sleeping rather than idling leaves time for the other thread. The loop ends when a
      // receiver for the Wi-Fi action shows up or ten seconds pass.
      Thread.sleep(20);
    }
    // DISABLED must leave the replay cache holding just true, and ENABLED must then leave just
    // false.
    assertEquals(Collections.singletonList(true), wifiState(context, wifi, WifiManager.WIFI_STATE_DISABLED));
    assertEquals(Collections.singletonList(false), wifiState(context, wifi, WifiManager.WIFI_STATE_ENABLED));
  }

  /** Three failed calls in a row through the reporter reach a collector of its failure stream. */
  @Test
  public void threeFailedCallsReachTheFailureCollector() throws Exception {
    AndroidNetworkReporter reporter = new AndroidNetworkReporter(RuntimeEnvironment.getApplication());
    // The cast exposes the subscription count, which the calling thread polls before it starts.
    MutableSharedFlow<Unit> failures = (MutableSharedFlow<Unit>) reporter.networkCallsFailing();
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(reporter).build();
    // Binding port 0 picks a free port, and closing the socket at once leaves nothing listening
    // there, so each connection is expected to be refused.
    int port;
    try (ServerSocket closed = new ServerSocket(0)) {
      port = closed.getLocalPort();
    }
    // The calls start only once a collector is subscribed, so no failure is emitted before first()
    // is collecting.
    new Thread(() -> {
      while (failures.getSubscriptionCount().getValue() == 0) Thread.yield();
      // Three calls in a row; each refused connection throws IOException, which is swallowed so
      // the loop continues.
      for (int i = 0; i < 3; i++) {
        try {
          client.newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/").build()).execute().close();
        } catch (IOException refused) {
        }
      }
    }).start();
    // first() returns the first Unit the reporter emits. withTimeout ends the wait with a
    // TimeoutCancellationException after ten seconds.
    assertEquals(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> TimeoutKt.withTimeout(10_000, (inner, next) -> FlowKt.first(failures, next), cont)));
  }

  /**
   * Snapshots the replay cache and sends a Wi-Fi state broadcast with the given state extra. It
   * then idles the main looper every 20 ms until the cache differs from the snapshot or ten
   * seconds pass, and returns the cache either way.
   */
  private static List<Boolean> wifiState(Application context, WiFiDisabledDetector wifi, int state)
      throws InterruptedException {
    List<Boolean> before = wifi.getFlow().getReplayCache();
    context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && wifi.getFlow().getReplayCache().equals(before); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    return wifi.getFlow().getReplayCache();
  }
}
