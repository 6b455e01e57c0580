/*
 * Checks the reachability service over the Esperanto Transport interface, calling it as a client
 * would. transport() builds a complete monitor from real detectors on the Robolectric application
 * context, switches forced offline on first, and wraps the monitor in the service, using
 * unconfined dispatchers. Each test builds its own transport, so no monitor state carries over
 * between tests. One test reads and parses the first message of the "reachability" stream. The
 * other checks that a method name the service does not serve is refused when callStream is called.
 */
package com.spotify.connectivity.reachabilitysetupservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.protobuf.Empty;
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability;
import com.spotify.connectivity.reachabilityimpl.AndroidReachabilityMonitor;
import com.spotify.connectivity.reachabilityimpl.AndroidReachabilityMonitor_Factory;
import com.spotify.connectivity.reachabilityimpl.di.ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory;
import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MutableForcedOfflineSetting;
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector;
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.internet.AndroidNetworkReporter;
import com.spotify.connectivity.reachabilityimpl.offline.internet.RandomExponentialBackoff;
import com.spotify.connectivity.reachabilityimpl.offline.internet.SpotifyBackendHealthStatusChecker;
import com.spotify.connectivity.reachabilityimpl.online.ConnectivityManagerNetworkCapabilityDetector;
import com.spotify.esperanto.esperanto.Transport;
import java.util.Random;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reachability service that ReachabilitySetupService hands to the native setup as its transport: a
 * "reachability" stream call answers with the monitor's state as an EsReachability message.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidReachabilityMonitorEsperantoServiceTest {
  /**
   * Service name sent with every call. The service must route on this exact string.
   */
  private static final String SERVICE = "spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor";

  private static Transport transport() {
    Context context = RuntimeEnvironment.getApplication();
    MutableForcedOfflineSetting setting = new MutableForcedOfflineSetting();
    // The first test's assertions depend on this value. Forced offline must be set before the
    // monitor is built, so that the detector reports it from the start.
    setting.getForcedOffline().setValue(true);
    // Seeding the Random with 1 makes the backoff delays repeat from run to run. The OkHttp client
    // is real, but no test here checks a request made through it.
    NoInternetDetector noInternet = new NoInternetDetector(new AndroidNetworkReporter(context),
        new RandomExponentialBackoff(new Random(1)),
        new SpotifyBackendHealthStatusChecker(Dispatchers.getIO(), new OkHttpClient()));
    // The generated factory builds the monitor directly, without a dependency graph, from the
    // detector set the module would provide.
    AndroidReachabilityMonitor monitor = AndroidReachabilityMonitor_Factory.newInstance(
        ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory.provideOfflineReasonDetectors(
            noInternet, new ForcedOfflineDetector(setting), new MobileDataDisabledDetector(context),
            new WiFiDisabledDetector(context)),
        new ConnectivityManagerNetworkCapabilityDetector(context), Dispatchers.getUnconfined());
    // Dispatchers.Unconfined runs coroutines in the calling thread until their first suspension,
    // so no separate thread pool has to be managed.
    return new AndroidReachabilityMonitorEsperantoService(monitor, Dispatchers.getUnconfined());
  }

  @Test
  public void streamsForcedOfflineAsANotReachableMessage() throws Exception {
    // The request body is an empty protobuf message. blockingFirst waits for the stream's first
    // emission and ignores the rest.
    byte[] first = transport().callStream(SERVICE, "reachability", Empty.getDefaultInstance().toByteArray())
        .blockingFirst();
    EsReachability.Reachability reachability = EsReachability.Reachability.parseFrom(first);
    assertTrue(reachability.hasNotReachable());
    assertTrue(reachability.getNotReachable().hasForcedOffline());
    // The message must carry only the not-reachable state, not the reachable one as well.
    assertFalse(reachability.hasReachable());
  }

  @Test
  public void anUnknownMethodIsRefused() {
    // The lambda calls callStream without subscribing, so the refusal must be thrown by the call
    // itself, not delivered later as a stream error.
    assertThrows(RuntimeException.class,
        () -> transport().callStream(SERVICE, "capabilities", Empty.getDefaultInstance().toByteArray()));
  }
}
