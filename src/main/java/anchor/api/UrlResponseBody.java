/*
 * Holds one URL string, fixed at construction, with no setter.
 */
package anchor.api;

public final class UrlResponseBody {

    private final String url;

    public UrlResponseBody(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
