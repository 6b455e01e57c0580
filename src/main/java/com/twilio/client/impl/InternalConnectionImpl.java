/*
 * Represents one call and tracks its internal state; it uses a CallControlManager to place,
 * accept, reject, mute and hang up the call, and reports lifecycle events, quality warnings,
 * feedback and call stats through an EventPublisher. After the constructor stores the manager, one
 * of the two init methods must run before anything else, because initCommon is what sets the
 * device, parameters, token, listener and publisher. The call layer then invokes the handleState
 * methods, which change state, notify the listener and the device, and start or stop an RTCMonitor
 * whose samples collect in a JSON buffer. A parcel carries only the device and the UUID, and
 * reading one back asks the device for the existing instance.
 */
package com.twilio.client.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.twilio.client.Connection;
import com.twilio.client.ConnectionListener;
import com.twilio.client.Device;
import com.twilio.client.impl.analytics.Constants;
import com.twilio.client.impl.analytics.ErrorInfo;
import com.twilio.client.impl.analytics.EventPayload;
import com.twilio.client.impl.analytics.EventPublisher;
import com.twilio.client.impl.analytics.RTCMonitor;
import com.twilio.client.impl.analytics.RTCStatsSample;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;
import com.twilio.client.impl.useragent.ConfPort;
import com.twilio.client.impl.useragent.Player;
import com.twilio.client.impl.useragent.Recorder;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class InternalConnectionImpl implements InternalConnection, RTCMonitor.Listener, EventPublisher.EventPublisherListener {


	/**
	 * Random identity for this instance; it is written to parcels so the device can find this
	 * connection again, and it forms part of tempCallSid.
	 */
	private final UUID uuid = UUID.randomUUID();
	/**
	 * Opaque handle that play, record and handleStateConfirmed cast to Call; it is cleared on
	 * disconnect.
	 */
	Object              callHandle     = null;
	ConnectionListener  listener       = null;
	DeviceImpl          device         = null;
	boolean             isIncoming     = false;
	/**
	 * connect acts only from UNINITIALIZED, accept and reject only from PENDING, and sendDigits
	 * and setMuted only from CONNECTED.
	 */
	InternalState       state          = InternalState.UNINITIALIZED;
	/**
	 * Own copy of the caller's map taken in initCommon; setOutgoingCallSid adds "CallSid" to it
	 * and getParameters exposes it read-only.
	 */
	Map<String, String> parameters     = null;
	boolean             muted          = false;
	String              incomingCallSID   = null;
	String              token          = null;
	private RTCMonitor  monitor;
	private List<RTCStatsSample> statsSampleList;
	private EventPublisher       publisher;
	/**
	 * Buffer of JSON stats samples: onSample sends it at 10 entries, and disconnect sends any
	 * remainder.
	 */
	private JSONArray            payload;
	/**
	 * Id of the ringing sound, with 0 meaning none; accept and handleStateDisconnected both use
	 * getAndSet(0), so only the first of them cancels the sound.
	 */
	AtomicInteger     incomingCallSoundId = new AtomicInteger(0);
	private static final Logger logger = Logger.getLogger(Connection.class);
	private CallControlManager callManager = null;

	private String outgoingCallSID = null;
	/**
	 * Sent with lifecycle and feedback events alongside the real call SID.
	 */
	private String tempCallSid = "TAND" + uuid;

	/**
	 * Parses the token on each call; callers that catch CapabilityTokenParseException publish
	 * nothing for that event.
	 */
	private String getClientName() throws CapabilityTokenParseException {
		CapabilityTokenParser parser = new CapabilityTokenParser(token);
		return parser.getClientName();
	}

	/**
	 * The device must be non-null because it supplies the token for the publisher; registering as
	 * publisher listener routes publish failures to onError.
	 */
	private void initCommon(Map<String, String> parameterMap, DeviceImpl device,
							String capabilitiesToken, ConnectionListener listener,
							boolean incoming) {
		this.parameters = new HashMap<String, String>(parameterMap);
		this.token = capabilitiesToken;
		this.device = device;

		if(device == null) {
			throw new IllegalArgumentException("Device parameter must be non-null");
		}

		isIncoming = incoming;
		setConnectionListener(listener);

		// Resets the state so that a connection that is initialised again starts from
		// UNINITIALIZED.
		state = InternalState.UNINITIALIZED;
		publisher = new EventPublisher("twilio-client-android",this.device.getCapabilityToken());
		publisher.addListener(this);
	}

	/**
	 * Stores only the manager; device, parameters and publisher stay null until an init method
	 * runs.
	 */
	InternalConnectionImpl(CallControlManager callControlManager) {
		callManager = callControlManager;
	}

	@Override
	public void initOutgoingConnection(Map<String, String> parameterMap, DeviceImpl device,
										String capabilitiesToken,
									   ConnectionListener listener) {
		initCommon(parameterMap, device, capabilitiesToken, listener, false);
	}

	@Override
	public void initIncomingConnection(Map<String, String> parameterMap, DeviceImpl device,
									   String capabilitiesToken,
									   String incomingCallSid) {
		// Incoming events are keyed on this SID; publishConnectionEvent drops events while the SID
		// is null.
		if(incomingCallSid == null) {
			throw new IllegalArgumentException("incomingCallSID parameter must be non-null");
		}
		initCommon(parameterMap, device, capabilitiesToken, null, true);
		incomingCallSID = incomingCallSid;
		// PENDING enables accept and reject; the SID and state are set before the "incoming" event
		// so the event carries the SID.
		state = InternalState.PENDING;
		try {
			publishConnectionEvent("incoming");
		}catch (CapabilityTokenParseException e){
			e.printStackTrace();
		}
	}

	/*
 * Pending connection method
 */

	@Override
	public void accept() {
		if (isIncoming && state == InternalState.PENDING) {
			// The ringtone is stopped before the other checks, so even a refused accept silences
			// it.
			int soundId = incomingCallSoundId.getAndSet(0);
			if ( soundId != 0 && getDevice().getMediaManager() != null ) {
				getDevice().getMediaManager().cancel( soundId );
			}

			// Returns while still PENDING, so accept can be retried once the other connection
			// ends.
			if (device.getCurrentActiveConnection() != null) {
				logger.e("Cannot accept new connection while another connection is in progress");
				return;
			}
			try {
				state = InternalState.CONNECTING;

				String accountSid = (String)device.getCapabilities().get(Device.Capability.ACCOUNT_SID);

				String applicationSid = null;
				// When the capabilities have no application SID, "chunder-incoming" is passed
				// instead.
				if (device.getCapabilities().get(Device.Capability.APPLICATION_SID) != null) {
					applicationSid = (String)device.getCapabilities().get(Device.Capability.APPLICATION_SID);
				} else {
					applicationSid = "chunder-incoming";
				}
				callManager.acceptCall(InternalConnectionImpl.this,accountSid,applicationSid, parameters );

				// Once this call is accepted, the device rejects every other pending connection.
				device.rejectAllPendingExcept(this);
				publishConnectionEvent("accepted-by-local");
			} catch (Exception e) {
				logger.e("Accepting call failed", e);
			}
		}
	}

	@Override
	public void handleStateCalling() {
		if (listener != null) {
			listener.onConnecting(this);
		}
	}

	@Override
	public void handleStateIncoming() {
	}

	@Override
	public void handleStateConnecting() {
		// Only incoming connections are reported here; handleStateCalling reports onConnecting
		// without checking direction.
		if (listener != null && isIncoming()) {
			listener.onConnecting(this);
		}
	}

	@Override
	public void handleStateEarly() {
	}

	@Override
	public void onWarning(HashMap<String, Object> warningEntry) {
		String id = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();
		WarningName warningName = (WarningName) warningEntry.get(WarningName.WARNING_NAME);
		String warningParam = (String) warningEntry.get(WarningName.WARNING_PARAM);
		int qualityParam = (int) warningEntry.get(WarningName.QUALITY_THRESHOLD);
		// The threshold is unboxed directly, so it must be present; a missing sample value
		// defaults to 0.
		int sampleValue = warningEntry.get(WarningName.SAMPLE_VALUE) == null ? 0
				: (int) warningEntry.get(WarningName.SAMPLE_VALUE);
		List<RTCStatsSample> recentSamples =
				(List<RTCStatsSample>) warningEntry.get(WarningName.RECENT_SAMPLES);

		String eventName;
		// The two constant-audio-level warnings produce audio-level events and every other warning
		// produces network-quality events; for example, WARN_HIGH_RTT publishes
		// "network-quality-warning-raised" with the name "high-rtt".
		if (warningName.toString().compareTo(WarningName.WARN_CONSTANT_AUDIO_IN_LEVEL.toString()) == 0
				|| warningName.toString().compareTo(WarningName.WARN_CONSTANT_AUDIO_OUT_LEVEL.toString()) == 0)
			eventName = "audio-level-warning-raised";
		else
			eventName = "network-quality-warning-raised";

		try {
			EventPayload payload = new EventPayload.Builder().callSid(id)
									.direction(isIncoming() ? Constants.Direction.INCOMING : Constants.Direction.OUTGOING)
					.productName("twilio-client-android").clientName(getClientName())
					.sampleList(recentSamples).sampleValue(sampleValue).qualityParam(warningParam)
					.qualityThreshold(qualityParam).payLoadType("application/json").build();
			try {
				JSONObject jsonObject = payload.getPayload();
				// Raised warnings use WARNING severity and carry recent samples, the sample value
				// and the threshold.
				publisher.publish(Constants.SeverityLevel.WARNING,eventName,warningName.toString(),jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (CapabilityTokenParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onWarningCleared(WarningName name) {
		String id = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();
		String eventName;
		// Uses the same classification as onWarning but publishes at INFO severity with no sample
		// data.
		if (name.toString().compareTo(WarningName.WARN_CONSTANT_AUDIO_IN_LEVEL.toString()) == 0
				|| name.toString().compareTo(WarningName.WARN_CONSTANT_AUDIO_OUT_LEVEL.toString()) == 0)
			eventName = "audio-level-warning-cleared";
		else
			eventName = "network-quality-warning-cleared";

		try {
			EventPayload payload = new EventPayload.Builder().callSid(id)
									.direction(isIncoming() ? Constants.Direction.INCOMING : Constants.Direction.OUTGOING)
					.productName("twilio-client-android").clientName(getClientName())
					.payLoadType("application/json").build();
			try {
				JSONObject jsonObject = payload.getPayload();
				publisher.publish(Constants.SeverityLevel.INFO,eventName,name.toString(),jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (CapabilityTokenParseException e) {
			e.printStackTrace();
		}

	}

	private void publishConnectionEvent(String event)
			throws CapabilityTokenParseException {

		logger.d("Publishing event : " + event);

		String callSid = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();

		// An outgoing call has no SID until setOutgoingCallSid runs, so earlier events are dropped
		// without notice.
		if ( callSid == null ) {
			return;
		}
		EventPayload payload = new EventPayload.Builder().
				callSid(callSid).tempCallSid(tempCallSid)
				.direction(isIncoming() ? Constants.Direction.INCOMING : Constants.Direction.OUTGOING)
				.productName("twilio-client-android").clientName(getClientName())
				.payLoadType("application/json").build();

		try{
			JSONObject jsonObject = payload.getPayload();
			if(publisher != null && payload != null){
				publisher.publish(Constants.SeverityLevel.INFO,
						"connection",event,jsonObject);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void connect() {
		// Only an uninitialised connection dials, so a second connect does nothing.
		if (state == InternalState.UNINITIALIZED) {
			try {
				state = InternalState.CONNECTING;
				String accountSid = (String)device.getCapabilities().get(Device.Capability.ACCOUNT_SID);

				// Outgoing calls take the application SID and parameters from the device
				// capabilities, not from the map given at init.
				String applicationSid = (String)device.getCapabilities().get(Device.Capability.APPLICATION_SID);

				Map <String, String> parameters = (Map<String, String>)device.getCapabilities().get(Device.Capability.APPLICATION_PARAMETERS);

				callManager.makeCall(this, accountSid, applicationSid, parameters);

			} catch (Exception e) {
				// A failure is reported to the listener as CONNECTION_DECLINED with the exception
				// text appended, and state stays CONNECTING.
				int code = TwilioError.CONNECTION_DECLINED.getCode();
				String message = TwilioError.CONNECTION_DECLINED.getMessage() + ":" + e.toString();
				if (listener != null) {
					listener.onDisconnected(this, code, message);
				}
				logger.e("Connecting call failed", e);
			}
		}
	}

	@Override
	public void disconnect() {

		// UNINITIALIZED is accepted so an outgoing call that has not connected can still be hung
		// up; a PENDING incoming call is ended with reject or ignore instead.
		boolean shouldDisconnect = false;
		//checking for valid states for disconnecting
		if (state == InternalState.UNINITIALIZED ||
				state == InternalState.CONNECTED ||
				state == InternalState.CONNECTING)
			shouldDisconnect = true;

		if (shouldDisconnect) {

			try {
				// publishDisconnectedConnectionEvent maps DISCONNECTING to
				// "disconnected-by-local", and getState still reports it as CONNECTED.
				state = InternalState.DISCONNECTING;
				callManager.hangupCall(this);

				if (device != null) {
					// The monitor is stopped first so no sample is added during the flush; nulling
					// the buffer afterwards keeps handleStateDisconnected from sending the same
					// batch again.
					if (monitor != null && monitor.isRunning()) {
						monitor.stop();
					}

					if (publisher != null
							&& payload != null
							&& payload.length() > 0) {
						try {
							publisher.publishMetrics("call-quality-stats", "call-metric-event",
									payload);
							payload = null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

			} catch (Exception e) {
				logger.e("Disconnecting call failed", e);
			}
		}
	}

	@Override
	public void handleStateConfirmed() {
		// The listener hears first, then the device, and only then does monitoring start on the
		// call handle, which must already be a Call.
		state = InternalState.CONNECTED;
		if (listener != null) {
			listener.onConnected(this);
		}

		if(device != null){
			device.didConnect(this);
		}

		if(device != null) {
			// A new monitor is made at each confirmation and reports to this object, so its
			// samples reach onSample and its warnings reach onWarning.
			monitor = new RTCMonitor((Call) callHandle);
			monitor.addListener(this);

			if (monitor != null) {
				if (!monitor.isRunning()) {
					try {
						monitor.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void handleStateDisconnected(int twilioErrorCode, String twilioErrorMessage) {
		// This guard makes the method run only once, so a second call after ignore, reject or the
		// call layer notifies no one again.
		if (state != InternalState.DISCONNECTED) {
			state = InternalState.DISCONNECTED;

			if (device != null){

				if (monitor != null && monitor.isRunning()) {
					monitor.stop();
				}

				if (publisher != null
						&& payload != null
						&& payload.length() > 0) {
					try {
						publisher.publishMetrics("call-quality-stats", "call-metric-event",
								payload);
						payload = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// getAndSet(0) keeps this path and accept from both cancelling the same ringtone.
			final int soundId = incomingCallSoundId.getAndSet( 0 );
			if ( soundId != 0 && getDevice().getMediaManager() != null ) {
				getDevice().getMediaManager().cancel( soundId );
			}
			//the check is needed in order to play the disconnected sound only when the disconnected method is called once to avoid playing it multiple times
			if (getCallHandle() != null && getDevice().isDisconnectSoundEnabled() && getDevice().getMediaManager() != null) {
				getDevice().getMediaManager().queueSound( MediaManager.StockSound.DISCONNECT, 0 );
			}
			setCallHandle(null);

			// A nonzero code passes the code and message to the listener and publishes "error"; a
			// zero code gives the plain onDisconnected and no event here.
			if(twilioErrorCode != 0) {

				if( this.listener != null) {
					listener.onDisconnected(this, twilioErrorCode, twilioErrorMessage);
				} else {
					logger.i("Connection disconnected with error code " + twilioErrorCode
							+ " and message " + twilioErrorMessage);
				}

				try {
					publishConnectionEvent("error");
				} catch (CapabilityTokenParseException e) {
					e.printStackTrace();
				}
			} else {
				if(this.listener != null){
					listener.onDisconnected(this);
				} else {
					logger.i("Connection disconnected successfully.");
				}

			}

			// The device is told last, after the listener has handled the disconnect.
			if(device != null){
				device.didDisconnect(this);
			}
			callHandle = null;
		}
	}

	@Override
	public void onError(ErrorInfo e){
		logger.e("Error publishing data : "+e.getErrorText()+":"+e.getErrorCode());
	}

	@Override
	public void onSample(RTCStatsSample rtcStatsSample) {
		// Each sample is tagged with the current SID and appended; at exactly 10 entries the batch
		// is sent and a fresh buffer begins. For example, 25 samples send two batches of 10 and
		// leave 5 for the disconnect flush; without a publisher each full batch is discarded.
		String callSid = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();
		rtcStatsSample.setCallSid(callSid);
		if(payload == null){
			payload = new JSONArray();
		}
		payload.put(rtcStatsSample.toJson());

		if (payload.length() == 10) {
			if (publisher != null) {
				try {
					publisher.publishMetrics("call-quality-stats", "call-metric-event",
							payload);
				} catch (Exception e) {
					e.printStackTrace();
				}
				payload = new JSONArray();
			} else {
				payload = new JSONArray();
			}
		}
	}
	@Override
	public void ignore() {
		// Ends the call locally with code 0 without asking the manager, then publishes
		// "ignored-by-local" using the incoming SID, which is still set.
		handleStateDisconnected(0, null);
		try {
			publishConnectionEvent("ignored-by-local");
		} catch (CapabilityTokenParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Player play(String uri, boolean loop) throws SessionException {
		// The player's conference port is connected to the call's conference slot, so a live call
		// handle is required.
		Player player = callManager.userAgent.createPlayer(uri, loop);
		player.getConfPort().connect(((Call) callHandle).getCallInfo().getConfSlot());
		return player;
	}

	@Override
	public void publishDisconnectedConnectionEvent(InternalState state) {
		try {
			// PENDING and CONNECTED map to a remote disconnect and DISCONNECTING to a local one;
			// any other state publishes nothing.
			if (state == InternalState.PENDING || state == InternalState.CONNECTED) {
				publishConnectionEvent("disconnected-by-remote");
			} else if (state == InternalState.DISCONNECTING) {
				publishConnectionEvent("disconnected-by-local");
			}
		} catch (CapabilityTokenParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Recorder record(boolean mic, boolean conf) throws SessionException, IOException {
		// Records to a new temporary .wav file and passes -1 as the memory length.
		String filePath = File.createTempFile("audio", ".wav").getAbsolutePath();
		logger.d("Recording to " + filePath);
		return record(filePath, -1, mic, conf);
	}

	@Override
	public void reject() {
		// Once the manager rejects the call, the local disconnect with code 0 notifies the
		// listener and device, and then the event goes out; a throw skips the later steps and is
		// logged as a warning.
		if (state == InternalState.PENDING) {
			try {
				callManager.rejectCall(this);
				handleStateDisconnected(0, null);
				publishConnectionEvent("rejected-by-local");
			} catch (Exception e) {
				logger.w("Rejecting call failed", e);
			}
		}
	}

	@Override
	public void sendDigits(String digits) {
		if (state == InternalState.CONNECTED) {
			logger.d("Sending digits " + digits);
			try {
				callManager.sendDigits(this, digits);
			} catch (Exception e) {
				logger.e("Sending digits failed", e);
			}
		}
	}

	@Override
	public void setCallHandle(Object callHandle) {
		this.callHandle = callHandle;
	}

	@Override
	public void setConnectionListener(ConnectionListener listener) {
		this.listener = listener;
	}

	@Override
	public void setMuted(boolean muted){
		// The manager is called only when the value changes, but the event is published every
		// time; setMuted(true) twice gives one manager call and two "muted" events.
		if (state == InternalState.CONNECTED) {
			try {
				if (this.muted != muted) {
					this.muted = muted;
					callManager.setCallMuted(this, muted);
				}
				publishConnectionEvent(isMuted() ? "muted" :
						"unmuted");

			}catch (Exception e) {
				logger.e("Setting mute state to " + muted + " failed", e);
			}
		}
	}

	/*
  * Parcelable implementation
  */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Only the device and UUID are written, in the order createFromParcel reads them.
		parcel.writeParcelable(this.device, 0);
		parcel.writeSerializable(this.uuid);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<InternalConnectionImpl> CREATOR =
			new Parcelable.Creator<InternalConnectionImpl>() {
				public InternalConnectionImpl createFromParcel(Parcel in) {
					DeviceImpl localDevice = in.readParcelable(DeviceImpl.class.getClassLoader());

					if(localDevice != null) {
						// Returns the device's existing instance for the UUID rather than a new
						// object, or null when there is no device.
						return localDevice.findConnectionByUUID((UUID)in.readSerializable());
					}

					return null;
				}

				public InternalConnectionImpl[] newArray(int size) {
					// Arrays cannot be created from parcels.
					throw new UnsupportedOperationException();
				}
			};

	@Override
	public DeviceImpl getDevice() {
		return this.device;
	}

	@Override
	public void setIncomingCallSoundId( int id ) {
		incomingCallSoundId.set( id );
	}

	@Override
	public InternalState getInternalState() {
		return this.state;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public boolean isIncoming() {
		return isIncoming;
	}

	@Override
	public boolean isMuted() {
		return muted;
	}

	@Override
	public  String getIncomingCallSid() {
		return incomingCallSID;
	}

	@Override
	public Recorder record(String uri, int memLength, boolean mic, boolean conf) throws SessionException {
		Recorder recorder = callManager.userAgent.createRecorder(uri, memLength);
		// conf connects the call's conference slot to the recorder and mic connects the sound
		// device; either, both or neither may be set.
		if (conf) {
			((Call) callHandle).getCallInfo().getConfSlot().connect(recorder.getConfPort());
		}
		if (mic) {
			ConfPort.getSoundDevice().connect(recorder.getConfPort());
		}
		return recorder;
	}

	@Override
	public Object getCallHandle() {
		return callHandle;
	}

	@Override
	public Map<String, String> getParameters() {
		// Returns null before an init method has run.
		return(parameters != null) ? Collections.unmodifiableMap( parameters ) : null;
	}

	@Override
	public UUID getUUID() {
		return this.uuid;
	}

	@Override
	public void setOutgoingCallSid(String callSid) {
		outgoingCallSID = callSid;
		// Requires the parameter map created by an init method.
		parameters.put( "CallSid", callSid );
	}

	@Override
	public Connection.State getState() {
		Connection.State l_state;
		// UNINITIALIZED is reported as DISCONNECTED, and DISCONNECTING stays CONNECTED until the
		// call layer reports the disconnect.
		switch (state) {
			case UNINITIALIZED:
				l_state = Connection.State.DISCONNECTED;
				break;
			case PENDING:
				l_state = Connection.State.PENDING;
				break;
			case CONNECTING:
				l_state = Connection.State.CONNECTING;
				break;
			case CONNECTED:
				l_state = Connection.State.CONNECTED;
				break;
			case DISCONNECTING:
				l_state = Connection.State.CONNECTED;
				break;
			default:
				l_state = Connection.State.DISCONNECTED;
		}
		return l_state;
	}

	public String getOutgoingCallSid() {
		return outgoingCallSID;
	}

	/**
	 * Publishes a "received-none" feedback event; any failure is only printed.
	 */
	public void submitNoFeedback() {
		logger.d("Submitting feedback received-none event.");
		String callSid = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();
		try {
			EventPayload payload = new EventPayload.Builder().callSid(callSid).tempCallSid(tempCallSid)
					.direction(isIncoming() ? Constants.Direction.INCOMING : Constants.Direction.OUTGOING)
					.productName("twilio-client-android").clientName(getClientName())
					.payLoadType("application/json").build();

			JSONObject jsonObject = payload.getPayload();
			if (publisher != null && payload != null) {
				publisher.publish(Constants.SeverityLevel.INFO,
						"feedback", "received-none", jsonObject );
			}
		} catch (CapabilityTokenParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void submitFeedback(QualityScore score, IssueName name) {
		logger.d("Submitting feedback received event with score " + score + " and issue name " + name);
		String callSid = isIncoming() ? getIncomingCallSid() : getOutgoingCallSid();
		// When both arguments are null the event is "received-none"; otherwise "received" carries
		// whichever of score and issue is set.
		if (score == null && name == null) {
			submitNoFeedback();
		} else {
			try {
				EventPayload payload = new EventPayload.Builder().callSid(callSid).tempCallSid(tempCallSid)
						.direction(isIncoming() ? Constants.Direction.INCOMING : Constants.Direction.OUTGOING)
						.productName("twilio-client-android").clientName(getClientName())
						.qualityScore(score).issueName(name)
						.payLoadType("application/json").build();

				JSONObject jsonObject = payload.getPayload();
				if (publisher != null && payload != null) {
					publisher.publish(Constants.SeverityLevel.INFO,
							"feedback", "received", jsonObject);
				}
			} catch (CapabilityTokenParseException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * User rating of call quality, with getValue giving 1 to 5.
	 */
	public enum QualityScore {
		ONE(1),
		TWO(2),
		THREE(3),
		FOUR(4),
		FIVE(5);

		private final int score;
		QualityScore(int _score) {
			score = _score;
		}
		public int getValue() { return score; }
	}

	/**
	 * Kinds of call problem; toString gives the hyphenated name placed in the payload.
	 */
	public enum IssueName {
		DROPPED_CALL("dropped-call"),
		AUDIO_LATENCY("audio-latency"),
		ONE_WAY_AUDIO("one-way-audio"),
		CHOPPY_AUDIO("choppy-audio"),
		NOISY_CALL("noisy-call"),
		ECHO("echo"),
		NONE("none");

		private final String issueName;
		IssueName(String _name) {
			issueName = _name;
		}
		public String toString() { return issueName; }
	}

	/**
	 * Quality warnings; toString gives the hyphenated name used as the published event name.
	 */
	public enum WarningName {
		WARN_HIGH_JITTER("high-jitter"),
		WARN_HIGH_PACKET_LOSS("high-packet-loss"),
		WARN_HIGH_RTT("high-rtt"),
		WARN_LOW_MOS("low-mos"),
		WARN_CONSTANT_AUDIO_IN_LEVEL("constant-audio-input-level"),
		WARN_CONSTANT_AUDIO_OUT_LEVEL("constant-audio-output-level");

		private final String warningName;
		WarningName(String warning) { warningName = warning; }
		public String toString() { return warningName; }

		/**
		 * Keys of the warning map that onWarning reads.
		 */
		static final String WARNING_NAME = "WarningName";
		static final String WARNING_PARAM = "WarningParam";
		static final String QUALITY_THRESHOLD = "threshold";
		static final String SAMPLE_VALUE = "RecentSampleValue";
		static final String RECENT_SAMPLES = "RecentSamples";
	}
}
