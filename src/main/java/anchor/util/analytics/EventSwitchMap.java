package anchor.util.analytics;

/**
 * Holds one case number per event, indexed by ordinal(). The array is sized from values().length,
 * so adding or reordering enum constants cannot overrun it.
 */
public final class EventSwitchMap {
    public static final int[] $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event = new int[Analytics.AnalyticsEvent.values().length];

    static {
        // Any event not set below keeps 0 and matches no numbered case.
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.EPISODE_PUBLISHED.ordinal()] = 1;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.ANCHOR_CREATE_EPISODE_PUBLISHED.ordinal()] = 2;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED.ordinal()] = 3;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.ONBOARDING_COMPLETED.ordinal()] = 4;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.ONBOARDING_STARTED.ordinal()] = 5;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.PODCAST_SETUP_COMPLETED.ordinal()] = 6;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[Analytics.AnalyticsEvent.PODCAST_TRAILER_EPISODE_PUBLISHED.ordinal()] = 7;
    }
}
