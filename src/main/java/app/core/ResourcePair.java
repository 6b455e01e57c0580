/*
 * Holder with two final fields that pairs an AnalyticsSink with a Config.
 */
package app.core;

public final class ResourcePair {
    public final AnalyticsSink resource;
    public final Config config;

    public ResourcePair(AnalyticsSink resource, Config config) {
        this.resource = resource;
        this.config = config;
    }
}
