package com.twilio.client;

/**
 * Interface for receiving device event callbacks
 */
public interface DeviceListener {
  /**
   * Callback for getting presence update details from the listener.
   *
   * @param device the device object
   * @param presenceEvent has details on the presence update
   */
  public void onPresenceChanged(Device device, PresenceEvent presenceEvent);

  /**
   * Callback for notifying that the device has begun listening for incoming connections.
   *
   * @param device the device object
   */
  public void onStartListening(Device device);

  /**
   * Callback for notifying that the device has stopped listening for incoming connections.
   *
   * @param device the device object
   */
  public void onStopListening(Device device);

  /**
   * Callback for notifying that the device has stopped listening for incoming connections.
   *
   * @param device the device object
   * @param errorCode a code for the error that caused the device to stop listening for incoming
   * connections.
   * @param errorMessage a message describing the error that caused the device to stop listening for
   * incoming connections.
   */
  public void onStopListening(Device device, int errorCode, String errorMessage);

  /**
   * Callback for getting permission if the DeviceListener should receive presence events or not.
   *
   * @param device the device object
   * @return whether the DeviceListener wants to receive presence events
   */
  public boolean receivePresenceEvents(Device device);

}
