/*
 * Turns page-argument models into Android Bundles for navigation, with one shared instance per
 * page kind. The int kind picked at construction drives three parallel switches. serialize casts
 * the model to that kind's argument type and packs its fields under fixed string keys through
 * Bundles.fromPairs. getModelClass names the page class, and getUri returns the route function.
 * The eight constants use kinds 0 to 7, and every switch sends 7 and any unlisted number to the
 * clip branch.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

public final class BundleMapper implements BundleSerializer {

    public static final BundleMapper ENTRY_EPISODE;
    public static final BundleMapper ENTRY_SELECTION;
    public static final BundleMapper ENTRY_EPISODE_DETAIL;
    public static final BundleMapper ENTRY_CLIP_THUMBNAIL;
    public static final BundleMapper ENTRY_EPISODE_TRANSITION;
    public static final BundleMapper ENTRY_EMPTY;
    public static final BundleMapper ENTRY_SHOW;
    public static final BundleMapper ENTRY_CLIP_SAVE;
    /**
     * Fixed at construction and chooses the branch in all three switches. Adding a kind means
     * adding a matching case to each of them, or the new kind silently falls into the clip
     * default.
     */
    public final int kind;

    static {
        ENTRY_EPISODE = new BundleMapper(0);
        ENTRY_SELECTION = new BundleMapper(1);
        ENTRY_EPISODE_DETAIL = new BundleMapper(2);
        ENTRY_CLIP_THUMBNAIL = new BundleMapper(3);
        ENTRY_EPISODE_TRANSITION = new BundleMapper(4);
        ENTRY_EMPTY = new BundleMapper(5);
        ENTRY_SHOW = new BundleMapper(6);
        ENTRY_CLIP_SAVE = new BundleMapper(7);
    }

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The model must be the argument type of this kind, or the cast throws ClassCastException;
     * kind 5 ignores the model entirely. Keys are read back by exact string, so their spelling and
     * case are the contract with the receiving page. Kind 2 uses lower-case hyphenated keys while
     * most other kinds use upper snake case.
     */
    @Override
    public final Bundle serialize(Object model) {
        switch (this.kind) {
            case 0:
                {
                    // The array size must equal the number of pairs filled below; an unfilled slot
                    // would leave a null element in the array passed to fromPairs.
                    KeyValuePair[] pairs = new KeyValuePair[11];
                    EpisodeDetailsArgs args = (EpisodeDetailsArgs) model;
                    pairs[0] = new KeyValuePair("EPISODE_TYPE", args.episodeType);
                    pairs[1] = new KeyValuePair("EPISODE_NUMBER", args.episodeNumber);
                    pairs[2] = new KeyValuePair("SEASON_NUMBER", args.seasonNumber);
                    pairs[3] = new KeyValuePair("EPISODE_URI", args.episodeUri);
                    pairs[4] = new KeyValuePair("COVER_ART_URL", args.coverArtUrl);
                    pairs[5] = new KeyValuePair("EPISODE_CONTENT_TYPE", args.episodeContentType);
                    pairs[6] = new KeyValuePair("COMMENTS_ENABLED", args.commentsEnabled);
                    pairs[7] = new KeyValuePair("SHOW_COMMENTS_ENABLED_TOGGLE", args.showCommentsEnabledToggle);
                    pairs[8] = new KeyValuePair("SHOW_MONETIZE_SECTION", args.showMonetizeSection);
                    pairs[9] = new KeyValuePair("IS_SUBSCRIBER_ONLY_EPISODE", args.isSubscriberOnlyEpisode);
                    pairs[10] = new KeyValuePair("IS_UNINTERRUPTED_SUBSCRIPTIONS_ON", args.isUninterruptedSubscriptionsOn);
                    return Bundles.fromPairs(pairs);
                }
            case 1:
                {
                    KeyValuePair[] pairs = new KeyValuePair[1];
                    SelectionArgs args = (SelectionArgs) model;
                    pairs[0] = new KeyValuePair("selection-type", args.selectionType);
                    return Bundles.fromPairs(pairs);
                }
            case 2:
                {
                    KeyValuePair[] pairs = new KeyValuePair[3];
                    EpisodeDescriptionArgs args = (EpisodeDescriptionArgs) model;
                    pairs[0] = new KeyValuePair("episode-uri", args.episodeUri);
                    pairs[1] = new KeyValuePair("episode-description", args.episodeDescription);
                    pairs[2] = new KeyValuePair("episode-type", args.episodeType);
                    return Bundles.fromPairs(pairs);
                }
            case 3:
                {
                    KeyValuePair[] pairs = new KeyValuePair[2];
                    ThumbnailArgs args = (ThumbnailArgs) model;
                    pairs[0] = new KeyValuePair("EPISODE_URI", args.episodeUri);
                    pairs[1] = new KeyValuePair("THUMBNAIL_URL", args.thumbnailUrl);
                    return Bundles.fromPairs(pairs);
                }
            case 4:
                {
                    KeyValuePair[] pairs = new KeyValuePair[2];
                    EpisodeTransitionArgs args = (EpisodeTransitionArgs) model;
                    pairs[0] = new KeyValuePair("EPISODE_URI", args.episodeUri);
                    // The transition type is fixed to STANDARD here and in kinds 6 and 7; nothing
                    // in the model can change it.
                    pairs[1] = new KeyValuePair("TransitionType", TransitionType.STANDARD);
                    return Bundles.fromPairs(pairs);
                }
            case 5:
                // Returns a Bundle with no keys, so the model argument may be anything, including
                // null.
                return new Bundle();
            case 6:
                {
                    KeyValuePair[] pairs = new KeyValuePair[3];
                    ShowCoverArgs args = (ShowCoverArgs) model;
                    pairs[0] = new KeyValuePair("COVER_ART_URI", args.coverArtUri);
                    pairs[1] = new KeyValuePair("SHOW_URI", args.showUri);
                    pairs[2] = new KeyValuePair("TransitionType", TransitionType.STANDARD);
                    return Bundles.fromPairs(pairs);
                }
            // Reached by kind 7 (ENTRY_CLIP_SAVE) and by any kind outside 0 to 6.
            default:
                {
                    KeyValuePair[] pairs = new KeyValuePair[6];
                    ClipArgs args = (ClipArgs) model;
                    pairs[0] = new KeyValuePair("VIDEO_FILE_PATH", args.videoFilePath);
                    pairs[1] = new KeyValuePair("EPISODE_URI", args.episodeUri);
                    pairs[2] = new KeyValuePair("CLIP_DESCRIPTION", args.clipDescription);
                    pairs[3] = new KeyValuePair("IS_NEW_CLIP", args.isNewClip);
                    pairs[4] = new KeyValuePair("CLIP_URI", args.clipUri);
                    pairs[5] = new KeyValuePair("TransitionType", TransitionType.STANDARD);
                    return Bundles.fromPairs(pairs);
                }
        }
    }

    /**
     * Must stay aligned with serialize and getUri by kind number. For example, kind 3 pairs
     * ThumbnailArgs with ThumbnailPage and the thumbnail route.
     */
    @Override
    public final Class getModelClass() {
        switch (kind) {
            case 0:
                return EpisodeDetailsPage.class;
            case 1:
                return SelectionPage.class;
            case 2:
                return EpisodeDescriptionPage.class;
            case 3:
                return ThumbnailPage.class;
            case 4:
                return EpisodeTransitionPage.class;
            case 5:
                return EmptyArgsPage.class;
            case 6:
                return ShowCoverPage.class;
            default:
                return ClipPage.class;
        }
    }

    @Override
    public final Function1 getUri() {
        switch (kind) {
            case 0:
                return EpisodeRoutes.EPISODE_DETAILS;
            case 1:
                return EpisodeRoutes.SELECTION;
            case 2:
                return EpisodeRoutes.EPISODE_DESCRIPTION;
            case 3:
                return EpisodeRoutes.EPISODE_THUMBNAIL;
            case 4:
                return TransitionRoutes.EPISODE_TRANSITION;
            case 5:
                return BasicRoutes.EMPTY_ARGS;
            case 6:
                return ShowRoutes.SHOW_COVER;
            default:
                return ClipRoutes.CLIP;
        }
    }

}
