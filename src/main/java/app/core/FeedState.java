/*
 * Gathers feed helpers and many small interface adapters in one class, where the int kind picks
 * the branch taken in apply, init and create. The static helpers work on the comment feed: new
 * snapshots come from FeedSnapshot.copy, per-order counts and status codes come from the
 * ListedItem ranges keyed by item type, and publishing an item shifts those range starts by how
 * much each group changed in size. createState turns a FeedModel into a header state by branching
 * on load state and toggle, then deduplicating comment entries by URI and mapping saved
 * selections, events, selection and error specs to display types. The remaining overrides are
 * small adapters: a reflective FLAC extractor and window-bounds lookup, a JSON key/value decoder,
 * executor factories and fixed constants.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Rect;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;
import com.spotify.rcs.resolver.grpc.v0.Configuration;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse;

import fm.anchor.android.R;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * One class serves every listed interface. The kind field changes behaviour only in apply, init
 * and create; every other override gives the same result whatever the kind.
 */
public final class FeedState implements Init,
   FailureListener,
   DrawCacheParams,
   ComponentProvider,
   JsonObjectDecoder,
   BoundsCalculator,
   ExtractorConstructorSupplier,
   DoubleOperator,
   LabelSource,
   BiConsumer,
   OptionalTextSource,
   AttributeListener,
   WebViewFactory,
   NameListener,
   ValueMapper {

   /**
    * Shared instances, one per kind value. Since kind is the only instance state, callers can
    * reuse these rather than construct new ones.
    */
   public static final FeedState KIND_1 = new FeedState(1);
   public static final FeedState KIND_2 = new FeedState(2);
   public static final FeedState KIND_3 = new FeedState(3);
   public static final FeedState KIND_4 = new FeedState(4);
   public static final FeedState KIND_5 = new FeedState(5);
   public static final TextHolder EMPTY_TEXT = new TextHolder("");
   public static final FeedState KIND_8 = new FeedState(8);
   public static final FeedState KIND_9 = new FeedState(9);
   public static final FeedState KIND_10 = new FeedState(10);
   public static final FeedState KIND_11 = new FeedState(11);
   public static final FeedState KIND_12 = new FeedState(12);
   /**
    * Returned by density() for every instance, so all kinds report the same value built from 1.0
    * and 1.0.
    */
   public static final ScreenDensityValue UNIT_DENSITY = new ScreenDensityValue(1.0F, 1.0F);
   public static final FeedState KIND_13 = new FeedState(13);
   public static final FeedState KIND_14 = new FeedState(14);
   public static final FeedState KIND_15 = new FeedState(15);
   public static final FeedState KIND_16 = new FeedState(16);
   public static final FeedState KIND_17 = new FeedState(17);
   public static final FeedState KIND_18 = new FeedState(18);
   public static final FeedState KIND_19 = new FeedState(19);
   public static final FeedState KIND_20 = new FeedState(20);
   /**
    * The zero-length array returned by supportedFeatures(). Sharing one instance is harmless
    * because an empty array has no elements to change.
    */
   public static final String[] EMPTY_FEATURES = new String[0];
   public static final FeedState KIND_22 = new FeedState(22);
   public static final FeedState KIND_24 = new FeedState(24);
   public static final FeedState KIND_25 = new FeedState(25);
   public static final FeedState KIND_27 = new FeedState(27);
   public static final FeedState KIND_28 = new FeedState(28);
   public static final CapabilityKey PACKAGE_VIEW_DESCRIPTOR_FACTORY = new CapabilityKey("PackageViewDescriptorFactory", 0);

   // Selects which of the merged implementations this instance performs.
   public final int kind;

   /**
    * The kind is fixed for the instance's life. 9 selects the token branch of apply, 1 and 4
    * select init branches, 15 and 17 select create branches, and any other value takes each
    * method's default.
    */
   public FeedState(int kind) {
      this.kind = kind;
   }

   /**
    * Changes nothing unless the snapshot's filter contains the type. When it does, the type
    * becomes the filter's sort order and every item state is reset. Precondition: any type the
    * filter contains must be a SortOrder2, or the cast throws ClassCastException.
    */
   public static FeedSnapshot withDefaultFilter(FeedSnapshot snapshot, ItemType type) {
      if (snapshot.filter.containsType(type)) {
         SortOrder2 sortOrder = (SortOrder2) type;
         FilterState filter = FilterState.copy(snapshot.filter, null, sortOrder, null, 5);
         return FeedSnapshot.copy(snapshot, snapshot.itemStates.resetAll(), null, filter, null, null, 0, 58);
      }
      return snapshot;
   }

   /**
    * Gives 1 when the source is not a ListedItem. Otherwise it gives 2 when a range keyed by the
    * type has end above zero, and 3 when the matching range's end is zero or no range matches.
    * Example: ranges {PUBLISHED end 5} give 2 for PUBLISHED and 3 for NEED_REVIEW.
    */
   public static int statusCode(Marker5 source, ItemType type) {
      if (source instanceof ListedItem) {
         Iterable items = (Iterable) ((ListedItem) source).items;
         // The lookup map's initial capacity follows the range count but is never below 16. If two
         // ranges share a source, put keeps the later one.
         int capacity = MapsKt.mapCapacity(CollectionHelpers.sizeOrDefault(items, 10));
         int size = capacity < 16 ? 16 : capacity;
         LinkedHashMap map = new LinkedHashMap<>(size);
         for (Object item : items) {
            map.put(((RangeKey2) item).source, item);
         }
         RangeKey2 range = (RangeKey2) map.get(type);
         // A missing range counts as end 0, so it lands on 3 just like a zero-end range.
         if ((range != null ? range.end : 0) > 0) {
            return 2;
         }
         return 3;
      }
      return 1;
   }

   /**
    * Keeps only replies whose episode metadata has a non-blank URI, in their original order. Each
    * becomes a CommentEntry holding that URI, the episode title, a UI comment model and the
    * comments-enabled flag. Replies without metadata or URI are dropped, and the list title is
    * carried over.
    */
   public static ItemGroup toCommentList(ItemList list) {
      Iterable items = (Iterable) list.items;
      ArrayList entries = new ArrayList<>();
      for (CommentOrReply reply : (Iterable<CommentOrReply>) items) {
         EpisodeCommentMetadataResponse metadata = reply.episodeMetadata;
         CommentEntry entry = null;
         if (metadata != null) {
            String episodeUri = metadata.episodeUri;
            if (episodeUri != null) {
               // A blank URI is treated like a missing one, so such a reply is dropped too.
               if (StringUtils.isBlank(episodeUri)) {
                  episodeUri = null;
               }
               if (episodeUri != null) {
                  EpisodeItem2 model = CommentUiHelpers.toCommentModel(reply, false);
                  String episodeTitle = metadata.episodeTitle;
                  boolean commentsEnabled = metadata.episodeCommentsEnabled;
                  entry = new CommentEntry(episodeUri, episodeTitle, model, commentsEnabled);
               }
            }
         }
         if (entry != null) {
            entries.add(entry);
         }
      }
      String title = list.title;
      return new ItemGroup(title, entries, false);
   }

   /**
    * Keeps the rest of the snapshot and stores the code statusCode derives from the given source
    * for the snapshot's current filter kind.
    */
   public static FeedStatus withRecomputedCounts(FeedSnapshot snapshot, Marker5 source) {
      return FeedSnapshot.copy(snapshot, null, null, null, null, null, statusCode(source, snapshot.filter.kind), 31);
   }

   /**
    * Reduces the query against a key built from the feed's status, sort flag and player. If
    * findErrorResult returns a snapshot from the reduction, that snapshot replaces the status;
    * otherwise the old status stays. The pair also carries the effects collected from the result's
    * items.
    */
   public static final FormattedRange loadWithQuery(LoadedFeed feed, String query) {
      boolean sort = feed.sort;
      String player = feed.player;
      FeedStatus status = feed.status;
      CacheKey key = new CacheKey(status, sort, player);
      QueryTerm term = new QueryTerm(query);
      ReductionResult result = ServiceDispatcher.reduceState(key, new QueryFunction(term));
      FeedSnapshot snapshot = SharedHelpers2.findErrorResult(result);
      FeedStatus newStatus = snapshot != null ? snapshot : status;
      Set effects = SharedHelpers2.toItemList(result.items);
      return new FormattedRange(newStatus, effects);
   }

   /**
    * Statuses that are not snapshots pass through unchanged. A snapshot has every item state
    * mapped through a SearchMapper built from the query, the fixed 3 and the explicit flag.
    */
   public static FeedStatus withSearchQuery(FeedStatus status, boolean explicit, String query) {
      if (status instanceof FeedSnapshot) {
         FeedSnapshot snapshot = (FeedSnapshot) status;
         status = FeedSnapshot.copy(snapshot, snapshot.itemStates.mapItems(new SearchMapper(query, 3, explicit)), null,
            null, null, null, 0, 62);
      }
      return status;
   }

   /**
    * Bit 4 of mask drops the scope: mask 8 keeps it because 8 & 4 is 0, while mask 12 gives null.
    * The state argument has no effect, and the last flag is always false.
    */
   public static PolicyOptions newPolicy(FeedState state, boolean blocked, boolean hidden, SelectionScope scope, int mask) {
      SelectionScope selectionScope = (mask & 4) != 0 ? null : scope;
      return new PolicyOptions(selectionScope, blocked, hidden, false);
   }

   /**
    * Builds counts for PUBLISHED and NEED_REVIEW, in that order, from the source's ranges. Each
    * count gets the range's start (0 if absent) and whether its end is above zero. Example: a
    * single NEED_REVIEW range with start 4 and end 2 gives PUBLISHED (0, false) and NEED_REVIEW
    * (4, true).
    */
   public static FilterState buildCounts(Marker5 source, FeedStatus status, boolean explicit) {
      // A source that is not a ListedItem counts as having no ranges, so both counts come out as 0
      // and false.
      Iterable ranges = (Iterable) (source instanceof ListedItem ? ((ListedItem) source).items : NoItems.INSTANCE);
      int capacity = MapsKt.mapCapacity(CollectionHelpers.sizeOrDefault(ranges, 10));
      int size = capacity < 16 ? 16 : capacity;
      LinkedHashMap map = new LinkedHashMap<>(size);
      for (Object range : ranges) {
         map.put(((RangeKey2) range).source, range);
      }
      SortOrder2[] sortOrders = new SortOrder2[2];
      SortOrder2 sortOrder = SortOrder2.PUBLISHED;
      sortOrders[0] = sortOrder;
      SortOrder2 needReview = sortOrders[1] = SortOrder2.NEED_REVIEW;
      Iterable sortOrderList = (Iterable) CollectionsKt.toList(sortOrders);
      ArrayList counts = new ArrayList<>(CollectionHelpers.sizeOrDefault(sortOrderList, 10));
      for (SortOrder2 each : (Iterable<SortOrder2>) sortOrderList) {
         RangeKey2 range = (RangeKey2) map.get(each);
         boolean hasEnd = (range != null ? range.end : 0) > 0;
         counts.add(new KindCount(each, range != null ? range.start : 0, hasEnd));
      }
      Set opts = CollectionsKt.toSet(counts);
      // Choosing the selected order: a snapshot keeps its current filter kind, otherwise explicit
      // picks NEED_REVIEW, and the default stays PUBLISHED.
      if (status instanceof FeedSnapshot) {
         sortOrder = ((FeedSnapshot) status).filter.kind;
      } else if (explicit) {
         sortOrder = needReview;
      }
      return new FilterState(opts, sortOrder, EmptyPolicy.INSTANCE);
   }

   /**
    * Reads the composition tag on the view, then recurses into the parent while that parent is a
    * ViewGroup. It therefore visits each ancestor up to the first parent that is not a ViewGroup,
    * and the recursion depth equals the hierarchy depth.
    */
   public static void walkParents(View view) {
      view.getTag(R.id.message_presenter_composition_local_provider);
      ViewParent parent = view.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup) parent;
      } else {
         group = null;
      }
      if (group != null) {
         walkParents(group);
      }
   }

   /**
    * Collects the URI of each item in the item states. Items that share a URI collapse into one
    * set entry.
    */
   public static Set collectUris(ItemStateMap itemStates) {
      ArrayList items = itemStates.getItems();
      ArrayList uris = new ArrayList<>(CollectionHelpers.sizeOrDefault(items, 10));
      for (EpisodeItem2 item : (ArrayList<EpisodeItem2>) items) {
         uris.add(item.getUri());
      }
      return CollectionsKt.toSet(uris);
   }

   /**
    * Maps the snapshot's filter kind by ordinal. Ordinal 0 gives PUBLISHED; ordinal 1 gives
    * BLOCKED when the feed is blocked and NEED_REVIEW otherwise; any other ordinal throws
    * NoWhenBranchMatchedException. A status that is not a snapshot gives null.
    */
   public static EnumMode statusOf(LoadedFeed feed) {
      FeedStatus status = feed.status;
      if (status instanceof FeedSnapshot) {
         int ordinal = ((FeedSnapshot) status).filter.kind.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }
            if (feed.blocked) {
               return EnumMode.BLOCKED;
            }
            return EnumMode.NEED_REVIEW;
         }
         return EnumMode.PUBLISHED;
      }
      return null;
   }

   /**
    * Chooses the header from the load state, then the toggle. Idle or error give the empty state,
    * a teaser gives a placeholder-ready header, and a failure gives Loading. For loaded content,
    * toggle ordinal 2 gives Loading and ordinal 3 the empty state. Any other toggle yields a ready
    * header wrapping one of three content states: empty content, the full playback state, or a
    * refresh/load-state pair.
    */
   public static PodcastHeaderState createState(FeedModel model, PlaceholderImpl actions, ScreenEventHandler caller, PlayerServiceHolder onStatusUpdated) {
      IdleState idle = IdleState.INSTANCE;
      FeedLoadState state = model.state;
      // Any state not tested below, including null, ends at the NoWhenBranchMatchedException.
      if (!Intrinsics.areEqual(state, idle) && !Intrinsics.areEqual(state, ErrorResult4.INSTANCE)) {
         if (Intrinsics.areEqual(state, Teaser.INSTANCE)) {
            PlaceholderPayload payload = PlaceholderPayload.INSTANCE;
            return new PodcastHeaderReady(payload);
         }
         if (state instanceof FailedState) {
            return new Loading();
         }
         if (!(state instanceof ContentLibraryState)) {
            throw new NoWhenBranchMatchedException();
         }
         ContentLibraryState content = (ContentLibraryState) state;
         ToggleState toggle = model.toggle;
         // The ordinal order of ToggleState decides these branches, so reordering its constants
         // changes the outcome.
         int ordinal = toggle.ordinal();
         if (ordinal != 2) {
            if (ordinal != 3) {
               // Only an empty repository can count as flagged.
               boolean flagged = false;
               if (content.repository.isEmpty()) {
                  for (Object tag : (Iterable) content.filter.tags) {
                     if (((ItemExtra) tag).flagged) {
                        flagged = true;
                        break;
                     }
                  }
               }
               ItemStateMap repository = content.repository;
               boolean empty = repository.isEmpty();
               ToggleState enabledToggle = ToggleState.Enabled;
               boolean refreshing = model.isRefreshing;
               ContentState contentState;
               // With no items and the toggle not Enabled, the result is empty content. Otherwise
               // the playback state needs items or a flagged tag. The last branch is left with an
               // empty, unflagged repository while the toggle is Enabled.
               if (empty && toggle != enabledToggle) {
                  contentState = new EmptyContentState(refreshing);
               } else if (!repository.isEmpty() || flagged) {
                  // Only this group's title and enabled flag are read further down.
                  ItemGroup group = (ItemGroup) content.toRecordState().second;
                  boolean enabled = toggle == enabledToggle;
                  // The caption is passed along only when the model says it has one.
                  String caption = model.hasCaption ? model.caption : null;
                  if (!(content instanceof ContentLibraryState)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  FormattedRange record = content.toRecordState();
                  EnumMode mode = (EnumMode) record.first;
                  ItemGroup recordGroup = (ItemGroup) record.second;
                  boolean published = mode == EnumMode.PUBLISHED;
                  IndexedEntry firstEligible = null;
                  // Remembers the first entry whose item is eligible, with its index in the
                  // record's full item list. With showFirstUnread off, no row is marked
                  // first-unread.
                  if (model.showFirstUnread) {
                     IndexedIterator iterator = (IndexedIterator) CollectionsKt.withIndex((Iterable) recordGroup.items).iterator();
                     while (iterator.source.hasNext()) {
                        IndexedEntry entry = (IndexedEntry) iterator.next();
                        if (((CommentEntry) entry.value).item.isEligible()) {
                           firstEligible = entry;
                           break;
                        }
                     }
                  }
                  // Drops repeated URIs while keeping the first entry for each, in order. Example:
                  // URIs a, b, a become a, b.
                  HashSet set = new HashSet<>();
                  ArrayList distinct = new ArrayList<>();
                  for (Object element : (Iterable) recordGroup.items) {
                     if (set.add(((CommentEntry) element).item.getUri())) {
                        distinct.add(element);
                     }
                  }
                  ArrayList rows = new ArrayList<>(CollectionHelpers.sizeOrDefault(distinct, 10));
                  Iterator iterator = distinct.iterator();
                  int index = 0;
                  Set labels = model.labels;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     // index can only turn negative through int overflow past Integer.MAX_VALUE
                     // rows, and that case is handed to the overflow helper.
                     if (index < 0) {
                        CollectionUtils.throwOverflow();
                        throw null;
                     }
                     CommentEntry entry = (CommentEntry) next;
                     boolean commentsEnabled = entry.commentsEnabled;
                     // mark holds only when the entry's episode allows comments and the toggle is
                     // Enabled.
                     boolean mark = commentsEnabled && enabled;
                     EpisodeItem2 item = entry.item;
                     boolean reply = item.isReply();
                     // Compares this row's position in the deduplicated list with the index found
                     // in the record's full list.
                     boolean firstUnread = firstEligible != null && firstEligible.index == index;
                     String uri = item.getUri();
                     String title = item.getTitle();
                     boolean podcast = item instanceof PodcastItem;
                     EpisodeItem2 parent;
                     String parentUri;
                     // A non-reply, or a reply without a parent, gets a null parent URI.
                     if (reply && (parent = item.getParent()) != null) {
                        parentUri = parent.getUri();
                     } else {
                        parentUri = null;
                     }
                     ItemRecord[] records = new ItemRecord[1];
                     EmptyPolicy policy = EmptyPolicy.INSTANCE;
                     String ownerUri = model.ownerUri;
                     // The 1, the true and the empty policy are the same for every row. Labels,
                     // caption, owner URI and moderation rights come from the model, and published
                     // reflects the record's mode.
                     EpisodeItemModel itemModel = EpisodeItemFactory.buildEpisodeItem(item, 1, published, mark, model.canModerate, ownerUri,
                        labels, firstUnread, caption, reply, true, policy, entry.episodeTitle);
                     records[0] = new ItemRecord(uri, title, itemModel, reply, podcast, parentUri);
                     // Each row wraps a single record combined through the default batch.
                     ItemBatch batch = Batches.DEFAULT.combine((Collection) Arrays.asList(records));
                     rows.add(new CommentRow(entry.episodeUri, entry.episodeTitle, batch, commentsEnabled));
                     index = nextIndex;
                  }
                  ImmutableList comments = ExtensionsKt.toImmutableList(rows);
                  SavedSelection saved = model.savedSelection;
                  ArtworkRef artwork;
                  // Each saved-selection subtype maps to its own artwork type by copying its
                  // matching fields. An unrecognised subtype throws NoWhenBranchMatchedException,
                  // and no saved selection gives null artwork.
                  if (saved != null) {
                     if (saved instanceof SavedEpisode) {
                        SavedEpisode episode = (SavedEpisode) saved;
                        artwork = new ResultData(episode.title, episode.subtitle, episode.uri, episode.imageUri, episode.start, episode.end);
                     } else if (saved instanceof ParcelableIdentity) {
                        ParcelableIdentity identity = (ParcelableIdentity) saved;
                        artwork = new ConfigKey5(identity.start, identity.enabled, identity.uri, identity.end, identity.title);
                     } else if (saved instanceof SavedRange) {
                        SavedRange range = (SavedRange) saved;
                        artwork = new ArtworkSaved(range.start, range.end, range.title, range.subtitle, range.uri, range.enabled);
                     } else if (saved instanceof StringPair12) {
                        StringPair12 pair = (StringPair12) saved;
                        artwork = new ArtworkLabel(pair.uri, pair.title);
                     } else {
                        boolean policySaved = saved instanceof PolicySaved;
                        Headers2 policyViolation = Headers2.PolicyViolation;
                        Headers2 legalClaim = Headers2.LegalClaim;
                        if (policySaved) {
                           PolicySaved policy = (PolicySaved) saved;
                           Iterable reasons = policy.reasons;
                           ArrayList headers = new ArrayList<>(CollectionHelpers.sizeOrDefault(reasons, 10));
                           // Reason ordinal 0 becomes PolicyViolation and ordinal 1 becomes
                           // LegalClaim; any other ordinal throws. Example: reasons with ordinals
                           // [1, 0] give headers [LegalClaim, PolicyViolation].
                           for (PolicyReasons reason : (Iterable<PolicyReasons>) reasons) {
                              int reasonOrdinal = reason.ordinal();
                              Headers2 header;
                              if (reasonOrdinal != 0) {
                                 if (reasonOrdinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                 }
                                 header = legalClaim;
                              } else {
                                 header = policyViolation;
                              }
                              headers.add(header);
                           }
                           ImmutableList headerItems = ExtensionsKt.toImmutableList(headers);
                           artwork = new ArtworkPolicy(policy.title, policy.uri, headerItems, policy.start, policy.end);
                        } else if (saved instanceof ReasonSaved) {
                           ReasonSaved reasonSaved = (ReasonSaved) saved;
                           // legalClaim is reused to hold the chosen header. It stays LegalClaim
                           // for ordinal 1, is overwritten with PolicyViolation for ordinal 0, and
                           // any other ordinal throws.
                           int reasonOrdinal = reasonSaved.reason.ordinal();
                           if (reasonOrdinal != 0) {
                              if (reasonOrdinal != 1) {
                                 throw new NoWhenBranchMatchedException();
                              }
                           } else {
                              legalClaim = policyViolation;
                           }
                           artwork = new ListingKey(reasonSaved.title, reasonSaved.subtitle, reasonSaved.uri, reasonSaved.imageUri, legalClaim,
                              reasonSaved.start, reasonSaved.end);
                        } else if (saved instanceof TitleSaved) {
                           TitleSaved titleSaved = (TitleSaved) saved;
                           artwork = new KeyPair3(titleSaved.title, titleSaved.uri);
                        } else {
                           if (!(saved instanceof ArtworkSaved2)) {
                              throw new NoWhenBranchMatchedException();
                           }
                           ArtworkSaved2 reaction = (ArtworkSaved2) saved;
                           artwork = new ArtworkReaction(reaction.title, reaction.style, reaction.enabled);
                        }
                     }
                  } else {
                     artwork = null;
                  }
                  FeedEvent event = model.event;
                  Marker9 marker;
                  // Maps the model's one-off event to a marker. Singleton events are compared with
                  // equals, typed events with instanceof, and an event matching nothing gives
                  // null. ArgumentError and ParcelableString3 both yield ArgumentMarker; its first
                  // flag tells them apart, false for the former and true for the latter.
                  if (event != null) {
                     if (event instanceof AllReadState) {
                        marker = AllReadMarker.INSTANCE;
                     } else if (event.equals(UserBlocked.INSTANCE)) {
                        marker = UserBlockedMarker.INSTANCE;
                     } else if (event.equals(CommentDeleted.INSTANCE)) {
                        marker = CommentDeletedMarker.INSTANCE;
                     } else if (event.equals(PaginationError.INSTANCE)) {
                        marker = PaginationErrorKind.PaginationError;
                     } else if (event.equals(SkeletonState.INSTANCE)) {
                        marker = SkeletonMarker.INSTANCE;
                     } else if (event.equals(CommentPublished.INSTANCE)) {
                        marker = CommentPublishedMarker.INSTANCE;
                     } else if (event instanceof ArgumentError) {
                        String message = ((ArgumentError) event).message;
                        marker = new ArgumentMarker(false, message);
                     } else if (event instanceof ParcelableString3) {
                        String value = ((ParcelableString3) event).value;
                        marker = new ArgumentMarker(true, value);
                     } else {
                        // A BooleanFlag picks Expanded or Collapsed from its expanded field.
                        marker = event instanceof UnpinnedFlag ? UnpinnedMarker.INSTANCE
                           : event instanceof BooleanFlag ? ((BooleanFlag) event).expanded ? ExpandedMarker.INSTANCE : CollapsedMarker.INSTANCE
                           : event instanceof PinnedState ? PinnedMarker.INSTANCE : null;
                     }
                  } else {
                     marker = null;
                  }
                  // The banner is worked out separately from the marker. Only RequestFailed and
                  // BlockedDeleteFailed produce one; any other event, or none, gives null.
                  ErrorBanner banner = event != null
                     ? event.equals(RequestFailed.INSTANCE) ? ErrorBanner.RequestError : event.equals(BlockedDeleteFailed.INSTANCE) ? ErrorBanner.BlockedDeleteError : null
                     : null;
                  String groupTitle = group.title;
                  // A null or blank group title counts as no title.
                  boolean blankTitle = groupTitle == null || StringUtils.isBlank(groupTitle);
                  // disabled ends up true only when the toggle is Disabled; the clearing happens a
                  // few lines further down.
                  boolean disabled = true;
                  boolean hasTitle = !blankTitle;
                  SelectionSource selection = model.selection;
                  ShowSelection shown;
                  if (selection != null) {
                     // A SelectionState becomes a single built comment item with its last flag
                     // false. A SettingsParcel becomes a named selection with reactions On or Off
                     // from its enabled field. Any other type throws.
                     if (selection instanceof SelectionState) {
                        SelectionState single = (SelectionState) selection;
                        CommentItem commentItem = CommentUiHelpers.buildCommentItem(single.name, single.place, single.label, single.count, single.index, false);
                        shown = new SingleSelection(commentItem);
                     } else {
                        if (!(selection instanceof SettingsParcel)) {
                           throw new NoWhenBranchMatchedException();
                        }
                        SettingsParcel settings = (SettingsParcel) selection;
                        ReactionState reaction = settings.enabled ? ReactionState.On : ReactionState.Off;
                        shown = new NamedSelection(settings.name, reaction);
                     }
                  } else {
                     shown = null;
                  }
                  if (toggle != ToggleState.Disabled) {
                     disabled = false;
                  }
                  ImmutableList filterRows = UiHelpers9.buildSemanticsRows(content.filter);
                  ErrorSpec errorSpec = model.errorSpec;
                  ErrorState2 error;
                  // Error details are copied out of the spec's fields; no spec means no error
                  // state.
                  if (errorSpec != null) {
                     ErrorDetails details = new ErrorDetails(errorSpec.code, errorSpec.detail, errorSpec.retries, errorSpec.message);
                     error = new ErrorState2(details, errorSpec.severity, errorSpec.action);
                  } else {
                     error = null;
                  }
                  // caller and onStatusUpdated are passed through unchanged, next to the model's
                  // flags, labels and comments configuration.
                  contentState = new PlaybackState2(disabled, comments, hasTitle, artwork, model.showHeader, model.loadState, marker, banner,
                     group.enabled, shown, filterRows, flagged, caller, onStatusUpdated, labels, model.commentsConfig, model.isRefreshing,
                     error, model.isOwnEpisode, model.isPlayable);
               } else {
                  // Reached only for an empty repository with the toggle Enabled and no flagged
                  // tag.
                  LoadState3 loadState = model.loadState;
                  contentState = new FlagEnumPair(refreshing, loadState);
               }
               return new PodcastHeaderReady(contentState);
            }
            return Dispatcher2.createEmpty();
         }
         return new Loading();
      }
      return Dispatcher2.createEmpty();
   }

   /**
    * Calls the handler only for a snapshot whose options are TextOptions, passing it the status
    * and options. A null options value fails the instanceof, so it gets noChange just as a status
    * that is not a snapshot does.
    */
   public static Next handleRequest(LoadedFeed feed, StateHandler action) {
      FeedStatus status = feed.status;
      if (status instanceof FeedSnapshot) {
         TextOptions options = ((FeedSnapshot) status).options;
         if (options instanceof TextOptions) {
            return (Next) action.invoke(status, options);
         }
      }
      return Next.noChange();
   }

   /**
    * Looks up the platform class registered for the mapping's kind and resolves it through the
    * registry by name. An unregistered kind gives null without calling the registry.
    */
   public static ResolvedClass lookupByKey(MutableClassMapping mapping, ClassResolver registry) {
      String prefix = MutableCollections.PREFIX;
      PlatformClass type = (PlatformClass) MutableCollections.registry.get(mapping.kind);
      if (type != null) {
         return registry.resolve(type.name());
      }
      return null;
   }

   /**
    * After an item is published, updates its state and shifts the list ranges to match. The method
    * finds the item by URI, updates the item states through a URI filter, and also updates the
    * PUBLISHED group when the item is not a reply. It then works out how many items each group
    * gained or lost and moves each sort-order range's start by that amount. Finally it rebuilds
    * the status from the new ranges. If no item matches, every delta is 0 and the ranges keep
    * their starts.
    */
   public static LoadedFeed updateAfterPublish(LoadedFeed feed, String uri) {
      EnumMode published = EnumMode.PUBLISHED;
      FeedStatus status = feed.status;
      if (status instanceof FeedSnapshot) {
         Map entries = ((FeedSnapshot) status).itemStates.entries;
         // Records each group's item count before the update, so each group's growth or shrinkage
         // can be measured afterwards.
         LinkedHashMap sizesBefore = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
         for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            sizesBefore.put(entry.getKey(), ((ItemGroup) entry.getValue()).items.size());
         }
         FeedSnapshot snapshot = (FeedSnapshot) status;
         Iterator iterator = snapshot.itemStates.getItems().iterator();
         Object found;
         // Linear search for the first item whose URI equals the given one; found ends as null
         // when nothing matches.
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while (!Intrinsics.areEqual(((EpisodeItem2) found).getUri(), uri));
         EpisodeItem2 item = (EpisodeItem2) found;
         if (item != null) {
            UriMatcher matcher = new UriMatcher(uri, 29);
            ItemFilter filter = new ItemFilter(matcher, 4);
            snapshot = FeedSnapshot.copy(snapshot, snapshot.itemStates.updateItems(filter), null, null, null, null, 0, 62);
            if (!item.isReply()) {
               ItemUpdater updater = new ItemUpdater(21, item);
               snapshot = FeedSnapshot.copy(snapshot, snapshot.itemStates.updateItem(published, updater), null, null, null, null, 0, 62);
            }
         }
         Map updatedEntries = snapshot.itemStates.entries;
         // Each group's delta is its size after minus its size before, with groups absent before
         // counting from 0. Example: PUBLISHED going from 2 to 3 gives +1, and NEED_REVIEW going
         // from 5 to 4 gives -1.
         LinkedHashMap added = new LinkedHashMap<>(MapsKt.mapCapacity(updatedEntries.size()));
         for (Map.Entry entry : (Set<Map.Entry>) updatedEntries.entrySet()) {
            added.put(entry.getKey(),
               ((ItemGroup) entry.getValue()).items.size() - ((Number) sizesBefore.getOrDefault(entry.getKey(), 0)).intValue());
         }
         Marker5 source = feed.source;
         if (source instanceof ListedItem) {
            ListedItem listed = (ListedItem) source;
            Iterable ranges = (Iterable) listed.items;
            ArrayList updated = new ArrayList<>(CollectionHelpers.sizeOrDefault(ranges, 10));
            for (RangeKey2 range : (Iterable<RangeKey2>) ranges) {
               ItemType type = range.source;
               RangeKey2 result;
               // Ranges not keyed by a SortOrder2 are kept as they are. The rest are rebuilt with
               // start shifted by the delta of that order's publish status, and end untouched.
               // Example: start 10 with delta +1 becomes 11.
               if (!(type instanceof SortOrder2)) {
                  result = range;
               } else {
                  result = null;
               }
               if (result == null) {
                  int start = ((Number) added.getOrDefault(AtomicReferenceHelper.toPublishStatus((SortOrder2) type), 0)).intValue() + range.start;
                  result = new RangeKey2(range.source, start, range.end);
               }
               updated.add(result);
            }
            source = new ListedItem(listed.header, updated, listed.footer);
         }
         // The feed takes the shifted ranges as its source and a status recomputed from them, so
         // statusCode reads the updated ends.
         return LoadedFeed.copy(feed, source, null, withRecomputedCounts(snapshot, source), false, null, null, false, false, null, null, false, 4194167);
      }
      // A status that is not a snapshot leaves the feed unchanged.
      return feed;
   }

   @Override
   public void onFailure(Exception e) {
      // Logs the failure with its stack trace and returns; nothing is rethrown.
      Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
   }

   /**
    * Throws IllegalStateException when the configuration is null or its id is null or blank. The
    * error argument is never checked, so a call with an error and no value also throws here.
    */
   @Override
   public void accept(Object value, Object error) {
      Configuration configuration = (Configuration) value;
      Throwable throwable = (Throwable) error;
      String configurationId;
      if (configuration != null) {
         configurationId = configuration.getConfigurationId();
      } else {
         configurationId = null;
      }
      if (configurationId == null || StringUtils.isBlank(configurationId)) {
         throw new IllegalStateException("invalid data from RCR");
      }
   }

   @Override
   public Object apply(Object value) {
      // Kind 9 unwraps the token from a TokenHolder. Every other kind only casts the value to
      // MappedValue and returns it, which throws ClassCastException for any other type.
      switch (kind) {
         case 9:
            {
               TokenHolder holder = (TokenHolder) value;
               TokenCodec codec = TokenHolders.DEFAULT;
               return holder.token;
            }
         default:
            return (MappedValue) value;
      }
   }

   @Override
   public ScreenDensity density() {
      return UNIT_DENSITY;
   }

   @Override
   public String label() {
      return "background";
   }

   @Override
   public First init(Object model) {
      // Mobius start state. Kind 1 starts with the model and no effects. Kind 4 starts a
      // LoadRequest with a LoadEffect for its request, and any other load model with no effects.
      // All other kinds treat the model as a ScreenModel: a ready one starts as is, and any other
      // one is switched to PendingState with a FetchEffect for its id.
      switch (kind) {
         case 1:
            return First.first((SimpleModel) model);
         case 4:
            {
               LoadModel load = (LoadModel) model;
               return load instanceof LoadRequest ? First.first(load, Collections.singleton(new LoadEffect(((LoadRequest) load).request))) : First.first(load);
            }
         default:
            {
               ScreenModel screen = (ScreenModel) model;
               return screen.state instanceof ReadyState ? First.first(screen)
                  : First.first(ScreenModel.copy(screen, PendingState.INSTANCE), Collections.singleton(new FetchEffect(screen.id)));
            }
      }
   }

   @Override
   public Constructor extractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
      int[] order = ExtractorSettings.ORDER;
      // Checks at runtime whether the FLAC decoder library is available, and returns null when
      // isAvailable is not TRUE. If the class is absent from the classpath, Class.forName throws
      // ClassNotFoundException, which this method declares.
      if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
         .invoke(null))) {
         // Returns the extractor's constructor that takes one int; asSubclass fails unless the
         // class is a MediaExtractor.
         return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class)
            .getConstructor(int.class);
      }
      return null;
   }

   @Override
   public String primaryText() {
      return null;
   }

   @Override
   public String secondaryText() {
      return null;
   }

   @Override
   public Rect computeBounds(Activity activity) {
      // Reads the hidden windowConfiguration field of the activity's Configuration by reflection,
      // calls its getBounds, and copies the result into a new Rect so the caller does not hold the
      // framework's instance.
      try {
         android.content.res.Configuration configuration = activity.getResources().getConfiguration();
         try {
            Field declaredField = android.content.res.Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds");
            return new Rect((Rect) declaredMethod.invoke(windowConfiguration));
         } catch (Exception e) {
            // Only these four reflection failures fall back to the fallback calculator; any other
            // exception is rethrown.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
               && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
               throw e;
            }
            return BoundsCalculators.FALLBACK.computeBounds(activity);
         }
      } catch (Throwable thrown) {
         // Rethrows any Throwable, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public LayoutDirectionKind getLayoutDirection() {
      return LayoutDirectionKind.Ltr;
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      // Always throws; no converter is offered through this adapter.
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   // Two NaN floats packed together, meaning no size.
   @Override
   public long packedSize() {
      return 9205357640488583168L;
   }

   /**
    * Reads one JSON object, taking the string fields key and value and skipping any other name. A
    * repeated name keeps its last value. Both fields must be present, or an IllegalStateException
    * lists the missing ones. Example: for {"key":"a"} the builder holds only " value".
    */
   @Override
   public Object decode(JsonReader reader) throws IOException {
      JsonCodec codec = JsonCodecs.DEFAULT;
      reader.beginObject();
      String key = null;
      String value = null;
      while (reader.hasNext()) {
         String name = reader.nextName();
         if (!name.equals("key")) {
            if (!name.equals("value")) {
               reader.skipValue();
               continue;
            }
            value = reader.nextString();
            if (value == null) {
               throw new NullPointerException("Null value");
            }
            continue;
         }
         key = reader.nextString();
         if (key == null) {
            throw new NullPointerException("Null key");
         }
      }
      // endObject runs before the check, so the reader has moved past the object even when the
      // method then throws.
      reader.endObject();
      if (key != null && value != null) {
         return new KeyValue(key, value);
      }
      StringBuilder builder = new StringBuilder();
      if (key == null) {
         builder.append(" key");
      }
      if (value == null) {
         builder.append(" value");
      }
      throw new IllegalStateException(StringHelpers.join("Missing required properties:", builder));
   }

   @Override
   public void onAttribute(String name, String value) {}

   @Override
   public void onName(String name) {}

   @Override
   public String[] supportedFeatures() {
      return EMPTY_FEATURES;
   }

   @Override
   public Object create(ComponentLookup lookup) {
      switch (kind) {
         case 15:
            return (ScheduledExecutorService) ExecutorsRegistrar.SCHEDULER.get();
         case 17:
            return ExecutorHelpers.sequential((Executor) lookup.get(new QualifiedKey(BackgroundMarker.class, Executor.class)));
         default:
            return FirebaseSessionsRegistrar.$r8$lambda$iUUcRgOAbZh8UNjAHtaXPEK0bl8(lookup);
      }
   }

   /**
    * Evaluates the colour transfer function, with its fixed PARAMETERS, at the given value.
    */
   @Override
   public double transform(double value) {
      float[] values = ColorTransfer.VALUES;
      return ColorTransfer.evaluate(ColorTransfer.PARAMETERS, value);
   }

   /**
    * Reloads the feed, keeping or clearing its data. When the current data is empty, the feed
    * resets to a loading state and a policy effect is queued. Otherwise the feed keeps its data
    * and records the new scope. Both paths add the refresh and clear effects to the given effects.
    */
   public Next reload(LoadedFeed feed, Set effects, SelectionScope scope) {
      boolean blocked;
      // Both return paths include a RefreshEffect carrying the blocked flag, plus the ClearEffect.
      Set extraEffects = SetHelpers.setOf(new FeedEffect[]{new RefreshEffect(blocked = feed.blocked), ClearEffect.INSTANCE});
      FeedStatus status = feed.status;
      boolean isSnapshot = status instanceof FeedSnapshot;
      ItemGroup group = null;
      FeedSnapshot snapshot;
      if (isSnapshot) {
         snapshot = (FeedSnapshot) status;
      } else {
         snapshot = null;
      }
      if (snapshot != null) {
         ItemStateMap itemStates = snapshot.itemStates;
         if (itemStates != null) {
            // The group checked is the one for the publish status of the snapshot's current filter
            // kind.
            EnumMode mode = AtomicReferenceHelper.toPublishStatus(((FeedSnapshot) status).filter.kind);
            group = (ItemGroup) itemStates.entries.get(mode);
         }
      }
      // && binds before ||. The feed resets when the snapshot holds no item states at all, or when
      // the current group exists and has no items. A missing group on its own does not cause a
      // reset.
      if (isSnapshot && ((FeedSnapshot) status).itemStates.isEmpty() || group != null && group.items.isEmpty()) {
         LoadingStatus loading = LoadingStatus.INSTANCE;
         // Reset path: the source becomes LoadingMarker and the status LoadingStatus. A policy
         // effect using blocked for both flags joins the effects; its mask is 8, which keeps the
         // scope.
         return Next.next(LoadedFeed.copy(feed, LoadingMarker.INSTANCE, null, loading, false, null, null, false, false, null, null, false, 4194167),
            SetUnion.plus(SetUnion.plus(effects, (Iterable) Collections.singleton(newPolicy(this, blocked, blocked, scope, 8))), (Iterable) extraEffects));
      }
      // Non-empty path: the data stays, the given scope is stored through copy, and only the two
      // extra effects are added.
      return Next.next(LoadedFeed.copy(feed, null, null, null, false, null, scope, false, false, null, null, false, 4193279),
         SetUnion.plus(effects, (Iterable) extraEffects));
   }

   /**
    * The erased generic cast lets a checked Throwable leave a method that does not declare it. The
    * RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy the compiler,
    * yet the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
