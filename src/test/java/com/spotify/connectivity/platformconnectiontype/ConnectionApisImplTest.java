/*
 * Builds the connection apis from the real module providers over Robolectric's settings, broadcast
 * and connectivity shadows. It then changes settings and watches both the synchronous getters and
 * the permanently-offline stream. The first test walks one subscription through four changes,
 * using waitFor to run the main looper until each new value arrives. The second test subscribes
 * twice to the connection type, once before and once after the default network goes inactive.
 */
package com.spotify.connectivity.platformconnectiontype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.flightmodeimpl.AndroidFlightModeEnabledMonitor;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The connection apis as the service-scope module builds them: flight mode (read on the system's
 * airplane-mode broadcast) or mobile data switched off in the global settings makes the device
 * permanently offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionApisImplTest {
  @Test
  public void flightModeOrMobileDataOffIsPermanentlyOffline() {
    Context context = RuntimeEnvironment.getApplication();
    ContentResolver resolver = context.getContentResolver();
    ConnectivityUtil util = ConnectionTypeModule.provideConnectivityUtil(
        ConnectionTypeModule.providePlatformConnectionTypeProperties(false));
    // Schedulers.trampoline() runs the manager's scheduled work inline on the subscribing thread.
    ConnectionApis apis = ConnectionApisServiceScopeModule.Companion.provideConnectionApis(
        new AndroidFlightModeEnabledMonitor(context), new MobileDataDisabledMonitor(context),
        ConnectionTypeModule.provideSpotifyConnectivityManager(context, util, Schedulers.trampoline()));

    // Mobile data is switched on first, so the first emission meets neither offline reason and is
    // false.
    Settings.Global.putInt(resolver, "mobile_data", 1);
    List<Boolean> offline = new ArrayList<>();
    // Every emission is appended to offline. After each change, the list is compared as a whole at
    // its expected length.
    Disposable subscription = apis.isPermanentlyOfflineObservable().subscribe(offline::add);
    assertEquals(Arrays.asList(false), waitFor(offline, 1));
    assertFalse(apis.isPermanentlyOffline());

    // The synchronous getter must report offline as soon as the setting is written. The stream
    // emits true only after the airplane-mode broadcast is sent and the looper runs.
    Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 1);
    assertTrue(apis.isPermanentlyOffline());
    context.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
    assertEquals(Arrays.asList(false, true), waitFor(offline, 2));

    // Turning airplane mode off and broadcasting again gives a third value, false, because mobile
    // data is still on.
    Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
    context.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
    assertEquals(Arrays.asList(false, true, false), waitFor(offline, 3));

    // No broadcast is sent for mobile data, so the fourth value, true, has to come from the
    // settings write itself.
    Settings.Global.putInt(resolver, "mobile_data", 0);
    assertTrue(apis.isMobileDataDisabled());
    assertTrue(apis.isPermanentlyOffline());
    assertEquals(Arrays.asList(false, true, false, true), waitFor(offline, 4));
    subscription.dispose();
  }

  /** A subscriber that comes after the network is lost starts from no connection, not from the type at start. */
  @Test
  public void connectionTypeStartsFromTheNetworkAtSubscription() {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
    // Gives the active network a capabilities object with only the internet capability. The
    // manager built below must then report WLAN as its first value.
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    SpotifyConnectivityManager manager = ConnectionTypeModule.provideSpotifyConnectivityManager(context,
        ConnectionTypeModule.provideConnectivityUtil(ConnectionTypeModule.providePlatformConnectionTypeProperties(true)),
        Schedulers.trampoline());
    // blockingFirst subscribes afresh and takes only the first value.
    assertEquals(ConnectionType.CONNECTION_TYPE_WLAN, manager.getConnectionTypeObservable().blockingFirst());

    // With the default network marked inactive, a new subscription's first value must be NONE,
    // even though the earlier one saw WLAN.
    shadowOf(connectivity).setDefaultNetworkActive(false);
    assertEquals(ConnectionType.CONNECTION_TYPE_NONE, manager.getConnectionTypeObservable().blockingFirst());
  }

  /**
   * Polls rather than blocks: each pass runs whatever is queued on the main looper. The loop stops
   * once the list holds size values or ten seconds pass, and returns the list either way, so a
   * timeout shows up as a failed equality with fewer values.
   */
  private static List<Boolean> waitFor(List<Boolean> values, int size) {
    for (long end = System.currentTimeMillis() + 10_000; values.size() < size && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    return values;
  }
}
