/*
 * Pairs an injected Source2 store with one static PreferenceKey created from
 * show_analytics_teaser_banner.
 */
package app.core;

public final class AnalyticsTeaserConfig {
    public static final PreferenceKey SHOW_TEASER_FLAG = PreferenceKey.factory.create("show_analytics_teaser_banner");

    public final Source2 store;

    public AnalyticsTeaserConfig(Source2 store) {
        this.store = store;
    }
}
