package com.spotify.connectivity.platformconnectiontype;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.flightmodeimpl.AndroidFlightModeEnabledMonitor;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The connection apis as the service-scope module builds them: switching mobile data off in the
 * global settings makes the device permanently offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionApisImplTest {
  @Test
  public void mobileDataOffIsPermanentlyOffline() {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityUtil util = ConnectionTypeModule.provideConnectivityUtil(
        ConnectionTypeModule.providePlatformConnectionTypeProperties(false));
    ConnectionApis apis = ConnectionApisServiceScopeModule.Companion.provideConnectionApis(
        new AndroidFlightModeEnabledMonitor(context), new MobileDataDisabledMonitor(context),
        ConnectionTypeModule.provideSpotifyConnectivityManager(context, util, Schedulers.trampoline()));

    Settings.Global.putInt(context.getContentResolver(), "mobile_data", 1);
    assertFalse(apis.isPermanentlyOffline());
    Settings.Global.putInt(context.getContentResolver(), "mobile_data", 0);
    assertTrue(apis.isMobileDataDisabled());
    assertTrue(apis.isPermanentlyOffline());
  }
}
