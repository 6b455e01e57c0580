/*
 * Holds the ActiveSession passed in at construction as its public apiClient field.
 */
package anchor.view.home.discover;

import runtime.ActiveSession;

public final class DiscoverResponseParser {
    public final ActiveSession apiClient;

    public DiscoverResponseParser(ActiveSession apiClient) {
        super();
        this.apiClient = apiClient;
    }
}
