/*
 * Works out, from a station and its episodes, the flags that decide which distribution-status rows
 * apply. It also defines the Item row types, each tagged with a ViewType. The constructor reads
 * the podcast distribution status, the Spotify-enabled flag and the celebratory state from the
 * station. It then scans the episodes twice and combines the results into isSpotifyOnly.
 * buildExternalUrls turns the station's external feed links into one ExternalUrls row. Fixed rows
 * are shared singletons, while rows that carry data have value equality.
 */
package anchor.view.distributionstatus;

import anchor.api.model.DistributionStatus;
import anchor.api.model.Episode;
import anchor.api.model.ExternalRssUrl;
import anchor.api.model.SpotifyDistributionCelebratoryState;
import anchor.api.model.Station;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DistributionStatusListBuilder {

    public final Station station;
    public final DistributionStatus podcastDistributionStatus;
    public final boolean spotifyDistributionEnabled;
    /**
     * True only for the exact PENDING celebratory state; any other state, including null, gives
     * false.
     */
    public final boolean spotifyCelebratoryPending;
    /**
     * True when at least one episode has music-and-talk status DISTRIBUTED.
     */
    public final boolean hasDistributedMusicAndTalk;
    /**
     * True when at least one episode has no music and is distributed.
     */
    public final boolean hasDistributedSpeechOnly;
    public final boolean isSpotifyOnly;

    public DistributionStatusListBuilder(
            Station station, List<? extends Episode> episodes) {
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        boolean distributedMusicAndTalk = false;
        boolean distributedSpeechOnly = false;
        this.station = station;
        podcastDistributionStatus = station.getPodcastDistributionStatusEnum();
        spotifyDistributionEnabled = station.isSpotifyDistributionEnabled();
        spotifyCelebratoryPending = station.getSpotifyDistributionCelebratoryStateEnum()
                == SpotifyDistributionCelebratoryState.PENDING;
        // The scan stops at the first match. An empty list leaves the flag false. areEqual is
        // null-safe, so an episode with no status simply does not match.
        if (!episodes.isEmpty()) {
            Iterator episodeIterator = episodes.iterator();

            while (episodeIterator.hasNext()) {
                Episode episode = (Episode) episodeIterator.next();
                if (Intrinsics.areEqual(episode.getMusicAndTalkStatus(),
                        anchor.api.model.Episode.MusicAndTalkStatus.DISTRIBUTED)) {
                    distributedMusicAndTalk = true;
                    break;
                }
            }
        }

        hasDistributedMusicAndTalk = distributedMusicAndTalk;
        // A second pass over the same list, needed because the speech-only test differs from the
        // music-and-talk test.
        if (!episodes.isEmpty()) {
            Iterator episodeIterator = episodes.iterator();

            while (episodeIterator.hasNext()) {
                Episode episode = (Episode) episodeIterator.next();
                if (!episode.containsMusic() && episode.isDistributed()) {
                    distributedSpeechOnly = true;
                    break;
                }
            }
        }

        this.hasDistributedSpeechOnly = distributedSpeechOnly;
        // Requires Spotify enabled and a distributed music-and-talk episode, plus either no Anchor
        // distribution or no distributed speech-only episode. Example: enabled, music-and-talk
        // present, distributed through Anchor true, speech-only present gives false. The same case
        // with distributed through Anchor null gives true, since areEqual(null, true) is false.
        this.isSpotifyOnly = this.spotifyDistributionEnabled && this.hasDistributedMusicAndTalk
                && (!Intrinsics.areEqual(this.station.isDistributedThroughAnchor(), true)
                || !this.hasDistributedSpeechOnly);
    }

    /**
     * Reads the station argument, not the station field. An entry missing either its name or its
     * url is dropped. Example: [("A","u1"), (null,"u2")] gives ExternalUrls([UrlData("A","u1")]).
     * A null list, or one where every entry is dropped, returns null instead of an empty row, so
     * callers must check for null.
     */
    public final Item.ExternalUrls buildExternalUrls(Station station) {
        List<Item.ExternalUrls.UrlData> urlItems = new ArrayList<>();
        List<ExternalRssUrl> externalUrls = station.getExternalUrls();
        if (externalUrls != null) {
            for (ExternalRssUrl externalRssUrl : externalUrls) {
                String name = externalRssUrl.getDisplayName();
                String url = externalRssUrl.getUrl();
                if (name != null && url != null) {
                    urlItems.add(new Item.ExternalUrls.UrlData(name, url));
                }
            }
        }

        if (urlItems.isEmpty()) {
            return null;
        } else {
            return new Item.ExternalUrls(urlItems);
        }
    }

    /**
     * Each subclass fixes its viewType in its constructor, and that value never changes
     * afterwards.
     */
    public static abstract class Item {
        public final ViewType viewType;

        public Item(ViewType viewType, DefaultConstructorMarker marker) {
            this.viewType = viewType;
        }

        public static final class AnchorProfile extends Item {

            /**
             * The constructor is public and equals is not overridden. A separately built
             * AnchorProfile is therefore not equal to INSTANCE, so compare by type rather than by
             * identity.
             */
            public static final Item.AnchorProfile INSTANCE = new Item.AnchorProfile();

            public AnchorProfile() {
                super(ViewType.ANCHOR_PROFILE, null);
            }
        }

        public static final class ExternalUrls extends Item {
            public final List<ExternalUrls.UrlData> urls;

            public ExternalUrls(List<ExternalUrls.UrlData> urls) {
                super(ViewType.EXTERNAL_URLS, null);
                Intrinsics.checkNotNullParameter(urls, "urls");
                this.urls = urls;
            }

            /**
             * Two rows are equal when their url lists are equal element by element, which defers
             * to UrlData.equals.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Item.ExternalUrls) {
                        Item.ExternalUrls other = (Item.ExternalUrls) o;
                        if (Intrinsics.areEqual(this.urls, other.urls)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                List urlList = this.urls;
                // Uses the list's hash so that rows that are equal also hash equally.
                return urlList != null ? urlList.hashCode() : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("ExternalUrls(urls=");
                builder.append(this.urls);
                builder.append(")");
                return builder.toString();
            }

            public static final class UrlData {
                public final String name;
                public final String url;

                public UrlData(String name, String url) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(url, "url");
                    this.name = name;
                    this.url = url;
                }

                /**
                 * Equal when both name and url match.
                 */
                public boolean equals(Object o) {
                    if (this != o) {
                        if (o instanceof ExternalUrls.UrlData) {
                            ExternalUrls.UrlData other = (ExternalUrls.UrlData) o;
                            if (Intrinsics.areEqual(this.name, other.name) && Intrinsics
                                    .areEqual(this.url, other.url)) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public int hashCode() {
                    String nameValue = this.name;
                    int urlHash = 0;
                    // Combines as 31 * name hash + url hash. Example: name "a" (97) and url "b"
                    // (98) give 97*31 + 98 = 3105.
                    int nameHash = (nameValue != null ? nameValue.hashCode() : 0) * 31;
                    String urlValue = this.url;
                    if (urlValue != null) {
                        urlHash = urlValue.hashCode();
                    }

                    return nameHash + urlHash;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("UrlData(name=");
                    builder.append(this.name);
                    builder.append(", url=");
                    builder.append(this.url);
                    builder.append(")");
                    return builder.toString();
                }
            }
        }

        /**
         * All four variants share ANCHOR_DISTRIBUTION_STATUS, so viewType alone cannot tell them
         * apart; an instanceof check is needed.
         */
        public abstract static class AnchorDistributionStatus extends Item {
            public AnchorDistributionStatus() {
                super(ViewType.ANCHOR_DISTRIBUTION_STATUS, null);
            }

            public AnchorDistributionStatus(DefaultConstructorMarker marker) {
                this();
            }

            public static final class SetupPodcast extends Item.AnchorDistributionStatus {
                public static final SetupPodcast INSTANCE = new SetupPodcast();

                public SetupPodcast() {
                }
            }

            public static final class Distribute extends Item.AnchorDistributionStatus {

                public static final Distribute INSTANCE = new Distribute();

                public Distribute() {
                }
            }

            public static final class PendingPlatforms extends Item.AnchorDistributionStatus {

                public static final PendingPlatforms INSTANCE = new PendingPlatforms();

                public PendingPlatforms() {
                }
            }

            public static final class AddMorePlatforms extends Item.AnchorDistributionStatus {

                public static final AddMorePlatforms INSTANCE = new AddMorePlatforms();

                public AddMorePlatforms() {
                }
            }
        }

        public static final class NoEpisodes extends Item {

            public static final NoEpisodes INSTANCE = new NoEpisodes();

            public NoEpisodes() {
                super(ViewType.NO_EPISODES, null);
            }
        }

        public static final class Rejected extends Item {

            public static final Rejected INSTANCE = new Rejected();

            public Rejected() {
                super(ViewType.REJECTED, null);
            }
        }

        public static final class RedirectInstructions extends Item {

            public static final RedirectInstructions INSTANCE = new RedirectInstructions();

            public RedirectInstructions() {
                super(ViewType.REDIRECTED_INSTRUCTIONS, null);
            }
        }

        /**
         * Both footer variants share FOOTER, so their view type does not distinguish them.
         */
        public abstract static class Footer extends Item {
            public Footer() {
                super(ViewType.FOOTER, null);
            }

            public Footer(DefaultConstructorMarker marker) {
                this();
            }

            public static final class LearnAboutDistribution extends Item.Footer {

                public static final LearnAboutDistribution INSTANCE = new LearnAboutDistribution();

                public LearnAboutDistribution() {
                }
            }

            public static final class CopyRssFeed extends Item.Footer {
                public final boolean includePreferToDistributeManuallyText;

                public CopyRssFeed(boolean includePreferToDistributeManuallyText) {
                    super(null);
                    this.includePreferToDistributeManuallyText = includePreferToDistributeManuallyText;
                }

                // Bit 0 of the mask selects the default value (false) for the flag
                public CopyRssFeed(boolean includePreferToDistributeManuallyText, int defaultsMask) {
                    // Example: mask 1 forces false whatever flag is passed, while mask 0 keeps the
                    // passed flag.
                    this((defaultsMask & 1) != 0 ? false : includePreferToDistributeManuallyText);
                }

                public CopyRssFeed() {
                    // Equivalent to new CopyRssFeed(false).
                    this(false, 1);
                }

                public boolean equals(Object o) {
                    if (this != o) {
                        if (o instanceof Item.Footer.CopyRssFeed) {
                            Item.Footer.CopyRssFeed other = (Item.Footer.CopyRssFeed) o;
                            if (this.includePreferToDistributeManuallyText == other
                                    .includePreferToDistributeManuallyText) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public int hashCode() {
                    int flag = this.includePreferToDistributeManuallyText ? 1 : 0;
                    // Gives 1 for true and 0 for false, consistent with equals comparing only the
                    // flag.
                    return flag != 0 ? 1 : flag;
                }

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("CopyRssFeed(includePreferToDistributeManuallyText=");
                    builder.append(this.includePreferToDistributeManuallyText);
                    builder.append(")");
                    return builder.toString();
                }
            }
        }

        public static final class ShareSpotifyPending extends Item {
            public final boolean spotifyOnlyDistribution;

            public ShareSpotifyPending(boolean isSpotifyOnlyDistribution) {
                super(ViewType.SHARE_SPOTIFY_PENDING, null);
                this.spotifyOnlyDistribution = isSpotifyOnlyDistribution;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Item.ShareSpotifyPending) {
                        Item.ShareSpotifyPending other = (Item.ShareSpotifyPending) o;
                        if (this.spotifyOnlyDistribution == other.spotifyOnlyDistribution) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                int flag = this.spotifyOnlyDistribution ? 1 : 0;
                // Gives 1 for true and 0 for false.
                return flag != 0 ? 1 : flag;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                // The printed label is isSpotifyOnlyDistribution, while the field is named
                // spotifyOnlyDistribution.
                builder.append("ShareSpotifyPending(isSpotifyOnlyDistribution=");
                builder.append(this.spotifyOnlyDistribution);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class ShareSpotifyLive extends Item {
            public final String spotifyUrl;
            public final boolean spotifyOnlyDistribution;

            public ShareSpotifyLive(String spotifyUrl, boolean isSpotifyOnlyDistribution) {
                super(ViewType.SHARE_SPOTIFY_LIVE, null);
                Intrinsics.checkNotNullParameter(spotifyUrl, "spotifyUrl");
                this.spotifyUrl = spotifyUrl;
                this.spotifyOnlyDistribution = isSpotifyOnlyDistribution;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Item.ShareSpotifyLive) {
                        Item.ShareSpotifyLive other = (Item.ShareSpotifyLive) o;
                        // Equal only when both the url and the flag match.
                        if (Intrinsics.areEqual(this.spotifyUrl, other.spotifyUrl)
                                && this.spotifyOnlyDistribution == other.spotifyOnlyDistribution) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String url = this.spotifyUrl;
                int urlHash = (url != null ? url.hashCode() : 0) * 31;
                int flag = this.spotifyOnlyDistribution ? 1 : 0;
                // Example: url "x" (120) with the flag true gives 120*31 + 1 = 3721.
                return urlHash + (flag != 0 ? 1 : flag);
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("ShareSpotifyLive(spotifyUrl=");
                builder.append(this.spotifyUrl);
                builder.append(", isSpotifyOnlyDistribution=");
                builder.append(this.spotifyOnlyDistribution);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    /**
     * Lists one constant per kind of row. Several Item classes share a constant: four
     * distribution-status variants share one, and two footer variants share another.
     */
    public enum ViewType {

        ANCHOR_PROFILE,
        EXTERNAL_URLS,
        ANCHOR_DISTRIBUTION_STATUS,
        NO_EPISODES,
        REJECTED,
        REDIRECTED_INSTRUCTIONS,
        FOOTER,
        SHARE_SPOTIFY_PENDING,
        SHARE_SPOTIFY_LIVE
    }



}
