package com.twilio.client;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.Map;

/**
 * An abstract class that exposes the properties and methods of the Device class.
 */
public abstract class Device implements Parcelable {
  /**
   * Extra field name containing a {@link Device}
   */
  public static final String EXTRA_DEVICE = "com.twilio.client.Device";

  /**
   * Extra field name containing a {@link Connection}
   */
  public static final String EXTRA_CONNECTION = "com.twilio.client.Connection";

  /**
   * State returned by getState(). Only READY is described as open to new incoming and outgoing
   * connections; BUSY means a connection is already active. A nested enum is implicitly static, so
   * the modifier changes nothing.
   */
  public static enum State {
    /**
     * The device is not currently listening for incoming connections.
     */
    OFFLINE,

    /**
     * The device is ready to accept new incoming or outgoing connections.
     */
    READY,

    /**
     * The device is currently hosting an active connection.
     */
    BUSY
  }

  /**
   * Describes the various capabilities that the client posesses.
   */
  public static enum Capability {
    /**
     * An Object representing true or false on whether this client can receive an incoming
     * connection.
     */
    INCOMING,

    /**
     * An Object representing true or false on whether this client can make an outgoing connection.
     */
    OUTGOING,

    /**
     * An Object representing the timestamp that the client token expires at.
     */
    EXPIRATION,

    /**
     * A String representing the account SID
     */
    ACCOUNT_SID,

    /**
     * A String representing the application SID
     */
    APPLICATION_SID,
    /**
     * A Map<String,String> representing application parameters
     */
    APPLICATION_PARAMETERS,

    /**
     * A String representing the client name
     */
    CLIENT_NAME
  }

  /**
   * Protected so only subclasses can be built; applications get a Device from
   * Twilio.createDevice(). Because Device implements Parcelable, a concrete subclass must also
   * write itself to a Parcel and expose a CREATOR, which is how it travels in an intent extra
   * under EXTRA_DEVICE.
   */
  protected Device() {
  }

  /**
   * Connects to another client or phone number.
   *
   * @param parameters is a map containing the connection parameters, such as "To", the identifier
   * of the callee.
   *
   * @param connectionListener is an interface that will notifed for any changes to the connection
   * state after the method successfully returns.
   *
   * @return the outbound connection that was created.
   */
  public abstract Connection connect(Map<String, String> parameters,
      ConnectionListener connectionListener);

  /**
   * Disconnects all active connections that originate from this Device.
   */
  public abstract void disconnectAll();

  /**
   * Please pay attention to the expiration value of the capabilities, as that is the timestamp the
   * application should provide an updated capability token by.
   *
   * @return A Map with {@link Capability} keys and Object values.
   */
  public abstract Map<Capability, Object> getCapabilities();

  /**
   * Returns the current capability token set on the device.
   *
   * @return a string containing the capability token for this device.
   */
  public abstract String getCapabilityToken();

  /**
   * Returns the current state of the Device
   *
   * @return state the state of the device
   */
  public abstract State getState();

  /**
   * Returns whether disconnect sound is enabled.
   *
   * @return a boolean value indicating whether disconnect sound is enabled.
   */
  public abstract boolean isDisconnectSoundEnabled();

  /**
   * Returns whether incoming sound is enabled.
   *
   * @return a boolean value indicating whether incoming sound is enabled.
   */
  public abstract boolean isIncomingSoundEnabled();

  /**
   * Returns whether outgoing sound is enabled.
   *
   * @return a boolean value indicating whether outgoing sound is enabled.
   */
  public abstract boolean isOutgoingSoundEnabled();

  /**
   * Starts listening for incoming connections. The app will be notified through the
   * {@link PendingIntent} set with {@link #setIncomingIntent(PendingIntent)}, with the intent
   * extras containing the {@link Connection} object for the new incoming connection.
   */
  public abstract void listen();

  /**
   * Sets the listener to receive device event callbacks
   *
   * @param listener the listener to register for device event callbacks
   */
  public abstract void setDeviceListener(DeviceListener listener);

  /**
   * Enables or disables disconnect sound.
   *
   * @param enabled is a boolean value indicating whether disconnect sound should be enabled
   */
  public abstract void setDisconnectSoundEnabled(boolean enabled);

  /**
   * Set the intent to be used when sending an incoming connection PendingIntent.
   *
   * @param incomingIntent the PendingIntent object that will be used with the incoming connection.
   */
  public abstract void setIncomingIntent(PendingIntent incomingIntent);

  /**
   * Enables or disables incoming sound.
   *
   * @param enabled is a boolean value indicating whether incoming sound should be enabled
   */
  public abstract void setIncomingSoundEnabled(boolean enabled);

  /**
   * Enables or disables outgoing sound.
   *
   * @param enabled is a boolean value indicating whether outgoing sound should be enabled
   */
  public abstract void setOutgoingSoundEnabled(boolean enabled);

  /**
   * Stops listening for incoming connections.
   */
  public abstract void unlisten();

  /**
   * Updates an existing device with a new capability token.
   *
   * @param capabilityToken a String containing the new capability token.
   */
  public abstract void updateCapabilityToken(String capabilityToken);

  /**
   * Releases this Device.
   */
  public abstract void release();
}
