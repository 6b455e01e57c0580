package anchor.util.analytics

object Analytics {

    enum class AnalyticsEvent {

        EPISODE_PUBLISHED,
        ANCHOR_CREATE_EPISODE_PUBLISHED,
        ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED,
        ONBOARDING_COMPLETED,
        ONBOARDING_STARTED,
        PODCAST_SETUP_COMPLETED,
        PODCAST_TRAILER_EPISODE_PUBLISHED,
    }

    /**
     * Until setDelegate is called, every call below is silently dropped.
     */
    private var delegate: AnalyticsTracker? = null

    /**
     * A later call replaces the earlier delegate.
     */
    fun setDelegate(delegate: AnalyticsTracker) {

        Analytics.delegate = delegate
    }

    fun setUserId(userId: Int?) {
        delegate?.setUserId(userId)
    }

    fun trackEpisodePublished(
        isAnchorCreate: Boolean,
        isM1Retained: Boolean,
        isPodcastTrailer: Boolean
    ) {
        delegate?.trackEpisodePublished(isAnchorCreate, isM1Retained, isPodcastTrailer)
    }

    fun trackEvent(eventType: AnalyticsEvent) {

        delegate?.trackEvent(eventType)
    }
}
