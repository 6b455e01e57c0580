/*
 * Carries one RSS feed URL string with a getter and a setter.
 */
package anchor.api;

public final class UpdatePodcastResponse {

    private String rssFeedUrl;

    public final String getRssFeedUrl() {
        return this.rssFeedUrl;
    }

    public final void setRssFeedUrl(String rssFeedUrl) {
        this.rssFeedUrl = rssFeedUrl;
    }
}
