/*
 * Wraps the list of podcast entries from one iTunes search; results stays null until set.
 */
package anchor.api.external;

import java.util.List;

public final class AppleSearchResult {

    private List<ApplePodcastItem> results;

    public final List<ApplePodcastItem> getResults() {
        return this.results;
    }

    public final void setResults(List<ApplePodcastItem> results) {
        this.results = results;
    }
}
