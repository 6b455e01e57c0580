package com.twilio.client.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import com.getkeepsafe.relinker.ReLinker;
import com.twilio.client.TwilioClientService;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.EventStreamManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementation for the Android service which hosts the client engine.
 */
public class TwilioClientServiceImpl {

  private static final Logger logger = Logger.getLogger(TwilioClientService.class);

  // This Android context gives us access to Android services and broadcast intents
  private Context context;

  // receiver for network connectivity change events
  private ConnectivityReceiver connectivityReceiver;

  private CallControlManager callManager;
  private Exception callManagerError;
  private EventStreamManager eventStreamManager;
  private MediaManager mediaManager;

  /**
   * Notify the engine that the state of network connectivity has changed and
   * it may need to reconnect or update existing connections
   */
  private void needsReconnect() {
    logger.i("Network change; doing reconnect");
    if (callManager != null) {
      callManager.onNetworkChanged();
    }
    eventStreamManager.reconnectAll();
  }

  /**
   * Destroys the service and all other singletons
   */
  public void destroy() {
    // stop network monitoring
    context.unregisterReceiver(connectivityReceiver);
    // The receiver is removed before the managers are destroyed, so no broadcast can reach
    // needsReconnect() while they are being torn down.
    connectivityReceiver = null;

    // event streams, media and call control
    EventStreamManager.destroy();
    eventStreamManager = null;
    MediaManager.destroy();
    mediaManager = null;
    CallControlManager.destroy();
    callManager = null;
    // Clearing the error along with the managers lets a later initialize() start from a clean
    // state.
    callManagerError = null;

    // let go of the service context
    context = null;
  }

  /**
   * Gets the call control manager, or null if it could not be created.
   */
  public CallControlManager getCallManager() {
      return callManager;
  }

  /**
   * Gets the exception raised while creating the call control manager, if any.
   */
  public Exception getCallManagerError() {
    return callManagerError;
  }

  /**
   * Gets the event stream manager.
   */
  public EventStreamManager getEventStreamManager() {
    return eventStreamManager;
  }
  
  /**
   * Gets the media manager.
   */
  public MediaManager getMediaManager() {
    return mediaManager;
  }

  /**
   * Initializes the instance of the service as an Android service
   * @param context The Android application context that will own the service.
   *                Non-null.
   * @throws IllegalArgumentException if the context is null
   */
  public void initialize(Context context) {
    // A non-null context marks the service as initialized. destroy() clears it, so initialize may
    // run again afterwards.
    if ( this.context != null ) {
      throw new RuntimeException("Service initialize() double-called");
    }

    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }

    this.context = context;

    // load native library
    ReLinker.loadLibrary(context, "client");

    // A failure here is kept rather than thrown. callManager stays null, getCallManagerError()
    // reports the cause, and the other managers are still created.
    try {
      callManager = CallControlManager.getInstance();
    } catch (Exception ex) {
      callManagerError = ex;
    }

    eventStreamManager = EventStreamManager.getInstance();
    
    mediaManager = MediaManager.initialize(context);

    // pick up network change events
    connectivityReceiver = new ConnectivityReceiver();
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    // Registered last so that any broadcast delivered on registration finds the managers already
    // set up. The receiver's constructor also reads the outer context, so it must run after the
    // context is assigned.
    context.registerReceiver(connectivityReceiver, filter);
  }

  /**
   * Receives Android broadcast intents to pick up changes in network connectivity.
   */
  private class ConnectivityReceiver extends BroadcastReceiver {

    // WiFi/Mobile handoff can be a little weird.  It's important that if the
    // switch happens fast that even if Android does not tell us that it
    // change networks we should reconnect.  Set the reconnect threshold.
    private static final int RECONNECT_THRESHOLD = 20000;

    // network type used when there is no active network
    private static final int TYPE_NONE = -1;

    // current and historic info on state of network connectivity
    private boolean connected = true;

    // the last network type that we detected (WiFi, 3G, etc.)
    private int curNetworkType = TYPE_NONE;

    // the type of the last network the client was connected to
    private int lastConnectedNetworkType = TYPE_NONE;

    // the last SSID that we noted when connecting to WiFi.
    // we will treat switching to a different SSID as a network change event
    private String lastWifiSSID;

    /**
     * 0 until the first recorded outage, so a reconnect with no recorded outage always exceeds the
     * threshold.
     */
    private long lastDisconnectTime = 0;

    /**
     * Set when a network change is seen while going down. It is consumed by the next broadcast
     * that reaches the last branch.
     */
    private boolean pendingNetChange; // if we're disconnected but just detected a net change

    public ConnectivityReceiver() {
      // Seeds the current network, last type and SSID, so the first broadcast compares against
      // real state.
      updateNetworkState();

      // treat having no network at startup as a disconnect
      if (curNetworkType == TYPE_NONE) {
          lastDisconnectTime = System.currentTimeMillis();
      }
    }

    /**
     * Updates internal state in response to network connectivity.
     * @return true if the network has changed
     */
    private boolean updateNetworkState() {

      // This compares against the last connected type, not the current one. A drop and return on
      // the same type is not a change, but going down on WiFi and returning on mobile is.
      int oldNetworkType = lastConnectedNetworkType;

      // determine what type of network we're on
      ConnectivityManager cm =
              (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = cm.getActiveNetworkInfo();
      if (networkInfo != null) {
        curNetworkType = networkInfo.getType();
        lastConnectedNetworkType = curNetworkType;
      } else {
        curNetworkType = TYPE_NONE;
      }

      // Having no network never counts as a change by itself.
      boolean netNameChanged = curNetworkType != TYPE_NONE &&
                               lastConnectedNetworkType != oldNetworkType;

      // special case: if we're switching WiFi SSIDs,
      // we should treat that as a network change as well
      if (curNetworkType == ConnectivityManager.TYPE_WIFI) {
        WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        if (wi != null) {
          String oldWifiSSID = lastWifiSSID;
          lastWifiSSID = wi.getSSID();
          // A null SSID counts as a change on every update while on WiFi.
          netNameChanged = netNameChanged || lastWifiSSID == null || !lastWifiSSID.equals(oldWifiSSID);
        } else {
          lastWifiSSID = null;
        }

        logger.d("got wifi SSID: " + lastWifiSSID);
      } else {
        lastWifiSSID = null;
      }

      return netNameChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts without a context are ignored, and the connection state is left untouched.
      if (context == null) {
        return;
      }

      // pick up the connectivity change data and log it
      boolean isConnected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
      String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
      boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
      logger.d(String.format("got connectivity broadcast: haveConn=%b, reason=%s, isFailover=%b",
              isConnected, reason, isFailover));

      boolean wasConnected = connected;
      connected = isConnected;

      // Only used for logging; the change decision comes from updateNetworkState().
      int oldNetworkType = curNetworkType;
      logger.v("old net type: " + oldNetworkType);
      boolean netTypeChanged = updateNetworkState();
      logger.v("new net type: " + curNetworkType);

      logger.d("NET CHANGE EVENT: connected=" + isConnected + ", wasConnected=" + wasConnected +
               ", netTypeChanged=" + netTypeChanged);

      // if all went down, also record the time at which it happened.
      // the reason this is important is because sometimes the network does not report
      // a network change event between two similar types of networks (e.g., WiFi)
      // yet we still must reconnect.  Based on this, we must record that we were "down"
      // for a while and could have missed a reconnect.
      if (wasConnected && !isConnected) {
        // Example: back after 25000 ms down with the same network gives 25000 > 20000, so a
        // reconnect happens. Back after 10000 ms with no change and no pending change does not
        // reconnect.
        lastDisconnectTime = System.currentTimeMillis();

        // defer the reconnect until connectivity returns
        pendingNetChange = netTypeChanged;
      } else if (!wasConnected && isConnected && !netTypeChanged &&
                 System.currentTimeMillis() - lastDisconnectTime > RECONNECT_THRESHOLD) {
        // we were disconnected for a while, but missed the reconnect
        needsReconnect();
      } else if (netTypeChanged || pendingNetChange) {
        // Cleared before reconnecting, so a change recorded during an outage triggers only one
        // reconnect.
        pendingNetChange = false;
        needsReconnect();
      }

      if (netTypeChanged) {
        logger.d("switched networks to type " + curNetworkType);
      }
    }
  }

  /**
   * Restores the devices saved in the given intent, unless the client is
   * already initializing or initialized.
   *
   * @param intent The intent.
   */
  public void restoreState(Intent intent, final TwilioClientService.TwilioBinder binder) {
    // Existing or in-progress initialization wins over the saved state.
    final TwilioImpl twilio = TwilioImpl.getInstance();
    if (twilio.isInitializing() || twilio.isInitialized()) {
      return;
    }
    logger.i("attempting to restore device state");
    ArrayList<Parcelable> stuff = intent
            .getParcelableArrayListExtra("com.twilio.client.impl.Twilio.DEVICES_INFO");
    if (stuff == null || stuff.isEmpty()) {
      return;
    }
    logger.d("got " + stuff.size() + " parcelable stuffs");
    List<DeviceStateInfo> devicesInfo = new ArrayList<>(stuff.size());
    // Entries of any other Parcelable type are logged and skipped.
    for (Parcelable pl : stuff) {
        logger.d("parcelable is a " + pl.getClass().getName());
        if (pl instanceof DeviceStateInfo) {
            final DeviceStateInfo deviceStateInfo = (DeviceStateInfo) pl;
            devicesInfo.add(deviceStateInfo);
        }
    }

    logger.i("got list of " + devicesInfo.size() + " devices");

    if (!devicesInfo.isEmpty()) {
      // Passes the application context rather than the service context. Nothing is restored if no
      // entry was a DeviceStateInfo.
      twilio.reverseInitialize(this.context.getApplicationContext(), binder, devicesInfo);
    }
  }
}
