package anchor.api;

/**
 * Request to delete a user's archive.
 */

public final class DeleteArchiveRequest {

	private int userId;

	public final int getUserId() {
		return this.userId;
	}

	public final void setUserId(int value) {
		this.userId = value;
	}

	/**
	 * The id is required at construction; as an int it can never be null.
	 */
	public DeleteArchiveRequest(int userId) {
		this.userId = userId;
	}
}
