/*
 * Carries one phone number string, which is null until setPhoneNumber stores it.
 */
package anchor.api;

public final class InitTwilioCallResponse {

	private String phoneNumber;

	public final String getPhoneNumber() {
		return this.phoneNumber;
	}

	public final void setPhoneNumber(String value) {
		this.phoneNumber = value;
	}
}
