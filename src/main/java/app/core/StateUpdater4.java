/*
 * Computes the next comments model and its effects for each event in a Mobius loop. An
 * InitialCommentsModel reacts only to a load result: it becomes a LoadedCommentsModel with a
 * LoadedEffect, or a FailedCommentsModel. A LoadedCommentsModel sends every event type to a branch
 * that copies the model and may emit one effect. Any other model is passed back as is. UiUtils3
 * applies comment actions and looks up reactions, and AppHelpers2 groups incoming items.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.core.dm4;
import app.core.yl4;

public final class StateUpdater4 implements Update {
    /**
     * Holds no state, so the one shared instance serves every loop.
     */
    public static final StateUpdater4 INSTANCE = new StateUpdater4();

    @Override
    public final Next update(Object obj, Object obj2) {
        CommentsModel model = (CommentsModel) obj;
        CommentsEvent event = (CommentsEvent) obj2;
        boolean isInitial = model instanceof InitialCommentsModel;
        // yl4.a is written into the model when groups are submitted, and is passed to a newly
        // built LoadedCommentsModel.
        yl4 defaultValue = yl4.a;
        if (!isInitial) {
            if (model instanceof LoadedCommentsModel) {
                if (event instanceof ItemActionEvent) {
                    LoadedCommentsModel loadedModel = (LoadedCommentsModel) model;
                    ItemActionEvent actionEvent = (ItemActionEvent) event;
                    ItemAction itemAction = actionEvent.action;
                    String itemId = actionEvent.itemId;
                    PayloadCommentAction payloadAction = null;
                    Object found = null;
                    // A payload action becomes a PayloadCommentAction keyed by the item id. found
                    // is set only so the shared null check below lets it through.
                    if (itemAction instanceof ItemPayloadAction) {
                        payloadAction = new PayloadCommentAction(new ItemKey(itemId), ((ItemPayloadAction) itemAction).payload);
                        found = payloadAction;
                    } else if (!Intrinsics.areEqual(itemAction, NoItemAction.INSTANCE) && itemAction instanceof ItemLookupAction) {
                        Iterable iterable = (Iterable) loadedModel.entries;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((CommentEntry) it.next()).comment);
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // The first comment whose id equals itemId wins, so with duplicate ids
                            // the later ones are never picked. areEqual also handles a null id.
                            if (Intrinsics.areEqual(((Comment) next).id, itemId)) {
                                found = next;
                                break;
                            }
                        }
                        Comment comment = (Comment) found;
                        // A match is stored wrapped in ValueWrapper7. No match, including an empty
                        // entries list, returns the model unchanged.
                        if (comment != null) {
                            return Next.next(LoadedCommentsModel.copy(loadedModel, null, null, new ValueWrapper7(comment), false, null, null, null, 32703));
                        }
                        return Next.next(loadedModel);
                    }
                    if (found == null) {
                        return Next.next(loadedModel);
                    }
                    // applyAction receives mode 1 here and mode 2 in the comment-action branch
                    // below.
                    return UiUtils3.applyAction(loadedModel, payloadAction, 1);
                }
                if (event instanceof RefreshEvent) {
                    // On a loaded model, a refresh and, further down, a load failure both keep the
                    // current model instead of reloading or switching to the failed model.
                    return Next.next(model);
                }
                if (event instanceof ItemsLoadedEvent) {
                    LoadedCommentsModel loadedModel2 = (LoadedCommentsModel) model;
                    ItemsLoadedEvent loadedEvent = (ItemsLoadedEvent) event;
                    loadedModel2.getClass();
                    // Regrouping here always passes false for both flags, whereas the first load
                    // passes the initial model's groupFlag and orderFlag.
                    return Next.next(LoadedCommentsModel.copy(loadedModel2, AppHelpers2.groupCommentsByEpisode(loadedEvent.items, false, false), null, null, false, null, null, null, 32759));
                }
                if (event instanceof LoadFailedEvent) {
                    return Next.next(model);
                }
                if (event instanceof CommentActionEvent) {
                    LoadedCommentsModel loadedModel3 = (LoadedCommentsModel) model;
                    CommentAction action = ((CommentActionEvent) event).action;
                    boolean isReaction = action instanceof SetReactionAction;
                    LoadedCommentsModel resetModel = loadedModel3;
                    // Reaction, PairKey2, reset and clear actions first go through an extra copy.
                    // Other actions skip it and start from the model as loaded.
                    if (isReaction || (action instanceof PairKey2) || (action instanceof ResetAction) || (action instanceof ClearAction)) {
                        resetModel = LoadedCommentsModel.copy(loadedModel3, null, null, null, false, null, null, null, 30719);
                    }
                    LoadedCommentsModel nextModel = LoadedCommentsModel.copy(resetModel, null, null, null, false, null, null, null, 32735);
                    if (isReaction) {
                        SetReactionAction reactionAction = (SetReactionAction) action;
                        CommentTarget target = reactionAction.target;
                        // The current reaction is read from resetModel, and the target must be an
                        // ItemKey or the cast throws.
                        ReactionKind current = UiUtils3.reactionOf(resetModel, (ItemKey) target);
                        ReactionKind reaction = reactionAction.reaction;
                        // Setting the reaction a comment already has turns into a PairKey2 action
                        // for that target and reaction. For example, if the comment holds reaction
                        // R and the event sets R again, applyAction receives PairKey2(target, R).
                        if (current == reaction) {
                            action = new PairKey2(target, reaction);
                        }
                    }
                    return UiUtils3.applyAction(nextModel, action, 2);
                }
                if (event instanceof OpenTargetEvent) {
                    LoadedCommentsModel loadedModel4 = (LoadedCommentsModel) model;
                    OpenTarget target = ((OpenTargetEvent) event).target;
                    // NoOpenTarget keeps the model and emits nothing. Each of the three other
                    // known kinds emits exactly one open effect.
                    if (target instanceof NoOpenTarget) {
                        return Next.next(loadedModel4);
                    }
                    Object effect;
                    if (target instanceof FlaggedOpenTarget) {
                        FlaggedOpenTarget flaggedTarget = (FlaggedOpenTarget) target;
                        String id = flaggedTarget.id;
                        int position = flaggedTarget.position;
                        int count = flaggedTarget.count;
                        String title = flaggedTarget.title;
                        String subtitle = flaggedTarget.subtitle;
                        boolean primaryFlag = flaggedTarget.primaryFlag;
                        boolean secondaryFlag = flaggedTarget.secondaryFlag;
                        effect = new OpenFlaggedTargetEffect(id, title, subtitle, primaryFlag, secondaryFlag, position, count);
                    } else if (target instanceof DetailedOpenTarget) {
                        DetailedOpenTarget detailedTarget = (DetailedOpenTarget) target;
                        String id = detailedTarget.id;
                        int position = detailedTarget.position;
                        int count = detailedTarget.count;
                        String title = detailedTarget.title;
                        String subtitle = detailedTarget.subtitle;
                        String description = detailedTarget.description;
                        effect = new OpenDetailedTargetEffect(id, title, subtitle, description, position, count);
                    } else {
                        // A target of any other type throws NoWhenBranchMatchedException, so a new
                        // OpenTarget subtype needs a branch here.
                        if (!(target instanceof SimpleOpenTarget)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SimpleOpenTarget simpleTarget = (SimpleOpenTarget) target;
                        String id = simpleTarget.id;
                        int position = simpleTarget.position;
                        int count = simpleTarget.count;
                        String title = simpleTarget.title;
                        boolean flag = simpleTarget.flag;
                        // This effect's constructor takes position and flag before id, count and
                        // title, unlike the other two effects.
                        effect = new OpenSimpleTargetEffect(position, flag, id, count, title);
                    }
                    return Next.next(LoadedCommentsModel.copy(loadedModel4, null, null, null, false, null, null, null, 32703), Collections.singleton(effect));
                }
                if (event instanceof DetailRequestedEvent) {
                    LoadedCommentsModel loadedModel5 = (LoadedCommentsModel) model;
                    DetailRequestedEvent detailEvent = (DetailRequestedEvent) event;
                    Object effect = null;
                    // When the event is disabled, no effect is built and the model comes back
                    // unchanged.
                    if (detailEvent.enabled) {
                        String subtitle = detailEvent.subtitle;
                        // subtitle fills both the subtitle slot and the description slot of the
                        // effect.
                        effect = new OpenDetailedTargetEffect(detailEvent.id, detailEvent.title, subtitle, subtitle, detailEvent.position, detailEvent.count);
                    }
                    return effect != null ? Next.next(loadedModel5, Collections.singleton(effect)) : Next.next(loadedModel5);
                }
                if (event instanceof SubmitGroupsEvent) {
                    LoadedCommentsModel loadedModel6 = (LoadedCommentsModel) model;
                    Iterable groups = loadedModel6.groups;
                    ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    Iterator it3 = groups.iterator();
                    while (it3.hasNext()) {
                        // Keys are collected in group order. An empty group list still emits a
                        // SubmitGroupsEffect, with an empty list.
                        keys.add(((CommentGroup) it3.next()).key);
                    }
                    return Next.next(LoadedCommentsModel.copy(loadedModel6, null, null, null, false, defaultValue, null, null, 31743), Collections.singleton(new SubmitGroupsEffect(keys)));
                }
                if (event instanceof FlagChangedEvent) {
                    // A flag change stores the event's value. FlagEnabledEvent below stores true
                    // and also emits FlagEnabledEffect, while FlagClearedEvent stores false with
                    // no effect.
                    return Next.next(LoadedCommentsModel.copy((LoadedCommentsModel) model, null, null, null, ((FlagChangedEvent) event).value, null, null, null, 32639));
                }
                if (event instanceof FlagEnabledEvent) {
                    return Next.next(LoadedCommentsModel.copy((LoadedCommentsModel) model, null, null, null, true, null, null, null, 32639), Collections.singleton(FlagEnabledEffect.INSTANCE));
                }
                // Every event type a loaded model can receive must be handled above, because an
                // unlisted one throws NoWhenBranchMatchedException.
                if (!(event instanceof FlagClearedEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Next.next(LoadedCommentsModel.copy((LoadedCommentsModel) model, null, null, null, false, null, null, null, 32703));
            }
            // Models that are neither initial nor loaded are handed back unchanged for every
            // event.
            return Next.next(model);
        }
        if (event instanceof RefreshEvent) {
            return Next.next((InitialCommentsModel) model);
        }
        if (event instanceof ItemsLoadedEvent) {
            InitialCommentsModel initialModel = (InitialCommentsModel) model;
            ItemsLoadedEvent loadedEvent2 = (ItemsLoadedEvent) event;
            boolean orderFlag = initialModel.orderFlag;
            ArrayList groupedComments = AppHelpers2.groupCommentsByEpisode(loadedEvent2.items, initialModel.groupFlag, orderFlag);
            dm4 emptySet = dm4.a;
            // The loaded model reuses name, title, groups, entries, enabled and label from the
            // initial model. It starts with the empty set dm4.a and defaultValue, and one
            // LoadedEffect is emitted.
            return Next.next(new LoadedCommentsModel(initialModel.name, initialModel.title, initialModel.groups, groupedComments, initialModel.entries, null, null, true, defaultValue, null, emptySet, initialModel.enabled, initialModel.label), Collections.singleton(LoadedEffect.INSTANCE));
        }
        if (!(event instanceof LoadFailedEvent)) {
            // Before loading, any event other than a refresh, a load result or a failure produces
            // noChange, which carries no model and no effects.
            return Next.noChange();
        }
        InitialCommentsModel initialModel2 = (InitialCommentsModel) model;
        LoadFailedEvent failedEvent = (LoadFailedEvent) event;
        String name = initialModel2.name;
        String token = failedEvent.token;
        ArrayList list2 = initialModel2.groups;
        String title = initialModel2.title;
        // The failed model keeps the name, title and groups and records the event's token.
        return Next.next(new FailedCommentsModel(name, title, list2, token));
    }
}
