/*
 * Runs one of two deferred actions, chosen by type, with owner, arg and extra cast differently in
 * each branch. Type 0 first runs the owning task. It then reads a destination uri and a bundle
 * from a serializer, turns them into a navigation target by matching deeplink aliases or, failing
 * that, a few fixed uris, and posts that target with a transition on the navigator's event bus.
 * Any other type records a string key in a poll-effects set and prunes other keys from that set.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class DispatchTask2 {
    /**
     * Selects the branch in execute: 0 navigates, and every other value updates the poll-effects
     * key set.
     */
    public final int type;

    /**
     * For type 0, a DebugSettings whose value is the navigation handler; for other types, the key
     * string to add.
     */
    public final Object arg;
    /**
     * For type 0, the BundleSerializer that yields the uri and bundle; for other types, the Class
     * whose string form is kept.
     */
    public final Object extra;

    /**
     * For type 0, another DispatchTask2 that is run first with Unit; for other types, the
     * PollEffects whose secondary set is edited.
     */
    public final Object owner;

    /**
     * For type 0, value is the item to navigate to. In the other branch it is cast to Unit, so it
     * must be Unit or null there.
     */
    public void execute(Object value) {
        Object result;
        switch (type) {
            default:
                Unit unit = (Unit) value;
                PollEffects pollEffects = (PollEffects)this.owner;
                ((HashSet) pollEffects.secondary).add((String) arg);
                String classKey = PollEffects.classToString((Class) extra);
                Iterator keyIterator = ((HashSet) pollEffects.secondary).iterator();

                // Iterator.remove lets keys be dropped while walking the set, including the key
                // just added.
                while(keyIterator.hasNext()) {
                    String key = (String)keyIterator.next();
                    // The class key itself is never removed; other keys are removed when they pass
                    // the prefix check.
                    if (!key.equals(classKey) && StringsKt.startsWith(key, "", false)) {
                        keyIterator.remove();
                    }
                }

                return;
            case 0:
                // The owning task runs with Unit before navigation, so its effects happen first.
                result = Unit.INSTANCE;
                ((DispatchTask2)this.owner).execute(result);
                DelegatingHandler3 it = (DelegatingHandler3)((DebugSettings)arg).value;
                // The three array slots fill the three placeholders: an empty page id, the
                // destination uri and the bundle.
                Object[] args = new Object[3];
                args[0] = "";
                BundleSerializer spec = (BundleSerializer)extra;
                // The serializer's uri function maps the item to the destination uri, which is
                // used both for the alias lookup and for the fallback checks.
                String destinationUri = (String)spec.getUri().invoke(value);
                args[1] = destinationUri;
                Bundle bundle = spec.serialize(value);
                args[2] = bundle;
                it.getClass();
                Logger logger = LogTreeRegistry.defaultEntry;
                logger.log("navigate() called with: fromPageId = %s, destinationUri = %s, bundle = %s", args);
                Navigator2 navigator2 = (Navigator2)it.delegate;
                navigator2.backStack.getClass();

                // First deeplink type that lists the destination uri among its aliases.
                DeeplinkType deeplinkType = null;
                // The labeled break leaves both loops at the first alias hit, so an earlier type
                // in ALL wins over a later type with the same alias.
                search:
                for (Iterator typeIterator = DeeplinkType.ALL.iterator(); typeIterator.hasNext(); ) {
                    DeeplinkType candidate = (DeeplinkType) typeIterator.next();
                    String[] aliases = candidate.aliases;
                    for (int i = 0; i < aliases.length; ++i) {
                        if (Intrinsics.areEqual(aliases[i], destinationUri)) {
                            deeplinkType = candidate;
                            break search;
                        }
                    }
                }

                NavTarget navTarget = null;
                // No match becomes -1 and falls to default. A matched type is mapped through its
                // ordinal to cases 1 to 6, and any other mapping leaves navTarget null for the
                // fallback below.
                switch (deeplinkType == null ? -1 : ContentTypeSwitchMap.$SwitchMap$app$core$DeeplinkType[deeplinkType.ordinal()]) {
                    case 1: {
                        // Missing bundle strings become empty strings throughout, except
                        // coverArtUrl, contentType and thumbnailUrl, which are passed on as read.
                        String text = bundle.getString("value");
                        if (text == null) {
                            text = "";
                        }
                        navTarget = new ResultProvidingItem(text);
                        break;
                    }
                    case 2: {
                        String episodeType = bundle.getString("EPISODE_TYPE");
                        if (episodeType == null) {
                            episodeType = "";
                        }

                        String episodeNumber = bundle.getString("EPISODE_NUMBER");
                        if (episodeNumber == null) {
                            episodeNumber = "";
                        }

                        String seasonNumber = bundle.getString("SEASON_NUMBER");
                        if (seasonNumber == null) {
                            seasonNumber = "";
                        }

                        String episodeUri = bundle.getString("EPISODE_URI");
                        if (episodeUri == null) {
                            episodeUri = "";
                        }

                        String coverArtUrl = bundle.getString("COVER_ART_URL");
                        String contentType = bundle.getString("EPISODE_CONTENT_TYPE");
                        // getBoolean returns false for absent keys, so a bundle with none of these
                        // flags yields a target with all five flags off.
                        boolean commentsEnabled = bundle.getBoolean("COMMENTS_ENABLED");
                        boolean showCommentsEnabledToggle = bundle.getBoolean("SHOW_COMMENTS_ENABLED_TOGGLE");
                        boolean showMonetizeSection = bundle.getBoolean("SHOW_MONETIZE_SECTION");
                        boolean isSubscriberOnlyEpisode = bundle.getBoolean("IS_SUBSCRIBER_ONLY_EPISODE");
                        boolean isUninterruptedSubsON = bundle.getBoolean("IS_UNINTERRUPTED_SUBS_ON");

                        // The constructor order differs from the read order: episodeUri comes
                        // first, and showMonetizeSection comes before showCommentsEnabledToggle.
                        navTarget = new ContentDetails(episodeUri, episodeType, episodeNumber, seasonNumber, coverArtUrl, contentType, commentsEnabled, showMonetizeSection, showCommentsEnabledToggle, isSubscriberOnlyEpisode, isUninterruptedSubsON);
                        break;
                    }
                    case 3: {
                        String coverArtUri = bundle.getString("COVER_ART_URI");
                        if (coverArtUri == null) {
                            coverArtUri = "";
                        }

                        String showUri = bundle.getString("SHOW_URI");
                        if (showUri == null) {
                            showUri = "";
                        }

                        navTarget = new CoverTarget(coverArtUri, showUri);
                        break;
                    }
                    case 4:
                        navTarget = PodcastProfileSetting.INSTANCE;
                        break;
                    case 5: {
                        // A null result here defaults to CLIPS.
                        EpisodeSelectionType selectionType = (EpisodeSelectionType) ComposeHelpers2.getParcelableCompat(bundle, "selection-type", EpisodeSelectionType.class);
                        if (selectionType == null) {
                            selectionType = EpisodeSelectionType.CLIPS;
                        }

                        navTarget = new EpisodesSelectDestination(selectionType);
                        break;
                    }
                    case 6: {
                        String episodeUri = bundle.getString("episode-uri");
                        if (episodeUri == null) {
                            episodeUri = "";
                        }

                        String description = bundle.getString("episode-description");
                        if (description == null) {
                            description = "";
                        }

                        Logger2 episodeType = (Logger2) bundle.getParcelable("episode-type");
                        if (episodeType == null) {
                            // An absent episode-type falls back to DESCRIPTION.
                            episodeType = Logger2.DESCRIPTION;
                        }

                        navTarget = new NamedParcelable(episodeUri, description, episodeType);
                        break;
                    }
                    default:
                        break;
                }

                // Fallback for uris that no deeplink case handled. The checks run in order: the
                // bundle's own episode uri, the clip player, episode options, then thumbnail
                // editing. Any other uri throws an IllegalStateException naming it.
                if (navTarget == null) {
                    NavTarget episodeTarget = null;
                    String episodeUri = bundle.getString("EPISODE_URI");
                    if (episodeUri == null) {
                        episodeUri = "";
                    }
                    PageCategory category = PageCategory.AAA_CON;

                    // A destination equal to the bundle's own episode uri opens that episode as an
                    // EpisodeTarget.
                    if (Intrinsics.areEqual(destinationUri, episodeUri)) {
                        String uri = bundle.getString("EPISODE_URI");
                        if (uri == null) {
                            throw new IllegalStateException("missing episode URI");
                        }

                        episodeTarget = new EpisodeTarget(uri);
                    }

                    if (episodeTarget != null) {
                        navTarget = episodeTarget;
                    } else if (Intrinsics.areEqual(destinationUri, "s4p/podcast/clip/betamax-player")) {
                        // The clip player needs the video file parcelable; without it, navigation
                        // fails with an exception instead of posting an event.
                        EventPayload videoFilePath = (EventPayload) bundle.getParcelable("VIDEO_FILE_PATH");

                        if (videoFilePath == null) {
                            throw new IllegalStateException("missing video file path");
                        }

                        String clipEpisodeUri = bundle.getString("EPISODE_URI");
                        if (clipEpisodeUri == null) {
                            clipEpisodeUri = "";
                        }

                        String clipDescription = bundle.getString("CLIP_DESCRIPTION");
                        if (clipDescription == null) {
                            clipDescription = "";
                        }

                        // IS_NEW_CLIP defaults to true when absent, unlike the other flags.
                        boolean newClip = bundle.getBoolean("IS_NEW_CLIP", true);

                        String clipUri = bundle.getString("CLIP_URI");
                        if (clipUri == null) {
                            clipUri = "";
                        }

                        navTarget = new ClipTarget(videoFilePath, clipEpisodeUri, clipDescription, newClip, clipUri);
                    } else if (Intrinsics.areEqual(destinationUri, "s4p/podcast/episode/options")) {
                        String uri = bundle.getString("EPISODE_URI");
                        // The options screen reuses EpisodeTarget and requires EPISODE_URI to be
                        // present.
                        if (uri == null) {
                            throw new IllegalStateException("missing episode URI");
                        }

                        navTarget = new EpisodeTarget(uri);
                    } else {
                        if (!Intrinsics.areEqual(destinationUri, "s4p/podcast/episode/edit-thumbnail")) {
                            throw new IllegalStateException("No target found for uri: ".concat(destinationUri));
                        }

                        String uri = bundle.getString("EPISODE_URI");
                        if (uri == null) {
                            uri = "";
                        }

                        String thumbnailUrl = bundle.getString("THUMBNAIL_URL");
                        // thumbnailUrl may be null; only the episode uri is defaulted.
                        navTarget = new NamedPairParcelable(uri, thumbnailUrl);
                    }
                }

                // The bundle may override the transition; otherwise DeeplinkDestinations.INSTANCE
                // is used.
                TransitionSpec2 transitionType = (TransitionSpec2) ComposeHelpers2.getParcelableCompat(bundle, "TransitionType", TransitionSpec2.class);
                if (transitionType == null) {
                    TransitionSpec2.DEFAULT_STYLE.getClass();
                    transitionType = DeeplinkDestinations.INSTANCE;
                }

                // The event carries the target, a fixed source label and the transition; posting
                // it on the navigator's bus is how this branch hands the navigation on.
                LocalizedKey navEvent = new LocalizedKey(navTarget, "User action", transitionType);
                navigator2.eventBus.post(navEvent);
        }
    }

    /**
     * The argument order is owner, arg, extra, type, which differs from the order in which the
     * fields are declared.
     */
    public DispatchTask2(Object owner, Object arg, Object extra, int type) {
            this.type = type;
            this.owner = owner;
            this.arg = arg;
            this.extra = extra;
        }

}
