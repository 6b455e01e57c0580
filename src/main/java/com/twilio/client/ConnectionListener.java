package com.twilio.client;

/**
 * Interface for receiving connection event callbacks
 */
public interface ConnectionListener {
  /**
   * Callback for notifying that the connection has been connected.
   *
   * @param connection the connection object
   */
  public void onConnected(Connection connection);

  /**
   * Callback for notifying that the connection is in the process of connecting.
   *
   * @param connection the connection object
   */
  public void onConnecting(Connection connection);

  /**
   * Callback for notifying that the connection has been disconnected.
   *
   * @param connection the connection object
   */
  public void onDisconnected(Connection connection);

  /**
   * Callback for notifying that the connection has been disconnected. This also provides error
   * details.
   *
   * @param connection the connection object
   * @param errorCode a code for the error that disconnected the connection
   * @param errorMessage a message describing the error that disconnected the connection
   */
  public void onDisconnected(Connection connection, int errorCode, String errorMessage);
}
