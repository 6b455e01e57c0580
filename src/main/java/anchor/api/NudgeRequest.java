/*
 * Describes one nudge request by its request id, message, user id and age in seconds. It also
 * turns that age into relative-time text through StringUtils.
 */
package anchor.api;

import anchor.util.StringUtils;

public final class NudgeRequest {

	private String message;
	private Integer requestId;
	private Integer secondsSinceCreation;
	private Integer userId;

	/**
	 * Builds the text by calling StringUtils.formatRelativeTime in its static form, with the
	 * INSTANCE as the first argument.
	 */
	public final String getElapsedTimeText() {
		StringUtils stringUtils = StringUtils.INSTANCE;
		// A null age counts as zero. Integer division then floors seconds to whole minutes, so 59
		// seconds gives 0 and 150 seconds gives 2.
		Integer secondsSinceCreation = this.secondsSinceCreation;
		// elapsed minutes, formatted with the default arguments (mask 2)
		return StringUtils.formatRelativeTime(stringUtils, (secondsSinceCreation != null ? secondsSinceCreation.intValue() : 0) / 60, false, 2,
				null);
	}

	public final String getMessage() {
		return this.message;
	}

	public final Integer getRequestId() {
		return this.requestId;
	}

	public final Integer getSecondsSinceCreation() {
		return this.secondsSinceCreation;
	}

	public final Integer getUserId() {
		return this.userId;
	}

	public final void setMessage(String value) {
		this.message = value;
	}

	public final void setRequestId(Integer value) {
		this.requestId = value;
	}

	public final void setSecondsSinceCreation(Integer value) {
		this.secondsSinceCreation = value;
	}

	public final void setUserId(Integer value) {
		this.userId = value;
	}
}
