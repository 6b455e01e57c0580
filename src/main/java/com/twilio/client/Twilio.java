package com.twilio.client;

import android.content.Context;

import com.twilio.client.impl.TwilioImpl;

import java.util.List;

/**
 * Twilio Client Java API. Your app must call Twilio.initialize() before creating any Devices.
 */
public abstract class Twilio {
  /**
   * Passed to initialize(), which rejects a null listener before anything else runs.
   */
  public interface InitListener {
    public void onInitialized();

    public void onError(Exception exception);
  }

  /**
   * A private constructor on an abstract class allows no instances and no subclasses outside this
   * class. Every method is static and forwards to the TwilioImpl singleton.
   */
  private Twilio() {
  }

  /**
   * Create a client.
   * To receive incoming calls, the client must listen on the device created by this method.
   *
   * @param capabilityToken The capability token containing grants for the intended operations
   * @param deviceListener determines how client events will be consumed
   * @return Device with the listener and capability token set.
   */
  public static Device createDevice(String capabilityToken, DeviceListener deviceListener) {
    return TwilioImpl.getInstance().createDevice(capabilityToken, deviceListener);
  }

  /**
   * Query this singleton for its version
   * 
   * @return the version number.
   */
  public static String getVersion() {
    return TwilioImpl.getInstance().getVersion();
  }

  /**
   * Initialize the client.
   *
   * @param context the application context, which cannot be null.
   * @param listener the InitListener that will be notified of the result of initialization.
   * @throws IllegalArgumentException if context or listener is null
   */
  public static void initialize(Context context, InitListener listener) {
    // Arguments are checked here so a null never reaches TwilioImpl. The context is checked first,
    // so with both null the message names the context.
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }

    if (listener == null) {
      throw new IllegalArgumentException("Listener cannot be null");
    }

    TwilioImpl.getInstance().initialize(context, listener);
  }

  /**
   * Query this singleton for its initialization status.
   */
  public static boolean isInitialized() {
    return TwilioImpl.getInstance().isInitialized();
  }

  /**
   * Lists the currently active {@link Device}s
   *
   * @return a List containing currently active devices
   */
  public static List<Device> listDevices() {
    return TwilioImpl.getInstance().listDevices();
  }

  /**
   * The level is passed to TwilioImpl unchecked.
   */
  public static void setLogLevel(int level) {
    TwilioImpl.getInstance().setLogLevel(level);
  }

  /**
   * Sets the library metrics switch.
   *
   * @param isEnabled whether metrics are enabled
   */
  public static void setMetrics(boolean isEnabled) {
    TwilioImpl.getInstance().setMetrics(isEnabled);
  }

  /**
   * Shuts down the library.
   */
  public static void shutdown() {
    TwilioImpl.getInstance().shutdown();
  }
}
