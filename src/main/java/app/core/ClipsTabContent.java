/*
 * A Compose content lambda with two behaviours, chosen by which constructor built it. Mode 0
 * collects the clips model's state and maps it to a tab state: a ready clip list, an empty
 * placeholder, or loading. It then remembers an event handler bound to the model's handleEvent,
 * renders the card section, and launches the model's effect. Mode 1 only forwards to the model's
 * render.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ClipsTabContent extends Lambda implements Function2 {
   /**
    * The one-argument constructor sets 0 and the two-argument constructor sets 1. It never changes
    * afterwards.
    */
   public final int mode;
   public final ClipsModel viewModel;

   public ClipsTabContent(ClipsModel viewModel) {
      super(2);
      this.mode = 0;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Only the low two bits of the changed mask count. A value of 2 while the composer is
            // skipping means no input changed, so the whole group is skipped.
            int changed = ((Number)changedArg).intValue() & 3;
            Unit unit = Unit.INSTANCE;
            if (changed == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ClipsModel model = this.viewModel;
               // collectAsState subscribes to model.state, and each newly emitted state recomposes
               // this lambda so it is read again here.
               ClipsUiState state = (ClipsUiState)SnapshotStateKt.collectAsState(model.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
               ClipsContent content = state.content;
               ImpressionSource2 tabState;
               // Only loaded content yields a clip list. ContentEmpty yields the header
               // placeholder, and any other content shows Loading.
               if (content instanceof ContentLoaded) {
                  ClipsPage page = ((ContentLoaded)content).page;
                  Iterable clips = (Iterable)page.clips;
                  // Presizes the list to the clips' size when the clips form a Collection, and to
                  // 10 otherwise.
                  int capacity = CollectionsKt.collectionSizeOrDefault(clips, 10);
                  ArrayList items = new ArrayList<>(capacity);
                  // Each clip becomes exactly one item chosen by its kind, and the order of the
                  // clips is kept.
                  for (Clip clip : (Iterable<Clip>)clips) {
                     ClipKind kind = clip.kind;
                     boolean uploading = kind instanceof ClipKindUploading;
                     // In every branch the owner name falls back to "" when either the owner or
                     // its name is null.
                     String ownerName = "";
                     String title = clip.title;
                     String id = clip.id;
                     OwnerInfo owner = clip.owner;
                     ClipItem item;
                     // Uploading carries a progress value, so it is matched by class. Pending,
                     // failed, published, draft and removed are compared against their single
                     // instances.
                     if (uploading) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        int progress = ((ClipKindUploading)kind).progress;
                        item = new UploadingClipItem(id, progress, ownerName, title);
                     } else if (Intrinsics.areEqual(kind, ClipKindPending.INSTANCE)) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        item = new PendingClipItem(id, ownerName, title);
                     } else if (Intrinsics.areEqual(kind, ClipKindFailed.INSTANCE)) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        item = new FailedClipItem(id, ownerName, title);
                     } else if (Intrinsics.areEqual(kind, ClipKindPublished.INSTANCE)) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        String publishedOwnerName = name == null ? "" : name;
                        // Converts the clip's duration in milliseconds to text, with the second
                        // argument false.
                        String duration = FormatUtils.formatDuration(clip.durationMs, false);
                        // The publish timestamp is parsed and formatted with the pattern "MMM d,
                        // yyyy". A null result becomes "" below.
                        String date = FormatUtils.formatDate(FormatUtils.parseTimestamp(clip.publishDate), "MMM d, yyyy");
                        String publishDate = date == null ? "" : date;
                        String publishedId = clip.id;
                        String publishedTitle = clip.title;
                        // The play count is passed on boxed and may be null.
                        Integer playCount = clip.playCount;
                        item = new PublishedClipItem(publishedId, publishedOwnerName, publishedTitle, duration, publishDate, playCount);
                     } else if (kind instanceof ClipKindRejected) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        item = new RejectedClipItem(id, ownerName, title);
                     } else if (Intrinsics.areEqual(kind, ClipKindDraft.INSTANCE)) {
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        item = new DraftClipItem(id, ownerName, title);
                     } else {
                        // A kind that matches none of the seven cases throws
                        // NoWhenBranchMatchedException, so every new kind needs its own branch
                        // here.
                        if (!Intrinsics.areEqual(kind, ClipKindRemoved.INSTANCE)) {
                           throw new NoWhenBranchMatchedException();
                        }
                        String name;
                        if (owner != null) {
                           name = owner.name;
                        } else {
                           name = null;
                        }
                        if (name != null) {
                           ownerName = name;
                        }
                        item = new RemovedClipItem(id, ownerName, title);
                     }
                     items.add(item);
                  }
                  FrozenList clipList = FormatUtils.toFrozenList(items);
                  String header = page.header;
                  // hasHeader is true only for non-empty header text. An empty header is still
                  // stored as is.
                  boolean hasHeader = header.length() > 0;
                  boolean headerSelected = page.headerSelected;
                  HeaderState headerState = new HeaderState(header, headerSelected, hasHeader);
                  ClipsBanner banner = page.banner;
                  boolean bannerDismissed = page.bannerDismissed;
                  boolean refreshing = state.isRefreshing;
                  boolean selecting = state.isSelecting;
                  boolean canCreate = page.canCreate;
                  boolean uploadEnabled = state.isUploadEnabled;
                  boolean sortEnabled = state.isSortEnabled;
                  boolean filterEnabled = state.isFilterEnabled;
                  boolean hasMore = page.hasMore;
                  // Combines the page's own flags (create, more pages, banner) with the
                  // screen-level state flags (refreshing, selecting, upload, sort, filter).
                  ClipsTabModel tabModel = new ClipsTabModel(clipList, headerState, refreshing, selecting, canCreate, uploadEnabled, sortEnabled, filterEnabled, hasMore, banner, bannerDismissed);
                  tabState = new ContentReady(tabModel);
               } else {
                  tabState = Intrinsics.areEqual(content, ContentEmpty.INSTANCE) ? new PodcastHeaderPlaceholder(null) : new Loading();
               }

               // This replace group must be closed by the matching endReplaceGroup before
               // ComposeCardSection is called.
               composer.startReplaceGroup(5004770);
               ClipsModel handlerOwner = this.viewModel;
               boolean ownerChanged = composer.changed(handlerOwner);
               Object handler = composer.rememberedValue();
               EmptyValue empty = ComposerConstants.EMPTY;
               // The handler is rebuilt only when the model instance changed or the slot still
               // holds the EMPTY sentinel. Recompositions therefore pass ComposeCardSection the
               // same callback object.
               if (ownerChanged || handler == empty) {
                  // Bound reference to the model's handleEvent. The trailing integers are passed
                  // through unchanged.
                  ClipEventHandler reference = new ClipEventHandler(1, handlerOwner, ClipsModel.class, "handleEvent",
                        "handleEvent(Lcom/spotify/s4p/podcastclips/view/ClipsTabViewEvent;)V", 0, 10);
                  composer.updateRememberedValue(reference);
                  handler = reference;
               }

               EventHandlerRef eventHandler = (EventHandlerRef)handler;
               composer.endReplaceGroup();
               FlowUtils.ComposeCardSection(tabState, (EventCallback)eventHandler, null, model.rememberScrollState(composer), composer, 0);
               composer.startReplaceGroup(5004770);
               boolean modelChanged = composer.changed(model);
               Object effect = composer.rememberedValue();
               // Same remember-or-rebuild rule as for the handler, keyed on the model.
               if (modelChanged || effect == empty) {
                  effect = new ClipsEffect(model, null);
                  composer.updateRememberedValue(effect);
               }

               Function2 effectBlock = (Function2)effect;
               composer.endReplaceGroup();
               // With Unit as the key, LaunchedEffect starts the block when this content enters
               // composition and does not restart it on recomposition, even if a new ClipsEffect
               // was remembered.
               EffectHost.LaunchedEffect(unit, composer, effectBlock);
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Mode 1 reads and discards the incoming mask and forwards updateChangedFlags(1) to
            // render.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            this.viewModel.render(changed, composer);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The variant value is not stored. Using this constructor only selects mode 1.
    */
   public ClipsTabContent(ClipsModel viewModel, int variant) {
      super(2);
      this.mode = 1;
      this.viewModel = viewModel;
   }
}
