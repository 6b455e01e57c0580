package anchor.view.analytics;

/**
 * Callback interface for events that happen on distribution page
 */
public interface DistributionEventListener {
    void onCreateAnEpisodeClicked();

    /**
     * Only success outcomes have callbacks; no failure events are declared.
     */
    void onDistributeEverywhereSuccess();
    void onEmailRssInstructionsSuccess();
}
