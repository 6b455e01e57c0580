package anchor.view.analytics.model;

/**
 * Closed set of distribution card states, each used only through its INSTANCE singleton. None
 * overrides equals, so DistributionViewHolder.bind matches by identity. A separately constructed
 * instance matches no branch, and a new subclass needs its own branch there.
 */
public abstract class DistributionState {
    /**
     * The state for a user that has no episodes yet.
     */
    public static final class NoEpisodes extends DistributionState {
        public static final NoEpisodes INSTANCE = new NoEpisodes();
    }

    /**
     * The state for a user who can share their podcast.
     */
    public static final class SharePodcast extends DistributionState {
        public static final SharePodcast INSTANCE = new SharePodcast();
    }

    /**
     * The state for a user who can share their imported podcast through its RSS feed.
     */
    public static final class ShareImportedPodcast extends DistributionState {
        public static final ShareImportedPodcast INSTANCE = new ShareImportedPodcast();
    }

    /**
     * The state of a user whose podcast has been rejected.
     */
    public static final class PodcastRejected extends DistributionState {
        public static final PodcastRejected INSTANCE = new PodcastRejected();
    }

    /**
     * The state of a user who can have RSS feed redirect instructions sent by email.
     */
    public static final class EmailRssRedirectInstructions extends DistributionState {
        public static final EmailRssRedirectInstructions INSTANCE =
                new EmailRssRedirectInstructions();
    }

    /**
     * The state of a user whose podcast needs to have its episodes distributed to Spotify.
     */
    public static final class NeedsDistribution extends DistributionState {
        public static final NeedsDistribution INSTANCE = new NeedsDistribution();
    }
}
