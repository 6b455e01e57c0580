/*
 * Holds a lookup table from each analytics event's ordinal to a small positive case number, filled
 * once when the class loads; events not listed keep the default 0.
 */
package anchor.util.analytics;

public final class EventSwitchMap {
    public static final int[] EVENT = new int[Analytics.AnalyticsEvent.values().length];

    static {
        EVENT[Analytics.AnalyticsEvent.EPISODE_PUBLISHED.ordinal()] = 1;
        EVENT[Analytics.AnalyticsEvent.ANCHOR_CREATE_EPISODE_PUBLISHED.ordinal()] = 2;
        EVENT[Analytics.AnalyticsEvent.ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED.ordinal()] = 3;
        EVENT[Analytics.AnalyticsEvent.ONBOARDING_COMPLETED.ordinal()] = 4;
        EVENT[Analytics.AnalyticsEvent.ONBOARDING_STARTED.ordinal()] = 5;
        EVENT[Analytics.AnalyticsEvent.PODCAST_SETUP_COMPLETED.ordinal()] = 6;
        EVENT[Analytics.AnalyticsEvent.PODCAST_TRAILER_EPISODE_PUBLISHED.ordinal()] = 7;
    }
}
