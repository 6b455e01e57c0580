/*
 * Carries one nullable Integer request count, which is null until setRequestCount runs.
 */
package anchor.api;

public final class NudgeRequestsCount {

	private Integer requestCount;

	public final Integer getRequestCount() {
		return this.requestCount;
	}

	public final void setRequestCount(Integer value) {
		this.requestCount = value;
	}
}
