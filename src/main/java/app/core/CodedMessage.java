/*
 * Immutable pair of an integer code and its message text.
 */
package app.core;

public final class CodedMessage {
	public final int code;
	public final String message;

	public CodedMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
