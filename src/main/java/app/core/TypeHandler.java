/*
 * Describes one navigation destination per kind value: the key class that selects it, the feature
 * or screen class it opens, and how a key is turned into the Parcelable arguments that destination
 * receives. The three class-choosing switches share the same numbering, so for any kind, keyClass,
 * destinationClass and the cast inside createArgs must agree. Kinds 0 to 28 have their own
 * branches, and every other value, negatives included, falls to the EventKey and EventFeature
 * default. isEnabled returns true for every kind.
 */
package app.core;

import kotlin.collections.MapsKt;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class TypeHandler implements DestinationFactory {
    /**
     * Fixed at construction and used by every switch below. For example, kind 12 takes a
     * SingleTextKey, builds SingleTextArgs and opens SingleTextScreen.
     */
    public final int kind;

    public TypeHandler(int i) {
        this.kind = i;
    }

    /**
     * Returns the class opened for this kind. Adding a destination means adding a case with the
     * same number here, in keyClass and in createArgs.
     */
    @Override
    public final Class destinationClass() {
        switch (this.kind) {
            case 0:
                return MonetizeEventFeature.class;
            case 1:
                return PlainScreen.class;
            case 2:
                return NonHostedVideoEpisodeOptionsDeps.class;
            case 3:
                return ShowFlowProvider.class;
            case 4:
                return RequestPipeline.class;
            case 5:
                return TextPairScreen.class;
            case 6:
                return PlatformSelectionFeature.class;
            case 7:
                return PodcastEntityFeature.class;
            case 8:
                return PodcastProfileSettingFeature.class;
            case 9:
                return ToggleScreen.class;
            case 10:
                return ParentState.class;
            case 11:
                return EpisodeRefFeature.class;
            case 12:
                return SingleTextScreen.class;
            case 13:
                return ScreenFactory.class;
            case 14:
                return ResultProvidingFeature.class;
            case 15:
                return ReadOnlyFeature.class;
            case 16:
                return DualTextScreen.class;
            case 17:
                return TrackingFeature.class;
            case 18:
                return DependencyBundle.class;
            case 19:
                return ShowSummaryFactory.class;
            case 20:
                return ShowSummaryTargetFeature.class;
            case 21:
                return StaticPage.class;
            case 22:
                return SerializerFactory.class;
            case 23:
                return TermsOfServiceFeature.class;
            case 24:
                return BareScreen.class;
            case 25:
                return FlagsScreen.class;
            case 26:
                return UniversalCreationEntry.class;
            case 27:
                return DataPipelineProvider.class;
            case 28:
                return OptionsScreen.class;
            default:
                // The default covers every value without its own case, such as 29 or -1. It pairs
                // with EventKey in keyClass and EventArgs in createArgs.
                return EventFeature.class;
        }
    }

    /**
     * Casts key to the class keyClass reports for this kind, so a key of any other class throws
     * ClassCastException. Kinds whose destination needs no data return the shared EmptyArgs
     * instance, but only after the cast, so a wrong key type still fails there.
     */
    @Override
    public final Parcelable createArgs(NavKey key) {
        switch (this.kind) {
            case 0:
                MonetizeEvent monetizeEvent = (MonetizeEvent) key;
                return new ParcelableValue5(monetizeEvent);
            case 1:
                PlainScreenKey plainScreenKey = (PlainScreenKey) key;
                // The cast checks only the key's type; no field of the key is read.
                return EmptyArgs.INSTANCE;
            case 2:
                PodcastEpisodeOptions podcastEpisodeOptions = (PodcastEpisodeOptions) key;
                // As in most data-carrying branches, the argument object receives selected key
                // fields and also the key itself.
                return new PodcastEpisodeOptionsArgs(podcastEpisodeOptions.id, podcastEpisodeOptions);
            case 3:
                ShowFlowKey showFlowKey = (ShowFlowKey) key;
                return EmptyArgs.INSTANCE;
            case 4:
                RequestPipelineKey requestPipelineKey = (RequestPipelineKey) key;
                return new RequestPipelineArgs(requestPipelineKey.id, requestPipelineKey.name, requestPipelineKey.description, requestPipelineKey.origin, requestPipelineKey.enabled, requestPipelineKey);
            case 5:
                TextPairKey textPairKey = (TextPairKey) key;
                return new TextPairArgs(textPairKey.id, textPairKey.name, textPairKey);
            case 6:
                PlatformSelectionDestination platformSelectionDestination = (PlatformSelectionDestination) key;
                return new PlatformSelectionArgs(platformSelectionDestination.enabled, platformSelectionDestination);
            case 7:
                PodcastEntityId podcastEntityId = (PodcastEntityId) key;
                return new PodcastEntityArgs(podcastEntityId);
            case 8:
                PodcastProfileSetting podcastProfileSetting = (PodcastProfileSetting) key;
                return EmptyArgs.INSTANCE;
            case 9:
                ToggleKey toggleKey = (ToggleKey) key;
                return new ToggleArgs(toggleKey.id, toggleKey.enabled, toggleKey);
            case 10:
                PodcastVerificationRequest podcastVerificationRequest = (PodcastVerificationRequest) key;
                PodcastVerificationData data = podcastVerificationRequest.data;
                // The argument values come from the request's nested data object rather than the
                // request. The request is passed as the last argument.
                return new PodcastVerificationArgs(data.id, data.name, data.title, data.subtitle, data.description, data.label, data.enabled, data.checked, podcastVerificationRequest);
            case 11:
                EpisodeRef episodeRef = (EpisodeRef) key;
                return new EpisodeRefArgs(episodeRef.id, episodeRef);
            case 12:
                // Casts and reads value in one expression, so a key of the wrong type throws
                // before any argument object is built.
                return new SingleTextArgs(((SingleTextKey) key).value);
            case 13:
                // Rebuilds the stored reaction counts under display types and adds an All entry
                // holding their sum.
                CommentReactions2 commentReactions2 = (CommentReactions2) key;
                LinkedHashMap counts = commentReactions2.counts;
                // Sized with mapCapacity so all counts fit without resizing. LinkedHashMap keeps
                // the reactions in their stored order.
                int capacity = MapsKt.mapCapacity(counts.size());
                Map reactionCounts = new LinkedHashMap(capacity);
                // Map each stored reaction name to its display type
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    // Each key must be the name of a StoredReaction constant, or valueOf throws
                    // IllegalArgumentException and no arguments are built.
                    int ordinal = StoredReaction.valueOf((String) entry.getKey()).ordinal();
                    ReactionType reactionType;
                    // Ordinals 0 to 4 map to Like, Laugh, Surprise, Sad and Dislike. Any higher
                    // ordinal throws NoWhenBranchMatchedException, so a new stored reaction needs
                    // a branch here.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    reactionType = ReactionType.Dislike;
                                } else {
                                    reactionType = ReactionType.Sad;
                                }
                            } else {
                                reactionType = ReactionType.Surprise;
                            }
                        } else {
                            reactionType = ReactionType.Laugh;
                        }
                    } else {
                        reactionType = ReactionType.Like;
                    }
                    reactionCounts.put(reactionType, entry.getValue());
                }
                ReactionType allType = ReactionType.All;
                int total = 0;
                // The sum uses intValue on each count. For example, counts of 3 and 2 give All =
                // 5, and an empty map gives All = 0, so the All entry is always present.
                for (Number number : (Collection<Number>) counts.values()) {
                    total += number.intValue();
                }
                // No stored reaction maps to All, so the singleton adds one entry after the
                // per-type ones rather than replacing a count.
                LinkedHashMap merged = ListUtil.merge(reactionCounts, Collections.singletonMap(allType, total));
                // The arguments keep the original key and its id alongside the merged counts.
                return new ParcelableMap(commentReactions2, commentReactions2.id, merged);
            case 14:
                return new ParcelableString4(((ResultProvidingItem) key).value);
            case 15:
                ReadOnlyFeatureKey readOnlyFeatureKey = (ReadOnlyFeatureKey) key;
                return new NamedItem(readOnlyFeatureKey.name, readOnlyFeatureKey);
            case 16:
                DualTextKey dualTextKey = (DualTextKey) key;
                return new DualTextArgs(dualTextKey.id, dualTextKey.title, dualTextKey);
            case 17:
                TrackingKey trackingKey = (TrackingKey) key;
                return new TrackingParams(trackingKey.id, trackingKey.name, trackingKey);
            case 18:
                DependencyBundleKey dependencyBundleKey = (DependencyBundleKey) key;
                DependencyBundleValue bundleValue = dependencyBundleKey.value;
                return new DependencyBundleArgs(bundleValue, dependencyBundleKey);
            case 19:
                ShowSummaryKey showSummaryKey = (ShowSummaryKey) key;
                return new PlayableItem3(showSummaryKey.id, showSummaryKey.enabled, showSummaryKey);
            case 20:
                ShowSummaryTarget showSummaryTarget = (ShowSummaryTarget) key;
                return EmptyArgs.INSTANCE;
            case 21:
                StaticPageKey staticPageKey = (StaticPageKey) key;
                return EmptyArgs.INSTANCE;
            case 22:
                SerializerFactoryKey serializerFactoryKey = (SerializerFactoryKey) key;
                return EmptyArgs.INSTANCE;
            case 23:
                return new TermsOfServiceArgs(((TermsOfService) key).name);
            case 24:
                BareScreenKey bareScreenKey = (BareScreenKey) key;
                return EmptyArgs.INSTANCE;
            case 25:
                FlagsKey flagsKey = (FlagsKey) key;
                // Argument order differs from field order here: the key sits third, between count
                // and the four flags.
                return new FlagsArgs(flagsKey.name, flagsKey.count, flagsKey, flagsKey.enabled, flagsKey.visible, flagsKey.editable, flagsKey.selected);
            case 26:
                UniversalCreationEntryKey universalCreationEntryKey = (UniversalCreationEntryKey) key;
                return EmptyArgs.INSTANCE;
            case 27:
                DataPipelineKey dataPipelineKey = (DataPipelineKey) key;
                return EmptyArgs.INSTANCE;
            case 28:
                OptionsKey optionsKey = (OptionsKey) key;
                return new OptionsArgs(optionsKey.id, optionsKey.name, optionsKey.enabled, optionsKey.visible, optionsKey);
            default:
                EventKey eventKey = (EventKey) key;
                // The key goes fourth and enabled goes last, unlike most branches where the key is
                // passed last.
                return new EventArgs(eventKey.payload, eventKey.title, eventKey.text, eventKey, eventKey.enabled);
        }
    }

    /**
     * Key class expected for this kind; createArgs casts to exactly this class for the same kind
     * number.
     */
    @Override
    public final Class keyClass() {
        switch (this.kind) {
            case 0:
                return MonetizeEvent.class;
            case 1:
                return PlainScreenKey.class;
            case 2:
                return PodcastEpisodeOptions.class;
            case 3:
                return ShowFlowKey.class;
            case 4:
                return RequestPipelineKey.class;
            case 5:
                return TextPairKey.class;
            case 6:
                return PlatformSelectionDestination.class;
            case 7:
                return PodcastEntityId.class;
            case 8:
                return PodcastProfileSetting.class;
            case 9:
                return ToggleKey.class;
            case 10:
                return PodcastVerificationRequest.class;
            case 11:
                return EpisodeRef.class;
            case 12:
                return SingleTextKey.class;
            case 13:
                return CommentReactions2.class;
            case 14:
                return ResultProvidingItem.class;
            case 15:
                return ReadOnlyFeatureKey.class;
            case 16:
                return DualTextKey.class;
            case 17:
                return TrackingKey.class;
            case 18:
                return DependencyBundleKey.class;
            case 19:
                return ShowSummaryKey.class;
            case 20:
                return ShowSummaryTarget.class;
            case 21:
                return StaticPageKey.class;
            case 22:
                return SerializerFactoryKey.class;
            case 23:
                return TermsOfService.class;
            case 24:
                return BareScreenKey.class;
            case 25:
                return FlagsKey.class;
            case 26:
                return UniversalCreationEntryKey.class;
            case 27:
                return DataPipelineKey.class;
            case 28:
                return OptionsKey.class;
            default:
                return EventKey.class;
        }
    }

    /**
     * Every branch, the default included, returns true, so all kinds are enabled. Disabling a kind
     * needs its own case returning false.
     */
    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 14:
                return true;
            case 15:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            case 18:
                return true;
            case 19:
                return true;
            case 20:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            case 23:
                return true;
            case 24:
                return true;
            case 25:
                return true;
            case 26:
                return true;
            case 27:
                return true;
            case 28:
                return true;
            default:
                return true;
        }
    }
}
