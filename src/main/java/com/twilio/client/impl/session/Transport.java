package com.twilio.client.impl.session;

public class Transport {
	/**
	 * -1 marks an unset id; equals skips the id comparison while it is -1.
	 */
	private int transportId = -1;
	private Type type;
	private long transportPtr;

	private Transport() {

	}

	/**
	 * Passes the native pointer to the native reference count; decRef is its counterpart.
	 */
	public void addRef() {
		addRef(transportPtr);
	}

	public enum State {
		CONNECTED, DISCONNECTED, SHUTDOWN, DESTROY
	}

	public enum Type {
		UNSPECIFIED,
		UDP,
		TCP,
		TLS,
		SCTP,
		LOOP,
		LOOP_DGRAM,
		START_OTHER,
		IPV6,
		UDP6,
		TCP6,
		TLS6
	}

	public static class StateInfo {
		/**
		 * Current state of the transport
		 */
		public int status;
		/**
		 * Application preference
		 */
		public Object userData;

		/**
		 * Additional info specific to transport type/state. This data may be available
		 * for certain transports
		 */
		@SuppressWarnings("unused")
		public Object extendedInfo;
	}

	private native void addRef(long transportPtr);

	private native void close(boolean force, int transportId, long transportPtr);

	/**
	 * synchronized keeps two close calls on one transport from overlapping.
	 */
	public synchronized void close(boolean force) {
		close(force, transportId, transportPtr);
	}

	private native void decRef(long transportPtr);

	public void decRef() {
		decRef(transportPtr);
	}

	@Override
	public boolean equals(Object o) {
		// Transports match when their set ids agree, or failing that when their nonzero native
		// pointers agree.
		if (!(o instanceof Transport))
			return false;
		Transport other = (Transport) o;
		if (transportId != -1) {
			if (other.transportId == transportId)
				return true;
		}
		if (transportPtr != 0) {
			if (other.transportPtr == transportPtr)
				return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// equals may match on either the id or the native pointer, so only a constant hash
		// stays consistent with it.
		return 0;
	}

	public int getTransportId() {
		return transportId;
	}

	public Type getType() {
		return type;
	}
}
