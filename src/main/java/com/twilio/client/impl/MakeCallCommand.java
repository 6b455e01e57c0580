/*
 * Builds and places an outgoing or bridged SIP call for a connection when run, usually from a
 * worker thread as a Runnable. run first turns the connection's token and parameters, the app
 * parameters and the account SID into a map of X-Twilio headers. It then assembles a sip: URI from
 * the caller name, the call-control host, an optional port and the transport, and passes
 * everything to the CallFactory. The resulting Call is stored on the connection as its call
 * handle. Any failure clears that handle and moves the connection to the disconnected state with
 * an error code and message.
 */
package com.twilio.client.impl;

import com.twilio.client.Connection;
import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;
import com.twilio.client.impl.useragent.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MakeCallCommand implements Runnable {

    InternalConnection connection = null;
    String accountSid = null;
    String fromName = null;
    Map<String, String> appParameters = null;
    CallFactory callFactory = null;
    Account account = null;
    CallControlManager.CallControlProtocol protocol;
    boolean needCallControlPort;

    /**
     * Constructor for a MakeCallCommand
     *
     * @param connection The client side call manager object
     * @param accountSid The account sid for this client
     * @param fromName   The caller id
     * @param parameters Any parameters sent to the call handler (and out to Twilio's client)
     * @param cf         Factory for creating the Call
     */
    public MakeCallCommand(InternalConnection connection, String accountSid, String fromName, Map<String, String> parameters, CallFactory cf, Account account, CallControlManager.CallControlProtocol protocol, boolean needCallControlPort) {
        // Only connection, accountSid, fromName and cf are checked; parameters, account and
        // protocol may be null and are stored as given.
        if (connection == null) {
            throw new IllegalArgumentException("Connection cannot be null when making a call");
        }
        if (accountSid == null) {
            throw new IllegalArgumentException("Account SID cannot be null when making a call");
        }
        if (fromName == null) {
            throw new IllegalArgumentException("From name cannot be null when making a call");
        }
        if (cf == null) {
            throw new IllegalArgumentException("CallFactory cannot be null when making a call");
        }
        this.connection = connection;
        this.accountSid = accountSid;
        this.fromName = fromName;
        this.appParameters = parameters;
        this.callFactory = cf;
        this.account = account;
        this.protocol = protocol;
        this.needCallControlPort = needCallControlPort;
    }


    /*
     * build the required twilio headers for call control.
     */
    public Map<String, String> createTwilioHeaders(boolean isIncoming, String token, Map<String, String> appParameters, Map<String, String> connParameters) {
        Map<String, String> twilioHeaders = new HashMap<String, String>();
        // An incoming connection sends its token as X-Twilio-Bridge so the server bridges an
        // existing call; an outgoing one sends it as X-Twilio-Token.
        if (isIncoming) {
            twilioHeaders.put("X-Twilio-Bridge", token);
        } else {
            twilioHeaders.put("X-Twilio-Token", token);
        }

        // X-Twilio-Params is added only when at least one of the two maps has entries, so an empty
        // or null pair of maps yields no params header at all.
        if ((connParameters != null && connParameters.size() != 0) || (appParameters != null && appParameters.size() != 0)) {
            Map<String, String> params = new HashMap<String, String>();
            if (connParameters != null) {
                params.putAll(connParameters);
            }
            if (appParameters != null) {
                // App parameters are merged after connection parameters, so on a duplicate key the
                // app value wins: conn {a=1} plus app {a=2} gives a=2.
                params.putAll(appParameters);
            }

            StringBuilder paramsHeader = new StringBuilder();
            int i = 0;
            // Entry order follows the HashMap and is not fixed. Keys and values are form-encoded,
            // so {to="bob smith"} becomes to=bob+smith; a null value leaves just "key=".
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    paramsHeader.append(URLEncoder.encode(key, "UTF-8"));
                    paramsHeader.append('=');
                    if (value != null) {
                        paramsHeader.append(URLEncoder.encode(value, "UTF-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported so this should never happen
                    throw new RuntimeException(e);
                }
                ++i;
                // The counter puts '&' only between entries: with two entries the first is
                // followed by '&' and the last is not, so there is no trailing separator.
                if (i < params.size()) {
                    paramsHeader.append('&');
                }
            }
            String paramsHeaderStr = paramsHeader.toString();
            twilioHeaders.put("X-Twilio-Params", paramsHeaderStr);
        }
        twilioHeaders.put("X-Twilio-Client", Constants.getClientString());
        // Uses the accountSid given to the constructor, not any value from the parameter maps,
        // which could otherwise override it.
        twilioHeaders.put("X-Twilio-Accountsid", this.accountSid);
        twilioHeaders.put("X-Twilio-ClientVersion", String.valueOf(Constants.getClientProtoVersion()));
        return twilioHeaders;
    }

    public void run() {
        /*
         * Make the twilio headers
         */
        Map<String, String> twilioHeaders =
                this.createTwilioHeaders(connection.isIncoming(),
                        connection.getToken(), appParameters, connection.getParameters());
        // The URI takes the form sip:<fromName>@<host>[:<port>];transport=<protocol>, for example
        // sip:alice@host:port;transport=TLS.
        StringBuilder uriBuf = new StringBuilder("sip:");
        uriBuf.append(fromName);
        uriBuf.append('@');
        uriBuf.append(Constants.getCallControlHost());
        if (needCallControlPort) {
            // The port is chosen by whether the transport is TLS; any other protocol value, null
            // included, asks for the non-TLS port.
            uriBuf.append(':').append(Constants.getCallControlPort(protocol == CallControlManager.CallControlProtocol.TLS));
        }
        uriBuf.append(";transport=").append(protocol);
        String uri = uriBuf.toString();
        Call newCall = null;
        try {
            // validate URI
            if (Utils.verifyUrl(uri) && connection.getState() != Connection.State.DISCONNECTED) {
                newCall = callFactory.newCall(account, twilioHeaders, connection, uri);
                connection.setCallHandle(newCall);
            } else if (connection.getState() != Connection.State.DISCONNECTED) {
                // This exception is caught by the Throwable handler below, so an invalid URI ends
                // as a GENERIC_ERROR disconnect carrying the message "Invalid call URI".
                throw new IllegalArgumentException("Invalid call URI");
            }
        } catch (SessionException e) {
            // The handle is cleared before the disconnect is handled, so that handling never sees
            // a half-created call.
            connection.setCallHandle(null);
            TwilioError error = TwilioError.fromSessionException(e);
            connection.handleStateDisconnected(error.getCode(), error.getMessage());

        } catch (Throwable t) {
            connection.setCallHandle(null);
            connection.handleStateDisconnected(TwilioError.GENERIC_ERROR.getCode(), t.getLocalizedMessage());
        }
    }
}
