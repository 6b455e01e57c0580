/*
 * Reduces an editing screen's state in a Mobius loop, one event at a time. The model is cast to
 * EditState and the event to EpisodeEvent. The event is then tested in a fixed order, first by
 * equals against singleton events and then by instanceof against event classes, and the first
 * match returns. Each branch returns a Next that does one of three things: replaces the model
 * (mostly through EditState.copy, sometimes with effects), dispatches effects without touching the
 * model, or reports no change. Many branches act only when the current content is a
 * ContentLibraryState and hand the work to a handler object built from the model and the event. An
 * event that reaches the end and is not a CloseEvent raises NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no fields, so the result of update depends only on its two arguments.
 */
public final class EpisodeEditUpdate implements Update {
    @Override
    public final Next update(Object modelObject, Object eventObject) {
        SortOrder2 needReviewOrder = SortOrder2.NEED_REVIEW;
        OverlayState notifyOverlay = ItemNotifyEvent.INSTANCE;
        // This local is reassigned to needReviewMode inside the TagEvent branch. That branch
        // always returns, so the Serialize branch further down still reads PUBLISHED here.
        EnumMode publishedMode = EnumMode.PUBLISHED;
        EnumMode needReviewMode = EnumMode.NEED_REVIEW;
        // reducedNext and found are declared up front and shared between branches. found is reused
        // by LoadRef for a located item and by ResultEffect as a marker, and it is still null
        // whenever ResultEffect runs because the LoadRef branch has already returned.
        Next reducedNext = null;
        Object found = null;
        EditState model = (EditState) modelObject;
        EpisodeEvent event = (EpisodeEvent) eventObject;
        ComponentDispatcher dispatcher = ComponentDispatcher.INSTANCE;
        StartEffect startEffect = StartEffect.INSTANCE;
        // The last argument of EditState.copy is a bit mask selecting which arguments keep the current value.
        if (event.equals(ItemStartEvent.INSTANCE)) {
            // Start and stop have the same model copy and differ only in the single effect they
            // emit: StartEffect here, StopEffect for ItemStopEvent.
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33423359),
                    Effects.effects(new StartEffect[]{startEffect}));
        }
        if (event.equals(ItemStopEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33423359),
                    Effects.effects(new StopEffect[]{StopEffect.INSTANCE}));
        }
        // RawState is used twice: as new content for PlayEvent, and as one of the content values
        // that the KeyRef and AddEvent branches accept.
        RawState rawState = RawState.INSTANCE;
        if (event.equals(PlayEvent.INSTANCE)) {
            // Clears the overlay through withOverlay first, then puts RawState into the third
            // argument of copy. Other branches, such as MoveEvent and ActionHolder, pass new
            // content in that same slot.
            return Next.next(EditState.copy(ComponentDispatcher.withOverlay(dispatcher, model, null, 31), null, null, rawState, false,
                    null, null, null, false, null, false, false, 33554415));
        }
        if (event.equals(PauseEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33553919));
        }
        if (event.equals(SeekEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33292287));
        }
        Pending pending = model.pending;
        if (event.equals(ReleaseEvent.INSTANCE)) {
            // A release changes the model only while a pending item exists. With pending null the
            // event is ignored and nothing is emitted.
            if (pending != null) {
                return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33552383));
            }
            return Next.noChange();
        }
        LoadingState loadingOverlay = LoadingState.INSTANCE;
        if (event.equals(RetryEvent.INSTANCE)) {
            // Retry and Mute both put LoadingState into the seventh argument of copy, the slot
            // that other branches fill with overlay objects. They differ only in the mask.
            return Next.next(EditState.copy(model, null, null, null, false, null, loadingOverlay, null, false, null, false, false, 33551327));
        }
        if (event.equals(RefreshEvent.INSTANCE)) {
            // ComponentDispatcher.updateRefresh runs before copy, so copy sets the fourth argument
            // to true on top of the refresh-updated model.
            return Next.next(EditState.copy(ComponentDispatcher.updateRefresh(model, true, null), null, null, null, true, null, null, null,
                    false, null, false, false, 33554399));
        }
        if (event.equals(ClearEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33553407));
        }
        if (event.equals(ShareEvent.INSTANCE)) {
            ShareSource shareSource = ShareSource.INSTANCE;
            // Uses dispatch, not next, so the model stays as it is. Two effects go out together:
            // the shared StartEffect and a StateHolder12 wrapping ShareSource.
            return Next.dispatch(Effects.effects(new EpisodeEffect[]{startEffect, new StateHolder12(shareSource)}));
        }
        Content content = model.content;
        if (event.equals(ReloadEvent.INSTANCE)) {
            // The handler is built even when it won't be used. The result of invoke is cast to
            // Next, so the handler must return a Mobius Next for library content. Any other
            // content yields no change.
            ModelLambda handler = new ModelLambda(model, 0);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event.equals(MuteEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, loadingOverlay, null, false, null, false, false, 33553375));
        }
        if (event.equals(UnmuteEvent.INSTANCE)) {
            // Same shape as ReloadEvent, but the handler gets a different integer argument.
            // Nothing happens unless the content is a ContentLibraryState.
            ModelLambda handler = new ModelLambda(model, 1);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event.equals(ItemClickEvent.INSTANCE)) {
            // Passes a one-element set of SingletonEffect through Collections.singleton rather
            // than Effects.effects. Both give Next.next a set of effects.
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33538047),
                    Collections.singleton(SingletonEffect.INSTANCE));
        }
        if (event.equals(ItemScrollEvent.INSTANCE)) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33488895),
                    Effects.effects(new ScrollEffect[]{ScrollEffect.INSTANCE}));
        }
        // One ToastEffect instance serves both ItemToastEvent and ItemDismissEvent. Each emits it
        // without changing the model.
        ToastEffect toastEffect = ToastEffect.INSTANCE;
        if (event.equals(ItemToastEvent.INSTANCE)) {
            return Next.dispatch(Effects.effects(new ToastEffect[]{toastEffect}));
        }
        if (event.equals(ItemFailEvent.INSTANCE)) {
            // A failure sets the second argument of copy to ErrorKind.Error and shows the loading
            // overlay in the same step. StatusEvent writes its own ErrorKind into that slot later
            // on.
            return Next.next(EditState.copy(model, ErrorKind.Error, null, null, false, null, loadingOverlay, null, false, null, false, false,
                    33553403));
        }
        if (event.equals(ItemUpdateEvent.INSTANCE)) {
            // An update event only changes the overlay through withOverlay. It returns a plain
            // next with no effects.
            return Next.next(ComponentDispatcher.withOverlay(dispatcher, model, loadingOverlay, 27));
        }
        if (event.equals(ItemDismissEvent.INSTANCE)) {
            return Next.dispatch(Effects.effects(new ToastEffect[]{toastEffect}));
        }
        if (event instanceof ArgumentKey) {
            ArgumentKey argumentKey = (ArgumentKey) event;
            EditState updated = ComponentDispatcher.withOverlay(dispatcher, model, null, 30);
            // Picks PUBLISHED when isPublishedMode reports true and NEED_REVIEW otherwise. The
            // choice is then carried inside the TrackEffect so the effect handler knows which mode
            // the request came from.
            EnumMode mode = !ComponentDispatcher.isPublishedMode(model) ? needReviewMode : publishedMode;
            TrackEffect[] trackEffects = new TrackEffect[1];
            String second = argumentKey.second;
            String third = argumentKey.third;
            String first = argumentKey.first;
            // TrackEffect takes the key's strings in the order first, second, third. CheckEvent
            // further down passes its strings to ResourceKey4 in the order first, third, second.
            trackEffects[0] = new TrackEffect(first, second, third, mode);
            return Next.next(updated, Effects.effects(trackEffects));
        }
        ResetState resetOverlay = ResetState.INSTANCE;
        if (event instanceof ItemView) {
            // A disabled ItemView gets ResetState and an enabled one gets LoadingState. EditKey
            // below uses the opposite pairing.
            if (((ItemView) event).disabled) {
                return Next.next(ComponentDispatcher.withOverlay(dispatcher, model, resetOverlay, 27));
            }
            return Next.next(ComponentDispatcher.withOverlay(dispatcher, model, loadingOverlay, 27));
        }
        if (event instanceof ViewKey) {
            ViewKey viewKey = (ViewKey) event;
            CommentActionHandler handler = new CommentActionHandler(9, model, viewKey);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof CommentRef) {
            CommentRef commentRef = (CommentRef) event;
            // The overlay is cleared before anything else, so the content read on the next lines
            // comes from the cleared copy.
            EditState cleared = ComponentDispatcher.withOverlay(dispatcher, model, null, 31);
            LessLambda3 mapper = new LessLambda3(2, commentRef);
            Content clearedContent = cleared.content;
            // Three steps, applied inside out. Items are remapped with LessLambda3 only for
            // library content, withMessage then attaches the event's message with the flag true,
            // and nextWith finally applies notifyOverlay.
            return ComponentDispatcher.nextWith(dispatcher,
                    ComponentDispatcher.withMessage(clearedContent instanceof ContentLibraryState
                    ? EditState.copy(cleared, null, null, ((ContentLibraryState) clearedContent).updateItems(mapper), false, null, null,
                    null, false, null, false, false, 33554415) : cleared, true, commentRef.message), null, notifyOverlay, 1);
        }
        if (event instanceof LoadRef) {
            LoadRef loadRef = (LoadRef) event;
            EffectHandlerLambda handler = new EffectHandlerLambda(5, model, loadRef);
            Next noChange = Next.noChange();
            ContentLibraryState library;
            // If the content is not a library, findItem is never called, found stays null and the
            // branch returns no change.
            if (content instanceof ContentLibraryState) {
                library = (ContentLibraryState) content;
            } else {
                library = null;
            }
            if (library != null) {
                found = library.findItem(loadRef.itemId);
            }
            if (found != null) {
                // The handler receives both the library and the item located by itemId. It runs
                // only when findItem returned non-null.
                return (Next) handler.invoke(library, found);
            }
            return noChange;
        }
        if (event instanceof ResultEffect) {
            // The reduction is delegated to ServiceDispatcher. When its model is null the branch
            // returns noChange, and any effects in the ResultState are dropped with it.
            ResultState reduced = ServiceDispatcher.reduceState(model, ((ResultEffect) event).result);
            EditState reducedModel = reduced.model;
            if (reducedModel != null) {
                reducedNext = Next.next(reducedModel, reduced.effects);
                found = reducedNext;
            }
            if (found == null) {
                return Next.noChange();
            }
            return reducedNext;
        }
        HiddenState hiddenState = HiddenState.INSTANCE;
        Teaser teaser = Teaser.INSTANCE;
        if (event instanceof KeyRef) {
            KeyRef keyRef = (KeyRef) event;
            // Three outcomes. RawState, ItemEvent2 or library content goes on to the next steps.
            // Teaser or HiddenState returns no change. Any other content throws
            // NoWhenBranchMatchedException, so adding a Content type means updating this test.
            if (!Intrinsics.areEqual(content, rawState) && !(content instanceof ItemEvent2) && !(content instanceof ContentLibraryState)) {
                if (!Intrinsics.areEqual(content, teaser) && !Intrinsics.areEqual(content, hiddenState)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Next.noChange();
            }
            EditState cleared = ComponentDispatcher.withOverlay(dispatcher, model, null, 31);
            boolean hasUnread = ComponentDispatcher.hasUnread(content);
            boolean enabled = keyRef.enabled;
            // Both effects carry keyRef.enabled. hasUnread is computed by ComponentDispatcher from
            // the content as it stood before the overlay was cleared.
            return Next.next(cleared, kotlin.collections.SetsKt.setOf(new EpisodeEffect[]{new ToggleState(hasUnread, null, enabled),
                    new BooleanValue6(enabled)}));
        }
        ReadStatus unread = ReadStatus.UNREAD;
        if (event instanceof AddEvent) {
            boolean addToggle;
            // addToggle is false for Teaser and HiddenState, true for RawState, library or
            // ItemEvent2 content, and any other content throws. For example, Teaser content emits
            // only the ToggleState.
            if (!Intrinsics.areEqual(content, teaser) && !Intrinsics.areEqual(content, hiddenState)) {
                if (!Intrinsics.areEqual(content, rawState) && !(content instanceof ContentLibraryState)
                        && !(content instanceof ItemEvent2)) {
                    throw new NoWhenBranchMatchedException();
                }
                addToggle = true;
            } else {
                addToggle = false;
            }
            EditState cleared = ComponentDispatcher.withOverlay(dispatcher, model, null, 15);
            SectionList effects = new SectionList();
            // True when a selected read filter targets unread items.
            boolean hasUnread = false;
            if (content instanceof ContentLibraryState) {
                Iterable readFilters = (Iterable) ((ContentLibraryState) content).filter.readFilters;
                // The loop is skipped for an empty Collection and run for any other Iterable. It
                // stops at the first filter that is both UNREAD and selected; for example,
                // [ItemExtra(UNREAD, selected true)] gives hasUnread true. Content that is not a
                // library leaves hasUnread false.
                if (!(readFilters instanceof Collection) || !((Collection) readFilters).isEmpty()) {
                    Iterator iterator = readFilters.iterator();
                    while (iterator.hasNext()) {
                        ItemExtra extra = (ItemExtra) iterator.next();
                        if (extra.status == unread && extra.selected) {
                            hasUnread = true;
                            break;
                        }
                    }
                }
            }
            effects.add(new ToggleState(hasUnread, null, false));
            if (addToggle) {
                effects.add(new BooleanValue6(false));
            }
            // EffectUtils.toSet turns the collected SectionList into the effect set that Next.next
            // expects.
            return Next.next(cleared, EffectUtils.toSet(effects));
        }
        if (event instanceof CheckEvent) {
            CheckEvent checkEvent = (CheckEvent) event;
            EditState updated = ComponentDispatcher.withOverlay(dispatcher, model, null, 30);
            EnumMode mode = !ComponentDispatcher.isPublishedMode(model) ? needReviewMode : publishedMode;
            ResourceKey4[] resourceEffects = new ResourceKey4[1];
            String third = checkEvent.third;
            String second = checkEvent.second;
            String first = checkEvent.first;
            // The strings are passed in the order first, third, second. The mode is chosen exactly
            // as in the ArgumentKey branch.
            resourceEffects[0] = new ResourceKey4(first, third, second, mode);
            return Next.next(updated, Effects.effects(resourceEffects));
        }
        if (event instanceof EditKey) {
            if (((EditKey) event).disabled) {
                return Next.next(ComponentDispatcher.withOverlay(dispatcher, model, loadingOverlay, 27));
            }
            return Next.next(ComponentDispatcher.withOverlay(dispatcher, model, resetOverlay, 27));
        }
        if (event instanceof ItemKey) {
            ItemKey itemKey = (ItemKey) event;
            CommentActionHandler handler = new CommentActionHandler(10, model, itemKey);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof SetKey) {
            SetKey setKey = (SetKey) event;
            // The integer given to CommentActionHandler picks its behaviour, and the model and
            // event swap positions between branches (here setKey comes before model). Copy a
            // branch's argument order exactly when editing it.
            CommentActionHandler handler = new CommentActionHandler(11, setKey, model);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof TagEvent) {
            TagEvent tagEvent = (TagEvent) event;
            EffectHandlerLambda handler = new EffectHandlerLambda(4, model, tagEvent);
            Next noChange = Next.noChange();
            ContentLibraryState library;
            if (content instanceof ContentLibraryState) {
                library = (ContentLibraryState) content;
            } else {
                library = null;
            }
            Group group;
            if (library != null) {
                // Sort order ordinal 0 keeps PUBLISHED and ordinal 1 switches to NEED_REVIEW. Any
                // other ordinal throws, so adding a SortOrder2 constant needs a case here.
                int ordinal = library.filter.sortOrder.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    publishedMode = needReviewMode;
                }
                // The group is looked up by mode. If that lookup gives null, or its item list is
                // null, match stays null and the branch returns noChange.
                group = (Group) library.provider.groups.get(publishedMode);
            } else {
                group = null;
            }
            List items;
            ItemBinding match;
            if (group != null && (items = group.items) != null) {
                // Linear search for the first ItemBinding whose id equals tagEvent.itemId,
                // compared with Intrinsics.areEqual so a null id on either side is handled.
                // Duplicate ids resolve to the first one.
                Iterator iterator = ((Iterable) items).iterator();
                Object candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    Object item = iterator.next();
                    if (Intrinsics.areEqual(((ItemBinding) item).id, tagEvent.itemId)) {
                        candidate = item;
                        break;
                    }
                }
                match = (ItemBinding) candidate;
            } else {
                match = null;
            }
            if (match != null) {
                return (Next) handler.invoke(library, match);
            }
            return noChange;
        }
        if (event instanceof ActionEffect) {
            ActionEffect actionEffect = (ActionEffect) event;
            // Acts only while the pending item is a SettingsParcel. Its description goes into
            // ParcelableString3 when the action is enabled and into ParcelableName otherwise.
            if (pending instanceof SettingsParcel) {
                String description = ((SettingsParcel) pending).description;
                boolean enabled = actionEffect.enabled;
                OverlayState overlay = enabled ? new ParcelableString3(description) : new ParcelableName(description);
                if (content instanceof ContentLibraryState) {
                    ContentLibraryState library = (ContentLibraryState) content;
                    String rel = actionEffect.rel;
                    FollowChange change = new FollowChange(enabled, rel);
                    // Only library content gets the FollowChange applied to its provider. The
                    // model local is reassigned, so the refresh update below works on the model
                    // that already holds the change.
                    model = EditState.copy(model, null, null, ContentLibraryState.copy(library, library.provider.update(change), null, 2),
                            false, null, null, null, false, null, false, false, 33554415);
                }
                return Next.next(EditState.copy(ComponentDispatcher.updateRefresh(model, false, enabled), null, null, null, false, null,
                        overlay, null, false, null, false, false, 33551327));
            }
            return Next.noChange();
        }
        if (event instanceof ItemCommand) {
            ItemCommand itemCommand = (ItemCommand) event;
            CommentActionHandler handler = new CommentActionHandler(12, itemCommand, model);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof MoveEvent) {
            MoveEvent moveEvent = (MoveEvent) event;
            ItemListPair pages = moveEvent.pages;
            FeedPage secondPage = pages.second;
            FeedPage firstPage = pages.first;
            // Each page becomes one group. The GroupProvider takes the first page's group first
            // and the second page's group second.
            Group firstGroup = CommentsFeed.toGroup(firstPage);
            Group secondGroup = CommentsFeed.toGroup(secondPage);
            GroupProvider provider = new GroupProvider(firstGroup, secondGroup);
            ItemEntry[] entries = new ItemEntry[2];
            SortOrder2 publishedOrder = SortOrder2.PUBLISHED;
            // Both sort orders start with an entry built from 0 and false. The read filter starts
            // with a single unselected UNREAD entry, and the sort order starts as PUBLISHED.
            entries[0] = new ItemEntry(publishedOrder, 0, false);
            entries[1] = new ItemEntry(needReviewOrder, 0, false);
            Set entrySet = kotlin.collections.SetsKt.setOf(entries);
            Set readFilters = Collections.singleton(new ItemExtra(unread, false, false));
            FilterState filter = new FilterState(entrySet, publishedOrder, readFilters);
            ContentLibraryState library = new ContentLibraryState(provider, filter);
            Boolean firstClosed = firstPage.closed;
            // The freshly built filter is replaced by whatever ModuleRegistry.filterOf derives
            // from the current content. applyClosed then receives both pages' closed flags.
            ContentLibraryState filtered = ContentLibraryState.copy(library, null, ModuleRegistry.filterOf(content), 1);
            boolean closed = secondPage.closed;
            ContentLibraryState applied = ModuleRegistry.applyClosed(filtered, firstClosed, closed);
            // Sort ordinal 0 takes closed from the first page, where a null Boolean counts as
            // false. Ordinal 1 keeps the second page's flag, and any other ordinal throws.
            int ordinal = applied.filter.sortOrder.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                closed = Boolean.TRUE.equals(firstClosed);
            }
            EditState updated = EditState.copy(ComponentDispatcher.withOverlay(dispatcher, model, null, 31), null, null, applied, false,
                    null, moveEvent.overlay, null, false, null, false, false, 33553391);
            // Example: with ordinal 0 and firstPage.closed null, closed becomes false and the
            // effect is CountEffect(3). With ordinal 1 and secondPage.closed true, it is
            // CountEffect(2).
            int count = closed ? 2 : 3;
            return Next.next(updated, Effects.effects(new CountEffect[]{new CountEffect(count)}));
        }
        if (event instanceof ActionHolder) {
            EditAction action = ((ActionHolder) event).action;
            if (action instanceof EditCommand) {
                EditCommand command = (EditCommand) action;
                boolean editMode = model.editMode;
                String editText = model.editText;
                // The reducer sees the current content together with the edit mode and text.
                // Actions that are not EditCommand give no change.
                ReduceResult reduced = EditReducer.reduce(new PathState(content, editMode, editText), command);
                EditPart part = reduced.first;
                PathState path;
                if (part instanceof PathState) {
                    path = (PathState) part;
                } else {
                    path = null;
                }
                Content parent;
                Content newContent;
                // The reducer's parent replaces the content only when the first result is a
                // PathState with a non-null parent. In every other case the existing content is
                // kept.
                if (path != null && (parent = path.parent) != null) {
                    newContent = parent;
                } else {
                    newContent = content;
                }
                EditState updated = EditState.copy(model, null, null, newContent, false, null, null, null, false, null, false, false,
                        33554415);
                Iterable items = (Iterable) reduced.second;
                // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
                // Iterable. The value only sets the starting capacity of the list.
                int size = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList effects = new ArrayList<>(size);
                for (EditItem item : (Iterable<EditItem>) items) {
                    Object effect;
                    if (item instanceof OpenItem) {
                        // An OpenItem's target is cast to UriTarget, so any other target type
                        // throws ClassCastException. Every other item is wrapped in an ItemEffect,
                        // and toSet below removes equal effects.
                        String uri = ((UriTarget) ((OpenItem) item).target).uri;
                        effect = new OpenEffect(uri);
                    } else {
                        effect = new ItemEffect(item);
                    }
                    effects.add(effect);
                }
                return Next.next(updated, CollectionsKt.toSet(effects));
            }
            return Next.noChange();
        }
        if (event instanceof ModeEvent) {
            ModeEvent modeEvent = (ModeEvent) event;
            // withOverlay runs first, then updateFlags with false and the event's flag, and
            // finally copy puts ErrorState into the overlay slot.
            return Next.next(EditState.copy(ComponentDispatcher.updateFlags(ComponentDispatcher.withOverlay(dispatcher, model, null, 31),
                    false, modeEvent.enabled), null, null, null, false, null, ErrorState.INSTANCE, null, false, null, false, false,
                    33553407));
        }
        if (event instanceof PageRef) {
            PageRef pageRef = (PageRef) event;
            CommentActionHandler handler = new CommentActionHandler(13, pageRef, model);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof CustomEvent) {
            CustomEvent customEvent = (CustomEvent) event;
            // The CustomEvent subtypes are checked in order: UnknownEvent, SelectRef, UpdateEvent,
            // AddEvent2, Serialize, then UpvoteEvent. Any other subtype throws at the end.
            if (customEvent instanceof UnknownEvent) {
                return Next.noChange();
            }
            if (customEvent instanceof SelectRef) {
                SelectRef selectRef = (SelectRef) customEvent;
                CommentActionHandler handler = new CommentActionHandler(18, model, selectRef);
                if (content instanceof ContentLibraryState) {
                    return (Next) handler.invoke(content);
                }
                return Next.noChange();
            }
            if (customEvent instanceof UpdateEvent) {
                return Next.next(EditState.copy(model, null, null, null, false, null, loadingOverlay, null, false, null, false, false,
                        33551327));
            }
            if (customEvent instanceof AddEvent2) {
                AddEvent2 addEvent = (AddEvent2) customEvent;
                String previousAction = addEvent.previousAction;
                boolean loading = addEvent.loading;
                // AddEvent2 and UpvoteEvent both go to ReplyReducer. AddEvent2 passes true plus
                // the event's loading flag, while UpvoteEvent passes false twice.
                return ReplyReducer.reduce(model, addEvent.itemId, previousAction, true, loading);
            }
            if (customEvent instanceof Serialize) {
                Serialize serialize = (Serialize) customEvent;
                boolean success = serialize.success;
                OverlayState overlay = success ? SavedOverlay.INSTANCE : SaveFailedOverlay.INSTANCE;
                if (content instanceof ContentLibraryState) {
                    ContentLibraryState library = (ContentLibraryState) content;
                    // Finds the first item whose track is not local and whose URI equals
                    // serialize.uri. The loop ends with candidate null when no item matches. uri
                    // is assigned before the exit check so it holds a value even when the list is
                    // empty.
                    Iterator iterator = library.provider.allItems().iterator();
                    String uri;
                    Object candidate;
                    ItemBinding binding;
                    do {
                        boolean hasNext = iterator.hasNext();
                        uri = serialize.uri;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        binding = (ItemBinding) candidate;
                    } while (binding.track.isLocal() || !Intrinsics.areEqual(binding.track.getUri(), uri));
                    ItemBinding match = (ItemBinding) candidate;
                    if (match != null) {
                        // When a match exists, items are remapped with a UriFilter for this URI,
                        // and the matched item is then applied to the PUBLISHED group through an
                        // ItemMatcher.
                        ContentLibraryState filtered = library.updateItems(new UriFilter(uri, 15));
                        ItemMatcher matcher = new ItemMatcher(true, match, 2);
                        library = ContentLibraryState.copy(filtered, filtered.provider.updateGroup(publishedMode, matcher), null, 2);
                    }
                    String actionLabel = serialize.actionLabel;
                    // The action label update is applied whether or not an item matched. Content
                    // that is not a library reaches copy unchanged, with only the Saved or
                    // SaveFailed overlay added.
                    content = library.withAction(new ActionLabelUpdate(actionLabel, success, 0, uri));
                }
                return Next.next(EditState.copy(model, null, null, content, false, null, overlay, null, false, null, false, false,
                        33552847));
            }
            if (!(customEvent instanceof UpvoteEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            UpvoteEvent upvoteEvent = (UpvoteEvent) customEvent;
            return ReplyReducer.reduce(model, upvoteEvent.itemId, upvoteEvent.previousAction, false, false);
        }
        if (event instanceof PartKey) {
            PartKey partKey = (PartKey) event;
            CommentActionHandler handler = new CommentActionHandler(14, model, partKey);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof MoreEvent) {
            MoreEvent moreEvent = (MoreEvent) event;
            // The model is copied first, then ModuleRegistry.applyResult applies the event's
            // result, and nextWith attaches DynamicCell.
            return ComponentDispatcher.nextWith(dispatcher,
                    ModuleRegistry.applyResult(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false,
                    33554399), moreEvent.result), null, DynamicCell.INSTANCE, 1);
        }
        if (event instanceof ItemRef) {
            ItemRef itemRef = (ItemRef) event;
            // The fallback is built before the lookup. Unlike most lookup branches, a missing item
            // here still yields a model copy instead of noChange.
            Next fallback = Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false,
                    33553919));
            EffectHandlerLambda handler = new EffectHandlerLambda(6, itemRef, model);
            ContentLibraryState library;
            if (content instanceof ContentLibraryState) {
                library = (ContentLibraryState) content;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                match = library.findItem(itemRef.itemId);
            } else {
                match = null;
            }
            if (match != null) {
                return (Next) handler.invoke(library, match);
            }
            return fallback;
        }
        if (event instanceof HideEvent) {
            HideEvent hideEvent = (HideEvent) event;
            EditState updated = EditState.copy(model, null, null, null, false, null, LoadingState.INSTANCE, null, false, null, false,
                    false, 33553375);
            // The reaction is null when the event is a like and the event's unlike value
            // otherwise.
            ReactionKind reaction = !hideEvent.like ? hideEvent.unlike : null;
            Content updatedContent = updated.content;
            if (updatedContent instanceof ContentLibraryState) {
                ContentLibraryState library = (ContentLibraryState) updatedContent;
                String itemUri = hideEvent.itemUri;
                LikeEffect likeEffect = new LikeEffect(0, itemUri, reaction);
                // The LikeEffect goes into provider.update, not into the effect set. It changes
                // library content only, and other content keeps just the LoadingState overlay.
                updated = EditState.copy(updated, null, null, ContentLibraryState.copy(library, library.provider.update(likeEffect), null, 2),
                        false, null, null, null, false, null, false, false, 33554415);
            }
            return Next.next(updated);
        }
        if (event instanceof SubmitEvent) {
            SubmitEvent submitEvent = (SubmitEvent) event;
            EditState updated = EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false, 33554399);
            boolean success = submitEvent.success;
            // The result is applied only on success. A SubmitOverlay carrying the success flag is
            // passed only when showOverlay is set, and null is passed otherwise.
            return ComponentDispatcher.nextWith(dispatcher, success ? ModuleRegistry.applyResult(updated, submitEvent.result) : updated,
                    null, submitEvent.showOverlay ? new SubmitOverlay(success) : null, 1);
        }
        if (event instanceof LocateEvent) {
            LocateEvent locateEvent = (LocateEvent) event;
            CommentActionHandler handler = new CommentActionHandler(15, model, locateEvent);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof ItemSelectEvent) {
            ItemSelectEvent selectEvent = (ItemSelectEvent) event;
            EffectHandlerLambda handler = new EffectHandlerLambda(7, model, selectEvent);
            Next noChange = Next.noChange();
            Content currentContent = model.content;
            ContentLibraryState library;
            if (currentContent instanceof ContentLibraryState) {
                library = (ContentLibraryState) currentContent;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                match = library.findItem(selectEvent.itemId);
            } else {
                match = null;
            }
            // Returns no change when the content is not a library or no item has the event's
            // itemId.
            return match != null ? (Next) handler.invoke(library, match) : noChange;
        }
        if (event instanceof DispatchVoid) {
            return Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false,
                    ((DispatchVoid) event).enabled && model.featureEnabled, 29360127));
        }
        if (event instanceof SORT) {
            return ServiceDispatcher.reduceUpdate(model, (SORT) event);
        }
        if (event instanceof VoteEvent) {
            VoteEvent voteEvent = (VoteEvent) event;
            EffectHandlerLambda handler = new EffectHandlerLambda(8, model, voteEvent);
            Next noChange = Next.noChange();
            Content currentContent = model.content;
            ContentLibraryState library;
            if (currentContent instanceof ContentLibraryState) {
                library = (ContentLibraryState) currentContent;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                // Items are looked up by the event's label here, where the other lookup branches
                // use an itemId.
                match = library.findItem(voteEvent.label);
            } else {
                match = null;
            }
            return match != null ? (Next) handler.invoke(library, match) : noChange;
        }
        if (event instanceof InputEvent3) {
            InputEvent3 inputEvent = (InputEvent3) event;
            EditState updated = ComponentDispatcher.withOverlay(dispatcher, model, null, 30);
            MediaInfo contentKey = inputEvent.contentKey;
            // timeKey is passed only when rangeKey is set and is null otherwise. The mode test is
            // written without the negation used above, but it gives the same PUBLISHED or
            // NEED_REVIEW mapping.
            String timeKey = inputEvent.rangeKey ? inputEvent.timeKey : null;
            EnumMode mode = ComponentDispatcher.isPublishedMode(model) ? publishedMode : needReviewMode;
            SourceKey[] sourceEffects = new SourceKey[1];
            String typeKey = inputEvent.typeKey;
            String dateKey = inputEvent.dateKey;
            sourceEffects[0] = new SourceKey(contentKey, typeKey, dateKey, timeKey, mode);
            return Next.next(updated, Effects.effects(sourceEffects));
        }
        if (event instanceof SourceLib) {
            SourceLib sourceLib = (SourceLib) event;
            Next fallback = Next.next(EditState.copy(model, null, null, null, false, null, null, null, false, null, false, false,
                    33553919));
            EffectHandlerLambda handler = new EffectHandlerLambda(9, model, sourceLib);
            Content currentContent = model.content;
            ContentLibraryState library;
            if (currentContent instanceof ContentLibraryState) {
                library = (ContentLibraryState) currentContent;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                match = library.findItem(sourceLib.itemId);
            } else {
                match = null;
            }
            // As in ItemRef, a missing item still returns the prebuilt model copy, not noChange.
            return match != null ? (Next) handler.invoke(library, match) : fallback;
        }
        if (event instanceof DbElement) {
            DbElement dbElement = (DbElement) event;
            CommentActionHandler handler = new CommentActionHandler(16, model, dbElement);
            if (content instanceof ContentLibraryState) {
                return (Next) handler.invoke(content);
            }
            return Next.noChange();
        }
        if (event instanceof ShareClickEvent) {
            StateHolder12[] shareEffects = new StateHolder12[1];
            ShareClickEvent shareClick = (ShareClickEvent) event;
            EditState updated = ComponentDispatcher.withOverlay(dispatcher, model, LoadingState.INSTANCE, 27);
            MediaInfo media = shareClick.media;
            // The overlay switches to loading and the share effect is built by ComponentDispatcher
            // from the item id, title and media.
            shareEffects[0] = ComponentDispatcher.buildShareEffect(shareClick.itemId, shareClick.title, media);
            return Next.next(updated, Effects.effects(shareEffects));
        }
        if (event instanceof ShareResultEvent) {
            ShareResultEvent shareResult = (ShareResultEvent) event;
            String message = shareResult.message;
            // A null message selects SharedOverlay. A non-null message selects the notify overlay
            // and is attached to the model through withMessage on the next steps.
            EditState updated = ComponentDispatcher.withOverlay(dispatcher, model, message == null ? SharedOverlay.INSTANCE : notifyOverlay,
                    27);
            LessLambda3 mapper = new LessLambda3(4, shareResult);
            Content updatedContent = updated.content;
            if (updatedContent instanceof ContentLibraryState) {
                updated = EditState.copy(updated, null, null, ((ContentLibraryState) updatedContent).updateItems(mapper), false, null, null,
                        null, false, null, false, false, 33554415);
            }
            EditState withMessage = message != null ? ComponentDispatcher.withMessage(updated, true, message) : updated;
            StateHolder12[] shareEffects = new StateHolder12[1];
            MediaInfo media = shareResult.media;
            shareEffects[0] = ComponentDispatcher.buildShareEffect(shareResult.itemId, shareResult.title, media);
            // Passes the share effect to nextWith together with the updated model, unlike
            // CommentRef and MoreEvent, which pass null effects.
            return ComponentDispatcher.nextWith(dispatcher, withMessage, Effects.effects(shareEffects), null, 2);
        }
        if (event instanceof ItemOpenEvent) {
            ItemOpenEvent openEvent = (ItemOpenEvent) event;
            EffectHandlerLambda handler = new EffectHandlerLambda(10, model, openEvent);
            Next noChange = Next.noChange();
            Content currentContent = model.content;
            ContentLibraryState library;
            if (currentContent instanceof ContentLibraryState) {
                library = (ContentLibraryState) currentContent;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                match = library.findItem(openEvent.itemId);
            } else {
                match = null;
            }
            return match != null ? (Next) handler.invoke(library, match) : noChange;
        }
        if (event instanceof CopyEvent) {
            CopyEvent copyEvent = (CopyEvent) event;
            String text = copyEvent.text;
            Next copyNext;
            // isBlank treats empty and whitespace-only text alike, so neither produces a copy
            // effect.
            if (StringsKt.isBlank(text)) {
                copyNext = Next.noChange();
            } else {
                Content currentContent = model.content;
                // needsReview is true only for library content sorted by NEED_REVIEW. The effect
                // is dispatched without changing the model.
                boolean needsReview = currentContent instanceof ContentLibraryState
                        && ((ContentLibraryState) currentContent).filter.sortOrder == needReviewOrder;
                CopyEffect[] copyEffects = new CopyEffect[1];
                String label = copyEvent.label;
                copyEffects[0] = new CopyEffect(text, label, needsReview);
                copyNext = Next.dispatch(Effects.effects(copyEffects));
            }
            return copyNext;
        }
        if (event instanceof StatusEvent) {
            // Writes ErrorKind.Enabled or ErrorKind.Disabled into the slot that ItemFailEvent
            // fills with ErrorKind.Error.
            return Next.next(EditState.copy(model, ((StatusEvent) event).enabled ? ErrorKind.Enabled : ErrorKind.Disabled, null, null,
                    false, null, null, null, false, null, false, false, 33554427));
        }
        if (event instanceof UserAction) {
            UserAction userAction = (UserAction) event;
            CommentActionHandler handler = new CommentActionHandler(17, model, userAction);
            Content currentContent = model.content;
            return currentContent instanceof ContentLibraryState ? (Next) handler.invoke(currentContent) : Next.noChange();
        }
        if (event instanceof OpenLinkEvent) {
            OpenLinkEffect[] linkEffects = new OpenLinkEffect[1];
            OpenLinkEvent openLink = (OpenLinkEvent) event;
            // Sets the first boolean argument of copy to true, as RefreshEvent does, and emits an
            // OpenLinkEffect for the event's URL.
            EditState updated = EditState.copy(model, null, null, null, true, null, null, null, false, null, false, false, 33553887);
            String url = openLink.url;
            linkEffects[0] = new OpenLinkEffect(url);
            return Next.next(updated, Effects.effects(linkEffects));
        }
        if (event instanceof MessageEvent) {
            return Next.next(EditState.copy(ComponentDispatcher.withMessage(model, false, ((MessageEvent) event).message), null, null, null,
                    false, null, MessageOverlay.INSTANCE, null, false, null, false, false, 33553375));
        }
        if (event instanceof LevelKey) {
            LevelKey levelKey = (LevelKey) event;
            // ItemLambda is built from the key alone. The model reaches it only through the
            // library and item it is invoked with.
            ItemLambda handler = new ItemLambda(14, levelKey);
            Next noChange = Next.noChange();
            Content currentContent = model.content;
            ContentLibraryState library;
            if (currentContent instanceof ContentLibraryState) {
                library = (ContentLibraryState) currentContent;
            } else {
                library = null;
            }
            ItemBinding match;
            if (library != null) {
                match = library.findItem(levelKey.itemId);
            } else {
                match = null;
            }
            return match != null ? (Next) handler.invoke(library, match) : noChange;
        }
        // CloseEvent is the last type accepted. It dispatches NoEffect and leaves the model as it
        // is.
        if (!(event instanceof CloseEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return Next.dispatch(Effects.effects(new NoEffect[]{NoEffect.INSTANCE}));
    }
}
