/*
 * Packs many unrelated one-argument callbacks into one Function1 class. kind selects the branch in
 * invoke, and payload and arg are captured values that each branch casts to its own types.
 * Branches 0 to 15 set semantics text, draw a range highlight, build list rows, forward values to
 * callbacks or log analytics events, and return Unit except for branches 2 and 8. Branch 16
 * onwards are update steps that return a Next with a copied model and optional effects; the
 * default branch may instead return what FeedTransitions.openItem gives. A kind paired with the
 * wrong captured types fails with ClassCastException when invoked.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.ListCommentAndRepliesResponse;
import com.spotify.s4p.notificationpreferencesapi.api.Preference;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Branch selector for invoke. Every value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * In branches 21, 23 and the default, the model arrives in arg rather than payload, unlike the
     * other update branches.
     */
    public final Object payload;
    public final Object arg;

    public SwitchLambda(int kind, Object payload, Object arg) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        // Locals shared by several branches. result stays null unless a branch sets it, and branch
        // 8 relies on that to return null.
        PendingCommentDialog pendingDialog = null;
        String inputText = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                // The semantics description is the formatted stream count, a space, then the
                // header string read from the Resources in arg.
                CommentActionTracker.setDescription((SemanticsReceiver) o,
                        NumberFormats.formatNumberOrDash(((LocationRow) this.payload).streams) + " " + ((Resources) this.arg).getString(R.string.location_header_streams));
                return Unit.INSTANCE;
            case 1: {
                DrawArea drawArea = (DrawArea) o;
                ThemeColors themeColors = (ThemeColors) this.arg;
                ShapeSpec rangeShape = RangeShapes.highlight;
                float controlIconSize = IconDimens.controlIconSize;
                // Cell width and row height both come from controlIconSize, and the highlight bar
                // height comes from the touch size.
                float sliderWidthPx = drawArea.toPx(controlIconSize);
                float controlIconSizePx = drawArea.toPx(controlIconSize);
                float sliderHeightPx = drawArea.toPx(TouchDimens.controlIconTouchSize);
                float divisor = 2;
                DrawInfo drawInfo = drawArea.drawInfo;
                float totalWidth = PackedSize.getWidth(drawInfo.size.packedSize());
                float columnCount = 7;
                // Seven equal columns share the leftover width as gaps. With width 700 and cells
                // of 80, the gap is (700 - 560) / 7 = 20 and one slot is 100.
                float sliderLeft = (totalWidth - columnCount * sliderWidthPx) / columnCount;
                CellSpan span = (CellSpan) this.payload;
                // Centres the bar vertically within its row.
                float sliderTop = (controlIconSizePx - sliderHeightPx) / divisor;
                long startPacked = span.start;
                // Each CellSpan long packs a column in its high half and a row in its low half.
                // iStartX is the start row and iStartY the end row, as their use as multipliers of
                // row height shows.
                int iStartX = (int) (startPacked & 0xffffffffL);
                long endPacked = span.end;
                int iEndX = (int) (endPacked >> 32);
                int iStartY = (int) (endPacked & 0xffffffffL);
                float slotWidth = sliderWidthPx + sliderLeft;
                float columnOffset = (int) (startPacked >> 32) * slotWidth;
                float startInset = span.startsMidCell ? sliderWidthPx / divisor : 0.0F;
                float halfGap = sliderLeft / divisor;
                // Left edge is the start column's slot, plus half a cell if the span starts
                // mid-cell, plus half a gap. Start column 2 gives 2 * 100 + 0 + 10 = 210.
                float leftPivotX = columnOffset + startInset + halfGap;
                float leftPivotY = iStartX * controlIconSizePx + sliderTop;
                // Right edge is the end column's slot plus half or all of a cell, plus half a gap.
                // End column 4 gives 400 + 80 + 10 = 490.
                float rightPivotX = iEndX * slotWidth + (span.endsMidCell ? sliderWidthPx / divisor : sliderWidthPx) + halfGap;
                float rightPivotY = iStartY * controlIconSizePx + sliderTop;
                boolean isRtl = drawArea.getLayoutDirection() == TextDirection.Rtl;
                SizeSource sizeSource = drawInfo.size;
                // RTL mirrors both edges across the full width, so with width 700 the edges 210
                // and 490 become 490 and 210.
                if (isRtl) {
                    leftPivotX = PackedSize.getWidth(sizeSource.packedSize()) - leftPivotX;
                    rightPivotX = PackedSize.getWidth(sizeSource.packedSize()) - rightPivotX;
                }
                long start = ComposeUtilsKt.packFloats(leftPivotX, leftPivotY);
                // On a single row the first bar's width is right minus left: 280, or -280 after
                // mirroring. Across several rows it runs to the far edge, which in RTL is x = 0,
                // hence -leftPivotX.
                long size = AppHelpers.packFloats(iStartX == iStartY ? rightPivotX - leftPivotX : isRtl ? -leftPivotX : PackedSize.getWidth(sizeSource.packedSize()) - leftPivotX, sliderHeightPx);
                long color = themeColors.rangeColor;
                DrawHelpers.drawRect(drawArea, color, start, size, 0.0F, null, null, 0, 120);
                if (iStartX != iStartY) {
                    // full-width rows between the first and the last row of the range
                    for (int row = iStartY - iStartX - 1; row > 0; row--) {
                        DrawHelpers.drawRect(drawArea, color, ComposeUtilsKt.packFloats(0.0F, row * controlIconSizePx + leftPivotY), AppHelpers.packFloats(PackedSize.getWidth(sizeSource.packedSize()), sliderHeightPx), 0.0F, null, null, 0,
                                120);
                    }
                    // The last bar starts at the leading edge and ends at the right pivot. In RTL
                    // its width is rightPivotX minus the full width, a negative value.
                    DrawHelpers.drawRect(drawArea, color, ComposeUtilsKt.packFloats(drawArea.getLayoutDirection() == TextDirection.Ltr ? 0.0F : PackedSize.getWidth(sizeSource.packedSize()), rightPivotY),
                            AppHelpers.packFloats(isRtl ? rightPivotX - PackedSize.getWidth(sizeSource.packedSize()) : rightPivotX, sliderHeightPx), 0.0F, null, null, 0, 120);
                }
                drawArea.endDraw();
                return Unit.INSTANCE;
            }
            // Expects a list of at least five values in order: from and to as Long, then range
            // start, range end and selected as Integer. A shorter list throws
            // IndexOutOfBoundsException, and a null Integer throws NullPointerException on
            // unboxing.
            case 2: {
                List options = (List) o;
                Long from = (Long) options.get(0);
                Long to = (Long) options.get(1);
                Object emptyRange = NumberRange.EMPTY;
                int rangeStart = (Integer) options.get(2);
                int rangeEnd = (Integer) options.get(3);
                NumberRange range = new NumberRange(rangeStart, rangeEnd, 1);
                int selected = (Integer) options.get(4);
                DateFormatter formatter = (DateFormatter) this.payload;
                Locale locale = (Locale) this.arg;
                return new HistoryState(from, to, range, selected, formatter, locale);
            }
            case 3: {
                ((Boolean) o).booleanValue();
                // Forwards the period of the captured IntervalOption to the payload callback. The
                // Boolean input does not change which period is sent.
                ChartPeriod chartPeriod = ((IntervalOption) this.arg).period;
                ((Function1) this.payload).invoke(chartPeriod);
                return Unit.INSTANCE;
            }
            case 4: {
                // The Throwable is not inspected: any failure reports the captured key to the
                // payload callback.
                Throwable error = (Throwable) o;
                ((Function1) this.payload).invoke((ClipsEventKey) this.arg);
                return Unit.INSTANCE;
            }
            case 5: {
                ListScope scope = (ListScope) o;
                // Adds one row per entry with null item keys and a content type from ListLambda 3
                // over the same list. Clicks go to the arg callback through RowContent variant 2.
                SectionModel model = (SectionModel) this.payload;
                ArrayList entries = model.entries;
                int size = entries.size();
                ListLambda contentType = new ListLambda(3, entries);
                Function1 onClick = (Function1) this.arg;
                RowContent content = new RowContent(entries, onClick, model, 2);
                scope.items(size, null, contentType, new ComposableWrapper(content, 802480018, true));
                return Unit.INSTANCE;
            }
            case 6: {
                IOException exception = (IOException) o;
                SearchSession searchSession = (SearchSession) this.payload;
                WrappedValue pending = (WrappedValue) this.arg;
                // Cancels the pending value while holding the session's monitor, so the cancel
                // cannot interleave with other code synchronized on the same session. The
                // exception itself is ignored.
                synchronized (searchSession) {
                    pending.cancel();
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((AnalyticsSink) o).send((PageViewEvent) this.payload, (String) this.arg);
                return Unit.INSTANCE;
            case 8: {
                ReceivedContent content = (ReceivedContent) o;
                // Returns arg only when the receiver accepts the content. Otherwise it returns
                // null, because result is still null here.
                return ((Boolean) ((OnContentReceiver) this.payload).invoke(content)).booleanValue() ? (ContentResult) this.arg : result;
            }
            case 9: {
                String text = (String) o;
                SearchHistory history = (SearchHistory) this.arg;
                // Hands the payload callback a new EmitWhenReadyJob over the captured history. The
                // input text is not passed on.
                EmitWhenReadyJob job = new EmitWhenReadyJob(history);
                ((Function1) this.payload).invoke(job);
                return Unit.INSTANCE;
            }
            case 10: {
                ListScope scope = (ListScope) o;
                ArrayList items = ((ItemGroup) this.payload).items;
                int size = items.size();
                // Unlike branch 5, rows get keys from ListLambda 4, and a footer item is appended
                // after all rows.
                ListLambda key = new ListLambda(4, items);
                ListLambda contentType = new ListLambda(5, items);
                Function1 onToggle = (Function1) this.arg;
                ToggleRowContent content = new ToggleRowContent(items, onToggle, 0);
                scope.items(size, key, contentType, new ComposableWrapper(content, 802480018, true));
                ListScopes.item(scope, null, NotificationFooter.content, 3);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean enabled = (Boolean) o;
                ToggleState toggleState = (ToggleState) this.payload;
                // Non-interactive toggles drop the change. Otherwise the new value is sent,
                // together with the toggle's key, to the arg callback.
                if (toggleState.interactive) {
                    String key = toggleState.key;
                    PreferenceChangeEvent event = new PreferenceChangeEvent(key, enabled);
                    ((Function1) this.arg).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NotificationEvent event = (NotificationEvent) o;
                // Only PreferenceChangeEvent and BackPressed are handled. Any other event throws
                // NoWhenBranchMatchedException.
                boolean isChange = event instanceof PreferenceChangeEvent;
                NotificationState state = (NotificationState) this.payload;
                if (isChange) {
                    PreferenceChangeEvent preferenceChangeEvent = (PreferenceChangeEvent) event;
                    PreferenceData data = (PreferenceData) state.data;
                    if (data != null) {
                        List preferences = data.preferences;
                        if (preferences != null) {
                            // Searches linearly for the first preference whose key equals the
                            // event key. If none matches, candidate ends as null and nothing is
                            // sent.
                            Iterator iterator = ((Iterable) preferences).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((Preference) candidate).key.equals(preferenceChangeEvent.key));
                            Preference preference = (Preference) candidate;
                            if (preference != null) {
                                boolean enabled = preferenceChangeEvent.enabled;
                                int id = preference.id;
                                // An id of -1 yields a PreferenceOffEvent carrying only the flag.
                                // Any other id yields a PreferenceOnEvent with both the id and the
                                // flag.
                                if (id == -1) {
                                    result = new PreferenceOffEvent(enabled);
                                } else {
                                    result = new PreferenceOnEvent(id, enabled);
                                }
                            }
                        }
                    }
                    // Nothing reaches the consumer when data or preferences are null or when no
                    // key matches.
                    if (result != null) {
                        ((Consumer) this.arg).accept(result);
                    }
                } else {
                    if (!event.equals(BackPressed.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BitUtils.goBack("On back pressed notifications screen", state.navigator);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ListScope scope = (ListScope) o;
                SettingsGroup group = (SettingsGroup) this.payload;
                ArrayList items = group.items;
                int size = items.size();
                // Same pattern as branch 5, but with ListLambda 8 and RowContent variant 4, then a
                // settings footer after the rows.
                ListLambda contentType = new ListLambda(8, items);
                Function1 onClick = (Function1) this.arg;
                RowContent content = new RowContent(items, onClick, group, 4);
                scope.items(size, null, contentType, new ComposableWrapper(content, 802480018, true));
                ListScopes.item(scope, null, SettingsFooter.content, 3);
                return Unit.INSTANCE;
            }
            case 14: {
                ItemEvent itemEvent = (ItemEvent) o;
                ClipsState clipsState = (ClipsState) this.payload;
                // Extends the item's location with three path components: the row (tracked), the
                // scroll view (not tracked), then a card named by arg (tracked). Each step calls
                // build() and then toBuilder(), so each component is appended to the location
                // built by the previous step.
                LocationBuilder rowBuilder = itemEvent.location.toBuilder();
                EventComponent rowComponent = new EventComponent("stat_carousel_row", "ON_SPOTIFY", null, null, null);
                ((ArrayList) rowBuilder.path).add(rowComponent);
                rowBuilder.tracked = true;
                LocationBuilder scrollBuilder = rowBuilder.build().toBuilder();
                EventComponent scrollComponent = new EventComponent("carousel_scrollview", null, null, null, null);
                ((ArrayList) scrollBuilder.path).add(scrollComponent);
                scrollBuilder.tracked = false;
                LocationBuilder cardBuilder = scrollBuilder.build().toBuilder();
                String cardId = (String) this.arg;
                EventComponent cardComponent = new EventComponent("stat_card", cardId, null, null, null);
                ((ArrayList) cardBuilder.path).add(cardComponent);
                cardBuilder.tracked = true;
                EventLocation location = cardBuilder.build();
                // The interaction gets the current time and is described as action ui_reveal,
                // category hit, version 1. It is then sent with false as the second argument.
                InteractionEventBuilder interactionEventBuilder = new InteractionEventBuilder();
                interactionEventBuilder.location = location;
                interactionEventBuilder.timestamp = System.currentTimeMillis();
                EventVersion eventVersion = EventVersion.current;
                UiEventBuilder builder = EventFactory.newInteraction();
                builder.action = "ui_reveal";
                builder.category = "hit";
                builder.version = 1;
                interactionEventBuilder.interaction = builder.build();
                InteractionEvent interactionEvent = (InteractionEvent) interactionEventBuilder.build();
                clipsState.sender.logInteraction(interactionEvent, false);
                return Unit.INSTANCE;
            }
            case 15: {
                ItemEvent itemEvent = (ItemEvent) o;
                String id = ((ClipsCard) this.arg).id;
                ClipsState clipsState = (ClipsState) this.payload;
                // Stores the card id in lastCardId before logging, so the id is recorded even if
                // logImpression throws.
                clipsState.lastCardId = id;
                EventBuilder eventBuilder = new ImpressionEventBuilder();
                eventBuilder.location = itemEvent.location;
                eventBuilder.timestamp = System.currentTimeMillis();
                ImpressionEvent impression = (ImpressionEvent) eventBuilder.build();
                clipsState.sender.logImpression(impression);
                return Unit.INSTANCE;
            }
            case 16: {
                GestureEvent gestureEvent = (GestureEvent) o;
                IdleState idle = IdleState.INSTANCE;
                ViewState viewState = (ViewState) this.payload;
                // Returns the view state copied with IdleState plus two effects: a FlagEffect for
                // ReplyKey, and a PlainEffect with the original state's id and the arg flag.
                ViewState updated = ViewState.copy(viewState, idle, 111);
                ReplyKey replyKey = ReplyKey.INSTANCE;
                FlagEffect flagEffect = new FlagEffect(replyKey);
                String id = viewState.id;
                boolean flag = ((FlagHolder) this.arg).flag;
                return Next.next(updated, Effects.effects(new EditorEffect[]{flagEffect, new PlainEffect(id, flag)}));
            }
            case 17: {
                FeedState state = (FeedState) o;
                ParamsHolder params = (ParamsHolder) this.arg;
                String label = params.label;
                int position = params.position;
                String id = params.id;
                String name = params.name;
                // Stores a ParamsSnapshot of arg's id, position, name and label in the model and
                // emits no effects. The incoming state is not read.
                ParamsSnapshot snapshot = new ParamsSnapshot(id, position, name, label);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, null, false, snapshot, null, false, false, null, null,
                        false, 4193791));
            }
            case 18: {
                FlagEvent flagEvent = (FlagEvent) o;
                boolean active = flagEvent.active;
                Next next;
                // Acts only for an active event whose status is not 3. The model then takes a
                // status-3 event and a true boolean copy argument, and a ToggleEffect carries
                // arg's enabled value. An inactive event, or one already at status 3, returns
                // noChange, so a repeat emits no second effect.
                if (active && flagEvent.status != 3) {
                    FlagEvent updatedEvent = new FlagEvent(3, active);
                    FeedModel model = FeedModel.copy((FeedModel) this.payload, null, updatedEvent, null, true, null, null, false, false, null, null, false,
                            4194031);
                    ToggleEffect[] effects = new ToggleEffect[1];
                    boolean enabled = ((FlagToggle) this.arg).enabled;
                    effects[0] = new ToggleEffect(enabled);
                    next = Next.next(model, Effects.effects(effects));
                } else {
                    next = Next.noChange();
                }
                return next;
            }
            case 19: {
                FeedState state = (FeedState) o;
                FilterKey item = (FilterKey) this.arg;
                // FeedReducers.select gives the filter and effects for the chosen id. The model
                // takes that filter and a ChipState built from arg, and select's effects are
                // returned unchanged.
                ValuePair pair = FeedReducers.select((FeedModel) this.payload, item.id);
                FeedFilter filter = (FeedFilter) pair.first;
                Set effects = (Set) pair.second;
                boolean visible = item.visible;
                int index = item.index;
                String id = item.id;
                String name = item.name;
                boolean selected = item.selected;
                ChipState chipState = new ChipState(index, id, name, selected, visible);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, filter, false, chipState, null, false, false, null, null, false,
                        4193663), effects);
            }
            case 20: {
                FeedState state = (FeedState) o;
                String query = ((QueryHolder) this.arg).query;
                // Replaces the input with TextOptions holding arg's query; the other state fields
                // are kept.
                FeedState updated = FeedState.copy(state, null, null, null, new TextOptions(query, true, false), null, 0, 55);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, updated, false, null, null, false, false, null, null,
                        false, 4194175));
            }
            case 21: {
                FeedState state = (FeedState) o;
                // Here arg is the model and payload holds the reaction.
                ReactionKind reactionKind = ((ReactionHolder) this.payload).reaction;
                // Only an ItemType reaction adds a tag. Any other reaction leaves model.tags as it
                // is.
                if (reactionKind instanceof ItemType) {
                    result = CollectionHelpers.toTag((ItemType) reactionKind);
                }
                FeedModel model = (FeedModel) this.arg;
                Set tags = result != null ? SetHelpers.plus(model.tags, (Iterable) Collections.singleton(result)) : model.tags;
                // The reaction is applied first, and the model's order is then laid over the
                // reacted filter.
                FeedFilter filter = FeedReducers.applyOrder(FeedReducers.applyReaction(state, reactionKind), model.order);
                return Next.next(FeedModel.copy((FeedModel) this.arg, null, null, filter, false, null, null, false, false, tags, null, false,
                        4177791));
            }
            case 22: {
                FeedState state = (FeedState) o;
                TitleHolder titleHolder = (TitleHolder) this.arg;
                // The input text is arg's title only when the current input is already
                // TextOptions. Otherwise, or when the title is null, it becomes the empty string.
                if (state.input instanceof TextOptions) {
                    inputText = titleHolder.title;
                    result = inputText;
                }
                if (result == null) {
                    inputText = "";
                    result = inputText;
                }
                FeedState updated = FeedState.copy(state, null, null, null, new TextOptions(inputText, 5), null, 0, 55);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, updated, false, null, null, false, false, null, null,
                        false, 4194175));
            }
            case 23: {
                FeedState state = (FeedState) o;
                CommentsHolder holder = (CommentsHolder) this.payload;
                ListCommentAndRepliesResponse response = holder.response;
                Iterable comments = (Iterable) response.comments;
                // Sizes the list to the comment count when comments is a Collection, or to 10
                // otherwise.
                int capacity = CollectionsKt.collectionSizeOrDefault(comments, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (CommentOrReply reply : (Iterable<CommentOrReply>) comments) {
                    list.add(CommentUiHelpers.toUiModel(reply, false));
                }
                FrozenList frozen = ExtensionsKt.toImmutableList(list);
                String pageToken = response.pageToken;
                CommentThread thread = new CommentThread(pageToken, frozen, false);
                // The threads map holds just this one entry, the converted comments and page token
                // under holder.commentId.
                Map map = Collections.singletonMap(holder.commentId, thread);
                ItemStateMap itemStateMap = new ItemStateMap(map);
                FeedState updated = FeedState.copy(state, state.items.withThreads(itemStateMap), null, null, null, null, 0, 62);
                return Next.next(FeedModel.copy((FeedModel) this.arg, null, null, updated, false, null, null, false, false, null, null,
                        false, 4194175));
            }
            case 24: {
                // Resets the input to TextOptions(null, 7) and returns arg's HashSet unchanged as
                // the effects.
                FeedState state = FeedState.copy((FeedState) o, null, null, null, new TextOptions(null, 7), null, 0, 55);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, state, false, null, null, false, false, null, null,
                        false, 4194175), (HashSet) this.arg);
            }
            case 25: {
                FeedState state = (FeedState) o;
                FetchEffect[] effects = new FetchEffect[1];
                TokenKey tokenKey = (TokenKey) this.arg;
                FeedModel model = (FeedModel) this.payload;
                String token = tokenKey.token;
                ValuePair pair = FeedReducers.select(model, token);
                FeedFilter filter = (FeedFilter) pair.first;
                Set pending = (Set) pair.second;
                FeedModel updated = FeedModel.copy((FeedModel) this.payload, null, null, filter, true, null, null, false, false, null, null, false,
                        4193919);
                effects[0] = new FetchEffect(token);
                // Combines select's pending effects with a FetchEffect for the token. The model is
                // marked with a true boolean copy argument.
                return Next.next(updated, SetHelpers.plus(pending, Effects.effects(effects)));
            }
            case 26: {
                FeedState state = (FeedState) o;
                boolean published;
                if (state.episode.status == ItemType.PUBLISHED) {
                    published = true;
                } else {
                    published = false;
                }
                boolean confirm;
                // Confirmation is needed only for an unpublished episode when the model requires
                // it. Without confirmation, the state gains an AdsAnalyticsUpdate, posting is true
                // and a PostCommentEffect is emitted. With confirmation, a PendingCommentDialog is
                // stored and no effect is emitted. A published episode therefore posts even when
                // requiresConfirmation is set.
                if (!published && ((FeedModel) this.payload).requiresConfirmation) {
                    confirm = true;
                } else {
                    confirm = false;
                }
                CommentKey commentKey = (CommentKey) this.arg;
                String commentText = commentKey.text;
                boolean hasAttachment = commentKey.hasAttachment;
                Attachment attachment = commentKey.attachment;
                if (!confirm) {
                    // The attachment reaches the update only when hasAttachment is true.
                    // PostCommentEffect gets the raw attachment and the flag.
                    Attachment attached = hasAttachment ? attachment : null;
                    AdsAnalyticsUpdate pendingUpdate = new AdsAnalyticsUpdate(1, commentText, attached);
                    state = FeedState.copy(state, state.items.withUpdate(pendingUpdate), null, null, null, null, 0, 62);
                }
                if (confirm) {
                    pendingDialog = new PendingCommentDialog(commentText, attachment, hasAttachment);
                    result = pendingDialog;
                }
                boolean posting = !confirm;
                FeedModel model = FeedModel.copy((FeedModel) this.payload, null, null, state, posting, pendingDialog, null, false, false, null, null, false, 3931263);
                EffectListBuilder effects = new EffectListBuilder();
                if (!confirm) {
                    effects.add(new PostCommentEffect(commentText, attachment, hasAttachment, published));
                }
                return Next.next(model, EffectUtils.toSet(effects));
            }
            case 27: {
                FeedState state = (FeedState) o;
                ReasonSet reasons = CollectionHelpers.newSetBuilder();
                FeedModel model = (FeedModel) this.payload;
                // The reasons hold Policy, Legal, both or neither, following the model's two
                // flags. They then key a CacheKey together with arg's id and type.
                if (model.policyEnabled) {
                    reasons.add(ReactionFlag.Policy);
                }
                if (model.legalEnabled) {
                    reasons.add(ReactionFlag.Legal);
                }
                ReasonSet builtReasons = CollectionHelpers.build(reasons);
                PolicyHolder policy = (PolicyHolder) this.arg;
                int type = policy.type;
                String id = policy.id;
                CacheKey key = new CacheKey(id, builtReasons, type);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, null, false, key, null, false, false, null, null,
                        false, 4193791));
            }
            case 28: {
                FeedState state = (FeedState) o;
                ContentHolder content = (ContentHolder) this.arg;
                String name = content.name;
                String id = content.id;
                // Stores a ContentFilter of arg's id and name in the model; the incoming state is
                // not read.
                ContentFilter nextFilter = new ContentFilter(id, name);
                return Next.next(FeedModel.copy((FeedModel) this.payload, null, null, null, false, nextFilter, null, false, false, null, null, false,
                        4193791));
            }
            default: {
                // Here arg is the model. If at least one item is pending, a ContentTypeFilter for
                // the holder's id and position is stored instead of opening the item. An empty
                // list, or one with no pending item, opens the item via FeedTransitions.openItem.
                FeedState state = (FeedState) o;
                ArrayList list = state.items.toList();
                boolean empty = list.isEmpty();
                ItemHolder holder = (ItemHolder) this.payload;
                String id = holder.id;
                if (!empty) {
                    Iterator iterator = list.iterator();
                    // Returns from inside the loop once it runs out of items without finding a
                    // pending one.
                    do {
                        if (!iterator.hasNext()) {
                            return FeedTransitions.openItem((FeedModel) this.arg, state, id);
                        }
                    } while (!((CommentItem) iterator.next()).isPending());
                    int position = holder.position;
                    ContentTypeFilter filter = new ContentTypeFilter(id, position);
                    FeedState updated = FeedState.copy(state, null, null, null, null, null, 0, 61);
                    return Next.next(FeedModel.copy((FeedModel) this.arg, null, null, updated, false, filter, null, false, false, null, null,
                            false, 4193663));
                }
                return FeedTransitions.openItem((FeedModel) this.arg, state, id);
            }
        }
    }
}
