/*
 * Carries a user id and an audio id as primitive ints, so values that are never set default to 0
 * rather than null.
 */
package anchor.api;

/**
 * Request to post a conference call's audio to clipper.
 */

public final class PostConferenceCallToClipperRequest {

	private int userId;
	private int audioId;

	public final int getAudioId() {
		return this.audioId;
	}

	public final int getUserId() {
		return this.userId;
	}

	public final void setAudioId(int value) {
		this.audioId = value;
	}

	public final void setUserId(int value) {
		this.userId = value;
	}

	/**
	 * Arguments come in the order userId, then audioId. Both are ints, so passing them swapped
	 * still compiles.
	 */
	public PostConferenceCallToClipperRequest(int userId, int audioId) {
		this.userId = userId;
		this.audioId = audioId;
	}
}
