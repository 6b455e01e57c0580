package com.twilio.client;

import android.os.Parcelable;

import java.util.Map;

/**
 * Represents a single Twilio Client call connection
 */
public interface Connection extends Parcelable {
  /**
   * Parameter key for Api Version
   */
  public static final String IncomingParameterAPIVersionKey = "ApiVersion";

  /**
   * Parameter key for Account SID
   */
  public static final String IncomingParameterAccountSIDKey = "AccountSid";

  /**
   * Parameter key for Call SID
   */
  public static final String IncomingParameterCallSIDKey = "CallSid";

  /**
   * Parameter key for From value
   */
  public static final String IncomingParameterFromKey = "From";

  /**
   * Parameter key for To value
   */
  public static final String IncomingParameterToKey = "To";

  /**
   * Connection lifecycle as returned by getState(). An enum nested in an interface is implicitly
   * public and static, so it is visible wherever Connection is.
   */
  static enum State {
    PENDING,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
  }

  /**
   * Accepts the incoming call.
   */
  public void accept();

  /**
   * Disconnects this connection.
   */
  public void disconnect();

  /**
   * Returns a map containing any parameters which were passed in to establish this connection.
   * For instance:
   * <ul>
   * <li>From - Identifier of the originator of the connection</li>
   * <li>To - Destination/callee identifier</li>
   * <li>AccountSid - The account SID</li>
   * <li>ApiVersion - The API version</li>
   * <li>CallSid - The call SID</li>
   * </ul>
   */
  Map<String, String> getParameters();

  /**
   * Provides the current state of the connection
   */
  public State getState();

  /**
   * Declared beside accept() and reject(), which the javadoc ties to incoming connections;
   * isIncoming() tells whether this connection is one.
   */
  public void ignore();

  /**
   * Indicates if this connection is an incoming connection or not.
   */
  public boolean isIncoming();

  /**
   * Indicate if this connection is muted. A muted connection does not send audio to the other
   * participant in the connection but still receives audio from them. This should not be confused
   * with holding a connection.
   */
  public boolean isMuted();

  /**
   * Rejects the incoming connection.
   */
  public void reject();

  /**
   * Sends a string of digits through the connection as DTMF tones.
   *
   * @param digits is a string of digits to send.
   */
  public void sendDigits(String digits);

  /**
   * Sets the listener to receive connection state change events.
   *
   * @param listener the listener to register for connection state change events.
   */
  public void setConnectionListener(ConnectionListener listener);

  /**
   * Indicate if this connection should be muted. A muted connection does not send audio to the
   * other participant in the connection but still receives audio from them. This should not be
   * confused with holding a connection.
   */
  public void setMuted(boolean isMuted);

}
