/*
 * A single adapter class that serves 30 navigation target kinds, selected by typeIndex. Indexes 0
 * to 28 each pick a specific kind, and every other value falls to the default branch. For a given
 * index, the three switches line up: getTargetClass names a target class, getDataClass names the
 * destination class expected as input, and toParcelable builds a Parcelable from such a
 * destination. toParcelable casts the incoming target to its index's destination type, so a target
 * of another type throws ClassCastException. isEnabled is true for every index.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.os.Parcelable;

import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget$ChartData;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class TargetTypeAdapter implements ParcelAdapter {
    /**
     * Fixed at construction. Every method switches on it, and any value outside 0 to 28 behaves as
     * the default kind.
     */
    public final int typeIndex;

    public TargetTypeAdapter(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final Class getTargetClass() {
        // The branch order must match getDataClass and toParcelable, so a new kind needs the same
        // index in all three switches.
        switch (this.typeIndex) {
            case 0: return ProfileTarget.class;
            case 1: return LibraryTarget.class;
            case 2: return ExploreTarget.class;
            case 3: return SearchTarget.class;
            case 4: return PipelineFactory.class;
            case 5: return CollectionTarget.class;
            case 6: return SocialTarget.class;
            case 7: return ModuleProvider.class;
            case 8: return ReleaseTarget.class;
            case 9: return RadioTarget.class;
            case 10: return ReactiveSourceProvider.class;
            case 11: return SessionSource.class;
            case 12: return PodcastTarget.class;
            case 13: return GenreTarget.class;
            case 14: return AnalyticsOverviewFlow.class;
            case 15: return BrowseTarget.class;
            case 16: return ScopeSource.class;
            case 17: return EpisodeAnalyticsSource.class;
            case 18: return PlaylistSyncSource.class;
            case 19: return ProfileEditTarget.class;
            case 20: return EpisodeOptionsPresenter.class;
            case 21: return EpisodeSelectionFeature.class;
            case 22: return MessageTarget.class;
            case 23: return UploadTaskFactory.class;
            case 24: return ComposeViewModel.class;
            case 25: return PlaylistTarget.class;
            case 26: return VideoTarget.class;
            case 27: return TrackTarget.class;
            case 28: return ResourcePipeline.class;
            default: return ModerationPresenter.class;
        }
    }

    @Override
    public final Parcelable toParcelable(NavTarget target) {
        switch (this.typeIndex) {
            // Kinds whose destination carries no data return the shared NoneParcelable, but the
            // cast still checks the target's type.
            case 0: { SettingsDestination settingsDestination = (SettingsDestination) target;
                 return NoneParcelable.INSTANCE; }

            case 1: { LibraryDestination libraryDestination = (LibraryDestination) target;
                 return NoneParcelable.INSTANCE; }

            case 2: { AddExistingPodcastRoute route = (AddExistingPodcastRoute) target;
                boolean flag;
                flag = route.flag;
                // The flag is copied out and passed alongside the route itself.
                return new AddExistingPodcastParcelable(flag, (AddExistingPodcastRoute) target); }

            case 3: { ShowDestination showDestination = (ShowDestination) target;
                LocationState visualOrder;
                visualOrder = showDestination.location;
                return new ShowParcelable(visualOrder, (ShowDestination) target); }

            // The payload has three forms, each turned into its own update model; any other
            // payload throws NoWhenBranchMatchedException.
            case 4: { ChartDeeplinkResult chartDeeplinkResult = (ChartDeeplinkResult) target;
                String name;

                UpdateModel updateModel;
               // Read through the same target again after the cast; both references point to one
               // object.
               ChartDeeplinkPayload payload = ((ChartDeeplinkResult) target).payload;
                if ( payload instanceof ChartPageTarget) {
                    ChartPageTarget chartPageTarget = (ChartPageTarget)payload;
                String title = chartPageTarget.title;
                String subtitle = chartPageTarget.subtitle;
                String imageUrl = chartPageTarget.imageUrl;
                String link = chartPageTarget.link;
                    // A page target becomes ModelFields with its boolean argument fixed at false,
                    // and its link passed last.
                    updateModel = new ModelFields( title, subtitle, imageUrl, false, link);
                } else if ( payload instanceof ChartNavigationTarget) {
                    ChartNavigationTarget chartNavigationTarget = (ChartNavigationTarget) payload;
                String title = chartNavigationTarget.title;
                Iterable items = (Iterable) chartNavigationTarget.chartData.items;
                // Each chart data entry becomes a ChartDataPoint of region and position, in the
                // same order. For example, two entries yield a list of two points.
                ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault( items, 10));
                for(Object chartData : items) {
                    AnalyticsNotificationTarget$ChartData chartData1 = (AnalyticsNotificationTarget$ChartData)chartData;
                    String region = chartData1.region;
                    int position = chartData1.position;
                    arrayList.add(new ChartDataPoint(region, position));
                }
                String link = chartNavigationTarget.link;
                String subtitle = chartNavigationTarget.subtitle;
                String imageUrl = chartNavigationTarget.imageUrl;
                    updateModel = new ContentLinkGroup( title, subtitle, imageUrl,
                            link, arrayList);
                } else {
                    if (!(payload instanceof ChartSearchTarget)) {
                        throw new NoWhenBranchMatchedException();  }

                    ChartSearchTarget chartSearchTarget = (ChartSearchTarget)payload;
                   // The argument order differs from the other branches here: the image URL and
                   // link come before the title, a false flag follows, and the subtitle is last.
                   updateModel = new ChartFilterModel( chartSearchTarget.imageUrl
                           , chartSearchTarget.link, chartSearchTarget.title
                           , false, chartSearchTarget.subtitle);
                }
                // The name comes from the outer result, not from the payload.
                name = chartDeeplinkResult.name;
                return new ChartParcelable(name, updateModel
                        , (ChartDeeplinkResult)target); }

            case 5: { AnalyticsContext analyticsContext1 = (AnalyticsContext) target;
                return NoneParcelable.INSTANCE; }

            case 6: { AnalyticsStreamSetting analyticsStreamSetting = (AnalyticsStreamSetting) target;
                String analytics;
                analytics = analyticsStreamSetting.analyticsId;
                // Only the analytics id is kept; the destination object is not passed on.
                return new AnalyticsStreamParcelable(analytics);}

            case 7: { AuthenticationSelectionPage authenticationSelectionPage = (AuthenticationSelectionPage) target;
                return NoneParcelable.INSTANCE; }

            case 8: { BrowseDestination browseDestination = (BrowseDestination) target;
                // The destination is wrapped as it is, with no fields copied out.
                return new BrowseParcelable((BrowseDestination) target); }

            case 9: { ProfileDestination profileDestination = (ProfileDestination) target;
                 // This kind returns ProfileNone rather than the NoneParcelable used by the other
                 // data-free kinds.
                 return ProfileNone.INSTANCE; }

            case 10: { ShareDestination shareDestination = (ShareDestination) target;
                boolean flags;
                flags = shareDestination.enabled;
                return new ShareParcelable(flags, (ShareDestination) target); }

            case 11: { ScreenRoute route1 = (ScreenRoute) target;
                ParcelableItem parcelableItem;

                    // The item takes one of three selector shapes, each mapped to its own
                    // parcelable item; anything else throws NoWhenBranchMatchedException.
                    ParcelableItem3 item = route1.item;
                if ( item instanceof PlayableItem) {
                    PlayableItem playableItem = (PlayableItem)item;
                    String id = playableItem.id;
                    String uri = playableItem.path;
                    boolean isTypePlayable = playableItem.explicit;
                    // Playable items keep their id, their path, and the explicit flag.
                    parcelableItem = new ParcelableItemWithFlag(id,
                            uri, isTypePlayable);
                } else if ( item instanceof ClipIdSelector) {
                    String clipId = ((ClipIdSelector)item).id;
                    parcelableItem = new ParcelableString2 (clipId);
                } else {
                    if (!(item instanceof ClipUriSelector)) {
                        throw new NoWhenBranchMatchedException();  }

                    String clipUri = ((ClipUriSelector)item).uri;
                    parcelableItem = new ParcelableToken (clipUri);
                }
                boolean tracking;
                tracking = route1.enabled;
                // The tracking value comes from the route's enabled flag and is passed last, after
                // the route.
                return new ScreenParcelable(parcelableItem
                        , (ScreenRoute) target, tracking); }

            case 12: { ShowRecentDestination showRecentDestination = (ShowRecentDestination) target;
                String id;
                String url;

                id = showRecentDestination.id;
                url = showRecentDestination.path;
                boolean flag1;
                flag1 = showRecentDestination.enabled;
                // The destination itself comes first here, before its id, path, and enabled flag.
                return new ShowRecentParcelable(showRecentDestination
                        , id, url, flag1); }

            case 13: { ListDestination listDestination = (ListDestination) target;
                Iterable items = listDestination.items;
                // Each list item becomes a ListItemParcelable of id and title, in iteration order;
                // an empty list gives an empty result.
                ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault( items, 10));
                for(Object listItem : items) {
                    ListItem listItem1 = (ListItem)listItem;
                    String id = listItem1.id;
                    String title = listItem1.title;
                    arrayList.add(new ListItemParcelable(id, title));
                }
                String id = listDestination.id;
                String title = listDestination.title;
                return new ListParcelable(id, title, arrayList); }

            case 14: { AudioDestination audioDestination = (AudioDestination) target;
                return NoneParcelable.INSTANCE; }

            case 15: { NotificationSettingsLink notificationSettingsLink = (NotificationSettingsLink) target;
                return NoneParcelable.INSTANCE; }

            case 16: { EmailVerificationDeepLink emailVerificationDeepLink = (EmailVerificationDeepLink) target;
                String email;

                email = emailVerificationDeepLink.email;
                return new EmailVerificationParcelable(email, (EmailVerificationDeepLink) target); }

            case 17: { PairItem pairItem = (PairItem) target;
                String first;
                first = pairItem.first;
                String second;
                second = pairItem.second;
                return new TitledItem(first, second, (PairItem) target); }

            case 18: { CommentsDestination commentsDestination = (CommentsDestination) target;
                boolean epi;

                    ParcelableBase5 source = commentsDestination.source;
                // The enabled flag is read from the source before the source's kind is checked.
                epi = source.isEnabled();
                Object objects;

                // AllCommentsSource maps to ALL_COMMENTS, and a source equal to
                // BlockedWordsComments.TRUE maps to BLOCKED_WORDS_COMMENTS; every other source
                // throws NoWhenBranchMatchedException.
                if ( source instanceof AllCommentsSource ) {
                    objects = FlagValue.ALL_COMMENTS;
                }else {
                    if (!source.equals(BlockedWordsComments.TRUE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    objects = FlagValue.BLOCKED_WORDS_COMMENTS;
                }
                String targetId = commentsDestination.targetId;
                // The target id, the source's enabled flag, and the mapped flag value travel
                // together with the destination.
                return new ItemWithFlag((CommentsDestination) target, targetId, epi,   (FlagValue)objects); }

            case 19: { PlaylistDestination playlistDestination = (PlaylistDestination) target;
                boolean tracking;
                tracking = playlistDestination.enabled;
                return new ParcelableItem2(playlistDestination.name, tracking
                        , playlistDestination); }

            case 20: { ContentDetails contentDetails = (ContentDetails) target;
                String thumbnailUrl = contentDetails.thumbnailUrl;
                // b starts at 3 and changes only when thumbnailUrl is non-null and equals the path
                // built from one of the values in Strings2.valuesOf(3). For example, if the second
                // value's path matches, b takes that value.
                int b = 3;
                if ( thumbnailUrl != null) {
                    int valuesOf[] = Strings2.valuesOf(3);
                    int len = valuesOf.length;
                    for(int j = 0; j < len; j++) {
                        int val = valuesOf[j];
                        boolean sameThumbnailUrl =
                                PathFactory.pathOf(val).equals(thumbnailUrl);
                        // Setting j to len stops the loop at the first match, so later values
                        // cannot override it.
                        if ( sameThumbnailUrl) {  b = val;  j = len; }
                    }
                    // A matched value of 0 is turned back into 3, so b is never 0 when it reaches
                    // the constructor.
                    if ( b == 0) {  b = 3; }
                }
                boolean followTitle;
                boolean binned;

                followTitle = contentDetails.saved;
                binned = contentDetails.downloaded;
                String title = contentDetails.title;
                String subtitle = contentDetails.subtitle;
                String descriptionSource = contentDetails.description;
                String imageUrl = contentDetails.imageUrl;
                boolean descriptionRank;
                descriptionRank = contentDetails.explicit;
                // destination carries contentDetails.playable and playable carries
                // contentDetails.hidden; the constructor receives them in that order after the
                // saved and downloaded flags.
                boolean destination = contentDetails.playable;
                boolean playable = contentDetails.hidden;
                return new ContentDetailsParcelable(title, subtitle
                        , descriptionSource, imageUrl
                        , b, descriptionRank
                        , followTitle, binned, destination, playable, contentDetails); }

            case 21: { int i;
                EpisodesSelectDestination episodesSelectDestination = (EpisodesSelectDestination) target;
                // The destination enum's ordinal picks the select type: 0 gives POLL, 1 gives
                // CLIPS, and 2 gives CLIPS_RESULT. Any other ordinal throws
                // NoWhenBranchMatchedException.
                i = episodesSelectDestination.destination.ordinal();
                EpisodesSelectType selectType;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        selectType = EpisodesSelectType.CLIPS_RESULT;
                    } else {
                        selectType = EpisodesSelectType.CLIPS;
                    }
                } else {
                    selectType = EpisodesSelectType.POLL;
                }
                return new ParcelableSessionPair(selectType, episodesSelectDestination); }

            case 22: { NamedParcelable namedParcelable = (NamedParcelable) target;
                String name;
                name = namedParcelable.name;
                 // The destination's logger is passed on together with its name.
                 return new NavItem(name, (NamedParcelable) target
                         , namedParcelable.logger);  }

            case 23: { NamedPairParcelable namedPairParcelable = (NamedPairParcelable) target;
                String first;
                first = namedPairParcelable.first;
                String second;
                second = namedPairParcelable.second;
                return new LabeledParcelable(first, second, (NamedPairParcelable) target); }

            case 24: { ComposeDestination composeDestination = (ComposeDestination) target;
                return new ComposeParcelable((ComposeDestination) target); }

            case 25: { SearchDestination searchDestination = (SearchDestination) target;
                String query;
                query = searchDestination.query;
                return new SearchParcelable(query, (SearchDestination) target); }

            case 26: { InteractIdentifier interactIdentifier = (InteractIdentifier) target;
                return NoneParcelable.INSTANCE; }

            case 27: { EpisodeRoute route = (EpisodeRoute) target;
                return new EpisodeParcelable((EpisodeRoute) target); }

            case 28: { EpisodeDetailsDestination episodeDetailsDestination = (EpisodeDetailsDestination) target;
                // Every field of the episode metadata is copied out into the parcelable, so
                // metadata must be non-null.
                EpisodeMetadata2 metadata = episodeDetailsDestination.metadata;
                String id;
                id = metadata.id;
                String subtitle;
                subtitle = metadata.subtitle;
                String title;
                title = metadata.title;
                String imageUrl;
                imageUrl = metadata.imageUrl;
                ContentTypeKind contentType;
                contentType = metadata.contentType;
                String thumbnailUrl2;
                thumbnailUrl2 = metadata.thumbnailUrl;
                 NamePairParcelable owner = metadata.owner;
                 long timestamp = metadata.timestamp;
                 return new EpisodeParcelable2(id, subtitle, title, imageUrl, contentType, thumbnailUrl2, episodeDetailsDestination, owner, timestamp); }

            // Any index above 28 expects an UnknownDestination and returns the shared
            // UnknownParcelable.
            default: { UnknownDestination unknownDestination = (UnknownDestination) target;
                return UnknownParcelable.INSTANCE; }
        }
    }

    @Override
    public final Class getDataClass() {
        // The class at index k is the type that toParcelable casts the target to for the same k.
        switch (this.typeIndex) {
            case 0: return SettingsDestination.class;
            case 1: return LibraryDestination.class;
            case 2: return AddExistingPodcastRoute.class;
            case 3: return ShowDestination.class;
            case 4: return ChartDeeplinkResult.class;
            case 5: return AnalyticsContext.class;
            case 6: return AnalyticsStreamSetting.class;
            case 7: return AuthenticationSelectionPage.class;
            case 8: return BrowseDestination.class;
            case 9: return ProfileDestination.class;
            case 10: return ShareDestination.class;
            case 11: return ScreenRoute.class;
            case 12: return ShowRecentDestination.class;
            case 13: return ListDestination.class;
            case 14: return AudioDestination.class;
            case 15: return NotificationSettingsLink.class;
            case 16: return EmailVerificationDeepLink.class;
            case 17: return PairItem.class;
            case 18: return CommentsDestination.class;
            case 19: return PlaylistDestination.class;
            case 20: return ContentDetails.class;
            case 21: return EpisodesSelectDestination.class;
            case 22: return NamedParcelable.class;
            case 23: return NamedPairParcelable.class;
            case 24: return ComposeDestination.class;
            case 25: return SearchDestination.class;
            case 26: return InteractIdentifier.class;
            case 27: return EpisodeRoute.class;
            case 28: return EpisodeDetailsDestination.class;
            default: return UnknownDestination.class;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Every branch, including the default, returns true.
        switch (this.typeIndex) {
            case 0: return true;
            case 1: return true;
            case 2: return true;
            case 3: return true;
            case 4: return true;
            case 5: return true;
            case 6: return true;
            case 7: return true;
            case 8: return true;
            case 9: return true;
            case 10: return true;
            case 11: return true;
            case 12: return true;
            case 13: return true;
            case 14: return true;
            case 15: return true;
            case 16: return true;
            case 17: return true;
            case 18: return true;
            case 19: return true;
            case 20: return true;
            case 21: return true;
            case 22: return true;
            case 23: return true;
            case 24: return true;
            case 25: return true;
            case 26: return true;
            case 27: return true;
            case 28: return true;
            default: return true;
        }
    }
}
