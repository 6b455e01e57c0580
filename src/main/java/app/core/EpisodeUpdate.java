/*
 * Pure update function for the episode screen: from the current EpisodeModel and an
 * EpisodeScreenEvent it returns a Next holding a new model, effects, both or neither. Loading is
 * the main path. It turns the fetched EpisodeDetailsV2Response into a BookDetails, covering status
 * dates, artwork, clips, analytics, chapters and comments, stores it in LoadedState, and queues
 * effects that include a flat EpisodeDetailsModel. Most other events act only when the state is
 * already LoadedState and otherwise return no change, so they rely on a load having happened
 * first. Refresh, resume, revert, editor and click events are passed on to EarningsUiUtils
 * helpers.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.episodesrepository.model.ChapterItemResponse;
import com.spotify.s4p.episodesrepository.model.ChaptersResponse;
import com.spotify.s4p.episodesrepository.model.ClipResponse;
import com.spotify.s4p.episodesrepository.model.CommentAuthor;
import com.spotify.s4p.episodesrepository.model.CoverArtV2;
import com.spotify.s4p.episodesrepository.model.EpisodeAnalyticsData;
import com.spotify.s4p.episodesrepository.model.EpisodeDeleteRequest;
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody;
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsV2Response;
import com.spotify.s4p.episodesrepository.model.EpisodeSourceMedia;
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateBody;
import com.spotify.s4p.episodesrepository.model.PcdData;
import com.spotify.s4p.episodesrepository.model.ThumbnailColorsV2;
import com.spotify.s4p.episodesrepository.model.ThumbnailImageV2;
import com.spotify.s4p.episodesrepository.model.ThumbnailV2;
import com.spotify.s4p.episodesrepository.model.TopComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodeUpdate implements Update {

    /**
     * The update keeps no fields, so one shared instance is enough.
     */
    public static final EpisodeUpdate INSTANCE = new EpisodeUpdate();

    @Override
    public final Next update(Object obj, Object obj2) {
        // Both casts are unchecked. A model that is not an EpisodeModel, or an event that is not
        // an EpisodeScreenEvent, throws ClassCastException.
        EpisodeModel model = (EpisodeModel) obj;
        EpisodeScreenEvent event = (EpisodeScreenEvent) obj2;
        // The load event is tested first because it has its own long branch; every other event
        // type is matched in the chain that follows it.
        boolean isLoad = event instanceof LoadEpisodeEvent;
        // Shared values for later branches: the empty state for idle and no-op events, NONE for
        // cancel, and NoOpState for save and clear-message.
        EpisodeStateEmpty emptyState = EpisodeStateEmpty.INSTANCE;
        EpisodeAction noAction = EpisodeAction.NONE;
        NoOpState noOpState = NoOpState.INSTANCE;

        if (isLoad) {
            LoadEpisodeEvent loadEpisodeEvent = (LoadEpisodeEvent) event;
            ApiSuccess apiSuccess = loadEpisodeEvent.result;
            // A load event with no result throws NoWhenBranchMatchedException instead of producing
            // a model.
            if (apiSuccess == null) {
                throw new NoWhenBranchMatchedException();
            }
            EpisodeDetailsV2Response episodeDetailsV2Response = (EpisodeDetailsV2Response) apiSuccess.value;
            CrudAction createAction = CrudAction.CREATE;
            // Whether the model's allowed actions include CREATE decides later whether an episode
            // without clips shows a loading clip slot.
            boolean canCreate = model.actions.contains(createAction);
            String statusName = episodeDetailsV2Response.status.name();
            int hashCode = statusName.hashCode();
            // Stays empty unless the thumbnail's first image supplies a URL for the
            // EpisodeDetailsModel built near the end.
            String thumbnailUrl = "";
            double createdAt = episodeDetailsV2Response.createdAt;
            Double publishedAt = episodeDetailsV2Response.publishedAt;
            ImageRef createdStatus;
            // string switch over the episode status name
            status: {
                // A hash match only narrows the candidate, and equals confirms it. Any status name
                // that matches none of the three, or matches a hash but not the string, falls
                // through to OtherStatus.
                if (hashCode != -424512924) {
                    if (hashCode != 392406744) {
                        if (hashCode == 1183601573 && statusName.equals("EPISODE_STATUS_PUBLISHED")) {
                            String publishedDate;
                            // A null publishedAt, or a format call that returns null, leaves the
                            // date as an empty string; every formatted date in this method follows
                            // the same rule.
                            if (publishedAt == null || (publishedDate = Composables.format(Composables.toDate(publishedAt), "MMM d, yyyy")) == null) {
                                publishedDate = "";
                            }
                            String formattedCreated = Composables.format(Composables.toDate(createdAt), "MMM d, yyyy");
                            String createdDate = formattedCreated == null ? "" : formattedCreated;
                            // A missing publish time is stored as 0.0, not null.
                            double publishedTime = publishedAt != null ? publishedAt.doubleValue() : 0.0;
                            createdStatus = new PublishedStatus(publishedDate, publishedTime, createdDate);
                            break status;
                        }
                    } else if (statusName.equals("EPISODE_STATUS_DRAFT")) {
                        String formattedCreated = Composables.format(Composables.toDate(createdAt), "MMM d, yyyy");
                        String createdDate = formattedCreated == null ? "" : formattedCreated;
                        createdStatus = new DraftStatus(createdDate);
                        break status;
                    }
                } else if (statusName.equals("EPISODE_STATUS_SCHEDULED")) {
                    String scheduledDate;
                    // Scheduled episodes use a year-month-day pattern with 12-hour clock time and
                    // an AM/PM marker, unlike the day-level pattern used for the other dates.
                    if (publishedAt == null || (scheduledDate = Composables.format(Composables.toDate(publishedAt), "yyyy-MM-dd, hh:mm a")) == null) {
                        scheduledDate = "";
                    }
                    String formattedCreated = Composables.format(Composables.toDate(createdAt), "MMM d, yyyy");
                    String createdDate = formattedCreated == null ? "" : formattedCreated;
                    double publishedTime = publishedAt != null ? publishedAt.doubleValue() : 0.0;
                    createdStatus = new ScheduledStatus(scheduledDate, publishedTime, createdDate);
                    break status;
                }
                createdStatus = new OtherStatus();
            }

            String[] separators = {":"};
            String uri = episodeDetailsV2Response.uri;
            // The episode id is the segment at index 2 of the URI split on ':'; for example a:b:c
            // gives c.
            String episodeId = (String) Strings2.split(uri, separators).get(2);
            boolean optionEnabled = episodeDetailsV2Response.options.enabled;
            double duration = episodeDetailsV2Response.duration;
            // The duration is kept twice: as display text from formatDuration, and cut to whole
            // units as a long, so 125.9 becomes 125.
            String formattedDuration = Composables.formatDuration(duration, true);
            long durationLong = (long) duration;
            // Explicit maps to 1 and not explicit to 2.
            int explicitCode = episodeDetailsV2Response.explicit ? 1 : 2;
            EpisodeSourceMedia sourceMedia = episodeDetailsV2Response.sourceMedia;
            String sourceUrl = sourceMedia.url;
            Boolean trueValue = Boolean.TRUE;
            Boolean eligible = loadEpisodeEvent.eligible;
            // Maps a nullable Boolean to three codes: TRUE gives 2, FALSE gives 3 and null gives
            // 1.
            int eligibility = Intrinsics.areEqual(eligible, trueValue) ? 2 : Intrinsics.areEqual(eligible, Boolean.FALSE) ? 3 : 1;

            ThumbnailV2 thumbnailV2;
            ThumbnailColorsV2 thumbnailColors;
            ActionData artwork;
            // Thumbnail artwork is used only when the model flag is on and both the thumbnail and
            // its colors are present; otherwise the cover art supplies the URL and colors.
            if (model.thumbnailEnabled && (thumbnailV2 = episodeDetailsV2Response.thumbnail) != null && (thumbnailColors = episodeDetailsV2Response.thumbnailColors) != null) {
                // pick the tallest thumbnail image
                Iterator it = ((Iterable) thumbnailV2.images).iterator();
                Object next;
                // An empty image list gives null, which becomes an empty URL below.
                if (!it.hasNext()) {
                    next = null;
                } else {
                    next = it.next();
                    if (it.hasNext()) {
                        int height = ((ThumbnailImageV2) next).height;
                        do {
                            Object next2 = it.next();
                            int height2 = ((ThumbnailImageV2) next2).height;
                            // Only a strictly greater height replaces the current pick, so when
                            // heights tie the earlier image wins.
                            if (height < height2) {
                                height = height2;
                                next = next2;
                            }
                        } while (it.hasNext());
                    }
                }
                ThumbnailImageV2 thumbnailImageV2 = (ThumbnailImageV2) next;
                String largestUrl;
                if (thumbnailImageV2 != null) {
                    largestUrl = thumbnailImageV2.url;
                } else {
                    largestUrl = null;
                }
                String imageUrl = largestUrl == null ? "" : largestUrl;
                String hexColorProminent = thumbnailColors.hexColorProminent;
                String hexColorLight = thumbnailColors.hexColorLight;
                String hexColorDark = thumbnailColors.hexColorDark;
                // ActionData takes the URL, then the light, dark and prominent colors, which is a
                // different order from the fields read just above.
                artwork = new ActionData(imageUrl, hexColorLight, hexColorDark, hexColorProminent);
            } else {
                CoverArtV2 coverArt = episodeDetailsV2Response.coverArt;
                String url = coverArt.url;
                String hexColorProminent = coverArt.hexColorProminent;
                String hexColorLight2 = coverArt.hexColorLight;
                String hexColorDark = coverArt.hexColorDark;
                artwork = new ActionData(url, hexColorLight2, hexColorDark, hexColorProminent);
            }

            int typeCode;
            // Type slot 1 gives code 1 and slot 2 gives code 2; any other slot, including an
            // unmapped one, gives 3.
            switch (EnumOrdinalMaps.$SwitchMap$app$core$EpisodeType[episodeDetailsV2Response.type.ordinal()]) {
                case 1:
                    typeCode = 1;
                    break;
                case 2:
                    typeCode = 2;
                    break;
                default:
                    typeCode = 3;
                    break;
            }

            boolean isPublished = createdStatus instanceof PublishedStatus;
            ChapterRef clipState = NoThumbnail.INSTANCE;
            // Clip state is built only when clips are enabled and the episode is published or
            // unpublished clips are allowed; otherwise it stays NoThumbnail.
            if (model.clipsEnabled && (isPublished || model.clipsForUnpublishedEnabled)) {
                List clips = episodeDetailsV2Response.clips;
                // With no clips, a loading placeholder carrying the event's generating flag
                // appears only when CREATE is allowed; otherwise the state stays NoThumbnail.
                if (clips.isEmpty()) {
                    if (canCreate) {
                        boolean generating = loadEpisodeEvent.generating;
                        clipState = new ThumbnailLoading(generating);
                    }
                } else {
                    // Only the first clip is examined, and any further clips are ignored.
                    ClipResponse clipResponse = (ClipResponse) CollectionsKt.first(clips);
                    ClipStatus clipStatus = clipResponse.status;
                    int statusIndex = EnumOrdinalMaps.$SwitchMap$app$core$ClipStatus[clipStatus.ordinal()];
                    ClipDisplay episodeDisplay;
                    switch (statusIndex) {
                        case 1:
                            episodeDisplay = EmptyItemC.INSTANCE;
                            break;
                        case 2:
                            episodeDisplay = EmptyItemF.INSTANCE;
                            break;
                        case 3:
                            episodeDisplay = EmptyItemE.INSTANCE;
                            break;
                        // Status slot 4 is the only one that carries data: the clip's duration
                        // text and its creation date, which is again empty when formatting returns
                        // null.
                        case 4: {
                            String clipDuration = Composables.formatDuration(clipResponse.duration, false);
                            String date = Composables.format(Composables.toDate(clipResponse.createdAt), "MMM d, yyyy");
                            episodeDisplay = new EmptyItemB(clipDuration, date == null ? "" : date);
                            break;
                        }
                        case 5:
                            episodeDisplay = EmptyItemD.INSTANCE;
                            break;
                        // An unmapped clip status gives null, which leaves clipState as
                        // NoThumbnail instead of building ThumbnailLoaded.
                        default:
                            episodeDisplay = null;
                            break;
                    }
                    if (episodeDisplay != null) {
                        String clipImageUrl = clipResponse.image.url;
                        String clipId = clipResponse.id;
                        String mediaUrl = clipResponse.mediaUrl;
                        clipState = new ThumbnailLoaded(clipId, episodeDisplay, clipImageUrl, mediaUrl);
                    }
                }
            }

            EpisodeAnalyticsData analyticsData = episodeDetailsV2Response.analytics.data;
            AnalyticsSummary analytics;
            // Each stat is formatted only when present, so AnalyticsLoaded can hold null for any
            // missing stat; a null data block makes analytics unavailable as a whole.
            if (analyticsData != null) {
                SingleValueStat plays = analyticsData.plays;
                String formatStatValue = plays != null ? ComposableUtils.formatStatValue(plays) : null;
                SingleValueStat listeners = analyticsData.listeners;
                String formatStatValue2 = listeners != null ? ComposableUtils.formatStatValue(listeners) : null;
                SingleValueStat followers = analyticsData.followers;
                String formatStatValue3 = followers != null ? ComposableUtils.formatStatValue(followers) : null;
                SingleValueStat streams = analyticsData.streams;
                String formatStatValue4 = streams != null ? ComposableUtils.formatStatValue(streams) : null;
                SingleValueStat consumption = analyticsData.consumption;
                String formatStatValue5 = consumption != null ? ComposableUtils.formatStatValue(consumption) : null;
                // The constructor receives listeners, followers, plays, streams and consumption in
                // that order, not in the order they were read.
                analytics = new AnalyticsLoaded(formatStatValue2, formatStatValue3, formatStatValue, formatStatValue4, formatStatValue5);
            } else {
                analytics = AnalyticsUnavailable.INSTANCE;
            }

            PcdData pcdData = episodeDetailsV2Response.pcdData;
            String pcdText = pcdData.text;
            boolean pcdEnabled = pcdData.enabled;
            PcdState pcdState = new PcdState(pcdText, pcdEnabled);
            NoItems emptyList = NoItems.INSTANCE;

            ChaptersResponse episodeChaptersResponse;
            List chapterItems;
            List list4;
            // Chapters require the flag, a non-null chapters object and a non-null item list; if
            // any one is missing, the shared NoItems list is used.
            if (model.chaptersEnabled && (episodeChaptersResponse = episodeDetailsV2Response.chapters) != null && (chapterItems = episodeChaptersResponse.items) != null) {
                Iterable chapterIterable = (Iterable) chapterItems;
                // The list is presized to the collection size, or to 10 when the iterable is not a
                // Collection.
                int chapterCapacity = CollectionsKt.collectionSizeOrDefault(chapterIterable, 10);
                ArrayList arrayList = new ArrayList<>(chapterCapacity);
                for (ChapterItemResponse chapterItemResponse : (Iterable<ChapterItemResponse>) chapterIterable) {
                    Long startTime = chapterItemResponse.startTimeMs;
                    // A missing start time counts as 0 ms, and the seconds text uses integer
                    // division, so 61999 ms becomes 61 s.
                    long startMs = startTime != null ? startTime.longValue() : 0L;
                    TimeParts parts = Composables.splitTime(startMs);
                    String formatSeconds = Composables.formatSeconds(startMs / 1000L);
                    String chapterTitle = chapterItemResponse.title;
                    int hours = parts.hours;
                    int minutes = parts.minutes;
                    int seconds = parts.seconds;
                    arrayList.add(new ChapterItem(chapterTitle, startMs, formatSeconds, hours, minutes, seconds));
                }
                list4 = arrayList;
            } else {
                list4 = emptyList;
            }

            int entryPoint = model.entryPoint;
            int mappedEntry;
            // Entry point 0 maps to -1, which the next line turns into entry code 0.
            if (entryPoint == 0) {
                mappedEntry = -1;
            } else {
                mappedEntry = EnumOrdinalMaps.TRIPLE_CODES[EnumUtil.ordinal(entryPoint)];
            }
            // Mapped values 1, 2 and 3 become entry codes 3, 4 and 5; any other value becomes 0.
            int entryCode = mappedEntry != 1 ? mappedEntry != 2 ? mappedEntry != 3 ? 0 : 5 : 4 : 3;
            int commentsCode = loadEpisodeEvent.commentsAllowed ? 1 : 2;

            Iterable topComments = (Iterable) episodeDetailsV2Response.topComments;
            int commentCapacity = CollectionsKt.collectionSizeOrDefault(topComments, 10);
            ArrayList arrayList2 = new ArrayList<>(commentCapacity);
            // Each top comment becomes a MediaItem with its id, author name, author image, time
            // and text; the other arguments are fixed defaults, and the author name is passed a
            // second time near the end.
            for (TopComment comment : (Iterable<TopComment>) topComments) {
                CommentAuthor commentAuthor = comment.author;
                String displayName = commentAuthor.displayName;
                NoEntries noEntries = NoEntries.INSTANCE;
                String commentId = comment.id;
                String authorImageUrl = commentAuthor.imageUrl;
                String commentText = comment.text;
                long commentCreatedAt = comment.createdAt;
                arrayList2.add(new MediaItem(commentId, displayName, authorImageUrl, commentCreatedAt, commentText, 0, emptyList, false, false, false, null, noEntries, false, false, null, null,
                        false, false, null, displayName, 1835008));
            }

            Object creator = BookDetails.CREATOR;
            String showId = loadEpisodeEvent.showId;
            int commentCount = episodeDetailsV2Response.commentCount;
            boolean commentsEnabled = model.commentsEnabled;
            String title = episodeDetailsV2Response.title;
            int number = episodeDetailsV2Response.number;
            String description = episodeDetailsV2Response.description;
            String subtitle = episodeDetailsV2Response.subtitle;
            boolean locked = episodeDetailsV2Response.locked;
            boolean hasVideo = episodeDetailsV2Response.hasVideo;
            String sourceType = sourceMedia.type;
            // The comment list is always built from the response, whatever the comments flag is;
            // the flag is passed alongside it.
            BookDetails create = new BookDetails(showId, uri, episodeId, title, createdStatus, number, optionEnabled, formattedDuration, durationLong, description, subtitle, locked, hasVideo, explicitCode, eligibility, artwork, typeCode, sourceUrl, sourceType, clipState, entryCode, analytics, pcdState,
                    list4, commentsCode, arrayList2, commentCount, commentsEnabled, 4325376);

            EffectList episodeEffectTriggerEffect = new EffectList();
            ChapterRef ieVar3 = create.clip;
            // ShowLoading is added at most once. A clip that is processing, queued or in the
            // EmptyItemC state adds it and breaks out of the block; failing that, entry points 1
            // and 2 add it.
            trigger: {
                if (ieVar3 instanceof ThumbnailLoaded) {
                    ClipDisplay episodeDisplay2 = ((ThumbnailLoaded) ieVar3).display;
                    if (episodeDisplay2 instanceof ProcessingClip || episodeDisplay2 instanceof QueuedClip || episodeDisplay2 instanceof EmptyItemC) {
                        episodeEffectTriggerEffect.add(ShowLoading.INSTANCE);
                        break trigger;
                    }
                }
                if (entryPoint == 1 || entryPoint == 2) {
                    episodeEffectTriggerEffect.add(ShowLoading.INSTANCE);
                }
            }

            // Reads the same response again to build a flat EpisodeDetailsModel, which is queued
            // after any ShowLoading.
            EpisodeDetailsV2Response detailsResponse = (EpisodeDetailsV2Response) apiSuccess.value;
            String statusText = detailsResponse.status.name();
            String typeText = detailsResponse.type.name();
            String coverUrl = detailsResponse.coverArt.url;
            ThumbnailV2 detailsThumbnail = detailsResponse.thumbnail;
            // Unlike the artwork above, this takes the first thumbnail image rather than the
            // tallest, and ignores the model's thumbnail flag.
            if (detailsThumbnail != null) {
                List images = detailsThumbnail.images;
                if (images != null) {
                    ThumbnailImageV2 firstImage = (ThumbnailImageV2) CollectionsKt.firstOrNull(images);
                    if (firstImage != null) {
                        thumbnailUrl = firstImage.url;
                    }
                }
            }
            // The primitive fields are auto-boxed to Double and Boolean for this constructor.
            Double createdValue = detailsResponse.createdAt;
            Boolean hasVideoValue = detailsResponse.hasVideo;
            Double durationValue = detailsResponse.duration;
            Boolean explicitValue = detailsResponse.explicit;
            boolean lockedValue = detailsResponse.locked;
            String detailsUri = detailsResponse.uri;
            Double publishedValue = detailsResponse.publishedAt;
            String detailsTitle = detailsResponse.title;
            EpisodeDetailsModel detailsModel = new EpisodeDetailsModel(detailsUri, statusText, createdValue, publishedValue, typeText, detailsTitle, hasVideoValue, durationValue, explicitValue, coverUrl, thumbnailUrl, 0, lockedValue, 4224);
            episodeEffectTriggerEffect.add(new StateWrapper2(detailsModel));
            EffectList effects = UiHelpersKt.keepIfNotEmpty(episodeEffectTriggerEffect);
            // The returned model keeps everything else from the old one and replaces the state
            // with LoadedState holding the built details.
            return Next.next(EpisodeModel.copy(model, new LoadedState(create), 0, 1790), effects);
        }
        // Idle and no-op events skip every handler and reach the final return, which resets the
        // state to EpisodeStateEmpty.
        if (!(event instanceof IdleEvent) && !event.equals(NoopEvent.INSTANCE)) {
            // Works in any model state. It always queues ShowMessage, a true value also queues
            // ShowError, and Next.dispatch leaves the model unchanged.
            if (event instanceof ShowMessageEvent) {
                ShowMessageEvent messageEvent = (ShowMessageEvent) event;
                EffectList episodeEffectTriggerEffect3 = new EffectList();
                boolean z5 = messageEvent.value;
                Boolean boxed = z5;
                episodeEffectTriggerEffect3.add(new ShowMessage(boxed));
                if (z5) {
                    episodeEffectTriggerEffect3.add(ShowError.INSTANCE);
                }
                return Next.dispatch(UiHelpersKt.keepIfNotEmpty(episodeEffectTriggerEffect3));
            }
            boolean z6 = event.equals(SaveEvent.INSTANCE);
            EpisodeState model2 = model.state;
            // Save needs a loaded episode. It replaces the state with NoOpState and emits a
            // SaveEffect for the episode id, with an update body built from the URI, nulls and a
            // 0.0 value, plus ShowMessage(null).
            if (z6) {
                if (model2 instanceof LoadedState) {
                    EpisodeModel a2 = EpisodeModel.copy(model, noOpState, 0, 2046);
                    BookDetails details = ((LoadedState) model2).details;
                    String str19 = details.episodeId;
                    Double zero = 0.0;
                    EpisodeUpdateBody body = new EpisodeUpdateBody(null, null, null, zero, null, null, null, null, null,
                            null, null, null, 4087, null);
                    String str20 = details.episodeUri;
                    EpisodeDetailsBody detailsBody = new EpisodeDetailsBody(str20, body);
                    return Next.next(a2, ArraySets.setOf(new EpisodeEffect[]{new SaveEffect(str19, detailsBody), new ShowMessage(null)}));
                }
                return Next.noChange();
            }
            // Delete marks the loaded details as DELETING and emits a DeleteEffect carrying a
            // request for the episode URI.
            if (event instanceof DeleteEvent) {
                if (model2 instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) model2;
                    BookDetails deleting = BookDetails.copy(loadedState.details, false, EpisodeAction.DELETING, 0, null, false, 0, 2147450879);
                    EpisodeModel a3 = EpisodeModel.copy(model, new LoadedState(deleting), 0, 2046);
                    String episodeUri = loadedState.details.episodeUri;
                    EpisodeDeleteRequest request = new EpisodeDeleteRequest(episodeUri);
                    return Next.next(a3, Collections.singleton(new DeleteEffect(request)));
                }
                return Next.noChange();
            }
            // On success the action becomes DELETED and DeletedEffect and HideProgress are queued;
            // on failure it becomes FAILED and no effect is added.
            if (event instanceof DeleteResultEvent) {
                DeleteResultEvent deleteResultEvent = (DeleteResultEvent) event;
                if (model2 instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) model2;
                    BookDetails current = loadedState.details;
                    boolean success = deleteResultEvent.success;
                    BookDetails updated = BookDetails.copy(current, false, success ? EpisodeAction.DELETED : EpisodeAction.FAILED, 0, null, false, 0, 2147450879);
                    EpisodeModel a4 = EpisodeModel.copy(model, new LoadedState(updated), 0, 2046);
                    EffectList episodeEffectTriggerEffect4 = new EffectList();
                    if (success) {
                        String episodeUri = loadedState.details.episodeUri;
                        DeletedEffect deletedEffect = new DeletedEffect(episodeUri);
                        episodeEffectTriggerEffect4.add(new StateWrapper2(deletedEffect));
                        episodeEffectTriggerEffect4.add(HideProgress.INSTANCE);
                    }
                    return Next.next(a4, UiHelpersKt.keepIfNotEmpty(episodeEffectTriggerEffect4));
                }
                return Next.noChange();
            }
            if (event instanceof RetryEvent) {
                RetryEvent retryEvent = (RetryEvent) event;
                // A retry that was not accepted, or a state that is not loaded, changes nothing.
                if (model2 instanceof LoadedState && retryEvent.accepted) {
                    BookDetails current = ((LoadedState) model2).details;
                    // Choice ordinal 0 maps to 2 and ordinal 1 to 1; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int choiceOrdinal = EnumUtil.ordinal(retryEvent.choice);
                    int choice;
                    if (choiceOrdinal != 0) {
                        if (choiceOrdinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        choice = 1;
                    } else {
                        choice = 2;
                    }
                    BookDetails updated = BookDetails.copy(current, false, null, choice, null, false, 0, 2147352575);
                    return Next.next(EpisodeModel.copy(model, new LoadedState(updated), 0, 2046));
                }
                return Next.noChange();
            }
            // Clearing the message also drops the state to NoOpState and emits ShowMessage(null).
            if (event.equals(ClearMessageEvent.INSTANCE)) {
                return Next.next(EpisodeModel.copy(model, noOpState, 0, 2046), Collections.singleton(new ShowMessage(null)));
            }
            // Only a PcdFlagEffect is dispatched; the model is left as it is.
            if (event instanceof PcdFlagEvent) {
                boolean flag = ((PcdFlagEvent) event).enabled;
                return Next.dispatch(Collections.singleton(new PcdFlagEffect(flag)));
            }
            if (event instanceof SetFlagEvent) {
                SetFlagEvent setFlagEvent = (SetFlagEvent) event;
                if (model2 instanceof LoadedState) {
                    // The event value becomes the first copy argument; the model changes and no
                    // effect is emitted.
                    BookDetails updated = BookDetails.copy(((LoadedState) model2).details, setFlagEvent.value, null, 0, null, false, 0, 2147483583);
                    return Next.next(EpisodeModel.copy(model, new LoadedState(updated), 0, 2046));
                }
                return Next.noChange();
            }
            // Refresh, resume and revert share one helper and differ only in the ModelFunction
            // argument: 0, 1 and 2.
            if (event instanceof RefreshEvent) {
                return EarningsUiUtils.handleLoadingNext(model, new ModelFunction(model, 0));
            }
            if (event instanceof ClickEvent) {
                return EarningsUiUtils.nextWithEffect(model, (ClickEvent) event);
            }
            // Enabling queues HideLoading and resets the clip to a non-generating
            // ThumbnailLoading, while disabling keeps the current clip. The int argument is 1 when
            // enabling and 2 when disabling.
            if (event instanceof ToggleEvent) {
                ToggleEvent toggleEvent = (ToggleEvent) event;
                if (model2 instanceof LoadedState) {
                    EffectList bVar = new EffectList();
                    boolean z9 = toggleEvent.enabled;
                    if (z9) {
                        bVar.add(HideLoading.INSTANCE);
                    }
                    EffectList keepIfNotEmpty = UiHelpersKt.keepIfNotEmpty(bVar);
                    BookDetails ieVar4 = ((LoadedState) model2).details;
                    BookDetails a5 = BookDetails.copy(ieVar4, false, null, 0, z9 ? new ThumbnailLoading(false) : ieVar4.clip, false, z9 ? 1 : 2, 2132803583);
                    return Next.next(EpisodeModel.copy(model, new LoadedState(a5), 0, 2046), keepIfNotEmpty);
                }
                return Next.noChange();
            }
            if (event instanceof RevertEvent) {
                return EarningsUiUtils.handleLoadingNext(model, new ModelFunction(model, 2));
            }
            if (event instanceof CancelEvent) {
                if (model2 instanceof LoadedState) {
                    // Cancel resets the action to NONE and passes 3 as the int argument.
                    BookDetails updated = BookDetails.copy(((LoadedState) model2).details, false, noAction, 3, null, false, 0, 2004697087);
                    return Next.next(EpisodeModel.copy(model, new LoadedState(updated), 0, 2046));
                }
                return Next.noChange();
            }
            if (event instanceof EditorEvent) {
                EditorEvent editorEvent = (EditorEvent) event;
                return EarningsUiUtils.handleLoadingNext(model, new EditorEffectHandler2(4, editorEvent, model));
            }
            // Any event type not matched above throws, so a new event type must be added to this
            // chain.
            if (!(event instanceof ResumeEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            return EarningsUiUtils.handleLoadingNext(model, new ModelFunction(model, 1));
        }
        return Next.next(EpisodeModel.copy(model, emptyState, 0, 2046));
    }
}
