package anchor.api;

/**
 * Request to export a user's archive.
 */

public final class ExportArchiveRequest {

	private int userId;

	public final int getUserId() {
		return this.userId;
	}

	public final void setUserId(int value) {
		this.userId = value;
	}

	/**
	 * Takes one int user id at construction, the same shape as the other archive requests.
	 */
	public ExportArchiveRequest(int userId) {
		this.userId = userId;
	}
}
