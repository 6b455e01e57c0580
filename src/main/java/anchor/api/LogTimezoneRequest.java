package anchor.api;

/**
 * Payload to log a user's timezone in terms of hours of offset
 */

public final class LogTimezoneRequest {

	/**
	 * Whole hours only; for example, an offset of UTC-5 is sent as -5.
	 */
	private int hourOffset;
	private int userId;

	public final int getHourOffset() {
		return this.hourOffset;
	}

	public final int getUserId() {
		return this.userId;
	}

	public final void setHourOffset(int value) {
		this.hourOffset = value;
	}

	public final void setUserId(int value) {
		this.userId = value;
	}

	/**
	 * Both arguments are int, so swapping hourOffset and userId still compiles.
	 */
	public LogTimezoneRequest(int hourOffset, int userId) {
		this.hourOffset = hourOffset;
		this.userId = userId;
	}
}
