/*
 * Routes a single-argument callback to one of 29 unrelated bodies, chosen by the kind code fixed
 * at construction. Each body reads its argument plus the two captured objects `target` and
 * `payload`, whose types depend on the kind. The bodies cover several jobs: registering
 * accessibility and component listeners, releasing resources when a coroutine completes, Compose
 * layout and draw steps, comment-settings analytics and action mapping, building a lazy list, and
 * update steps that return a `Next` for clip-queue and playlist models. Pairing a kind with the
 * wrong captured objects fails with a `ClassCastException` at the first cast.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.clipsoptions.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

/**
 * A `Lambda` of arity one whose behaviour is fixed by `kind`; one class serves every callback
 * shape below, so every call site must pass objects matching the kind it chooses.
 */
public final class DispatchLambda2 extends Lambda implements Function1 {

   /**
    * Selects the switch branch in `invoke`; values 0 to 28 have their own cases, and any other
    * value falls to the default branch.
    */
   public final int kind;

   /**
    * First captured object; its type varies by kind, e.g. an `AccessibilityStateListener` for kind
    * 0 and the result `Consumer` for kind 14.
    */
   public final Object target;

   /**
    * Second captured object; its type varies by kind, e.g. the `AccessibilityManager` for kind 0
    * and the `CommentActionHandler` for kind 14.
    */
   public final Object payload;

   public DispatchLambda2(int kind, Object target, Object payload) {
      // Arity 1 matches the single `Object` parameter of `invoke`.
      super(1);
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object o) {
      // Declared outside the switch but used only by kind 22; it stays null unless the node's
      // current entry is a `FeatureNode`.
      FeatureNode parentNode = null;
      switch (this.kind) {
         case 0:
            // Only `ON_RESUME` does work; every other lifecycle event returns `Unit` without
            // touching the manager.
            if ((LifecycleEvent) o == LifecycleEvent.ON_RESUME) {
               AccessibilityStateListener listener = (AccessibilityStateListener) this.target;
               AccessibilityManager manager = (AccessibilityManager) this.payload;
               // The current enabled flag is written into state before the listener is added, so
               // the state is correct at once even if no change callback ever fires.
               Boolean enabled = manager.isEnabled();
               listener.enabledState.setValue(enabled);
               manager.addAccessibilityStateChangeListener(listener);
               TouchExplorationListener touchListener = listener.touchExplorationListener;
               // The touch-exploration listener is optional; when absent, neither its state is
               // read nor a listener added.
               if (touchListener != null) {
                  Boolean touchEnabled = manager.isTouchExplorationEnabled();
                  ((MutableValueState) touchListener.state).setValue(touchEnabled);
                  manager.addTouchExplorationStateChangeListener(touchListener);
               }
               // The services-state listener is only wired on API 33 and above, through the
               // `AccessibilityApi33` helper, and only when one exists.
               if (Build.VERSION.SDK_INT >= 33) {
                  ServicesStateListener servicesListener = listener.servicesStateListener;
                  if (servicesListener != null) {
                     boolean servicesEnabled = AccessibilityStateListener.readServicesState(manager);
                     servicesListener.state.setValue(servicesEnabled);
                     AccessibilityApi33.addServicesStateChangeListener(manager, servicesListener);
                  }
               }
            }
            return Unit.INSTANCE;
         case 1: {
            // Forwards the action together with the captured `BooleanCheck` to the two-argument
            // function; the function's return value is dropped and `Unit` is returned.
            ActionInput action = (ActionInput) o;
            ((SuspendFunction2) this.target).invoke(action, (BooleanCheck) this.payload);
            return Unit.INSTANCE;
         }
         case 2: {
            TextEvent textEvent = (TextEvent) o;
            TextState state = (TextState) this.target;
            // An empty text does nothing, so the payload callback only ever receives a non-empty
            // string, read fresh from state.
            if (((String) state.text.getValue()).length() > 0) {
               String value = (String) state.text.getValue();
               ((Function1) this.payload).invoke(value);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            ContextScope scope = (ContextScope) o;
            Context context = (Context) this.target;
            // The listener is registered on the application context rather than the given context;
            // the returned `DynamicCloseable` of kind 0 keeps the original context and the
            // listener.
            Context applicationContext = context.getApplicationContext();
            ConfigListener listener = (ConfigListener) this.payload;
            applicationContext.registerComponentCallbacks(listener);
            return new DynamicCloseable(0, context, listener);
         }
         case 4: {
            // Same shape as kind 3, but with a `LowMemoryListener` and a `DynamicCloseable` of
            // kind 1.
            ContextScope scope = (ContextScope) o;
            Context context = (Context) this.target;
            Context applicationContext = context.getApplicationContext();
            LowMemoryListener listener = (LowMemoryListener) this.payload;
            applicationContext.registerComponentCallbacks(listener);
            return new DynamicCloseable(1, context, listener);
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) o;
            // Wraps the session in a `TaskInvoker` of kind 5 and pairs it with the host in a new
            // `ResourceTracker`, which is the result.
            SessionHolder session = (SessionHolder) this.payload;
            TaskInvoker invoker = new TaskInvoker(5, session);
            TextInputHost host = (TextInputHost) this.target;
            return new ResourceTracker(host, invoker);
         }
         case 6: {
            // Runs for any completion cause, including null, so the teardown below happens on
            // normal completion as well as on failure.
            Throwable cause = (Throwable) o;
            ResourceTracker tracker = (ResourceTracker) this.target;
            synchronized (tracker.lock) {
               // `closed` is set inside the same lock that guards `refs`, so anyone reading both
               // under that lock sees the tracker closed before the list is emptied.
               tracker.closed = true;
               RefList refs = tracker.refs;
               Object[] items = refs.items;
               int count = refs.count;
               // Iterates only up to `refs.count`, not `items.length`, because slots past the
               // count are not live entries.
               for (int index = 0; index < count; index++) {
                  ConnectionHolder holder = (ConnectionHolder) ((WeakRef) items[index]).get();
                  // A weak reference whose holder was collected yields null and is skipped.
                  if (holder != null) {
                     InputConnection connection = holder.connection;
                     if (connection != null) {
                        holder.release(connection);
                        // The connection is nulled after release, so a holder already released is
                        // skipped on any later pass.
                        holder.connection = null;
                     }
                  }
               }
               tracker.refs.clear();
            }
            // The observer reset and job cancel happen after the lock is released, so the cancel
            // does not run while `tracker.lock` is held.
            ObserverRef ref = ((SessionHolder) this.payload).ref;
            ref.owner.set(null);
            ref.job.cancel();
            return Unit.INSTANCE;
         }
         case 7: {
            ContextScope scope = (ContextScope) o;
            PositionController controller = (PositionController) this.target;
            // The provider is set before `refresh`, so the refresh already uses the new
            // `TimeAdvancer`; the result is always `ResultState(0)`.
            controller.setPositionProvider((TimeAdvancer) this.payload);
            controller.refresh();
            return new ResultState(0);
         }
         case 8: {
            Throwable cause = (Throwable) o;
            // Removes the frame callback from the set under the set's own lock, whatever the
            // cause.
            ListenerSet listenerSet = (ListenerSet) this.target;
            FrameCallback callback = (FrameCallback) this.payload;
            synchronized (listenerSet.lock) {
               listenerSet.listeners.remove(callback);
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Throwable cause = (Throwable) o;
            ((Choreographer) ((ChoreographerHolder) this.target).choreographer).removeFrameCallback((FrameCallback) this.payload);
            return Unit.INSTANCE;
         }
         case 10: {
            // The incoming modifier comes first and the captured one is appended, so the captured
            // modifier sits after the incoming one in the chain.
            Modifier combined = ((Modifier) o).then((Modifier) this.payload);
            ((LayoutNode2) this.target).setModifier(combined);
            return Unit.INSTANCE;
         }
         case 11: {
            DrawScope scope = (DrawScope) o;
            // The float held by `DensityHolder` is passed as the z-index when placing the target
            // at offset (0, 0).
            float zIndex = ((DensityHolder) this.payload).density.floatValue();
            scope.place((Placeable) this.target, 0, 0, zIndex);
            return Unit.INSTANCE;
         }
         case 12: {
            ComposeView view = (ComposeView) o;
            boolean laidOut = view.isLaidOut();
            ValueProvider state = (ValueProvider) this.target;
            BooleanHolder bitmapHolder = (BooleanHolder) this.payload;
            // When the view is laid out and has no pending layout request, it is re-measured and
            // re-laid-out at its current bounds right away; otherwise the work is deferred to a
            // layout-change listener that gets the same state and holder.
            if (laidOut && !view.isLayoutRequested()) {
               // 1073741824 is MeasureSpec.EXACTLY: re-measure at the current size
               view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824),
                       View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
               view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
               // A bitmap is captured only when the provider's value is true; otherwise the holder
               // keeps its previous value.
               if ((Boolean) state.getValue()) {
                  bitmapHolder.value = UiHelpers6.drawToBitmap(view);
               }
            } else {
               view.addOnLayoutChangeListener(new LayoutChangeListener(view, state, bitmapHolder));
            }
            return Unit.INSTANCE;
         }
         case 13: {
            DrawScope scope = (DrawScope) o;
            // Places the target at (0, 0) in a layer, whose block is the `onDraw` function taken
            // from `ComposeHolder`.
            Function1 onDraw = ((ComposeHolder) this.payload).onDraw;
            DrawScope.placeWithLayerDefault(scope, (Placeable) this.target, 0, 0, onDraw, 4);
            return Unit.INSTANCE;
         }
         case 14: {
            CommentAction action = (CommentAction) o;
            // Runs in two phases. First, an analytics event is logged for five of the actions.
            // Second, every known action is mapped to a result for the `Consumer` held in
            // `target`. Any other action logs nothing but still goes through the mapping.
            CommentActionHandler commentActionHandler = (CommentActionHandler) this.payload;
            boolean isAddBlockedWords = action instanceof AddBlockedWords;
            LearnMoreAction learnMore = LearnMoreAction.INSTANCE;
            CommentActionTracker tracker = commentActionHandler.tracker;
            if (isAddBlockedWords) {
               // The page context's root is copied into a builder and one entry naming the button,
               // with the content URI as its third argument, is appended.
               EventBuilder eventBuilder = ((PageContext) tracker.context).root.toBuilder();
               String contentUri = (String) tracker.contentUri;
               EventEntry entry = new EventEntry("add_blocked_words_button", null, contentUri, null, null);
               ((ArrayList) eventBuilder.entries).add(entry);
               // `cacheValid` is cleared right after each direct append to `entries`, and the same
               // step is repeated for each builder in this case.
               eventBuilder.cacheValid = false;
               EventPayload analyticsEvent = eventBuilder.build();
               ActionOverlayStep step = new ActionOverlayStep();
               step.base = analyticsEvent;
               step.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEventBuilder = EventFactory.createUiEventBuilder();
               uiEventBuilder.intent = "create_interactivity_feature";
               uiEventBuilder.type = "hit";
               uiEventBuilder.version = 1;
               // Adding words carries `content_uri` and `interactivity_type` parameters; the
               // remove and cancel events below carry none.
               UiEventBuilder.putParameter(uiEventBuilder, "content_uri", contentUri);
               UiEventBuilder.putParameter(uiEventBuilder, "interactivity_type", "blocked_word");
               step.context = uiEventBuilder.build();
               InteractionEvent event = (InteractionEvent) step.build();
               ((EventLogger) tracker.logger).log(event, false);
            } else if (action instanceof RemoveBlockedWord) {
               EventBuilder eventBuilder = ((PageContext) tracker.context).root.toBuilder();
               String contentUri = (String) tracker.contentUri;
               EventEntry entry = new EventEntry("remove_blocked_word_button", null, contentUri, null, null);
               ((ArrayList) eventBuilder.entries).add(entry);
               eventBuilder.cacheValid = false;
               EventPayload analyticsEvent = eventBuilder.build();
               ActionOverlayStep step = new ActionOverlayStep();
               step.base = analyticsEvent;
               step.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEventBuilder = EventFactory.createUiEventBuilder();
               uiEventBuilder.intent = "ui_reveal";
               uiEventBuilder.type = "hit";
               uiEventBuilder.version = 1;
               step.context = uiEventBuilder.build();
               InteractionEvent event = (InteractionEvent) step.build();
               ((EventLogger) tracker.logger).log(event, false);
            } else if (action instanceof ConfirmRemoveWord) {
               EventBuilder analyticsEventBuilder = ((PageContext) tracker.context).root.toBuilder();
               String contentUri = (String) tracker.contentUri;
               EventEntry entry = new EventEntry("remove_blocked_word_button", null, contentUri, null, null);
               ((ArrayList) analyticsEventBuilder.entries).add(entry);
               analyticsEventBuilder.cacheValid = false;
               // Confirm builds a three-level path by building and re-opening the builder after
               // each append: the remove button, then the confirm bottom sheet, then the remove
               // button inside it.
               EventBuilder sheetBuilder = analyticsEventBuilder.build().toBuilder();
               EventEntry sheetEntry = new EventEntry("confirm_remove_words_bottom_sheet", null, null, null, null);
               ((ArrayList) sheetBuilder.entries).add(sheetEntry);
               sheetBuilder.cacheValid = false;
               EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
               EventEntry buttonEntry = new EventEntry("remove_button", null, null, null, null);
               ((ArrayList) buttonBuilder.entries).add(buttonEntry);
               buttonBuilder.cacheValid = false;
               EventPayload analyticsEvent = buttonBuilder.build();
               ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
               actionOverlayStep.base = analyticsEvent;
               actionOverlayStep.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEventBuilder = EventFactory.createUiEventBuilder();
               uiEventBuilder.intent = "delete_interactivity_feature";
               uiEventBuilder.type = "hit";
               uiEventBuilder.version = 1;
               UiEventBuilder.putParameter(uiEventBuilder, "content_uri", contentUri);
               UiEventBuilder.putParameter(uiEventBuilder, "interactivity_type", "blocked_word");
               actionOverlayStep.context = uiEventBuilder.build();
               InteractionEvent event = (InteractionEvent) actionOverlayStep.build();
               ((EventLogger) tracker.logger).log(event, false);
            } else if (action instanceof CancelRemoveWord) {
               EventBuilder analyticsEventBuilder = ((PageContext) tracker.context).root.toBuilder();
               String contentUri = (String) tracker.contentUri;
               EventEntry entry = new EventEntry("remove_blocked_word_button", null, contentUri, null, null);
               ((ArrayList) analyticsEventBuilder.entries).add(entry);
               analyticsEventBuilder.cacheValid = false;
               // Cancel uses the same three-level path as confirm, but its last entry is the
               // cancel button and its intent is `ui_hide`.
               EventBuilder sheetBuilder = analyticsEventBuilder.build().toBuilder();
               EventEntry sheetEntry = new EventEntry("confirm_remove_words_bottom_sheet", null, null, null, null);
               ((ArrayList) sheetBuilder.entries).add(sheetEntry);
               sheetBuilder.cacheValid = false;
               EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
               EventEntry buttonEntry = new EventEntry("cancel_button", null, null, null, null);
               ((ArrayList) buttonBuilder.entries).add(buttonEntry);
               buttonBuilder.cacheValid = false;
               EventPayload analyticsEvent = buttonBuilder.build();
               ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
               actionOverlayStep.base = analyticsEvent;
               actionOverlayStep.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEventBuilder = EventFactory.createUiEventBuilder();
               uiEventBuilder.intent = "ui_hide";
               uiEventBuilder.type = "hit";
               uiEventBuilder.version = 1;
               actionOverlayStep.context = uiEventBuilder.build();
               InteractionEvent event = (InteractionEvent) actionOverlayStep.build();
               ((EventLogger) tracker.logger).log(event, false);
            } else if (Intrinsics.areEqual(action, learnMore)) {
               EventBuilder eventBuilder = ((PageContext) tracker.context).root.toBuilder();
               String contentUri = (String) tracker.contentUri;
               EventEntry entry = new EventEntry("learn_more_button", null, contentUri, null, null);
               ((ArrayList) eventBuilder.entries).add(entry);
               eventBuilder.cacheValid = false;
               EventPayload analyticsEvent = eventBuilder.build();
               ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
               actionOverlayStep.base = analyticsEvent;
               actionOverlayStep.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEventBuilder = EventFactory.createUiEventBuilder();
               uiEventBuilder.intent = "navigate_to_external_uri";
               uiEventBuilder.type = "hit";
               uiEventBuilder.version = 1;
               UiEventBuilder.putParameter(uiEventBuilder, "destination", "https://help.example/articles/comment-settings/");
               actionOverlayStep.context = uiEventBuilder.build();
               InteractionEvent event = (InteractionEvent) actionOverlayStep.build();
               ((EventLogger) tracker.logger).log(event, false);
            }

            Object result;
            // Logging has already happened by this point, so an unrecognised action is logged
            // first (if it is one of the five) and only then throws
            // `NoWhenBranchMatchedException`.
            if (Intrinsics.areEqual(action, DismissAction.INSTANCE)) {
               result = DismissResult.INSTANCE;
            } else if (action instanceof ShowBlockedWordAction) {
               String word = ((ShowBlockedWordAction) action).word;
               result = new ShowResult(word);
            } else if (isAddBlockedWords) {
               String word = ((AddBlockedWords) action).word;
               result = new StringKeyA(word);
            } else if (Intrinsics.areEqual(action, ReportAction.INSTANCE)) {
               result = ReportResult.INSTANCE;
            } else if (action instanceof RemoveBlockedWord) {
               String word = ((RemoveBlockedWord) action).word;
               result = new RemoveResult(word);
            } else if (Intrinsics.areEqual(action, learnMore)) {
               result = OpenResult.INSTANCE;
            } else if (Intrinsics.areEqual(action, CloseAction.INSTANCE)) {
               result = CloseResult.INSTANCE;
            } else if (action instanceof ConfirmRemoveWord) {
               String word = ((ConfirmRemoveWord) action).word;
               result = new ConfirmResult(word);
            } else {
               // Here cancel is matched by equality with `CancelRemoveWord.INSTANCE`, while the
               // logging phase matched it by `instanceof`.
               if (!Intrinsics.areEqual(action, CancelRemoveWord.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
               }
               result = CancelResult.INSTANCE;
            }
            ((Consumer) this.target).accept(result);
            return Unit.INSTANCE;
         }
         case 15: {
            LazyListScope lazyList = (LazyListScope) o;
            Function1 onAction = (Function1) this.payload;
            // Items are added in a fixed order: the header, the input built from the state, the
            // `HEADER` section, one item per blocked word, an `EMPTY` placeholder only when there
            // are no words, and finally the `FOOTER`.
            ActionLambda headerContent = new ActionLambda(onAction, 4);
            lazyList.item(null, null, new ComposableLambdaImpl(-1786899392, true, headerContent));
            BlockedWordsState state = (BlockedWordsState) this.target;
            ComposableLambda8 inputContent = new ComposableLambda8(6, state, onAction);
            lazyList.item(null, null, new ComposableLambdaImpl(1251590185, true, inputContent));
            lazyList.item(null, null, ListSections.HEADER);
            List items = state.items;
            // The list size is read once here, so the keys adapter and the item content must index
            // the same `items` list.
            int size = items.size();
            AccessorAdapter keys = new AccessorAdapter(items, 4);
            LazyItemContent2 itemContent = new LazyItemContent2(items, onAction, 1);
            lazyList.items(size, null, keys, new ComposableLambdaImpl(802480018, true, itemContent));
            if (state.items.isEmpty()) {
               lazyList.item(null, null, ListSections.EMPTY);
            }
            lazyList.item(null, null, ListSections.FOOTER);
            return Unit.INSTANCE;
         }
         case 16: {
            UriKey action = (UriKey) o;
            UriRequest request = (UriRequest) this.payload;
            ParcelableStateBase state = (ParcelableStateBase) this.target;
            // The id comes from the loaded model of the state, and the request's URI is paired
            // with it.
            String id = ComposableUtils.requireLoadedModel(state).data.id;
            Uri uri = request.uri;
            // The model is returned unchanged, with a single `ResolvedRequest` effect.
            return Next.next(state, Collections.singleton(new ResolvedRequest(uri, id)));
         }
         case 17: {
            ItemsState itemsState = (ItemsState) o;
            // Linear search for the first queue item whose subtitle equals the payload key; e.g.
            // with subtitles "a" then "c1" and key "c1", the loop stops on the second item.
            Iterator iterator = ((Iterable) itemsState.queue.items).iterator();
            String key;
            Object candidate;
            do {
               boolean hasNext = iterator.hasNext();
               key = ((FeatureFlag2) this.payload).key;
               if (!hasNext) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (!Intrinsics.areEqual(((PodcastItem) candidate).subtitle, key));
            PodcastItem item = (PodcastItem) candidate;
            Next next;
            // No match yields `noChange`, so neither the model nor any effect is produced.
            if (item == null) {
               next = Next.noChange();
            } else {
               // Copies the queue with its boolean set to true and wraps it in new items and
               // screen states.
               QueueState queue = QueueState.copy(itemsState.queue, null, true, null, 111);
               ItemsState newState = new ItemsState(queue);
               ScreenState screen = ScreenState.copy((ScreenState) this.target, 0, newState, 127);
               ItemArtwork artwork = item.artwork;
               Set effects;
               // Artwork that is an `ArtworkRef` yields a `DownloadAction` for its UUID; any other
               // artwork yields a `PlayAction` for the key.
               if (artwork instanceof ArtworkRef) {
                  UUID uuid = ((ArtworkRef) artwork).uuid;
                  effects = Collections.singleton(new DownloadAction(uuid));
               } else {
                  effects = Collections.singleton(new PlayAction(key));
               }
               next = Next.next(screen, effects);
            }
            return next;
         }
         case 18: {
            QueueState queue = ((ItemsState) o).queue;
            List items = queue.items;
            RemoveFilter filter = (RemoveFilter) this.payload;
            boolean deleted = filter.flag;
            String key = filter.key;
            // When the flag is set, every item whose subtitle equals the key is dropped,
            // duplicates included; otherwise the list is kept as is.
            if (deleted) {
               Iterable metadata = (Iterable) items;
               ArrayList remaining = new ArrayList<>();
               for (Object element : metadata) {
                  if (!Intrinsics.areEqual(((PodcastItem) element).subtitle, key)) {
                     remaining.add(element);
                  }
               }
               items = remaining;
            }
            // The reason stored on the queue is a `DeletedReason` when items were dropped and a
            // `ParcelableString` otherwise, both carrying the key; no effects are emitted.
            QueueState newQueue = QueueState.copy(queue, items, false, deleted ? new DeletedReason(key) : new ParcelableString(key), 78);
            ItemsState newState = new ItemsState(newQueue);
            return Next.next(ScreenState.copy((ScreenState) this.target, 0, newState, 127));
         }
         case 19: {
            ItemsState itemsState = (ItemsState) o;
            List items = itemsState.queue.items;
            Map statuses = ((StatusUpdate) this.target).statuses;
            Iterable statusValues = (Iterable) statuses.values();
            ArrayList pending = new ArrayList<>();
            // uploads in progress that have no matching item in the queue yet
            nextStatus:
            for (Object element : statusValues) {
               Status status = (Status) element;
               // Only in-progress statuses can become new items. A status is kept only if no queue
               // item matches it by clip URI, or by the UUID of its `ArtworkRef` or
               // `MediaItemInfo` artwork.
               if (status.uploadState == ClipState.IN_PROGRESS) {
                  Iterable queueItems = (Iterable) items;
                  // With an empty queue the inner loop is skipped, so every in-progress status is
                  // kept as pending.
                  if (!(queueItems instanceof Collection) || !((Collection) queueItems).isEmpty()) {
                     for (PodcastItem item : (Iterable<PodcastItem>) queueItems) {
                        if (!Intrinsics.areEqual(item.subtitle, status.clipUri)) {
                           ItemArtwork artwork = item.artwork;
                           if (!Intrinsics.areEqual(artwork instanceof ArtworkRef ? ((ArtworkRef) artwork).uuid
                                   : artwork instanceof MediaItemInfo ? ((MediaItemInfo) artwork).uuid : null, status.uuid)) {
                              continue;
                           }
                        }
                        // Reached only on a match, by clip URI or UUID; it moves on to the next
                        // status without adding this one.
                        continue nextStatus;
                     }
                  }
                  pending.add(element);
               }
            }
            int newCapacity = CollectionsKt.collectionSizeOrDefault(pending, 10);
            ArrayList newItems = new ArrayList<>(newCapacity);
            for (Status status : (ArrayList<Status>) pending) {
               // Progress is truncated to an int, so 42.7 becomes 42; each pending status becomes
               // a new item with `ArtworkRef` artwork and an empty string in the fourth argument.
               int progress = (int) status.progress;
               UUID uuid = status.uuid;
               ArtworkRef artwork = new ArtworkRef(progress, uuid);
               String previewUri = status.localClipPreviewUri.toString();
               String episodeUri = status.episodeUri;
               String episodeTitle = status.episodeTitle;
               OwnerInfo owner = new OwnerInfo(episodeTitle, episodeUri, null);
               String clipUri = status.clipUri;
               newItems.add(new PodcastItem(0.0, 0.0, artwork, "", owner, clipUri, previewUri, null, 128));
            }
            Iterable queueItems = (Iterable) items;
            int updatedCapacity = CollectionsKt.collectionSizeOrDefault(queueItems, 10);
            ArrayList updatedItems = new ArrayList<>(updatedCapacity);
            String playClipUri = null;
            for (PodcastItem item : (Iterable<PodcastItem>) queueItems) {
               // For each existing item, the first status matching by clip URI or artwork UUID is
               // taken; if none matches, the item passes through unchanged.
               Iterator iterator = ((Iterable) statuses.values()).iterator();
               Object candidate;
               Status status;
               ItemArtwork artwork;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
                  status = (Status) candidate;
                  if (Intrinsics.areEqual(item.subtitle, status.clipUri)) {
                     break;
                  }
                  artwork = item.artwork;
               } while (!Intrinsics.areEqual(artwork instanceof ArtworkRef ? ((ArtworkRef) artwork).uuid
                       : artwork instanceof MediaItemInfo ? ((MediaItemInfo) artwork).uuid : null, status.uuid));
               Status tile = (Status) candidate;
               if (tile != null) {
                  ItemArtwork current = item.artwork;
                  // Only items whose artwork is an `ArtworkRef`, a `MediaItemInfo` or a
                  // `ProcessingStart` are updated from their status.
                  if (current instanceof ArtworkRef || current instanceof MediaItemInfo || current instanceof ProcessingStart) {
                     // Branching uses the enum's ordinal, so reordering the upload-state constants
                     // changes which branch runs.
                     int state = tile.uploadState.ordinal();
                     String clipUri = tile.clipUri;
                     switch (state) {
                        // Ordinal 1 refreshes the progress artwork and the clip URI; ordinal 4
                        // replaces the artwork with full `MediaItemInfo`; ordinal 2 marks the item
                        // as processing.
                        case 1: {
                           int progress = (int) tile.progress;
                           UUID uuid = tile.uuid;
                           item = PodcastItem.copy(item, new ArtworkRef(progress, uuid), clipUri, 219);
                           break;
                        }
                        case 4: {
                           String description = tile.description;
                           UUID uuid = tile.uuid;
                           String tileClipUri = tile.clipUri;
                           String episodeUri = tile.episodeUri;
                           String episodeTitle = tile.episodeTitle;
                           Uri clipFileUri = tile.clipFileUri;
                           boolean explicit = tile.isExplicit;
                           boolean adultOnly = tile.is18Plus;
                           item = PodcastItem.copy(item, new MediaItemInfo(uuid, tileClipUri, episodeUri, episodeTitle, clipFileUri, description, explicit, adultOnly), null, 251);
                           break;
                        }
                        case 2:
                           item = PodcastItem.copy(item, ProcessingState.PROCESSING, clipUri, 219);
                           break;
                        case 3:
                           // Ordinal 3 leaves the item unchanged but records its subtitle for
                           // playback; if several items hit this branch, the last one recorded
                           // wins.
                           playClipUri = item.subtitle;
                           break;
                        default:
                           break;
                     }
                  }
               }
               updatedItems.add(item);
            }
            // Updated existing items keep their order and come first; new pending items are
            // appended after them.
            ArrayList merged = CollectionsKt.plus(updatedItems, newItems);
            QueueState newQueue = QueueState.copy(itemsState.queue, merged, false, null, 126);
            ItemsState newState = new ItemsState(newQueue);
            ScreenState screen = ScreenState.copy((ScreenState) this.payload, 0, newState, 127);
            // A `PlayAction` effect is added only when some item reached ordinal 3.
            return playClipUri == null ? Next.next(screen) : Next.next(screen, Collections.singleton(new PlayAction(playClipUri)));
         }
         case 20: {
            String text = (String) o;
            ((Function1) this.target).invoke(text);
            Integer length = text.length();
            ((WriteState) this.payload).textLength.setValue(length);
            return Unit.INSTANCE;
         }
         case 21:
            // Only a true value invokes the target, and it passes the captured string rather than
            // the boolean.
            if ((Boolean) o) {
               ((Function1) this.target).invoke((String) this.payload);
            }
            return Unit.INSTANCE;
         case 22: {
            FeatureNode feature = (FeatureNode) o;
            FeatureGate gate = (FeatureGate) this.target;
            // With the gate's flag disabled, the node is wrapped as is, without reading the
            // feature's key.
            boolean enabled = gate.flag.isEnabled();
            Node node = (Node) this.payload;
            ResolvedNode resolved;
            if (!enabled) {
               resolved = new ResolvedNode(node);
            } else {
               String featureKey = feature.key();
               FeatureFlag flag = gate.flag;
               // A feature that matches the flag under its own key picks reducer kind 1; otherwise
               // kind 0 is picked.
               if (feature.matches(flag, featureKey)) {
                  TranslationReducerLambda reducer = new TranslationReducerLambda(flag, 1);
                  NodeEntry entry = node.current();
                  // The reducer runs only when the node's current entry is a `FeatureNode`; any
                  // other entry falls back to wrapping the whole node.
                  if (entry instanceof FeatureNode) {
                     parentNode = (FeatureNode) entry;
                  }
                  resolved = parentNode != null ? (ResolvedNode) reducer.invoke(parentNode) : new ResolvedNode(node);
               } else {
                  TranslationReducerLambda reducer = new TranslationReducerLambda(flag, 0);
                  NodeEntry entry = node.current();
                  if (entry instanceof FeatureNode) {
                     parentNode = (FeatureNode) entry;
                  }
                  resolved = parentNode != null ? (ResolvedNode) reducer.invoke(parentNode) : new ResolvedNode(node);
               }
            }
            return resolved;
         }
         case 23: {
            ((Number) o).floatValue();
            ((Function1) this.target).invoke((SliderItem) this.payload);
            return Unit.INSTANCE;
         }
         case 24: {
            // Ordinal 0 maps to a `ToggleState` with false, 1 to one with true, and 2 to `NoOp`;
            // any other ordinal throws.
            int ordinal = ((DialogResult) o).ordinal();
            RouteKey rk = (RouteKey) this.payload;
            Object newState;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }
                  newState = NoOp.INSTANCE;
               } else {
                  String host = rk.host;
                  Scheme scheme = rk.scheme;
                  boolean secure = rk.secure;
                  newState = new ToggleState(host, scheme, secure, true);
               }
            } else {
               String host = rk.host;
               Scheme scheme = rk.scheme;
               boolean secure = rk.secure;
               newState = new ToggleState(host, scheme, secure, false);
            }
            ((Function1) this.target).invoke(newState);
            return Unit.INSTANCE;
         }
         case 25: {
            // Same ordinal mapping as kind 24, but it builds a `TagChangeState` from the captured
            // string pair.
            int ordinal = ((DialogResult) o).ordinal();
            StringPair2 pair = (StringPair2) this.payload;
            Object newState;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }
                  newState = NoOp.INSTANCE;
               } else {
                  String first = pair.first;
                  String second = pair.second;
                  newState = new TagChangeState(first, second, true);
               }
            } else {
               String first = pair.first;
               String second = pair.second;
               newState = new TagChangeState(first, second, false);
            }
            ((Function1) this.target).invoke(newState);
            return Unit.INSTANCE;
         }
         case 26: {
            Headers2 headers = (Headers2) o;
            NumberedKey nk = (NumberedKey) this.payload;
            String key = nk.key;
            int count = nk.count;
            // Combines the captured count and key with the incoming headers into one message for
            // the target.
            NumberedMessage message = new NumberedMessage(count, key, headers);
            ((Function1) this.target).invoke(message);
            return Unit.INSTANCE;
         }
         case 27: {
            PlaylistState playlist = (PlaylistState) o;
            ItemKeyParts parts = (ItemKeyParts) this.target;
            String key = ((ItemConfig) this.payload).key;
            String locale = parts.locale;
            Next next;
            // When the locale already equals the config's key, nothing changes.
            if (Intrinsics.areEqual(locale, key)) {
               next = Next.noChange();
            } else {
               String pathSuffix = parts.pathSuffix;
               int revision = parts.revision;
               String cacheId = parts.cacheId;
               // Otherwise a new `ItemKey2` is built from the captured parts and copied into the
               // payload config.
               ItemKey2 itemKey = new ItemKey2(cacheId, revision, locale, pathSuffix);
               next = Next.next(ItemConfig.copy((ItemConfig) this.payload, null, false, false, null, itemKey, false, null, false, false,
                       2095103));
            }
            return next;
         }
         case 28: {
            PlaylistState playlist = (PlaylistState) o;
            String uri = playlist.episode.getUri();
            TargetState targetState = (TargetState) this.target;
            String targetUri = targetState.uri;
            Next next;
            // When the episode already points at the target URI, only a `ClearEffect` is
            // dispatched and the model stays unchanged.
            if (Intrinsics.areEqual(uri, targetUri)) {
               EffectWrapper[] effects = new EffectWrapper[1];
               ClearEffect clear = ClearEffect.INSTANCE;
               effects[0] = new EffectWrapper(clear);
               next = Next.dispatch(Effects.effects(effects));
            } else {
               String destination = targetState.destination;
               PlaylistState entry = EpisodeUiKt.updateTarget(playlist, targetUri, destination);
               // A non-null destination marks the navigation as user-driven; a null one marks it
               // as system-driven. Either way, no extra effects are passed.
               NavigationSource source = destination != null ? UserSource.INSTANCE : SystemSource.INSTANCE;
               next = EpisodeUiKt.nextWithSource(ItemConfig.copy((ItemConfig) this.payload, entry, false, false, null, null, false, null, false, false,
                       2096991), source, EmptySet.INSTANCE);
            }
            return next;
         }
         default: {
            // Any kind outside 0 to 28 lands here. The `nowPlaying` value from `PlaybackConfig`
            // and a true flag are written into the playlist, which is then copied into the target
            // config.
            PlaylistState playlist = PlaylistState.copy((PlaylistState) o, null, null, 0, 0, null, ((PlaybackConfig) this.payload).nowPlaying, true, false, false, null, null,
                    1823);
            return Next.next(ItemConfig.copy((ItemConfig) this.target, playlist, false, false, null, null, false, null, false, false,
                    2097119));
         }
      }
   }
}
