/*
 * Holds a nullable result count and a list of MusicItem results, and exposes them through getters
 * only.
 */
package anchor.api;

import java.util.List;

/**
 * Response to a music search.
 */

public final class MusicSearchResponse {

	private Integer resultCount;
	private List<MusicItem> results;

	public final Integer getResultCount() {
		return this.resultCount;
	}

	public final List<MusicItem> getResults() {
		return this.results;
	}
}
