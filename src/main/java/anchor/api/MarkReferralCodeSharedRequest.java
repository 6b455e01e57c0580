package anchor.api;

/**
 * Request to mark a user's referral code as having been shared.
 */

public final class MarkReferralCodeSharedRequest {

	private int userId;

	public final int getUserId() {
		return this.userId;
	}

	public final void setUserId(int value) {
		this.userId = value;
	}

	/**
	 * The user id is required at construction; as an int it is never null.
	 */
	public MarkReferralCodeSharedRequest(int userId) {
		this.userId = userId;
	}
}
