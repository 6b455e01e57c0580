package anchor.util.analytics;

/**
 * Holds one case number per event, indexed by ordinal(). The array is sized from values().length,
 * so adding or reordering enum constants cannot overrun it.
 */
public final class EventSwitchMap {
    public static final int[] $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event = new int[AnalyticsEvents.Event.values().length];

    static {
        // Any event not set below keeps 0 and matches no numbered case.
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.EPISODE_PUBLISHED.ordinal()] = 1;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.ANCHOR_CREATE_EPISODE_PUBLISHED.ordinal()] = 2;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED.ordinal()] = 3;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.ONBOARDING_COMPLETED.ordinal()] = 4;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.ONBOARDING_STARTED.ordinal()] = 5;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.PODCAST_SETUP_COMPLETED.ordinal()] = 6;
        $SwitchMap$anchor$util$analytics$AnalyticsEvents$Event[AnalyticsEvents.Event.PODCAST_TRAILER_EPISODE_PUBLISHED.ordinal()] = 7;
    }
}
