package com.twilio.client.impl.session;

import com.twilio.client.impl.DeviceImpl;

/**
 * Only the device link is set from Java. accountId and isDefault have no setters, so they keep
 * whatever the native side writes into them.
 */
public class Account {

	/**
	 * Result of one registration attempt, built only by native code. All fields are final, so a
	 * received instance never changes.
	 */
	public static class RegistrationInfo {
		public final boolean success;
		public final int code;
		public final int expiration;
		public final int contactCount;
		public final Transport transport;

		// This class is instantiated only from native.
		@SuppressWarnings("unused")
		private RegistrationInfo(final boolean success, final int code,
				final int expiration, final int contactCount,
				final Transport transport) {
			this.success = success;
			this.code = code;
			this.expiration = expiration;
			this.contactCount = contactCount;
			this.transport = transport;
		}
	}

	private DeviceImpl device;
	// Account constructor is called from native layers
	@SuppressWarnings("unused")
	private int accountId;
	/** This property is populated from native side */
	@SuppressWarnings("unused")
	private boolean isDefault;

	private Account() {
	}

	/**
	 * Returns account's identifier
	 *
	 * @return Account's identifier
	 */
	public int getAccountId() {
		return accountId;
	}

	/**
	 * Device instance
	 *
	 * @return device instance
	 */
	public DeviceImpl getDevice() {
		return device;
	}

	/**
	 * Checks if this Account is a default
	 * @return true if this account is default, false otherwise
	 */
	public boolean isDefault() {
		return isDefault;
	}

	/**
	 * Sets {@link com.twilio.client.impl.DeviceImpl} for an account
	 */
	public void setDevice(final DeviceImpl device) {
		this.device = device;
	}

}
