/*
 * Wraps a list of Image results, which is null until setResults stores a list.
 */
package anchor.api;

import java.util.List;

public final class ImageSearchResult {

	private List<Image> results;

	public final List<Image> getResults() {
		return this.results;
	}

	public final void setResults(List<Image> value) {
		this.results = value;
	}
}
