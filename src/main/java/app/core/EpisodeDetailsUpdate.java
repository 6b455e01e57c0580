/*
 * Mobius update function for an episode details screen: it takes the current model and an event
 * and returns a Next holding a new model, effects, or no change. A successful load turns the
 * server response into one large EpisodeDetailsContent and keeps a snapshot of the original
 * values. Later edit and result events copy that content with a few fields replaced, and they
 * return noChange while the state is not EpisodeLoadedState. Events are tested one after another,
 * and the first match returns. Fetching starts with LOAD and is repeated after a draft result.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.episodesrepository.model.CoverArt;
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse;
import com.spotify.s4p.episodesrepository.model.EpisodeResponse;
import com.spotify.s4p.episodesrepository.model.Image;
import com.spotify.s4p.episodesrepository.model.PodcastResponse;
import com.spotify.s4p.episodesrepository.model.Thumbnail;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless, so one shared INSTANCE serves every loop.
 */
public final class EpisodeDetailsUpdate implements Update {
   public static final EpisodeDetailsUpdate INSTANCE = new EpisodeDetailsUpdate();

   /**
    * Every branch builds a fresh model through EpisodeDetailsModel.withState and never changes the
    * incoming model in place.
    */
   @Override
   public final Next update(Object rawModel, Object rawEvent) {
      // Both casts are unchecked, so passing any other model or event type throws
      // ClassCastException.
      EpisodeDetailsModel model = (EpisodeDetailsModel) rawModel;
      EpisodeDetailsEvent event = (EpisodeDetailsEvent) rawEvent;
      boolean isLoaded = event instanceof EpisodeLoaded;
      // These shared singletons are reused by several later branches as the default tab set, link
      // value and action value.
      NoTabs noTabs = NoTabs.INSTANCE;
      EpisodeLinkEmpty emptyLink = EpisodeLinkEmpty.INSTANCE;
      ActionIdle actionIdle = ActionIdle.INSTANCE;
      if (isLoaded) {
         EpisodeLoaded loaded = (EpisodeLoaded) event;
         EpisodeDetailsResponse details = loaded.details;
         CoverArt coverArt = EpisodeCoreHelpersKt.coverArtOf(details);
         EpisodeResponse episode = details.episode;
         EpisodeContentType videoType = EpisodeContentType.EPISODE_CONTENT_TYPE_VIDEO;
         Thumbnail thumbnail = episode.thumbnail;
         String smallUrl = coverArt.smallUrl;
         String largeUrl = coverArt.largeUrl;
         double duration = episode.duration;
         EpisodeContentType contentType = episode.contentType;
         String coverUrl = coverArt.url;
         Artwork artwork;
         // Video episodes take their artwork from the widest thumbnail image. Every other content
         // type gets image artwork built from the cover art URLs and an upload status derived from
         // the source media status.
         if (contentType == videoType) {
            String videoThumbnailUrl;
            // the widest thumbnail image is used
            if (thumbnail != null) {
               List images = thumbnail.images;
               if (images != null) {
                  // Finds the image with the largest width in a single pass. Because the
                  // comparison is strict, the first image wins a tie: widths 320, 640, 640 select
                  // the first 640 image. An empty list, a null list or a null thumbnail all end
                  // with a null URL.
                  Iterator iterator = ((Iterable) images).iterator();
                  Object widest;
                  if (!iterator.hasNext()) {
                     widest = null;
                  } else {
                     widest = iterator.next();
                     if (iterator.hasNext()) {
                        int maxWidth = ((Image) widest).width;
                        do {
                           Object candidate = iterator.next();
                           int width = ((Image) candidate).width;
                           if (maxWidth < width) {
                              maxWidth = width;
                              widest = candidate;
                           }
                        } while (iterator.hasNext());
                     }
                  }
                  Image image = (Image) widest;
                  if (image != null) {
                     videoThumbnailUrl = image.url;
                  } else {
                     videoThumbnailUrl = null;
                  }
               } else {
                  videoThumbnailUrl = null;
               }
            } else {
               videoThumbnailUrl = null;
            }
            // A missing thumbnail URL becomes an empty string, so VideoArtwork always receives a
            // non-null URL.
            String videoUrl = videoThumbnailUrl == null ? "" : videoThumbnailUrl;
            artwork = new VideoArtwork(videoUrl, emptyLink);
         } else {
            UploadStatus uploadStatus;
            // REQUESTED, UPLOADED and PROCESSING all map to the same pending status. UPLOADING
            // starts at 0 with no extra data, and PROCESSED carries the episode duration. Any enum
            // value not listed throws. A null status throws NullPointerException from the switch
            // itself.
            switch (episode.sourceMediaStatus) {
               case EPISODE_SOURCE_MEDIA_STATUS_UNSPECIFIED:
                  uploadStatus = UploadStatusUnspecified.INSTANCE;
                  break;
               case EPISODE_SOURCE_MEDIA_STATUS_REQUESTED:
               case EPISODE_SOURCE_MEDIA_STATUS_UPLOADED:
               case EPISODE_SOURCE_MEDIA_STATUS_PROCESSING:
                  uploadStatus = UploadStatusPending.INSTANCE;
                  break;
               case EPISODE_SOURCE_MEDIA_STATUS_UPLOADING:
                  uploadStatus = new UploadStatusUploading(0, null);
                  break;
               case EPISODE_SOURCE_MEDIA_STATUS_PROCESSED:
                  uploadStatus = new UploadStatusProcessed(duration);
                  break;
               case EPISODE_SOURCE_MEDIA_STATUS_FAILED:
                  uploadStatus = UploadStatusFailed.INSTANCE;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            artwork = new ImageArtwork(coverUrl, smallUrl, largeUrl, uploadStatus);
         }
         Boolean trueValue = Boolean.TRUE;
         Boolean hidden = episode.hidden;
         // Each Boolean field can be null, and comparing it with TRUE turns null into false.
         // Because isVisible is the negation of that result, a null hidden value counts as
         // visible.
         boolean isHidden = Intrinsics.areEqual(hidden, trueValue);
         Boolean explicit = episode.explicit;
         boolean isExplicit = Intrinsics.areEqual(explicit, trueValue);
         boolean isVisible = !Intrinsics.areEqual(hidden, trueValue);
         Boolean promoted = episode.promoted;
         boolean isPromoted = Intrinsics.areEqual(promoted, trueValue);
         String contentTypeName = contentType.name();
         // The media type is chosen by comparing the enum constant's name. Any content type other
         // than the audio and video constants becomes UNKNOWN.
         MediaType mediaType = contentTypeName.equals("EPISODE_CONTENT_TYPE_AUDIO") ? MediaType.AUDIO
               : contentTypeName.equals("EPISODE_CONTENT_TYPE_VIDEO") ? MediaType.VIDEO : MediaType.UNKNOWN;
         CoverImages coverImages = new CoverImages(largeUrl, smallUrl);
         String mediaUrl = episode.mediaUrl;
         String previewUrl = episode.previewUrl;
         String episodeId = episode.id;
         String artUrl = coverArt.url;
         String title = episode.title;
         // The double duration is cut to a long by the cast, so 125.9 becomes 125.
         EpisodeMetadata metadata = new EpisodeMetadata(episodeId, artUrl, title, mediaUrl, mediaType, previewUrl, coverImages, (long) duration);
         int seasonNumber = episode.seasonNumber;
         String seasonText = String.valueOf(seasonNumber);
         int episodeNumber = episode.episodeNumber;
         String episodeNumberText = String.valueOf(episodeNumber);
         PodcastResponse podcast = details.podcast;
         Boolean episodeComments = episode.commentsEnabled;
         Boolean podcastComments = podcast.commentsEnabled;
         // the episode setting wins over the podcast default
         boolean commentsEnabled = Intrinsics.areEqual(episodeComments == null ? podcastComments : episodeComments, trueValue);
         // The widest thumbnail is worked out again with the same tie rule, this time for the
         // snapshot and for every content type. The artwork above used it only for video.
         String thumbnailUrl;
         if (thumbnail != null) {
            List images = thumbnail.images;
            if (images != null) {
               Iterator iterator = ((Iterable) images).iterator();
               Object widest;
               if (!iterator.hasNext()) {
                  widest = null;
               } else {
                  widest = iterator.next();
                  if (iterator.hasNext()) {
                     int maxWidth = ((Image) widest).width;
                     do {
                        Object candidate = iterator.next();
                        int width = ((Image) candidate).width;
                        if (maxWidth < width) {
                           maxWidth = width;
                           widest = candidate;
                        }
                     } while (iterator.hasNext());
                  }
               }
               Image image = (Image) widest;
               if (image != null) {
                  thumbnailUrl = image.url;
               } else {
                  thumbnailUrl = null;
               }
            } else {
               thumbnailUrl = null;
            }
         } else {
            thumbnailUrl = null;
         }
         String snapshotThumbnail = thumbnailUrl == null ? "" : thumbnailUrl;
         CoverArt snapshotArt = EpisodeCoreHelpersKt.coverArtOf(details);
         // The snapshot repeats the same derivations as the live fields. It keeps the values as
         // loaded, and later edits compare against it (title and comments) to decide which tabs
         // count as changed.
         Boolean trueFlag = Boolean.TRUE;
         boolean snapshotHidden = Intrinsics.areEqual(hidden, trueFlag);
         boolean snapshotExplicit = Intrinsics.areEqual(explicit, trueFlag);
         boolean snapshotPromoted = Intrinsics.areEqual(promoted, trueFlag);
         String snapshotSeason = String.valueOf(seasonNumber);
         String snapshotEpisodeNumber = String.valueOf(episodeNumber);
         boolean snapshotComments = Intrinsics.areEqual(episodeComments == null ? podcastComments : episodeComments, trueFlag);
         Double releaseTime = episode.releaseTime;
         String releaseDate;
         // The date falls back to an empty string when there is no release time or when the
         // formatter returns null. The date uses the pattern "MMMM d, yyyy" and the time uses
         // "h:mm a".
         if (releaseTime == null || (releaseDate = DateFormatter.format(DateFormatter.toDate(releaseTime), "MMMM d, yyyy")) == null) {
            releaseDate = "";
         }
         Double releaseTimeValue = episode.releaseTime;
         String releaseClock;
         if (releaseTimeValue == null || (releaseClock = DateFormatter.format(DateFormatter.toDate(releaseTimeValue), "h:mm a")) == null) {
            releaseClock = "";
         }
         String description = episode.description;
         String summary = episode.summary;
         String snapshotId = episode.id;
         String snapshotArtUrl = snapshotArt.url;
         String snapshotTitle = episode.title;
         String link = episode.link;
         boolean locked = episode.locked;
         EpisodeSnapshot snapshot = new EpisodeSnapshot(snapshotId, snapshotThumbnail, snapshotArtUrl, snapshotTitle, description, summary, snapshotHidden, snapshotExplicit, snapshotPromoted, link, snapshotSeason, snapshotEpisodeNumber, snapshotComments, locked, releaseTime, releaseDate, releaseClock);
         // Linear search of EpisodeStatus.ALL for the entry whose value string equals the response
         // status. If nothing matches, including a null response status, the result falls back to
         // UNSPECIFIED.
         Iterator statusIterator = EpisodeStatus.ALL.iterator();
         Object candidateStatus;
         do {
            if (!statusIterator.hasNext()) {
               candidateStatus = null;
               break;
            }
            candidateStatus = statusIterator.next();
         } while (!((EpisodeStatus) candidateStatus).value.equals(episode.status));
         EpisodeStatus status = (EpisodeStatus) candidateStatus;
         if (status == null) {
            status = EpisodeStatus.UNSPECIFIED;
         }
         Set allRoles = CollectionsKt.toSet(Roles.ALL);
         // True only when the model's role set equals the full role set exactly. A subset or a set
         // with other roles gives false.
         boolean hasAllRoles = model.roles.equals(allRoles);
         String scheduledDate;
         // The scheduled date and time texts start out as the same formatted release time, and the
         // schedule events further down replace them.
         if (releaseTimeValue == null || (scheduledDate = DateFormatter.format(DateFormatter.toDate(releaseTimeValue), "MMMM d, yyyy")) == null) {
            scheduledDate = "";
         }
         String scheduledClock;
         if (releaseTimeValue == null || (scheduledClock = DateFormatter.format(DateFormatter.toDate(releaseTimeValue), "h:mm a")) == null) {
            scheduledClock = "";
         }
         String uri = episode.uri;
         String id = episode.id;
         String episodeTitle = episode.title;
         String episodeDescription = episode.description;
         String episodeSummary = episode.summary;
         Double createdAt = episode.createdAt;
         Double contentReleaseTime = episode.releaseTime;
         String episodeLink = episode.link;
         boolean verified = podcast.verified;
         boolean episodeLocked = episode.locked;
         boolean subscriptionsEnabled = podcast.subscriptionsEnabled;
         boolean reloaded = loaded.reloaded;
         // The new content starts with an idle action, an empty link, no changed tabs and the
         // snapshot taken above.
         EpisodeDetailsContent content = new EpisodeDetailsContent(uri, id, artwork, null, coverUrl, episodeTitle, episodeDescription, episodeSummary, isHidden, isExplicit, isVisible, isPromoted, createdAt, contentReleaseTime, metadata, status, episodeLink, seasonText, episodeNumberText, commentsEnabled,
               hasAllRoles, verified, episodeLocked, subscriptionsEnabled, reloaded, snapshot, actionIdle, emptyLink, false, null, false, noTabs, false, scheduledDate, scheduledClock);
         // Besides the loaded state, emits EpisodeLoadedEffect exactly once for each successful
         // load.
         return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(content)), Collections.singleton(EpisodeLoadedEffect.INSTANCE));
      }
      if (event instanceof EpisodeLoadFailed) {
         // Only the state changes, to the failed singleton, and no effect is emitted.
         return Next.next(EpisodeDetailsModel.withState(model, LoadFailedState.INSTANCE));
      }
      boolean isTitleEdit = event instanceof StringKey;
      EpisodeTab titleTab = EpisodeTab.TITLE;
      EpisodeDetailsState state = model.state;
      if (isTitleEdit) {
         StringKey titleEvent = (StringKey) event;
         if (state instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) state;
            EpisodeDetailsContent content = loadedState.content;
            Set tabs = content.changedTabs;
            // the tab is marked as changed while the title differs from the original
            LinkedHashSet newTabs = !Intrinsics.areEqual(content.snapshot.title, titleEvent.key) ? SetUtils.with(titleTab, tabs) : SetUtils.without(tabs, titleTab);
            // The typed text replaces the title in the content, while the snapshot keeps the
            // loaded title for later comparisons.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, titleEvent.key, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, null, null, false, null, newTabs, false, null, null, 2147483615, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         // Title edits that arrive before the episode has loaded are dropped.
         return Next.noChange();
      }
      if (event instanceof TextPairEvent) {
         TextPairEvent textEvent = (TextPairEvent) event;
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent content = ((EpisodeLoadedState) state).content;
            // Both parts are turned into Strings with toString before they are stored.
            String firstText = textEvent.first.toString();
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(content, null, null, null, textEvent.second.toString(), firstText, false, false, false, false, null, null, null,
                  null, null, null, false, false, null, null, false, null, null, false, null, null, -193, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      boolean isCommentsSettings = event instanceof LayoutOptions;
      EpisodeTab commentsTab = EpisodeTab.COMMENTS;
      if (isCommentsSettings) {
         LayoutOptions options = (LayoutOptions) event;
         if (state instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) state;
            EpisodeDetailsContent content = loadedState.content;
            Set tabs = content.changedTabs;
            // COMMENTS counts as changed only while the chosen enabled value differs from the
            // value in the loaded snapshot.
            LinkedHashSet newTabs = content.snapshot.commentsEnabled != options.enabled ? SetUtils.with(commentsTab, tabs) : SetUtils.without(tabs, commentsTab);
            String suffix = options.suffix;
            // A link value is created only when the suffix is non-null and differs from the
            // content's cover URL. A suffix of "abc" against a cover URL of "abc", or a null
            // suffix, leaves the empty link.
            EpisodeLink episodeLink = suffix != null && !suffix.equals(loadedState.content.coverUrl) ? new EpisodeLinkValue(suffix, null) : emptyLink;
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, options.key,
                  options.label, options.path, options.enabled, options.hidden, null, episodeLink, false, null, newTabs, false, null, null, 2008088575, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event instanceof BitToggleEvent) {
         BitToggleEvent toggle = (BitToggleEvent) event;
         // The mask is turned into an index from 0 to 2, and each index updates a different
         // boolean argument of copy. Any other index throws.
         int index = Strings2.bitIndex(toggle.mask);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  throw new NoWhenBranchMatchedException();
               }
               if (state instanceof EpisodeLoadedState) {
                  EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, toggle.enabled, null, null,
                        null, null, null, null, false, false, null, null, false, null, null, false, null, null,
                        -2049, 7);
                  return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
               }
               return Next.noChange();
            }
            if (state instanceof EpisodeLoadedState) {
               EpisodeDetailsModel nextModel;
               // Turning this option on and turning it off set two different boolean arguments of
               // copy to true, rather than writing the enabled value into one field.
               if (toggle.enabled) {
                  EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, true, false, false, false, null, null,
                        null, null, null, null, false, false, null, null, false, null, null, false, null, null,
                        -1281, 7);
                  nextModel = EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated));
               } else {
                  EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, true, false, null, null,
                        null, null, null, null, false, false, null, null, false, null, null, false, null, null,
                        -1281, 7);
                  nextModel = EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated));
               }
               return Next.next(nextModel);
            }
            return Next.noChange();
         }
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, toggle.enabled, false, false, null, null, null,
                  null, null, null, false, false, null, null, false, null, null, false, null, null, -513, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      boolean isLoad = event.equals(EpisodeDetailsSignals.LOAD);
      String episodeUri = model.uri;
      if (isLoad) {
         // Moves to LoadingState and asks for a fetch of the model's URI. The EpisodeLoaded or
         // EpisodeLoadFailed event that follows settles the state.
         return Next.next(EpisodeDetailsModel.withState(model, LoadingState.INSTANCE), Collections.singleton(new FetchEffect(episodeUri)));
      }
      boolean isRefresh = event.equals(EpisodeDetailsSignals.REFRESH);
      EpisodeDetailsState currentState = model.state;
      if (isRefresh) {
         // Refresh is handed to a lambda that captures the model, and it runs only while content
         // is loaded.
         ModelLambda refresh = new ModelLambda(5, model);
         if (currentState instanceof EpisodeLoadedState) {
            return (Next) refresh.invoke(currentState);
         }
         return Next.noChange();
      }
      if (event instanceof DetailsFailure) {
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent content = ((EpisodeLoadedState) state).content;
            DetailsFailedMarker marker = DetailsFailedMarker.INSTANCE;
            // Across the result branches, the same copy argument receives ActionIdle,
            // ActionPending, PublishedStatus or a ValueState-wrapped marker. Whichever event
            // arrives last therefore decides the action shown.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, new ValueState(marker), null, false, null, null, false, null, null, -67108865, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      boolean isScheduled = event.equals(ScheduledResult.INSTANCE);
      ActionPending actionPending = ActionPending.INSTANCE;
      if (isScheduled) {
         if (state instanceof EpisodeLoadedState) {
            // At most one tab effect is emitted. When both the title and comments tabs changed,
            // only the title effect is sent. After that the changed tabs are cleared and the
            // action becomes pending.
            EffectList effects = new EffectList();
            EpisodeLoadedState loadedState = (EpisodeLoadedState) state;
            if (loadedState.content.changedTabs.contains(titleTab)) {
               effects.add(TitleTabEffect.INSTANCE);
            } else if (loadedState.content.changedTabs.contains(commentsTab)) {
               effects.add(CommentsTabEffect.INSTANCE);
            }
            EffectList builtEffects = UiHelpersKt.keepIfNotEmpty(effects);
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, actionPending, null, false, null, noTabs, false, null, null, 2080374783, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)), builtEffects);
         }
         return Next.noChange();
      }
      if (event instanceof ResetEvent) {
         if (state instanceof EpisodeLoadedState) {
            // Puts the action back to idle and leaves the rest of the content as it is.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, actionIdle, null, false, null, null, false, null, null, -67108865, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event.equals(EpisodeDetailsSignals.NOOP)) {
         return Next.noChange();
      }
      if (event.equals(EpisodeDetailsSignals.DISABLE)) {
         // Only dispatches a verification request with false, and the model is left unchanged.
         return Next.dispatch(Collections.singleton(new VerificationRequest(false)));
      }
      if (event.equals(DefaultRegistry.INSTANCE)) {
         if (state instanceof EpisodeLoadedState) {
            // Besides the idle action, this sets one of the later boolean arguments of copy to
            // true.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, actionIdle, null, true, null, null, false, null, null, -335544321, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event instanceof PublishFailure) {
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent content = ((EpisodeLoadedState) state).content;
            PublishAction action = PublishAction.INSTANCE;
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, new ValueState(action), null, false, null, null, false, null, null, -67108865, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event.equals(PublishedResult.INSTANCE)) {
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, PublishedStatus.INSTANCE, null, false, null, null, false, null, null, -67108865, 7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event instanceof VerificationPending) {
         VerificationPending pending = (VerificationPending) event;
         VerificationLambda verification = new VerificationLambda(0, pending, model);
         if (currentState instanceof EpisodeLoadedState) {
            return (Next) verification.invoke(currentState);
         }
         return Next.noChange();
      }
      if (event.equals(EpisodeDetailsSignals.CLEAR)) {
         if (state instanceof EpisodeLoadedState) {
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, null, null, false, null, null, false, null, null, -1879048193,
                  7);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event.equals(EpisodeDetailsSignals.ENABLE)) {
         return Next.dispatch(Collections.singleton(new VerificationRequest(true)));
      }
      if (event.equals(EpisodeDetailsSignals.RESET)) {
         if (state instanceof EpisodeLoadedState) {
            // Returns the episode to DRAFT and clears the scheduled date and time texts to empty
            // strings.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) state).content, null, null, null, null, null, false, false, false, false, null, null,
                  EpisodeStatus.DRAFT, null, null, null, false, false, null, null, false, null, null, false, "", "", -40961,
                  1);
            return Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         }
         return Next.noChange();
      }
      if (event instanceof ValueEvent) {
         ValueEvent valueEvent = (ValueEvent) event;
         Next next;
         if (currentState instanceof EpisodeLoadedState) {
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) currentState).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, null, null, false, null, null, valueEvent.value, null, null, -1, 6);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event instanceof DoubleValue) {
         DoubleValue scheduleEvent = (DoubleValue) event;
         Next next;
         if (currentState instanceof EpisodeLoadedState) {
            // The value is read as milliseconds when building the Date but stored divided by 1000
            // in the copy, so 90000 becomes 90.0. The status becomes SCHEDULED, and null formatter
            // results are replaced by empty strings.
            double millis = scheduleEvent.value;
            Date date = new Date((long) millis);
            EpisodeDetailsContent content = ((EpisodeLoadedState) currentState).content;
            EpisodeStatus scheduled = EpisodeStatus.SCHEDULED;
            double seconds = millis / 1000.0;
            String formattedDate = DateFormatter.format(date, "MMMM d, yyyy");
            String dateText = formattedDate == null ? "" : formattedDate;
            String formattedTime = DateFormatter.format(date, "h:mm a");
            String timeText = formattedTime == null ? "" : formattedTime;
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(content, null, null, null, null, null, false, false, false, false, seconds, null, scheduled, null, null,
                  null, false, false, null, null, false, null, null, false, dateText, timeText, -40961, 0);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event.equals(DraftResult.INSTANCE)) {
         Next next;
         if (currentState instanceof EpisodeLoadedState) {
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(((EpisodeLoadedState) currentState).content, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, actionPending, null, false, null, null, false, null, null, -67108865, 7);
            // Marks the action as pending and fetches the episode again by the model's URI, so the
            // loaded content is rebuilt from the server.
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)), Collections.singleton(new FetchEffect(episodeUri)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event instanceof ScheduleFailure) {
         EpisodeDetailsState latestState = model.state;
         Next next;
         if (latestState instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) latestState;
            EpisodeDetailsContent content = loadedState.content;
            ScheduleAction action = ScheduleAction.INSTANCE;
            // A schedule failure is recorded in the same action argument that publish and details
            // failures use, each with its own action singleton inside the ValueState.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, new ValueState(action), null, false, null, null, false, null, null, -67108865, 7);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event.equals(EpisodeDetailsSignals.IGNORE)) {
         return Next.noChange();
      }
      // Email sending moves through IN_PROGRESS with a send effect, then SENT on success or back
      // to IDLE on failure.
      if (event.equals(EpisodeDetailsSignals.SEND_STARTED)) {
         EpisodeDetailsState latestState = model.state;
         Next next;
         if (latestState instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) latestState;
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, null, null, false, SendStatus.IN_PROGRESS, null, false, null, null,
                  -536870913, 7);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)), Collections.singleton(SendEmailEffect.INSTANCE));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event instanceof EmailSentSuccess) {
         EpisodeDetailsState latestState = model.state;
         Next next;
         if (latestState instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) latestState;
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, null, null, false, SendStatus.SENT, null, false, null, null, -536870913, 7);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event instanceof EmailSentFailure) {
         EpisodeDetailsState latestState = model.state;
         Next next;
         if (latestState instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) latestState;
            // Failure resets the send status to IDLE and, through a different copy mask, also
            // changes another field compared with the success branch.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, null, null, false, SendStatus.IDLE, null, false, null, null,
                  -805306369, 7);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      if (event.equals(EpisodeDetailsSignals.COMPLETE)) {
         EpisodeDetailsState latestState = model.state;
         Next next;
         if (latestState instanceof EpisodeLoadedState) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) latestState;
            // Completion resets to IDLE and also sets one boolean argument of copy to true.
            EpisodeDetailsContent updated = EpisodeDetailsContent.copy(loadedState.content, null, null, null, null, null, false, false, false, false, null, null, null, null,
                  null, null, false, false, null, null, true, SendStatus.IDLE, null, false, null, null, -805306369, 7);
            next = Next.next(EpisodeDetailsModel.withState(model, new EpisodeLoadedState(updated)));
         } else {
            next = Next.noChange();
         }
         return next;
      }
      // Handled only when content is loaded and the artwork is VideoArtwork. Image artwork ignores
      // this event.
      if (event instanceof TypedKey) {
         TypedKey typedKey = (TypedKey) event;
         BiCaptureLambda videoHandler = new BiCaptureLambda(13, model, typedKey);
         if (currentState instanceof EpisodeLoadedState) {
            Artwork artwork = ((EpisodeLoadedState) currentState).content.artwork;
            if (artwork instanceof VideoArtwork) {
               return (Next) videoHandler.invoke(currentState, artwork);
            }
         }
         return Next.noChange();
      }
      if (event instanceof ArtworkBitmapEvent) {
         Bitmap bitmap = ((ArtworkBitmapEvent) event).bitmap;
         // The bitmap is only passed on inside an effect, and the model stays as it is.
         return Next.dispatch(Collections.singleton(new BitmapKey3(bitmap)));
      }
      if (event instanceof ShowEvent) {
         ShowEvent showEvent = (ShowEvent) event;
         // These events go through UiHelpers4.resolveNext with a lambda that captures the event
         // and the model, not through the loaded-state checks used above.
         return UiHelpers4.resolveNext(model, new BiCaptureLambda(12, showEvent, model));
      }
      if (event instanceof PageEvent) {
         PageEvent pageEvent = (PageEvent) event;
         return UiHelpers4.resolveNext(model, new BiCaptureLambda(10, pageEvent, model));
      }
      if (event instanceof ClickEvent) {
         ClickEvent clickEvent = (ClickEvent) event;
         CaptureLambda clickHandler = new CaptureLambda(29, clickEvent, model);
         if (currentState instanceof EpisodeLoadedState) {
            return (Next) clickHandler.invoke(currentState);
         }
         return Next.noChange();
      }
      if (Intrinsics.areEqual(event, DismissEvent.INSTANCE)) {
         return UiHelpers4.resolveNext(model, new ModelStateLambda(model, 0));
      }
      if (event instanceof AssetInfo) {
         AssetInfo assetInfo = (AssetInfo) event;
         return UiHelpers4.resolveNext(model, new BiCaptureLambda(11, assetInfo, model));
      }
      if (event instanceof StreamLoaded) {
         Next next;
         // A ready stream dispatches a stream effect for the model's URI without touching the
         // model. A stream that is not ready goes through resolveNext instead.
         if (((StreamLoaded) event).ready) {
            String streamUri = model.uri;
            next = Next.dispatch(Collections.singleton(new StreamEffect(streamUri)));
         } else {
            next = UiHelpers4.resolveNext(model, new ModelStateLambda(model, 1));
         }
         return next;
      }
      // Any event not matched above, including unknown types, leaves the model unchanged and emits
      // no effects.
      return Next.noChange();
   }
}
