/*
 * Carries a posted comment's id and timestamp as nullable Integers.
 */
package anchor.api;

public final class PostCommentResponse {

	private Integer commentId;
	/**
	 * As an Integer, the timestamp holds at most 2147483647. No unit is fixed here.
	 */
	private Integer timestamp;

	public final Integer getCommentId() {
		return this.commentId;
	}

	public final Integer getTimestamp() {
		return this.timestamp;
	}

	public final void setCommentId(Integer value) {
		this.commentId = value;
	}

	public final void setTimestamp(Integer value) {
		this.timestamp = value;
	}
}
