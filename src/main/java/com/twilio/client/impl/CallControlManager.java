/*
 * Bridges the public call API to the SIP user agent and keeps the one shared CallControlManager
 * that owns it. getInstance builds the manager once, and initialize picks the protocol, starts the
 * user agent, opens the main transport, adds the default account and sets codec priorities. Call
 * actions such as make, accept, hang up, reject, mute, send digits and reinvite become command
 * objects posted to a single CallCommandHandler. User agent callbacks come back through the
 * UserAgentConfig.Callbacks methods, which update connections, devices, the map of registered
 * accounts and the list of reference-counted call transports. destroy and onNetworkChanged tear
 * down and rebuild that state in a fixed order.
 */
package com.twilio.client.impl;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.twilio.client.ConnectionListener;
import com.twilio.client.Device;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.EventStreamFactory;
import com.twilio.client.impl.net.EventStreamManager;
import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.CredentialInfo;
import com.twilio.client.impl.session.Event;
import com.twilio.client.impl.session.InviteState;
import com.twilio.client.impl.session.Message;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.session.Transport;
import com.twilio.client.impl.session.events.RxMessageEvent;
import com.twilio.client.impl.session.events.TsxStateEvent;
import com.twilio.client.impl.useragent.Call;
import com.twilio.client.impl.useragent.Codec;
import com.twilio.client.impl.useragent.ConfPort;
import com.twilio.client.impl.useragent.MessageData;
import com.twilio.client.impl.useragent.UserAgent;
import com.twilio.client.impl.useragent.config.AccountConfig;
import com.twilio.client.impl.useragent.config.LoggingConfig;
import com.twilio.client.impl.useragent.config.MediaConfig;
import com.twilio.client.impl.useragent.config.TransportConfig;
import com.twilio.client.impl.useragent.config.UserAgentConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as its own CallFactory unless another factory is injected, so the newCall overloads below
 * are what MakeCallCommand and incoming invites use by default.
 */
public class CallControlManager implements UserAgentConfig.Callbacks, CallFactory {
    /**
     * Assigned once in the static block so every instance shares one logger.
     */
    private static final Logger logger;

    static {
        logger = Logger.getLogger(CallControlManager.class);
    }

    /**
     * Volatile so the unsynchronized null check in getInstance sees an instance only after
     * initialize has finished and the field has been written.
     */
    static volatile CallControlManager sInstance = null;

    /**
     * Keyed by the id from getAccountConfigId ("sip:<name>@<host>"). Entries are added only when a
     * device with the INCOMING capability registers with a positive expiration, and removed on
     * unregister or re-add.
     */
    final Map<String, Account> registeredUserAccountMap = new HashMap<String, Account>();

    /**
     * Null until initialize runs and set back to null by destroy. Most methods here use it without
     * a null check, so they need a manager that finished initialize.
     */
    UserAgent userAgent = null;
    /**
     * Used for calls whose device has no account of its own and for reinvites. onNetworkChanged
     * replaces it.
     */
    Account defaultAccount = null;

    /**
     * Picks the local media port for each account config, in the range 4000 to 4999.
     */
    Random mediaPortRandomGenerator = new Random();

    /**
     * Possible protocols to be used for Call Control
     */
    public enum CallControlProtocol {

        UDP {
            @Override
            public String toString() {
                return "UDP";
            }
        },

        TCP {
            @Override
            public String toString() {
                return "TCP";
            }
        },

        TLS {
            @Override
            public String toString() {
                return "TLS";
            }
        }

    }

    /**
     * Overwritten in initialize from the configured transport type. UDP stays only if initialize
     * never runs.
     */
    CallControlProtocol protocol = CallControlProtocol.UDP;

    /**
     * Never null after the four-argument constructor, which falls back to this object.
     */
    CallFactory callFactory = null;

    EventStreamFactory eventStreamFactory = null;

    /**
     * Stays null unless injected; initialize or getCallCommandHandler creates a
     * CallCommandHandlerImpl on first need.
     */
    CallCommandHandler callCommandHandler = null;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the manager.
     */
    Handler timerHandler = new Handler();

    /**
     * Rebuilt by createMainTransport, which closes any previous one first.
     */
    Transport mainTransport = null;

    private TwilioConfig configuration = null;

    /**
     * Holds transports reported CONNECTED by onTransportState, each with one extra reference. It
     * is also the lock for every change to the list.
     */
    private List<Transport> callTransports = new ArrayList<Transport>(2);

    private int globalLogLevel;

    /**
     * Filled from the logger's current level when the object is built and refreshed by
     * setLogLevel, so initialize can pass it to LoggingConfig.
     */
    private int pjsipLogLevel = convertLogLevel(Logger.getLogLevel());


    /**
     * Uses default configuration and default collaborators.
     */
    protected CallControlManager() {
        this(new TwilioConfig());
    }

    protected CallControlManager(TwilioConfig config) {
        this(config, null, null, null);
    }

    /**
     * Null arguments fall back to defaults: a new TwilioConfig, this object as the CallFactory,
     * and the shared EventStreamManager. A null handler is left null and created lazily.
     */
    protected CallControlManager(TwilioConfig configuration, CallFactory callFactory, EventStreamFactory eventStreamFactory, CallCommandHandler callCommandHandler) {
        if (configuration != null) {
            this.configuration = configuration;
        } else {
            this.configuration = new TwilioConfig();
        }

        if (callFactory != null) {
            this.callFactory = callFactory;
        } else {
            this.callFactory = this;
        }

        if (eventStreamFactory != null) {
            this.eventStreamFactory = eventStreamFactory;
        } else {
            this.eventStreamFactory = EventStreamManager.getInstance();
        }

        if (callCommandHandler != null) {
            this.callCommandHandler = callCommandHandler;
        }
    }

    /**
     * Passing null name, SID and token makes addUserAccount build the plain "sip:twilio@<domain>"
     * config and flag it as the user agent's default account.
     */
    private Account addDefaultUserAccount() throws SessionException {
        Account account = null;
        account = addUserAccount(null, null, null);
        return account;
    }

    /**
     * Closes and drops any existing main transport before creating a new one, so repeated calls
     * from onNetworkChanged leave only one main transport.
     */
    private Transport createMainTransport() throws SessionException {
        Transport ret = null;

        if (mainTransport != null) {
            mainTransport.close(true);
            mainTransport = null;
        }

        // The transport type comes from configuration, not from the protocol field, although
        // initialize derives protocol from the same value.
        Transport.Type type = configuration.transportConfig.transportType;
        TransportConfig transportConfig;
        if (type == Transport.Type.TLS) {
            TransportConfig.TLSSettings tlsSettings = new TransportConfig.TLSSettings();
            // SSLV23 is the version-flexible method: it negotiates the highest TLS version both sides support.
            tlsSettings.sslMethod = TransportConfig.TLSSettings.SSLMethod.SSLV23;
            transportConfig = new TransportConfig(tlsSettings);
        } else {
            transportConfig = new TransportConfig();
        }

        // userAgent must already be set by initialize, or this throws.
        ret = userAgent.createTransport(type, transportConfig);

        return ret;
    }

    /**
     * Tears down the shared instance: command handler first, then call transports, then the user
     * agent. The finally block clears the fields and the instance even when the user agent throws
     * SessionException, so the next getInstance builds a new manager.
     */
    public static void destroy() {
        if (sInstance != null) {
            try {
                if (sInstance.callCommandHandler != null) {
                    sInstance.callCommandHandler.destroy();
                }
                sInstance.releaseCallTransports();
                sInstance.userAgent.destroy();
            } catch (SessionException ignored) {
            } finally {
                sInstance.callCommandHandler = null;
                sInstance.userAgent = null;
                sInstance = null;
            }
        }
    }

    /**
     * Double-checked creation. The new manager is written to sInstance only after initialize
     * succeeds, so a failed attempt leaves no half-built instance and a later call tries again.
     */
    public static CallControlManager getInstance() throws TwilioClientException {
        if (sInstance == null) {
            synchronized (CallControlManager.class) {
                if (sInstance == null) {
                    CallControlManager instance = new CallControlManager();
                    try {
                        instance.initialize();
                    } catch (TwilioClientException e) {
                        e.printStackTrace();
                        // Unpublished, so destroy() can't reach it: release what initialize made
                        if (instance.callCommandHandler != null) {
                            instance.callCommandHandler.destroy();
                        }
                        try {
                            if (instance.userAgent != null) {
                                instance.userAgent.destroy();
                            }
                        } catch (SessionException ignored) {
                        }
                        // Rethrows the original exception so the caller sees why initialize
                        // failed.
                        throw e;
                    }
                    sInstance = instance;
                }
            }
        }

        return sInstance;
    }

    /**
     * When the user agent can resolve SRV records, the bare host is used and the port is found
     * through DNS. Otherwise the port is appended, and it depends on whether the protocol is TLS,
     * giving a form like "host:port".
     */
    private String getSipDomain() {

        String sipDomain;
        if (userAgent.canResolveSrvRecords()) {
            sipDomain = Constants.getCallControlHost();
        } else {
            sipDomain = (Constants.getCallControlHost() + ":" + Constants.getCallControlPort(protocol == CallControlProtocol.TLS));
        }
        return sipDomain;
    }

    /**
     * Each listed transport gives up the reference taken in onTransportState and is then closed
     * with close(false). Clearing the list afterwards keeps a later DISCONNECTED callback from
     * calling decRef again.
     */
    private void releaseCallTransports() {
        synchronized (callTransports) {
            for (Transport t : callTransports) {
                if (t != null) {
                    t.decRef();
                    t.close(false);
                }
            }
            callTransports.clear();
        }
    }

    /**
     * callSid, callee and params are not used here. Only the connection goes into the posted
     * command.
     */
    public void acceptCall(InternalConnection connection, String callSid, String callee, Map<String, String> params) {
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        AcceptCallCommand acceptCommand = new AcceptCallCommand(connection);
        callCommandHandler.postCommand(acceptCommand);
    }

    /**
     * If a name is given, any account already registered under the same id is deleted from the
     * user agent and the map first, so re-adding with a new token replaces the old registration. A
     * null name or token marks the result as the default account.
     */
    public Account addUserAccount(String accoutName, String accountSid, String capabilityToken) throws SessionException {
        boolean addDefaultAccount = (accoutName == null || capabilityToken == null);

        if (accoutName != null) {
            String accountCfgId = getAccountConfigId(accoutName);
            Account existingAccount = registeredUserAccountMap.get(accountCfgId);
            if (existingAccount != null) {
                removeUserAccount(existingAccount);
            }
            // Runs even when no account was found; removing a missing key does nothing.
            registeredUserAccountMap.remove(accountCfgId);
        }

        AccountConfig accountCfg = createUserAccountConfig(accoutName, accountSid, capabilityToken);

        return userAgent.addAccount(accountCfg, addDefaultAccount);
    }

    public InternalConnection createIncomingConnection(Map<String, String> options, DeviceImpl device, String sipMessageHeader, String accountName) {
        InternalConnectionImpl connection = new InternalConnectionImpl(this);
        connection.initIncomingConnection(options, device, sipMessageHeader, accountName);
        return connection;
    }

    public InternalConnection createOutgoingConnection(Map<String, String> options, DeviceImpl device, String callee, ConnectionListener connectionListener) {
        InternalConnectionImpl connection = new InternalConnectionImpl(this);
        connection.initOutgoingConnection(options, device, callee, connectionListener);
        return connection;
    }

    /**
     * Builds the config for either the named client account or the default account. Both get one
     * digest credential for the SIP domain and a voice-QoS transport on a random local port.
     */
    public AccountConfig createUserAccountConfig(String accountName, String accountSid, String capabilityToken) throws SessionException {
        String sipDomain = getSipDomain();

        List<CredentialInfo> credInfo = new ArrayList<CredentialInfo>(1);
        credInfo.add(new CredentialInfo(sipDomain, "digest", "twilio", CredentialInfo.DataType.PLAIN_PASSWD, "none"));
        // nextInt(1000) returns 0 to 999, so the port is from 4000 to 4999. For example, a draw of
        // 321 gives port 4321.
        int randomPortNumber = 4000 + mediaPortRandomGenerator.nextInt(1000);
        TransportConfig transportConfig = new TransportConfig(randomPortNumber, TransportConfig.QosType.VOICE);

        // Uses the same rule as addUserAccount, so the two always agree on which config is the
        // default one.
        boolean isDefaultAccount = (accountName == null || capabilityToken == null);

        AccountConfig accountConfig;
        if (!isDefaultAccount) {

            Map<String, String> customHeaders = new HashMap<String, String>();
            // The capability token travels in a custom header, together with the client string and
            // protocol version.
            customHeaders.put("X-Twilio-Token", capabilityToken);
            customHeaders.put("X-Twilio-Client", Constants.getClientString());
            customHeaders.put("X-Twilio-ClientVersion", String.valueOf(Constants.getClientProtoVersion()));

            String fullSipId = getAccountConfigId(accountName);

            // Any non-TLS transport, including UDP, gives "tcp" here. For a name "alice" with TLS,
            // the URI is "sip:alice@<host>;transport=tls".
            String accountUri = String.format("%s;transport=%s", fullSipId, configuration.transportConfig.transportType == Transport.Type.TLS ? "tls" : "tcp");
            // Named accounts register automatically with the timeout, refresh margin, retry
            // interval and register-on-add values from Constants.
            accountConfig = new AccountConfig(fullSipId, credInfo, true, transportConfig, accountUri,
                    customHeaders, Constants.REGISTER_TIMEOUT, Constants.REGISTER_REFRESH_MARGIN,
                    Constants.REGISTER_RETRY_INTERVAL, Constants.REGISTER_ON_ACCT_ADD_ENABLE);
        } else {
            // Always the fixed user "twilio" on the SIP domain, which may carry a port from
            // getSipDomain.
            String sipId = String.format("sip:%s@%s", "twilio", sipDomain);
            accountConfig = new AccountConfig(sipId, credInfo, Constants.ALLOW_CONTACT_REWRITE_ENABLE, transportConfig);
        }

        return accountConfig;
    }

    /**
     * Uses only the host, never the port, so the map key stays the same whether or not SRV
     * resolution is available. For example, "bob" gives "sip:bob@<host>".
     */
    public String getAccountConfigId(String accountName) {
        return String.format("sip:%s@%s", accountName, Constants.getCallControlHost());
    }

    /**
     * The connection argument is ignored. Every connection shares one handler, which is created on
     * first use.
     */
    protected CallCommandHandler getCallCommandHandler(InternalConnection connection) {
        if (callCommandHandler == null) {
            callCommandHandler = new CallCommandHandlerImpl();
        }
        return callCommandHandler;
    }

    /**
     * Repairs a null factory set through setCallFactory by falling back to this object.
     */
    protected CallFactory getCallFactory() {
        if (callFactory == null) {
            callFactory = this;
        }
        return callFactory;
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public int getGlobalLogLevel() {
        return globalLogLevel;
    }

    public void hangupCall(InternalConnection connection) {
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        HangupCallCommand hangupCommand = new HangupCallCommand(connection);
        callCommandHandler.postCommand(hangupCommand);
    }

    /**
     * Steps run in this order: map transport type to protocol, create the user agent, init it with
     * user agent, logging and media configs, create the main transport, start the agent, add the
     * default account, then set codec priorities. Any SessionException becomes a
     * TwilioClientException.
     */
    protected void initialize() throws TwilioClientException {
        // UDP6 and TCP6 fall into the same protocol as their IPv4 forms. Any other type stops
        // initialize before the user agent is touched.
        switch (configuration.transportConfig.transportType) {
            case UDP:
            case UDP6: {
                protocol = CallControlProtocol.UDP;
                break;
            }
            case TCP:
            case TCP6: {
                protocol = CallControlProtocol.TCP;
                break;
            }
            case TLS: {
                protocol = CallControlProtocol.TLS;
                break;
            }
            default: {
                throw new TwilioClientException("Failed to initialize.  Transport type is invalid.");
            }
        }

        try {
            // get instance of TS
            userAgent = UserAgent.get();
            // Runs before the LoggingConfig is built so that pjsipLogLevel reflects the logger's
            // current level.
            setLogLevel(Logger.getLogLevel());
            UserAgentConfig ua = new UserAgentConfig(this, 14400, null);
            LoggingConfig logging = new LoggingConfig();
            logging.consoleLevel = pjsipLogLevel;

            // The media config takes a "no VAD" flag, so the enabled setting is inverted.
            boolean noVad = configuration.mediaConfig.vadEnabled ? false : true;
            MediaConfig media = new MediaConfig(noVad, configuration.mediaConfig.voiceQuality, configuration.mediaConfig.echoCancellationTailMS, configuration.mediaConfig.soundRecordLatencyMS, configuration.mediaConfig.soundPlaybackLatencyMS);

            // TS lib initialization. After successful initialization we would have transport and account
            // and be able to call or receive call
            userAgent.init(ua, logging, media);


            mainTransport = createMainTransport();
            userAgent.start();

            // Add Default User Account
            defaultAccount = addDefaultUserAccount();
            // Keeps an injected handler; only creates one when none was given.
            if (callCommandHandler == null) {
                callCommandHandler = new CallCommandHandlerImpl();
            }

        } catch (SessionException e) {
            throw new TwilioClientException("Error during initialization: " + e.getMessage());
        }

        // Only these three codecs stay enabled, with 16 kHz Speex preferred. Every other codec the
        // user agent reports is set to DISABLED in the loop below.
        Map<String, Codec.Priority> priorityMap = new HashMap<String, Codec.Priority>(3);
        priorityMap.put("speex/16000", Codec.Priority.HIGHEST);
        priorityMap.put("speex/8000", Codec.Priority.NORMAL);
        priorityMap.put("PCMU/8000", Codec.Priority.LOWEST);

        for (Codec codec : Codec.getAll()) {
            String codecId = codec.getCodecId();
            int lastSlashIndex = codecId.lastIndexOf('/');
            // Compares the first and last slash to find ids with a channel count. "speex/16000/1"
            // has slashes at 5 and 11, so it is cut to "speex/16000". "PCMU/8000" has one slash
            // and is left as is.
            if (codecId.indexOf('/') != lastSlashIndex) {
                // Codec ID is of the form <Name>/<samplerate>/<numchannels>
                // Need to strip out the "/<numchannels>" portion for lookup
                codecId = codecId.substring(0, lastSlashIndex);
            }
            try {
                // A codec that refuses its priority is logged and skipped, so one failure does not
                // stop the rest.
                codec.setPriority(priorityMap.containsKey(codecId) ? priorityMap.get(codecId) : Codec.Priority.DISABLED);
            } catch (SessionException ignored) {
                logger.w("Failed to set codec priority for codec " + codec.getCodecId());
            }
        }

        // Initialization fails if 16 kHz Speex is not available, even after all other steps
        // succeeded.
        if (Codec.get("speex/16000").isEmpty()) {
            throw new TwilioClientException("Failed to initialize.  Unable to find Speex @ 16 kHz codec");
        }
    }

    /**
     * Expects the full "sip:<name>@<host>" id, not the bare client name.
     */
    public boolean isAccountRegistered(final String fullAccountCfgId) {
        return registeredUserAccountMap.containsKey(fullAccountCfgId);
    }

    /**
     * Uses the device's own account when it has one, otherwise the default account. The last
     * command argument is true when SRV records cannot be resolved.
     */
    public void makeCall(final InternalConnection connection, final String callee, final String from, final Map<String, String> userData) {
        DeviceImpl deviceImpl = connection.getDevice();
        Account callingAccount = defaultAccount;
        if (deviceImpl.getAccount() != null) {
            callingAccount = deviceImpl.getAccount();
        }
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        MakeCallCommand makeCallCommand = new MakeCallCommand(connection, callee, from, userData, callFactory, callingAccount, protocol, !userAgent.canResolveSrvRecords());
        callCommandHandler.postCommand(makeCallCommand);
    }

    /**
     * Used for new outgoing calls: the user data map is wrapped in MessageData for the call. A
     * null account is rejected before any Call is built.
     */
    @Override
    public Call newCall(Account account, Map<String, String> userData, Object callHandle, String sipAddress) throws SessionException {
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null when making a call");
        }
        return new Call(account, sipAddress, callHandle, new MessageData(userData));
    }

    /**
     * Used for calls that already have an id, such as incoming invites. It sets the id on the Call
     * and does not attach user data.
     */
    @Override
    public Call newCall(Account account, Map<String, String> userData, Object callHandle, String sipAddress, int callId) throws SessionException {
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null when making a call");
        }
        Call ret = new Call(account, sipAddress, callHandle);
        ret.setCallId(callId);
        return ret;
    }

    /**
     * When media turns ACTIVE, the call's conference port and the sound device are joined in both
     * directions so audio flows both ways. With no sound device, nothing is connected.
     * SessionException from the call is swallowed.
     */
    @Override
    public void onCallMediaState(Call call) {
        try {
            Call.Info info = call.getCallInfo();

            Object userData = call.getUserData();
            InternalConnection conn = null;
            if (userData != null && userData instanceof InternalConnection) {
                conn = (InternalConnection) userData;
            }

            if (info.getMediaStatus() == Call.MediaStatus.ACTIVE && ConfPort.getSoundDevice() != null) {
                ConfPort.getSoundDevice().connect(call.getConfPort());
                call.getConfPort().connect(ConfPort.getSoundDevice());
            }
        } catch (SessionException ignored) {
        }
    }

    @Override
    public void onCallSDPCreated(Call call, String info) {
        logger.d("onCallSDPCreated notification received");
        if (call != null) {
            call.setMediaServerAddress(info);
        }
    }


    @Override
    public void onCallState(Call call, Event event) {

        if ((call == null) || (event == null)) {
            return;
        }

        try {
            Event.Type eventType = event.getType();
            int errorCode = 0;
            String errorMsg = null;
            // Only transaction-state events caused by a received message are checked for errors.
            // An X-Twilio-Error header wins over the status line.
            if (eventType == Event.Type.TSX_STATE && ((TsxStateEvent) event).getSourceEventType() == Event.Type.RX_MSG) {
                RxMessageEvent.RxData data = (RxMessageEvent.RxData) ((TsxStateEvent) event).getSourceEventData();
                if (data != null && data.getMessage() != null) {
                    Message message = data.getMessage();
                    logger.v("got rx message: " + message);
                    //Inspect to see if the message contains X-Twilio-Error.  X-Twilio-Error will
                    //take precedence over the error codes in the Status Line
                    Map<String, String> headers = message.getHeaders();
                    if (headers != null && headers.containsKey("X-Twilio-Error")) {
                        errorCode = TwilioError.GENERIC_ERROR.getCode();
                        String err = headers.get("X-Twilio-Error");
                        if (err != null) {
                            // The header is expected as "<code> <url-encoded message>". For "31000
                            // Bad%20thing", code is 31000 and message is "Bad thing". With no
                            // space, the code stays the generic one and the message stays null.
                            int space = err.indexOf(' ');
                            if (space != -1 && err.length() > 1) {
                                errorMsg = err.substring(space + 1).trim();
                                errorMsg = Uri.decode(errorMsg);
                                String errorCodeStr = err.substring(0, space).trim();
                                try {
                                    errorCode = Integer.parseInt(errorCodeStr);
                                } catch (NumberFormatException ne) {
                                    errorCode = TwilioError.GENERIC_ERROR.getCode();
                                    errorMsg = "Server error: " + err;
                                }
                            }
                        }
                    }

                    //If there was no error determined from our headers, examine the status line.
                    if (errorCode == 0 && message.getStatusLine() != null) {
                        int code = message.getStatusLine().getCode();
                        if (code >= 400) {
                            switch (code) {
                                case 400: {
                                    //This is a malformed request
                                    errorCode = TwilioError.GENERIC_MALFORMED_REQUEST.getCode();
                                    errorMsg = TwilioError.GENERIC_MALFORMED_REQUEST.getMessage();
                                    break;
                                }
                                case 401:
                                case 407: {
                                    errorCode = TwilioError.GENERIC_AUTHORIZATION_ERROR.getCode();
                                    errorMsg = TwilioError.GENERIC_AUTHORIZATION_ERROR.getMessage();
                                    break;
                                }
                                case 404: {
                                    errorCode = TwilioError.APPLICATION_NOT_FOUND.getCode();
                                    errorMsg = TwilioError.APPLICATION_NOT_FOUND.getMessage();
                                    break;
                                }
                                case 603: {
                                    errorCode = TwilioError.CONNECTION_DECLINED.getCode();
                                    errorMsg = TwilioError.CONNECTION_DECLINED.getMessage();
                                    break;
                                }
                                case 408: {
                                    errorCode = TwilioError.CONNECTION_TIMEOUT.getCode();
                                    errorMsg = TwilioError.CONNECTION_TIMEOUT.getMessage();
                                    break;
                                }
                                default: {
                                    // Codes at or above the generic error code are passed through
                                    // as is. A matching TwilioError supplies the message,
                                    // otherwise the status line reason is used, and "(unrecognized
                                    // error code)" covers an empty reason.
                                    if (code < TwilioError.GENERIC_ERROR.getCode()) {
                                        errorCode = TwilioError.GENERIC_ERROR.getCode();
                                        errorMsg = TwilioError.GENERIC_ERROR.getMessage();
                                    } else {
                                        errorCode = code;
                                        TwilioError twilioError = TwilioError.fromCode(errorCode);
                                        if (twilioError != null) {
                                            errorMsg = twilioError.getMessage();
                                        } else {
                                            errorMsg = message.getStatusLine().getReason();
                                            if (errorMsg == null || errorMsg.length() == 0) {
                                                errorMsg = "(unrecognized error code)";
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            } else if (event.getType() == Event.Type.TSX_STATE && ((TsxStateEvent) event).getSourceEventType() == Event.Type.TRANSPORT_ERROR) {
                Integer status = (Integer) ((TsxStateEvent) event).getSourceEventData();
                logger.e("received transport error; status: " + status.intValue());
                errorCode = TwilioError.GENERIC_ERROR.getCode();
                errorMsg = TwilioError.GENERIC_ERROR.getMessage();
            }

            // The call's user data is expected to be the InternalConnection that created it. A
            // missing connection or call info skips all state handling.
            InternalConnection conn = (InternalConnection) call.getUserData();

            if (conn != null && call.getCallInfo() != null) {
                InternalConnection.InternalState connectionState = conn.getInternalState();
                InviteState callState = call.getCallInfo().getState();

                // If the app already asked to disconnect but the call is still alive, another
                // hangup is posted instead of passing the state on.
                if (connectionState == InternalConnection.InternalState.DISCONNECTING && callState != InviteState.DISCONNECTED) {
                    hangupCall(conn);
                } else {
                    switch (callState) {
                        case CALLING: {
                            conn.handleStateCalling();
                            break;
                        }
                        case INCOMING: {
                            conn.handleStateIncoming();
                            break;
                        }
                        case CONNECTING: {
                            conn.handleStateConnecting();
                            break;
                        }
                        case EARLY: {
                            conn.handleStateEarly();
                            break;
                        }
                        case CONFIRMED: {
                            conn.handleStateConfirmed();
                            break;
                        }
                        case DISCONNECTED: {
                            // The disconnect event is published with the connection's state from
                            // before the call to handleStateDisconnected.
                            conn.publishDisconnectedConnectionEvent(connectionState);
                            conn.handleStateDisconnected(errorCode, errorMsg);
                            // When this was the last active connection and the device cannot
                            // receive incoming calls, call transports are released because no
                            // registration needs them.
                            if (!TwilioImpl.getInstance().hasActiveConnections()) {
                                DeviceImpl deviceImpl = conn.getDevice();
                                if (deviceImpl != null) {
                                    Map<Device.Capability, Object> capabilities = deviceImpl.getCapabilities();
                                    if (capabilities != null && !capabilities.containsKey(Device.Capability.INCOMING)) {
                                        releaseCallTransports();
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } catch (SessionException e) {
        }
    }

    @Override
    public void onIncomingCall(Account account, Call call, RxMessageEvent.RxData data) {
        logger.d("Incoming call notification received");
        Map<String, String> headers = data.getMessage().getHeaders();
        // fetch device for which we get the notification
        DeviceImpl device = account.getDevice();
        String capabilityToken = device.getCapabilityToken();
        device.handleEventInvite(callFactory, capabilityToken, headers, call);

    }

    /**
     * Rebuilds network state in this order: refresh DNS nameservers, replace the default account,
     * release call transports, create a new main transport, then tell TwilioImpl. A
     * SessionException at any step logs a warning and skips the remaining steps.
     */
    void onNetworkChanged() {
        if (userAgent != null) {
            try {
                userAgent.updateNameservers();
                if (defaultAccount != null) {
                    userAgent.deleteAccount(defaultAccount);
                    defaultAccount = null;
                }
                defaultAccount = addDefaultUserAccount();
                releaseCallTransports();
                mainTransport = createMainTransport();
                TwilioImpl.getInstance().onNetworkChanged();
            } catch (SessionException e) {
                logger.w("Failed to update nameservers", e);
            }
        }
    }

    @Override
    public void onRegistrationState(final Account account, Account.RegistrationInfo regInfo) {

        if (account != null) {
            logger.d("account information : " + account.toString());
            logger.d("onRegistrationState for Account id: " + account.getAccountId());
        }

        if (regInfo != null) {
            logger.d("RegistrationInfo Code " + regInfo.code);
            logger.d("RegistrationInfo success " + regInfo.success);
            logger.d("RegistrationInfo expiration " + regInfo.expiration);

            if (regInfo.code == 200) {
                // A 200 with zero or negative expiration is the reply to an unregister, so the
                // account is deleted and its transports released.
                if (regInfo.expiration <= 0) {
                    // release transport
                    logger.d("releasing transport");
                    removeUserAccount(account);
                    releaseCallTransports();
                } else {
                    // successfully registered
                    logger.d("Client registered successfully");
                    if (account != null) {
                        DeviceImpl device = account.getDevice();
                        if (device != null) {
                            Map<Device.Capability, Object> capabilities = device.getCapabilities();
                            // Only devices with the INCOMING capability are recorded in the map,
                            // under the id built from their client name. The listener's
                            // onStartListening fires only once the device is READY.
                            if (capabilities != null && !capabilities.isEmpty() && (Boolean) capabilities.get(Device.Capability.INCOMING)) {
                                // Get fullAccountCfgId associated with device
                                String clientName = (String) capabilities.get(Device.Capability.CLIENT_NAME);
                                String fullAccountCfgId = getAccountConfigId(clientName);
                                registeredUserAccountMap.put(fullAccountCfgId, account);

                                // Notify the listener once the device is ready
                                if (device.listener != null && device.getState() == Device.State.READY)
                                    device.listener.onStartListening(device);
                            }
                        }
                    }
                }
            } else if (regInfo.code == 403) {
                if (account != null) {
                    AccountConfig accountCfg = null;
                    DeviceImpl device = account.getDevice();
                    if (device != null && device.getCapabilities() != null && device.getCapabilities().get(Device.Capability.INCOMING) != null && (Boolean) device.getCapabilities().get(Device.Capability.INCOMING) == true) {
                        String accountName = (String) account.getDevice().getCapabilities().get(Device.Capability.CLIENT_NAME);
                        String accountSid = (String) device.capabilities.get(Device.Capability.ACCOUNT_SID);

                        try {
                            // Rebuilds the config only to get its id, which unRegisterAccount then
                            // looks up in the map.
                            accountCfg = createUserAccountConfig(accountName, accountSid, device.capabilityToken);
                            unRegisterAccount(accountCfg);
                        } catch (SessionException e) {
                            logger.e("Token expired. Attempting to unregister throws error : " + e.getMessage());
                        }

                        TwilioError twilioError = TwilioError.EXPIRED_JWT_TOKEN;

                        if (device != null && device.listener != null) {

                            // Capabilities are cleared before onStopListening is called, so the
                            // listener sees a device with no capabilities.
                            device.capabilities.clear();
                            // raise onStopListening
                            device.listener.onStopListening(device, twilioError.getCode(), twilioError.getMessage());
                        } else {
                            logger.w("Token expired");
                        }

                    }
                }
            } else if (regInfo.code == 408) {
                DeviceImpl device = account.getDevice();
                TwilioError twilioError = TwilioError.CONNECTION_TIMEOUT;

                if (device != null && device.listener != null) {
                    device.capabilities.clear();
                    // raise onStopListening
                    device.listener.onStopListening(device, twilioError.getCode(), twilioError.getMessage());
                } else {
                    logger.w("Connection timeout");
                }
            } else if (regInfo.code > 300) {
                if (account != null) {
                    AccountConfig accountCfg = null;
                    DeviceImpl device = account.getDevice();
                    if (device != null && device.getCapabilities() != null && device.getCapabilities().get(Device.Capability.INCOMING) != null && (Boolean) device.getCapabilities().get(Device.Capability.INCOMING) == true) {
                        String accountName = (String) account.getDevice().getCapabilities().get(Device.Capability.CLIENT_NAME);
                        String accountSid = (String) device.capabilities.get(Device.Capability.ACCOUNT_SID);

                        try {
                            accountCfg = createUserAccountConfig(accountName, accountSid, device.capabilityToken);
                            unRegisterAccount(accountCfg);
                        } catch (SessionException e) {
                            logger.e("Attempting to unregister throws error : " + e.getMessage());
                        }

                        TwilioError twilioError = TwilioError.GENERIC_ERROR;

                        if (device != null && device.listener != null) {

                            device.capabilities.clear();
                            // raise onStopListening
                            device.listener.onStopListening(device, twilioError.getCode(), twilioError.getMessage());
                        } else {
                            logger.w("Token expired");
                        }

                    }
                }

            }
        }
    }

    @Override
    public void onTransactionState(Call call, String callSid) {
        logger.d("onTransactionState received " + callSid);
        if (call != null) {
            InternalConnection connection = (InternalConnection) call.getUserData();
            if (connection != null) {
                connection.setOutgoingCallSid(callSid);
            }
        }
    }

    @Override
    public void onTransportState(Transport transport, Transport.State state, Transport.StateInfo info) {
        if (state == Transport.State.CONNECTED) {
            synchronized (callTransports) {
                if (transport != null) {
                    transport.addRef();
                    callTransports.add(transport);
                }
            }
        } else if (state == Transport.State.DISCONNECTED) {
            synchronized (callTransports) {
                if (callTransports.remove(transport)) {
                    transport.decRef();
                }
            }
        }
    }

    /**
     * Returns true only when a register was sent. Ids already in the registered map are skipped,
     * and the map is not changed here.
     */
    public boolean registerAccount(AccountConfig accountCfg) throws SessionException {
        boolean ret = false;

        String domainAddress = accountCfg.getId();

        if (!isAccountRegistered(domainAddress)) {
            userAgent.registerAccount(accountCfg);
            ret = true;
        }

        return ret;

    }

    /**
     * Does nothing when the connection has no call handle yet. The reinvite always goes through
     * the default account, to an address like "sip:twilio@<domain>;transport=TLS" built from the
     * protocol's upper-case name.
     */
    public void reinvite(InternalConnection connection) {
        Call call = (Call) connection.getCallHandle();

        if (call != null) {
            String serverAddress = "sip:twilio@" + getSipDomain() + ";transport=" + protocol;

            CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
            ReinviteCallCommand reinviteCommand = new ReinviteCallCommand(call, defaultAccount, serverAddress);
            callCommandHandler.postCommand(reinviteCommand);
        }
    }

    public void rejectCall(InternalConnection connection) {
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        RejectCallCommand rejectCommand = new RejectCallCommand(connection);
        callCommandHandler.postCommand(rejectCommand);
    }

    /**
     * Removing a missing key is harmless, so this only drops the entry when it exists.
     */
    public void removeAccountFromRegisteredMap(String accountCfgId) {
        if (registeredUserAccountMap.containsKey(accountCfgId)) {
            registeredUserAccountMap.remove(accountCfgId);
        }
    }

    /**
     * Never throws. Illegal-argument and session failures are logged at info level, and anything
     * else at warn.
     */
    public void removeUserAccount(Account account) {
        try {
            userAgent.deleteAccount(account);
        } catch (IllegalArgumentException err) {
            logger.i("Failed to remove account", err);
        } catch (SessionException err) {
            logger.i("Failed to remove account", err);
        } catch (Exception err) {
            logger.w("Failed to remove account", err);
        }
    }

    public void sendDigits(InternalConnection connection, String digits) {
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        SendDigitsCommand command = new SendDigitsCommand(connection, digits);
        callCommandHandler.postCommand(command);
    }

    /**
     * Setting null here is allowed; getCallFactory falls back to this object. Fields that read
     * callFactory directly, as in makeCall, see the null.
     */
    protected void setCallFactory(CallFactory factory) {
        this.callFactory = factory;
    }

    public void setCallMuted(InternalConnection connection, boolean mute) {
        CallCommandHandler callCommandHandler = getCallCommandHandler(connection);
        MuteCallCommand command = new MuteCallCommand(connection, mute);
        callCommandHandler.postCommand(command);
    }

    public void setDefaultAccount(Account account) {
        this.defaultAccount = account;
    }

    /**
     * Stores the new level and converts it. If the user agent already exists, its logging is
     * reconfigured at once, and a failure there is only logged.
     */
    void setLogLevel(int logLevel) {
        globalLogLevel = logLevel;
        pjsipLogLevel = convertLogLevel(globalLogLevel);

        if (userAgent != null) {
            LoggingConfig config = new LoggingConfig();
            config.consoleLevel = pjsipLogLevel;
            try {
                userAgent.reconfigureLogging(config);
            } catch (SessionException e) {
                logger.e("Failed to reconfigure log level", e);
            }
        }
    }

    /**
     * Unregisters only ids found in the map, so an unknown config does nothing. The map entry is
     * removed after the user agent call succeeds.
     */
    public void unRegisterAccount(AccountConfig accountCfg) throws SessionException {
        String accountCfgId = accountCfg.getId();
        if (registeredUserAccountMap.containsKey(accountCfgId)) {
            Account account = registeredUserAccountMap.get(accountCfgId);
            userAgent.unregisterAccount(account.getAccountId());
            registeredUserAccountMap.remove(accountCfgId);
        }
    }

    /**
     * Maps Android levels onto a 6-to-2 scale: VERBOSE 6, DEBUG 5, INFO 4, WARN 3, ERROR 2. Any
     * other value, such as ASSERT, gives 0.
     */
    private int convertLogLevel(int globalLogLevel) {
        int ret = 0;
        switch (globalLogLevel) {
            case Log.VERBOSE:
                ret = 6;
                break;
            case Log.DEBUG:
                ret = 5;
                break;
            case Log.INFO:
                ret = 4;
                break;
            case Log.WARN:
                ret = 3;
                break;
            case Log.ERROR:
                ret = 2;
                break;
        }

        return ret;
    }

}
