/*
 * Implements a Mobius update function that takes the current ScreenState and one incoming event
 * and returns a Next: a new model, a set of effects, both, or no change. Singleton events are
 * matched by equality first, then data-carrying events by instanceof, and the first match returns.
 * Most branches build the next model with ScreenState.copy, passing null or false in every slot
 * they leave alone. Many branches hand the work to a helper lambda that runs only when the content
 * is LoadedContent and otherwise return noChange. An event that matches no branch throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Keeps no fields of its own, so every value it reads comes from the model, the event, the locals
 * set up at the start of update, or static helpers.
 */
public final class StateUpdate6 implements Update {
    /**
     * Both arguments are cast without a check, so a model that is not a ScreenState or an event
     * that is not a ScrollableHost fails with ClassCastException before any branch runs.
     */
    @Override // com.spotify.mobius.Update
    public final Next update(Object model, Object event) {
        // PUBLISHED is the order that ItemsLoadedEvent uses for its first status row and that
        // NoChangeEvent restores on loaded content.
        SortOrder2 sortOrder = SortOrder2.PUBLISHED;
        // Starts as the show-all filter; SetTextEvent and SwapEvent replace it with defaultSort
        // only when their text is non-null. Because it is a local variable, the change lasts only
        // for the current call.
        ShowFilter showFilter = ShowFilterAll.INSTANCE;
        // Shared empty set, used as the empty effect set for nextWith, the empty notify set in
        // UpdateSettingsEvent and the empty flagged set in ActionEEvent.
        Set emptySet = EmptyItemSet.INSTANCE;
        // Passed as the filter argument of nextWith by ChangeTextEvent, and assigned to showFilter
        // by the text branches, so its type must also be a ShowFilter.
        DefaultSort defaultSort = DefaultSort.INSTANCE;
        ScreenState state = (ScreenState) model;
        ScrollableHost host = (ScrollableHost) event;
        // nextWith is called on this instance, while withState, withText, filterFor and the other
        // helpers are called statically on the class.
        FeedState feedState = FeedState.INSTANCE;
        // FlagState takes 1 for an enabled flag and 2 otherwise
        int onState = 1;
        // Sent as the third effect in the set that InitEvent emits.
        Marker27 marker27 = Marker27.INSTANCE;
        // the last argument of each copy call is the mask of fields kept from the source state
        if (host.equals(ClearEvent.INSTANCE)) {
            // Puts EmptyState in the sixth slot after state. Reset, Apply, ClosePreview, ActionC,
            // ChangeFilter and SetLabel use the same mask and fill that slot with a mode value
            // instead.
            return Next.next(ScreenState.copy(state, null, null, null, false, null, EmptyState.INSTANCE, false, false, null, null, false, 4193023));
        }
        if (host.equals(RefreshEvent.INSTANCE)) {
            // A refresh starts only when no refresh is running, so repeated refresh events cannot
            // queue duplicate fetches.
            if (!state.refreshing) {
                EventMessage[] onRefreshStart = new EventMessage[1];
                String id = state.id;
                FetchRequest resourceRequest = new FetchRequest(id);
                onRefreshStart[0] = new EventMessage(resourceRequest);
                // Dispatches the fetch for the screen id without touching the model; the
                // refreshing flag is not set here.
                return Next.dispatch(Effects.effects(onRefreshStart));
            }
            // A refresh that arrives while one is already running is dropped.
            return Next.noChange();
        } else if (host.equals(ReloadEvent.INSTANCE)) {
            // ReloadEvent and ExportEffectEvent both emit only the same LoadEffect message.
            return Next.dispatch(Effects.effects(new EventMessage(LoadEffect.INSTANCE)));
        } else {
            if (host.equals(FilterEvent.INSTANCE)) {
                // Puts SelectedTab in the second slot. FlagChangedEvent reuses this mask when it
                // writes its FlagState into the same slot.
                return Next.next(ScreenState.copy(state, null, SelectedTab.INSTANCE, null, false, null, null, false, false, null, null, false, 4194287));
            } else if (host.equals(ToggleEvent.INSTANCE)) {
                // No values are supplied, so the result is only the mask applied to the state.
                // ScrollEvent's fallback and ReportEvent use the same mask, so those three paths
                // produce equal models.
                return Next.next(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4193791));
            } else {
                if (host.equals(ResetEvent.INSTANCE)) {
                    // Restores DefaultMode in the mode slot with the same mask that ClearEvent
                    // uses for EmptyState.
                    return Next.next(ScreenState.copy(state, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023));
                } else if (host.equals(ClearSearchEvent.INSTANCE)) {
                    // Replaces the content slot with EmptyContent. Mask 4194175 recurs wherever
                    // only the content is swapped, as in ServiceEvent, ChangeFilterEvent and
                    // SetLabelEvent.
                    return Next.next(ScreenState.copy(state, null, null, EmptyContent.INSTANCE, false, null, null, false, false, null, null, false, 4194175));
                } else if (host.equals(DismissEvent.INSTANCE)) {
                    // The only branch that passes true as the seventh value after state.
                    return Next.next(ScreenState.copy(state, null, null, null, false, null, null, true, false, null, null, false, 4192255));
                } else {
                    if (host.equals(BackEvent.INSTANCE)) {
                        // Mode 0 of StateUpdateLambda3 is used for back and mode 1 for cancel.
                        // Either lambda runs only on loaded content, and its untyped result is
                        // cast to Next.
                        StateUpdateLambda3 closeOrGoBack = new StateUpdateLambda3(state, 0);
                        if (state.content instanceof LoadedContent) {
                            return (Next) closeOrGoBack.invoke(state.content);
                        }
                        // Back pressed before any content has loaded leaves the model as it is and
                        // emits nothing.
                        return Next.noChange();
                    } else if (host.equals(RetryEvent.INSTANCE)) {
                        // Another mask-only copy; it carries no values from the event.
                        return Next.next(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4193279));
                    } else if (host.equals(FilterSelectEvent.INSTANCE)) {
                        // SortBy goes into the first slot after state, the slot that
                        // ItemsLoadedEvent fills with its ListedItem and InitEvent fills with
                        // ConfigMarker2.
                        return Next.next(ScreenState.copy(state, SortBy.INSTANCE, null, null, false, null, null, false, false, null, null, false, 4194295));
                    } else {
                        if (host.equals(ExitEvent.INSTANCE)) {
                            // Mask 3932159 appears only here, so this branch resets a set of
                            // fields that no other branch resets.
                            return Next.next(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 3932159));
                        } else if (host.equals(ShowEvent.INSTANCE)) {
                            // Emits ShowEffect with no model change.
                            return Next.dispatch(Effects.effects(new EventMessage(ShowEffect.INSTANCE)));
                        } else {
                            if (host.equals(CancelEvent.INSTANCE)) {
                                StateUpdateLambda3 closeOrExit = new StateUpdateLambda3(state, 1);
                                if (state.content instanceof LoadedContent) {
                                    return (Next) closeOrExit.invoke(state.content);
                                }
                                return Next.noChange();
                            } else if (host.equals(OpenEvent.INSTANCE)) {
                                // Hands the whole decision to FeedState.withState with
                                // ScreenContentLambda6 in mode 4; that helper's return value is
                                // returned as it is.
                                return FeedState.withState(state, new ScreenContentLambda6(4, state));
                            } else if (host.equals(SaveEvent.INSTANCE)) {
                                // The SaveRequest effect is built before the content check and
                                // carries the current refreshing flag. SwitchLambda mode 24
                                // receives the effect set and decides whether to emit it.
                                Set save = Effects.effects(new Key4[]{new SaveRequest(SaveMode.INSTANCE, false, state.refreshing, true)});
                                SwitchLambda onSaving = new SwitchLambda(24, state, save);
                                if (state.content instanceof LoadedContent) {
                                    return (Next) onSaving.invoke(state.content);
                                }
                                // Save requested on unloaded content is ignored, and the prepared
                                // effect set is discarded.
                                return Next.noChange();
                            } else if (host.equals(ApplyEvent.INSTANCE)) {
                                return Next.next(ScreenState.copy(state, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023));
                            } else {
                                if (host.equals(ExportEvent.INSTANCE)) {
                                    // Returns a mask-only model change and a single NoOpEffect
                                    // together in one Next.
                                    return Next.next(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4128767), Effects.effects(new NoOpEffect[]{NoOpEffect.INSTANCE}));
                                } else if (host.equals(ExportEffectEvent.INSTANCE)) {
                                    return Next.dispatch(Effects.effects(new EventMessage(LoadEffect.INSTANCE)));
                                } else {
                                    if (host.equals(ClosePreviewEvent.INSTANCE)) {
                                        // Identical to ResetEvent and ApplyEvent: DefaultMode with
                                        // mask 4193023.
                                        return Next.next(ScreenState.copy(state, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023));
                                    } else if (host instanceof ItemSelectedEvent) {
                                        ItemSelectedEvent event2 = (ItemSelectedEvent) host;
                                        // EffectHandlerLambda mode 21 captures both the state and
                                        // the event. ModuleRegistry.withItem resolves the event's
                                        // item id and applies the lambda, and its result is
                                        // returned unchanged.
                                        EffectHandlerLambda buildRequest = new EffectHandlerLambda(21, state, event2);
                                        return ModuleRegistry.withItem(state, event2.itemId, buildRequest);
                                    } else if (host instanceof ItemActionEvent) {
                                        ItemActionEvent event3 = (ItemActionEvent) host;
                                        // Nothing happens unless FeedState.currentPublishState
                                        // finds a publish state for this screen. A null result
                                        // gives noChange with no effect.
                                        PublishState value = FeedState.currentPublishState(state);
                                        if (value != null) {
                                            ResourceKey9[] onAction = new ResourceKey9[1];
                                            // Sets the fourth slot after state to true with mask
                                            // 4193535. SaveItemEvent, ToggleTabEvent and
                                            // ShowToastEvent build the same base state before they
                                            // emit their effect.
                                            ScreenState base = ScreenState.copy(state, null, null, null, true, null, null, false, false, null, null, false, 4193535);
                                            String str2 = event3.note;
                                            String target = event3.target;
                                            // The argument order is target, publish state, note.
                                            // SaveItemEvent builds a ResourceEffect from the same
                                            // three values in the same order.
                                            onAction[0] = new ResourceKey9(target, value, str2);
                                            // The flag change and the action effect are delivered
                                            // together in one Next.
                                            return Next.next(base, Effects.effects(onAction));
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof OpenItemEvent) {
                                        OpenItemEvent event4 = (OpenItemEvent) host;
                                        // SwitchLambda mode 17 handles opening and runs only on
                                        // loaded content.
                                        SwitchLambda handleOpenEvent = new SwitchLambda(17, state, event4);
                                        if (state.content instanceof LoadedContent) {
                                            return (Next) handleOpenEvent.invoke(state.content);
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof ChangeTextEvent) {
                                        ChangeTextEvent event5 = (ChangeTextEvent) host;
                                        // SwitchLambda3 mode 22 is the per-item change.
                                        // ReactionLambda mode 4 adapts it to the transform call on
                                        // the item collection.
                                        SwitchLambda3 function1 = new SwitchLambda3(22, event5);
                                        ContentState contentState = state.content;
                                        if (state.content instanceof LoadedContent) {
                                            LoadedContent loaded = (LoadedContent) state.content;
                                            // Only the items are replaced. The null arguments and
                                            // mask 62 keep every other field of LoadedContent, and
                                            // the 0 is passed because that count field is kept.
                                            contentState = LoadedContent.copy(loaded, loaded.items.transform(new ReactionLambda(function1, 4)), null, null, null, null, 0, 62);
                                        }
                                        // withText is applied whether or not the content was
                                        // loaded, so unloaded content still gets the new text. The
                                        // model then goes through nextWith with no extra effects
                                        // and defaultSort as the filter.
                                        return feedState.nextWith(ScreenState.copy(state, null, null, FeedState.withText(contentState, true, event5.text), false, null, null, false, false, null, null, false, 4193919), emptySet, defaultSort);
                                    } else if (host instanceof SelectItemEvent) {
                                        SelectItemEvent event6 = (SelectItemEvent) host;
                                        // Mode 22 of SwitchLambda, a different mode from
                                        // OpenItemEvent's 17, runs on loaded content only.
                                        SwitchLambda handleOpenEvent2 = new SwitchLambda(22, state, event6);
                                        if (state.content instanceof LoadedContent) {
                                            return (Next) handleOpenEvent2.invoke(state.content);
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof ShowDetailEvent) {
                                        ShowDetailEvent event7 = (ShowDetailEvent) host;
                                        // Same lookup pattern as ItemSelectedEvent, with mode 22
                                        // of EffectHandlerLambda.
                                        return ModuleRegistry.withItem(state, event7.itemId, new EffectHandlerLambda(22, state, event7));
                                    } else if (host instanceof ToggleFlagEvent) {
                                        ToggleFlagEvent event8 = (ToggleFlagEvent) host;
                                        // Only a FlagState is rebuilt. Any other ItemFlag is
                                        // written back unchanged, but the mode slot is still reset
                                        // to DefaultMode.
                                        ItemFlag itemFlag = state.flag;
                                        if (itemFlag instanceof FlagState) {
                                            FlagState value2 = (FlagState) itemFlag;
                                            // With enabled false and an existing FlagState whose
                                            // locked is true, the new flag is FlagState(2, true).
                                            // The locked bit always comes from the old flag, never
                                            // from the event.
                                            int flagChange = !event8.enabled ? 2 : onState;
                                            boolean locked = value2.locked;
                                            FlagState flagState = new FlagState(flagChange, locked);
                                            itemFlag = flagState;
                                        }
                                        // Writes the flag to the second slot and DefaultMode to
                                        // the mode slot. Mask 4193007 keeps the rest.
                                        return Next.next(ScreenState.copy(state, null, itemFlag, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193007));
                                    } else if (host instanceof SetFlagEvent) {
                                        boolean enabled = ((SetFlagEvent) host).enabled;
                                        // Chooses ActiveFlag or InactiveFlag for the mode slot;
                                        // other flag branches put DefaultMode or nothing there.
                                        ShowFilter selectedItem = enabled ? ActiveFlag.INSTANCE : InactiveFlag.INSTANCE;
                                        ItemFlag itemFlag2 = state.flag;
                                        if (itemFlag2 instanceof FlagState) {
                                            FlagState flagState2 = (FlagState) itemFlag2;
                                            int flagChange2 = !enabled ? 2 : onState;
                                            boolean locked2 = flagState2.locked;
                                            // Uses the same enabled-to-1-or-2 mapping as
                                            // ToggleFlagEvent and keeps the current locked bit.
                                            itemFlag2 = new FlagState(flagChange2, locked2);
                                        }
                                        // Mask 4190959 differs from ToggleFlagEvent's, so this
                                        // path replaces one more field than toggling does.
                                        return Next.next(ScreenState.copy(state, null, itemFlag2, null, false, null, selectedItem, false, false, null, null, false, 4190959));
                                    } else if (host instanceof ApplyFlagEvent) {
                                        ApplyFlagEvent event9 = (ApplyFlagEvent) host;
                                        // Unlike most handlers, the guard checks the flag and not
                                        // the content: SwitchLambda mode 18 receives the FlagState
                                        // itself.
                                        SwitchLambda handleOpenEvent3 = new SwitchLambda(18, state, event9);
                                        ItemFlag itemFlag3 = state.flag;
                                        if (itemFlag3 instanceof FlagState) {
                                            return (Next) handleOpenEvent3.invoke(itemFlag3);
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof FlagChangedEvent) {
                                        FlagChangedEvent event10 = (FlagChangedEvent) host;
                                        // Builds a new FlagState from the event alone, so both the
                                        // on/off value and the locked bit come from the event,
                                        // whatever flag the state held before.
                                        return Next.next(ScreenState.copy(state, null, new FlagState(!event10.enabled ? 2 : onState, event10.locked), null, false, null, null, false, false, null, null, false, 4194287));
                                    } else if (host instanceof SaveItemEvent) {
                                        SaveItemEvent event11 = (SaveItemEvent) host;
                                        // Same guard as ItemActionEvent; without a current publish
                                        // state the save is dropped.
                                        PublishState publishState = FeedState.currentPublishState(state);
                                        if (publishState != null) {
                                            ResourceEffect[] onAction2 = new ResourceEffect[1];
                                            ScreenState base2 = ScreenState.copy(state, null, null, null, true, null, null, false, false, null, null, false, 4193535);
                                            String str3 = event11.note;
                                            String target2 = event11.target;
                                            onAction2[0] = new ResourceEffect(target2, publishState, str3);
                                            // The model change and the single ResourceEffect are
                                            // returned together.
                                            return Next.next(base2, Effects.effects(onAction2));
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof ViewItemEvent) {
                                        // SwitchLambda mode 19, applied to loaded content only.
                                        SwitchLambda onViewed = new SwitchLambda(19, state, (ViewItemEvent) host);
                                        if (state.content instanceof LoadedContent) {
                                            return (Next) onViewed.invoke(state.content);
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof SetTextEvent) {
                                        SetTextEvent event12 = (SetTextEvent) host;
                                        String str4 = event12.text;
                                        // A null text keeps the show-all filter and leaves the
                                        // content text alone; only the per-item transform runs.
                                        if (str4 != null) {
                                            showFilter = defaultSort;
                                        }
                                        // SwitchLambda3 mode 23 holds the per-item update for this
                                        // event.
                                        SwitchLambda3 updateText = new SwitchLambda3(23, event12);
                                        ContentState contentState2 = state.content;
                                        if (state.content instanceof LoadedContent) {
                                            LoadedContent loaded2 = (LoadedContent) state.content;
                                            // Only the items are transformed. Mask 62 keeps the
                                            // other LoadedContent fields, as in ChangeTextEvent.
                                            contentState2 = LoadedContent.copy(loaded2, loaded2.items.transform(new ReactionLambda(updateText, 4)), null, null, null, null, 0, 62);
                                        }
                                        // With text "a" the content gets text "a" and the filter
                                        // is defaultSort. With a null text the content keeps its
                                        // text and the filter stays ShowFilterAll.
                                        return feedState.nextWith(ScreenState.copy(state, null, null, str4 != null ? FeedState.withText(contentState2, true, str4) : contentState2, false, null, null, false, false, null, null, false, 4193919), emptySet, showFilter);
                                    } else if (host instanceof ChangeStatusEvent) {
                                        // SwitchLambda mode 20, applied to loaded content only.
                                        SwitchLambda updateState = new SwitchLambda(20, state, (ChangeStatusEvent) host);
                                        if (state.content instanceof LoadedContent) {
                                            return (Next) updateState.invoke(state.content);
                                        }
                                        return Next.noChange();
                                    } else if (host instanceof UpdateSettingsEvent) {
                                        UpdateSettingsEvent event13 = (UpdateSettingsEvent) host;
                                        ItemPair threadPair = event13.pair;
                                        // Both halves of the pair are mapped with
                                        // ItemMappers.toThread and become the new item map.
                                        CommentThreadUi first = ItemMappers.toThread(threadPair.first);
                                        CommentThreadUi commentThreadUi = ItemMappers.toThread(threadPair.second);
                                        ItemStateMap content = new ItemStateMap(first, commentThreadUi);
                                        ItemSummary summary = state.summary;
                                        // The filter is derived from the summary, the current
                                        // content and keepFilter. Its order then drives both the
                                        // count and the sort key added below.
                                        FilterState fs = FeedState.filterFor(summary, state.content, event13.keepFilter);
                                        SortOrder2 sortOrder2 = fs.order;
                                        int count = FeedState.countFor(summary, sortOrder2);
                                        Iterable orderKeys = Collections.singleton(ItemMappers.keyOf(sortOrder2));
                                        // SetOps.plus returns a LinkedHashSet, so the new order
                                        // key is placed after the existing sort keys in insertion
                                        // order.
                                        LinkedHashSet settings = SetOps.plus(state.sortKeys, orderKeys);
                                        // Keys of the items currently shown. They are empty when
                                        // the content has not loaded yet.
                                        Set invisible = !(state.content instanceof LoadedContent) ? emptySet : FeedState.keysOf(((LoadedContent) state.content).items);
                                        // With notify true the set is the union of the new item
                                        // keys and the keys shown before. With notify false
                                        // nothing is marked.
                                        Set notify = event13.notify ? SetOps.union(FeedState.keysOf(content), invisible) : emptySet;
                                        TextOptions textOptions = new TextOptions(null, 7);
                                        // The content is replaced by a new LoadedContent whatever
                                        // kind it was before, and the event's filter goes to the
                                        // mode slot with mask 4176511.
                                        return Next.next(ScreenState.copy(state, null, null, new LoadedContent(content, null, fs, textOptions, notify, count), false, null, event13.filter, false, false, settings, null, false, 4176511));
                                    } else if (host instanceof InitEvent) {
                                        // Fills three slots at once and emits three effects: a
                                        // load request built from the refreshing flag, a
                                        // SaveRequest2 with the same flag, and marker27.
                                        // SetFactory.setOf collects them.
                                        return Next.next(ScreenState.copy(state, ConfigMarker2.INSTANCE, EntryKey.INSTANCE, EmptyBanner.INSTANCE, false, null, null, false, false, null, null, false, 4194151), SetFactory.setOf(new Key4[]{FeedState.loadRequest(feedState, state.refreshing, state.refreshing, null, 12), new SaveRequest2(state.refreshing), marker27}));
                                    } else {
                                        // Declared outside the loop and reassigned for each
                                        // output.
                                        Object handle;
                                        if (host instanceof ServiceEvent) {
                                            ServiceOperation operation = ((ServiceEvent) host).operation;
                                            // Only a ServiceRequest operation is handled. Any
                                            // other operation falls through to noChange.
                                            if (operation instanceof ServiceRequest) {
                                                ServiceState serviceState = new ServiceState(state.content, state.serviceActive, state.serviceName);
                                                // The dispatcher works on a ServiceState built from
                                                // the content and the service fields, not on the
                                                // whole screen state.
                                                ServiceResult result = ServiceDispatcher.dispatch(serviceState, operation);
                                                ServiceState newState = result.model instanceof ServiceState ? (ServiceState) result.model : null;
                                                ContentState contentState3 = newState != null ? newState.content : null;
                                                // When the result model is not a ServiceState, or
                                                // its content is null, the current content is kept,
                                                // so a failed or empty result never clears the
                                                // screen.
                                                if (contentState3 == null) {
                                                    contentState3 = state.content;
                                                }
                                                ScreenState base3 = ScreenState.copy(state, null, null, contentState3, false, null, null, false, false, null, null, false, 4194175);
                                                ArrayList<Object> items = new ArrayList<>();
                                                // Each output becomes one effect: an ItemRef turns
                                                // into a FetchItem for its payload's id, and
                                                // anything else is wrapped in ItemWrapper.
                                                for (ServiceOutput item : (Iterable<ServiceOutput>) result.outputs) {
                                                    if (item instanceof ItemRef) {
                                                        handle = new FetchItem(((ItemLink) ((ItemRef) item).payload).id);
                                                    } else {
                                                        handle = new ItemWrapper(item);
                                                    }
                                                    items.add(handle);
                                                }
                                                // The effects go into a set, so outputs that map to
                                                // equal effects are emitted once.
                                                return Next.next(base3, CollectionOps.toSet(items));
                                            }
                                            return Next.noChange();
                                        } else if (host instanceof DispatchEvent) {
                                            // Arguments are passed in the order event, state,
                                            // unlike the state, event order used by most
                                            // SwitchLambda modes.
                                            SwitchLambda handleOpenEvent4 = new SwitchLambda(21, (DispatchEvent) host, state);
                                            if (state.content instanceof LoadedContent) {
                                                return (Next) handleOpenEvent4.invoke(state.content);
                                            }
                                            return Next.noChange();
                                        } else if (host instanceof ItemsLoadedEvent) {
                                            ItemsLoadedEvent event14 = (ItemsLoadedEvent) host;
                                            ItemsPage page = event14.page;
                                            Map map = (Map) page.countsByState;
                                            // A state with no entry in countsByState counts as 0.
                                            // With countsByState {PUBLISHED: 5} the rows are
                                            // (PUBLISHED, publishedCount, 5) and (NEED_REVIEW,
                                            // reviewCount, 0).
                                            Integer num = (Integer) map.get(PublishState.PUBLISHED);
                                            ItemStatus status = new ItemStatus(sortOrder, page.publishedCount, num != null ? num.intValue() : 0);
                                            SortOrder2 sortOrder3 = SortOrder2.NEED_REVIEW;
                                            Integer num2 = (Integer) map.get(PublishState.NEED_REVIEW);
                                            ItemStatus item2 = new ItemStatus(sortOrder3, page.reviewCount, num2 != null ? num2.intValue() : 0);
                                            // The list always holds exactly these two rows:
                                            // published first, then need-review.
                                            List statuses = ListOps.listOf(new ItemStatus[]{status, item2});
                                            String title = page.title;
                                            String description = page.description;
                                            // This ListedItem is written to the first slot after
                                            // state and is also the summary used below to
                                            // recompute the filter and count.
                                            ListedItem last = new ListedItem(title, statuses, description);
                                            ContentState contentState4 = state.content;
                                            if (state.content instanceof LoadedContent) {
                                                // keepFilter false is passed, so the filter is
                                                // derived from the new summary rather than kept.
                                                FilterState filterState = FeedState.filterFor(last, state.content, false);
                                                // Mask 27 of LoadedContent.copy keeps items and the
                                                // other fields while replacing the filter and the
                                                // count. The count follows the order of the
                                                // recomputed filter.
                                                contentState4 = LoadedContent.copy((LoadedContent) state.content, null, null, filterState, null, null, FeedState.countFor(last, filterState.order), 27);
                                            }
                                            // Unloaded content is passed through unchanged, but
                                            // the new ListedItem is stored either way.
                                            return Next.next(ScreenState.copy(state, last, null, contentState4, false, null, null, false, false, null, null, false, 4194167));
                                        } else if (host instanceof ToggleSectionEvent) {
                                            ToggleSectionEvent event15 = (ToggleSectionEvent) host;
                                            // Toggling a section always sets NoneMode in the mode
                                            // slot.
                                            NoneMode selectFilter = NoneMode.INSTANCE;
                                            ContentState contentState5 = state.content;
                                            if (state.content instanceof LoadedContent) {
                                                LoadedContent loaded3 = (LoadedContent) state.content;
                                                // Toggles the event's section key in the item
                                                // collection with false as the first argument, and
                                                // keeps the other fields through mask 62.
                                                contentState5 = LoadedContent.copy(loaded3, loaded3.items.toggle(false, event15.sectionKey), null, null, null, null, 0, 62);
                                            }
                                            return Next.next(ScreenState.copy(state, null, null, contentState5, false, null, selectFilter, false, false, null, null, false, 4193151));
                                        } else if (host instanceof ShowCommentEvent) {
                                            // SwitchLambda mode 23, event first, applied to loaded
                                            // content only.
                                            SwitchLambda openItem = new SwitchLambda(23, (ShowCommentEvent) host, state);
                                            if (state.content instanceof LoadedContent) {
                                                return (Next) openItem.invoke(state.content);
                                            }
                                            return Next.noChange();
                                        } else if (host instanceof CopyLinkEvent) {
                                            // Emits a copy-link effect carrying the event's link,
                                            // with no model change.
                                            return Next.dispatch(Effects.effects(new EventMessage(new CopyLinkEffect(((CopyLinkEvent) host).link))));
                                        } else {
                                            if (host instanceof ActionEvent) {
                                                // ActionEvent has its own ordered chain of subtype
                                                // checks. A subtype that is not listed reaches the
                                                // throw below.
                                                ActionEvent actionEvent = (ActionEvent) host;
                                                if (actionEvent instanceof ActionAEvent) {
                                                    // Mode 29, event first, applied to loaded content
                                                    // only.
                                                    SwitchLambda onAction3 = new SwitchLambda(29, (ActionAEvent) actionEvent, state);
                                                    if (state.content instanceof LoadedContent) {
                                                        return (Next) onAction3.invoke(state.content);
                                                    }
                                                    return Next.noChange();
                                                } else if (actionEvent instanceof ActionBEvent) {
                                                    // ActionRunner3 mode 0 handles this subtype and runs
                                                    // on loaded content only.
                                                    ActionRunner3 function12 = new ActionRunner3(0, state, (ActionBEvent) actionEvent);
                                                    if (state.content instanceof LoadedContent) {
                                                        return (Next) function12.invoke(state.content);
                                                    }
                                                    return Next.noChange();
                                                } else if (actionEvent instanceof ActionCEvent) {
                                                    // Equivalent to ResetEvent: DefaultMode with mask
                                                    // 4193023.
                                                    return Next.next(ScreenState.copy(state, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023));
                                                } else if (actionEvent instanceof ActionDEvent) {
                                                    ActionDEvent actionDEvent = (ActionDEvent) actionEvent;
                                                    // ActionD passes the event's selected value and true
                                                    // to ComposeLambda5; ActionF below passes false and
                                                    // false for the same uri lookup.
                                                    return ModuleRegistry.withItem(state, actionDEvent.uri, new ComposeLambda5(state, actionDEvent.selected, actionDEvent.uri, true));
                                                } else if (actionEvent instanceof ActionEEvent) {
                                                    ActionEEvent actionEEvent = (ActionEEvent) actionEvent;
                                                    String uri = actionEEvent.uri;
                                                    boolean isFlag = actionEEvent.selected;
                                                    ContentState contentState6 = state.content;
                                                    if (state.content instanceof LoadedContent) {
                                                        LoadedContent loaded4 = (LoadedContent) state.content;
                                                        Object match = null;
                                                        // Linear scan for the first item whose uri equals
                                                        // the event's uri. Every element is cast to UriItem
                                                        // during the scan.
                                                        for (Object element : loaded4.items.items()) {
                                                            if (Objects2.equal(((UriItem) element).getUri(), uri)) {
                                                                match = element;
                                                                break;
                                                            }
                                                        }
                                                        UriItem found = (UriItem) match;
                                                        if (found != null) {
                                                            // ItemFlagLambda mode 1 captures the selected value
                                                            // and the found item, and is applied once for every
                                                            // publish state entry.
                                                            ItemFlagLambda function3 = new ItemFlagLambda(isFlag, found, 1);
                                                            Iterable entries = loaded4.items.byState.entrySet();
                                                            int capacity = MapSizing.capacityFor(IterableSizing.sizeOr(entries, 10));
                                                            // Sized from the entry count, or 10 if the count is
                                                            // unknown, with a floor of 16. LinkedHashMap keeps
                                                            // the original publish-state order.
                                                            Map updatedStates = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                                            for (Map.Entry pair : (Iterable<Map.Entry>) entries) {
                                                                PublishState key = (PublishState) pair.getKey();
                                                                updatedStates.put(key, function3.invoke(key, (CommentThreadUi) pair.getValue()));
                                                            }
                                                            // The flagged set holds only this uri when selected
                                                            // and is empty otherwise. Mask 46 replaces the item
                                                            // map and that set together.
                                                            contentState6 = LoadedContent.copy(loaded4, new ItemStateMap(updatedStates), null, null, null, isFlag ? Collections.singleton(uri) : emptySet, 0, 46);
                                                        }
                                                    }
                                                    // The selection slot is updated even when no item
                                                    // matched, in which case the content is left as it
                                                    // was.
                                                    return Next.next(ScreenState.copy(state, null, null, contentState6, false, null, isFlag ? new SelectedOption(uri) : EmptyOption.INSTANCE, false, false, null, null, false, 4192895));
                                                } else if (!(actionEvent instanceof ActionFEvent)) {
                                                    throw new NoWhenBranchMatchedException();
                                                } else {
                                                    // Same lookup as ActionD, but the lambda always gets
                                                    // false for both flags.
                                                    return ModuleRegistry.withItem(state, ((ActionFEvent) actionEvent).uri, new ComposeLambda5(state, false, ((ActionFEvent) actionEvent).uri, false));
                                                }
                                            } else if (host instanceof ShowSettingsEvent) {
                                                ShowSettingsEvent event16 = (ShowSettingsEvent) host;
                                                // Delegates to FeedState.withState with
                                                // EffectHandlerLambda mode 23.
                                                return FeedState.withState(state, new EffectHandlerLambda(23, event16, state));
                                            } else if (host instanceof DeleteEvent) {
                                                DeleteEvent event17 = (DeleteEvent) host;
                                                // SwitchLambda mode 25 handles deletion and runs on
                                                // loaded content only.
                                                SwitchLambda deleteEffect = new SwitchLambda(25, state, event17);
                                                if (state.content instanceof LoadedContent) {
                                                    return (Next) deleteEffect.invoke(state.content);
                                                }
                                                return Next.noChange();
                                            } else if (host instanceof LoadMoreEvent) {
                                                // Applies a mask-only copy, sets the event's query,
                                                // then runs nextWith with no effects and
                                                // LoadMoreMode as the filter.
                                                return feedState.nextWith(FeedState.withQuery(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4194047), ((LoadMoreEvent) host).query), emptySet, LoadMoreMode.INSTANCE);
                                            } else {
                                                if (host instanceof ChangeFilterEvent) {
                                                    ChangeFilterEvent event18 = (ChangeFilterEvent) host;
                                                    // The mode is reset to DefaultMode first, and the
                                                    // copy below is built on this state, so that reset
                                                    // stays in the returned model.
                                                    ScreenState newState2 = ScreenState.copy(state, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023);
                                                    FilterValue filter = null;
                                                    // A cleared event passes a null value, so
                                                    // SetItemState receives null for its key.
                                                    if (!event18.cleared) {
                                                        filter = event18.value;
                                                    }
                                                    if (!(newState2.content instanceof LoadedContent)) {
                                                        // Unloaded content still gets the mode reset, with
                                                        // no item change.
                                                        return Next.next(newState2);
                                                    }
                                                    LoadedContent loaded5 = (LoadedContent) newState2.content;
                                                    String key = event18.key;
                                                    // SetItemState mode 1 writes the filter under the
                                                    // event's key, and mask 4194175 swaps only the
                                                    // content on top of the reset state.
                                                    return Next.next(ScreenState.copy(newState2, null, null, LoadedContent.copy(loaded5, loaded5.items.apply(new SetItemState(1, key, filter)), null, null, null, null, 0, 62), false, null, null, false, false, null, null, false, 4194175));
                                                } else if (host instanceof SetFilterEvent) {
                                                    SetFilterEvent event19 = (SetFilterEvent) host;
                                                    boolean apply = event19.applyQuery;
                                                    ShowFilter filter = null;
                                                    // applyQuery true with showFilter true gives On;
                                                    // showFilter true alone gives Off; showFilter false
                                                    // gives null whatever applyQuery is.
                                                    if (apply && event19.showFilter) {
                                                        filter = ShowFilterOn.INSTANCE;
                                                    } else if (event19.showFilter) {
                                                        filter = ShowFilterOff.INSTANCE;
                                                    }
                                                    ScreenState base4 = ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4194047);
                                                    // The query is written only when applyQuery is true;
                                                    // otherwise the existing query stays.
                                                    if (apply) {
                                                        base4 = FeedState.withQuery(base4, event19.query);
                                                    }
                                                    return feedState.nextWith(base4, emptySet, filter);
                                                } else if (host instanceof ShowPickerEvent) {
                                                    // SwitchLambda mode 26, applied to loaded content
                                                    // only.
                                                    SwitchLambda handler = new SwitchLambda(26, state, (ShowPickerEvent) host);
                                                    if (state.content instanceof LoadedContent) {
                                                        return (Next) handler.invoke(state.content);
                                                    }
                                                    return Next.noChange();
                                                } else if (host instanceof ScrollEvent) {
                                                    ScrollEvent event20 = (ScrollEvent) host;
                                                    // The fallback Next is built before the lookup and
                                                    // is returned by withItemOr when the item cannot be
                                                    // used. It matches the ToggleEvent state.
                                                    return ModuleRegistry.withItemOr(state, event20.itemId, Next.next(ScreenState.copy(state, null, null, null, false, null, null, false, false, null, null, false, 4193791)), new EffectHandlerLambda(24, event20, state));
                                                } else if (host instanceof SearchEvent) {
                                                    // Search is handled entirely by
                                                    // DispatchHelper.handleSearch, and its result is
                                                    // returned as it is.
                                                    return DispatchHelper.handleSearch(state, (SearchEvent) host);
                                                } else {
                                                    if (host instanceof ShowResultEvent) {
                                                        ShowResultEvent event21 = (ShowResultEvent) host;
                                                        // EffectHandlerLambda mode 25, applied through the
                                                        // item lookup.
                                                        return ModuleRegistry.withItem(state, event21.itemId, new EffectHandlerLambda(25, state, event21));
                                                    } else if (host instanceof ToggleTabEvent) {
                                                        ToggleTabEvent event22 = (ToggleTabEvent) host;
                                                        // Same publish-state guard as ItemActionEvent and
                                                        // SaveItemEvent.
                                                        PublishState value3 = FeedState.currentPublishState(state);
                                                        if (value3 != null) {
                                                            ScreenState contentState7 = ScreenState.copy(state, null, null, null, true, null, null, false, false, null, null, false, 4193535);
                                                            // The label is sent only when includeLabel is true;
                                                            // otherwise the effect carries null.
                                                            String label = event22.includeLabel ? event22.label : null;
                                                            SearchEffect[] publishEffect2 = new SearchEffect[1];
                                                            String str6 = event22.target;
                                                            // The argument order is tab, target, label, publish
                                                            // state.
                                                            publishEffect2[0] = new SearchEffect(event22.tab, str6, label, value3);
                                                            return Next.next(contentState7, Effects.effects(publishEffect2));
                                                        }
                                                        return Next.noChange();
                                                    } else {
                                                        // Alias of state used by the rest of the chain; it
                                                        // is never reassigned, so the two are
                                                        // interchangeable.
                                                        ScreenState screenState = state;
                                                        if (host instanceof ReportEvent) {
                                                            ReportEvent event23 = (ReportEvent) host;
                                                            // Fallback Next for withItemOr, the same mask-only
                                                            // state as ToggleEvent and ScrollEvent.
                                                            Next main = Next.next(ScreenState.copy(screenState, null, null, null, false, null, null, false, false, null, null, false, 4193791));
                                                            EffectHandlerLambda buildRequest2 = new EffectHandlerLambda(26, screenState, event23);
                                                            return ModuleRegistry.withItemOr(screenState, event23.itemId, main, buildRequest2);
                                                        } else if (host instanceof RouteEvent) {
                                                            // SwitchLambda mode 27, applied to loaded content
                                                            // only.
                                                            SwitchLambda navigate = new SwitchLambda(27, screenState, (RouteEvent) host);
                                                            if (screenState.content instanceof LoadedContent) {
                                                                return (Next) navigate.invoke(screenState.content);
                                                            }
                                                            return Next.noChange();
                                                        } else if (host instanceof ReplaceEvent) {
                                                            ReplaceEvent event24 = (ReplaceEvent) host;
                                                            // The base state resets the mode to DefaultMode
                                                            // before either target effect is chosen.
                                                            ScreenState baseState = ScreenState.copy(screenState, null, null, null, false, null, DefaultMode.INSTANCE, false, false, null, null, false, 4193023);
                                                            // Works on the enum's ordinal: 0 sends TargetA and 1
                                                            // sends TargetB. Reordering or adding constants
                                                            // changes the mapping, and any other ordinal throws.
                                                            int ordinal = event24.kind.ordinal();
                                                            if (ordinal == 0) {
                                                                EventMessage eventMessage = new EventMessage(new TargetA(event24.target, screenState.id));
                                                                return Next.next(baseState, Effects.effects(eventMessage));
                                                            } else if (ordinal == 1) {
                                                                EventMessage eventMessage2 = new EventMessage(new TargetB(event24.target, screenState.id));
                                                                return Next.next(baseState, Effects.effects(eventMessage2));
                                                            } else {
                                                                throw new NoWhenBranchMatchedException();
                                                            }
                                                        } else if (host instanceof SwapEvent) {
                                                            SwapEvent event25 = (SwapEvent) host;
                                                            String str7 = event25.text;
                                                            // As in SetTextEvent, a non-null text switches the
                                                            // filter to defaultSort for this call.
                                                            if (str7 != null) {
                                                                showFilter = defaultSort;
                                                            }
                                                            SwitchLambda3 updated = new SwitchLambda3(24, event25);
                                                            ContentState contentState8 = screenState.content;
                                                            if (screenState.content instanceof LoadedContent) {
                                                                LoadedContent loaded5 = (LoadedContent) screenState.content;
                                                                contentState8 = LoadedContent.copy(loaded5, loaded5.items.transform(new ReactionLambda(updated, 4)), null, null, null, null, 0, 62);
                                                            }
                                                            // The text is applied after the item transform, so
                                                            // the transform works on items that still carry the
                                                            // old text.
                                                            if (str7 != null) {
                                                                contentState8 = FeedState.withText(contentState8, true, str7);
                                                            }
                                                            // Mask 4193919 matches ChangeTextEvent and
                                                            // SetTextEvent, so the three text paths write the
                                                            // same fields.
                                                            ScreenState baseState2 = ScreenState.copy(screenState, null, null, contentState8, false, null, null, false, false, null, null, false, 4193919);
                                                            int ordinal2 = event25.kind.ordinal();
                                                            if (ordinal2 == 0) {
                                                                EventMessage eventMessage3 = new EventMessage(new TargetA(event25.target, screenState.id));
                                                                // Here the second argument of nextWith carries the
                                                                // target effect, where the other text branches pass
                                                                // the empty set.
                                                                return feedState.nextWith(baseState2, Effects.effects(eventMessage3), showFilter);
                                                            } else if (ordinal2 == 1) {
                                                                EventMessage eventMessage4 = new EventMessage(new TargetB(event25.target, screenState.id));
                                                                return feedState.nextWith(baseState2, Effects.effects(eventMessage4), showFilter);
                                                            } else {
                                                                throw new NoWhenBranchMatchedException();
                                                            }
                                                        } else if (host instanceof OpenDialogEvent) {
                                                            OpenDialogEvent event26 = (OpenDialogEvent) host;
                                                            // EffectHandlerLambda mode 27, applied through the
                                                            // item lookup.
                                                            return ModuleRegistry.withItem(screenState, event26.itemId, new EffectHandlerLambda(27, screenState, event26));
                                                        } else if (host instanceof ShowToastEvent) {
                                                            ShowEffectList[] showToast = new ShowEffectList[1];
                                                            // Builds the same true-fourth-slot base as
                                                            // ItemActionEvent before the toast effect is
                                                            // attached.
                                                            ScreenState base5 = ScreenState.copy(screenState, null, null, null, true, null, null, false, false, null, null, false, 4193535);
                                                            String str8 = ((ShowToastEvent) host).message;
                                                            showToast[0] = new ShowEffectList(str8);
                                                            return Next.next(base5, Effects.effects(showToast));
                                                        } else if (host instanceof ClearErrorEvent) {
                                                            // SwitchLambda mode 28, applied to loaded content
                                                            // only.
                                                            SwitchLambda clear = new SwitchLambda(28, screenState, (ClearErrorEvent) host);
                                                            if (screenState.content instanceof LoadedContent) {
                                                                return (Next) clear.invoke(screenState.content);
                                                            }
                                                            return Next.noChange();
                                                        } else if (host instanceof SetLabelEvent) {
                                                            SetLabelEvent event27 = (SetLabelEvent) host;
                                                            ContentState contentState9 = screenState.content;
                                                            // The label is written, with false, only into loaded
                                                            // content; otherwise the state passes through.
                                                            ScreenState labelledState = contentState9 instanceof LoadedContent ? ScreenState.copy(screenState, null, null, FeedState.withText(contentState9, false, event27.label), false, null, null, false, false, null, null, false, 4194175) : screenState;
                                                            // The second copy starts from labelledState, so the
                                                            // label survives while LabelMode goes into the mode
                                                            // slot.
                                                            return Next.next(ScreenState.copy(labelledState, null, null, null, false, null, LabelMode.INSTANCE, false, false, null, null, false, 4193023));
                                                        } else if (Objects2.equal(host, NoChangeEvent.INSTANCE)) {
                                                            ContentState itemFilter = screenState.content;
                                                            if (itemFilter instanceof LoadedContent) {
                                                                LoadedContent loaded6 = (LoadedContent) itemFilter;
                                                                // Only loaded content whose order is not PUBLISHED
                                                                // is changed: the order is set to PUBLISHED and the
                                                                // count is recomputed from the summary.
                                                                if (loaded6.filter.order != sortOrder) {
                                                                    itemFilter = FeedState.recount(FeedState.withOrder(loaded6, sortOrder), screenState.summary);
                                                                }
                                                            }
                                                            // Always returns Next.next, so a model is emitted
                                                            // even when the content did not change.
                                                            return Next.next(ScreenState.copy(screenState, null, null, itemFilter, false, null, null, false, false, null, null, false, 4193151));
                                                        } else if (host instanceof FailureEvent) {
                                                            FailureEvent event28 = (FailureEvent) host;
                                                            // EffectHandlerLambda mode 28 captures the state and
                                                            // the failure, and is applied through the item
                                                            // lookup.
                                                            EffectHandlerLambda recordTrack = new EffectHandlerLambda(28, screenState, event28);
                                                            return ModuleRegistry.withItem(screenState, event28.itemId, recordTrack);
                                                        } else {
                                                            // Any event type not listed above ends here with an
                                                            // exception instead of noChange.
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
