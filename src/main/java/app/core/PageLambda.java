/*
 * Packs many small two-argument callbacks into one class: each instance holds three captured
 * objects and an integer that picks the branch of invoke to run. Most branches are composable
 * bodies that take a Composer and changed bits and forward the captures to a screen-level
 * composable; two emit layout nodes directly through the Composer, and three update form or range
 * state and report a ProfileUpdate or new limits. The extra constructors differ only in which
 * parameter goes into which capture slot, and some fix the selector. Which type each slot holds is
 * decided per case, so a constructor and the case it selects must agree.
 */
package app.core;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import fm.anchor.android.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

// Two-argument lambda shared by several screens; $arity selects which body runs.
public final class PageLambda extends BaseLambda implements Callback2 {
    /**
     * Cases 0 to 28 each have their own branch; any other value, negative included, falls to
     * default.
     */
    public final int $arity;
    /**
     * Slots are typed only by the casts in each case, so a wrong object in a slot fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * General form: captures are stored as given and i becomes the selector; every constructor
     * passes 2 to super, matching invoke's two parameters.
     */
    public PageLambda(Object capture1, Object capture2, Object capture3, int i) {
        super(2);
        this.$arity = i;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * The types of first and second depend on $arity. Most cases take a composer and an integer of
     * changed bits. Case 19 takes two numbers read as longs. Cases 20 and 21 take an ItemType with
     * a String or a Boolean. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch ($arity) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The restart-style cases pass on flags from
                // RecomposeScopeImplKt.updateChangedFlags on a fixed value and leave the skip
                // decision to the composable they call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                ResourcesKt.StatSourceContent((StatSource) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier commentRoot = (Modifier) capture3;
                ComposeUtilsKt.CommentHeader((LatestEpisodeData) capture1, (Function1) capture2, commentRoot, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Case 2 fits the four-argument constructor at the bottom, which puts footer in
                // capture1, layoutPolicy in capture2 and modifier in capture3; it passes 49 to
                // updateChangedFlags where most cases pass 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableContent footer = (ComposableContent) capture1;
                LayoutPolicy layoutPolicy = (LayoutPolicy) capture2;
                PodcastUiHelpers.ContentContainer((Modifier) capture3, footer, layoutPolicy, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableContent content = (ComposableContent) capture2;
                // Here capture3 is passed second and capture2 third, unlike cases 0 and 1.
                UiHelpers2.verticalList((ImmutableList) capture1, (Modifier) capture3, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order is capture1, capture3, capture2: the state, the modifier, then
                // the callback.
                KeyedBase.PlayPauseButton((PlaybackState) capture1, (Modifier) capture3, (Function1) capture2, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                ComposeUtils2.ModerationLevelItem((ModerationLevel) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                PollUtils.IconActionRow((IconAction) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                // The body is skipped when the low two bits of second equal 2 and the composer
                // reports it may skip: second = 2 gives 2 & 3 = 2 and may skip, while 0 or 3
                // always runs the body.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 7 shows a labeled section titled by the moderation settings page string
                    // in the theme's title style; both bodies are built from moderationPresenter
                    // and callback, and the second also receives capture3 as ModerationSettings.
                    String stringResource = ComposeUtils.getStringResource(R.string.moderation_settings_page_title, composer);
                    TextStyle titleStyle = AppTheme.typography(composer).titleStyle;
                    ModerationPresenter moderationPresenter = (ModerationPresenter) capture1;
                    Function1 callback = (Function1) capture2;
                    UiHelpers5.LabeledSection(stringResource, ThemeUtils.startInset(Modifier.Companion), 0L, 0L, titleStyle,
                            Composables.rememberMemoized(-231481082, new PageContentLambda2(21, moderationPresenter, callback), composer), null,
                            Composables.rememberMemoized(137989729, new ComposeContentLambda3((ModerationSettings) capture3, moderationPresenter, callback, 21), composer),
                            composer, 102236160, 156);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers3Rest.BottomSheetContent((ImpressionSource2) capture1, (Function1) capture2, (Modifier) capture3, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                ComposeUiHelpers.SetupFlowCard((SetupFlowStep) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberedValue reads slots by position within the group, so reordering the
                    // three blocks below would hand each handler another block's stored object.
                    composer.startReplaceGroup(5004770);
                    Function1 callback = (Function1) capture2;
                    boolean changed = composer.changed(callback);
                    Object remembered1 = composer.rememberedValue();
                    EmptyMarker empty = VariantHandler.EMPTY;
                    // A handler is rebuilt when callback changed or the slot still holds the
                    // VariantHandler.EMPTY marker, as on first composition; otherwise the stored
                    // EventMapper is reused. The three differ only in the int given to
                    // EventMapper: 2, 3 and 4.
                    if (changed || remembered1 == empty) {
                        remembered1 = new EventMapper(callback, 2);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function1 firstHandler = (Function1) remembered1;
                    boolean changed2 = ComposeSupport.nextGroupChanged(5004770, composer, callback, false);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new EventMapper(callback, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 secondHandler = (Function1) remembered2;
                    boolean changed3 = ComposeSupport.nextGroupChanged(5004770, composer, callback, false);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new EventMapper(callback, 4);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 thirdHandler = (Function1) remembered3;
                    composer.endReplaceGroup();
                    // capture3 is an optional slot: when null nothing follows the status section,
                    // and when set it is invoked with a padding modifier built from the theme's
                    // small spacing.
                    ComposeUtilsKt.StatusSection((PageState) capture1, firstHandler, secondHandler, thirdHandler, null, composer, 8);
                    Callback3 slot = (Callback3) capture3;
                    if (slot != null) {
                        slot.invoke(app.core.ComposeBridge.padding(Modifier.Companion, 0.0F, AppTheme.spacing(composer).sizes.small, 0.0F, 0.0F, 13),
                                composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                AppHelpers.showSurface((SurfaceState) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DownloadEvent event = (DownloadEvent) capture1;
                // This call takes flags and composer first and the captures after, in the order
                // capture2, capture3, capture1.
                UiComponents.PlatformSelectionItem(flags, composer, (Function1) capture2, (Modifier) capture3, event);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.DetailsContent((DetailsState) capture1, (Function1) capture2, (Modifier) capture3, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                EffectUtils.SearchResults((ListState) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaTypeParser.showPodcastSetupOptionCard((ConfigKey4) capture1, (Function1) capture2, (Modifier) capture3, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                // Unlike its neighbours, case 16 passes capture2 on as a Function0.
                PodcastUiHelpers.KpiInfoCard((KpiInfo) capture1, (Function0) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) capture3;
                AppHelpers.showPhoneVerification((SubscriptionState) capture1, (Function1) capture2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) capture2;
                EventFactory.TranscriptSearchRow((TranscriptSearchResult) capture1, (Modifier) capture3, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                // Case 19 receives two numbers rather than a composer; any Number subtype works,
                // since each is converted with longValue.
                long start = ((Number) first).longValue();
                long end = ((Number) second).longValue();
                ((MutableState) capture3).setValue(Boolean.FALSE);
                Long startValue = start;
                // Both flows are written before snapshot() is taken, so the ProfileUpdate handed
                // to capture2 already carries the new range; invoke(10L, 20L) stores 10 and 20 and
                // then reports them. capture3 is set to false first.
                ProfileSnapshotBuilder profileSnapshotBuilder = (ProfileSnapshotBuilder) capture1;
                profileSnapshotBuilder.startFlow.setValue(startValue);
                Long endValue = end;
                profileSnapshotBuilder.endFlow.setValue(endValue);
                ((Function1) capture2).invoke(new ProfileUpdate(profileSnapshotBuilder.snapshot()));
                return Unit.INSTANCE;
            }
            case 20: {
                // Case 20: first names the field that changed and second is its new text.
                ItemType itemType = (ItemType) first;
                String newValue = (String) second;
                ProfileSnapshotBuilder profileSnapshotBuilder = (ProfileSnapshotBuilder) capture1;
                // NameItem is matched by equality and OptionItem by type; any other ItemType
                // throws NoWhenBranchMatchedException before anything is written.
                if (itemType.equals(NameItem.INSTANCE)) {
                    profileSnapshotBuilder.nameFlow.setValue(newValue);
                } else {
                    if (!(itemType instanceof OptionItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The list is read twice through items(), once for its size and once for the
                    // copy.
                    int size = profileSnapshotBuilder.items().size();
                    int index = ((OptionItem) itemType).index;
                    // An option index outside 0 to size - 1 leaves the list as it is; with three
                    // items, index 3 or -1 changes nothing, yet the length and callback steps
                    // below still run.
                    if (index >= 0 && index < size) {
                        ImmutableList items = profileSnapshotBuilder.items();
                        // The ImmutableList is copied into an ArrayList so one entry can be
                        // replaced, then turned back with FormOptionsUtils.toItemList and stored
                        // in itemsFlow.
                        ArrayList list = new ArrayList<>(items);
                        list.set(index, newValue);
                        ImmutableList updated = FormOptionsUtils.toItemList(list);
                        profileSnapshotBuilder.itemsFlow.setValue(updated);
                    }
                }
                // The length is of the text as given, even when the option write was skipped;
                // "abc" sets textLength to 3.
                Integer length = newValue.length();
                ((InputState) capture3).textLength.setValue(length);
                ((Function1) capture2).invoke(new ProfileUpdate(profileSnapshotBuilder.snapshot()));
                return Unit.INSTANCE;
            }
            case 21: {
                ItemType itemType = (ItemType) first;
                // Case 21: second true makes this item's key the stored one in capture3, false
                // clears it only when the stored key is this item's. A null second fails on
                // unboxing.
                boolean booleanValue = (Boolean) second;
                InputState state = (InputState) capture1;
                MutableState focusedKey = (MutableState) capture3;
                // A false for an item whose key is not the stored one changes nothing, so a late
                // false from an earlier item cannot clear the current one.
                if (!booleanValue && Intrinsics.areEqual(PollUiUtils.keyOf(itemType), (String) focusedKey.getValue())) {
                    focusedKey.setValue(null);
                    state.active.setValue(Boolean.FALSE);
                } else if (booleanValue) {
                    focusedKey.setValue(PollUiUtils.keyOf(itemType));
                    int limit;
                    // OptionItem gets a limit of 50 and NameItem 140; any other ItemType throws
                    // NoWhenBranchMatchedException after its key has already been stored.
                    if (itemType instanceof OptionItem) {
                        limit = 50;
                    } else {
                        if (!Intrinsics.areEqual(itemType, NameItem.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        limit = 140;
                    }
                    MediaTypeParser.updateCharLimit(state, limit, null, 4);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier topMarginModifier = (Modifier) capture3;
                ComposeHelpers4.StatusMessageBox((StatusMessage) capture1, (Function1) capture2, topMarginModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 onSecondary = (Function0) capture2;
                    // Case 23 passes capture1 and capture2 as the two button actions and capture3
                    // as the poll details, with changed bits 0.
                    PollDetailKt.PollDetailButtons((Function0) capture1, onSecondary, (PollDetails) capture3, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UserState userState = (UserState) capture1;
                    // The change checks are joined with | rather than ||, so every changed or
                    // changedInstance call runs each time; each call reads its own slot, and
                    // skipping one would shift the slots after it.
                    composer.startReplaceGroup(-1746271574);
                    boolean userChanged = composer.changedInstance(userState);
                    UserAchievements userAchievements = (UserAchievements) capture3;
                    boolean changedAny = userChanged | composer.changedInstance(userAchievements);
                    Function1 callback = (Function1) capture2;
                    boolean changedAll = changedAny | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changedAll || remembered == VariantHandler.EMPTY) {
                        // The TopBarAction is rebuilt only when userState, userAchievements or
                        // callback changed, or on first composition when the slot holds EMPTY; the
                        // top bar title comes from userState.title.
                        remembered = new TopBarAction(userState, userAchievements, callback, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeHelpers4.PodcastTopBar(userState, (UserAchievements) capture3, (Function1) capture2, null, userState.title, action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = app.core.ComposeBridge.wrapContentSize(Modifier.Companion, null, 3);
                    LayoutMetrics textStyle = ComposeHelpersKt.bodyTextStyle(composer);
                    String stringResource = ComposeUtils.getStringResource(R.string.podcast_page_rss_feed_copy_button, composer);
                    // The copy action is rebuilt when callback, clipboard or feedUrl changed and
                    // is handed, with the label from R.string.podcast_page_rss_feed_copy_button,
                    // through ComposeSupport.endGroupAction into BottomSheetContent.
                    composer.startReplaceGroup(-1746271574);
                    Function1 callback = (Function1) capture2;
                    boolean callbackChanged = composer.changed(callback);
                    ClipboardHandle clipboard = (ClipboardHandle) capture1;
                    boolean changedAny = callbackChanged | composer.changedInstance(clipboard);
                    String feedUrl = (String) capture3;
                    boolean changedAll = changedAny | composer.changed(feedUrl);
                    Object remembered = composer.rememberedValue();
                    if (changedAll || remembered == VariantHandler.EMPTY) {
                        remembered = new ActionRunner4(callback, clipboard, feedUrl, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.BottomSheetContent(ComposeSupport.endGroupAction(composer, false, stringResource, (Function0) remembered), modifier, null, textStyle,
                            null, null, null, DefaultConfigHolder.defaultConfig, composer, 12582912, 116);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 26 emits one layout node by hand: the measure policy comes from
                    // capture1 as alignment, and capture2 is the content placed inside it.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy((ContentSlot) capture1, false);
                    long keyHash = composer.getCompoundKeyHash();
                    // The 64-bit compound key hash is folded to an int by XORing its halves;
                    // 0x0000000100000002 gives 2 ^ 1 = 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, (Modifier) capture3);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. Each startReusableNode needs the matching
                    // endNode below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not re-applied on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Content runs with BoxScopeInstance and changed bits 6 only after the node's
                    // policy, locals, key hash and modifier are set.
                    Integer changedFlags = 6;
                    ((ComposableContent) capture2).invoke(scope, composer, changedFlags);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 27 builds a column with the primary color set's main color as a
                    // rectangular background and theme padding, holding the message text and a row
                    // of dismiss and confirm links.
                    ColorSet cardColors = AppTheme.colors(composer).primarySet;
                    Modifier noModifier = Modifier.Companion;
                    SurfaceShape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    Modifier background = app.core.ComposeBridge.background(noModifier, cardColors.main, shape);
                    SpacingScale topSpacing = AppTheme.spacing(composer).sizes;
                    SpacingScale startSpacing = AppTheme.spacing(composer).sizes;
                    SpacingScale endSpacing = AppTheme.spacing(composer).sizes;
                    SpacingScale bottomSpacing = AppTheme.spacing(composer).sizes;
                    // The four SpacingScale locals all read AppTheme.spacing(composer).sizes; they
                    // differ only in which size each contributes.
                    Modifier padded = app.core.ComposeBridge.padding(background, startSpacing.large, topSpacing.extraLarge,
                            endSpacing.large, bottomSpacing.medium);
                    ColumnPolicy columnPolicy = ColumnMeasure.policyFor(Arrangement.INSTANCE.getCenter(), ComponentDispatcher.WEIGHT_ZERO, composer, 54);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(columnModifier, composer, setModifier);
                    DialogMessage message = (DialogMessage) capture1;
                    DialogTexts.MessageText(message, null, null, 0, composer, 0);
                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(noModifier, 0.0F,
                            AppTheme.spacing(composer).sizes.medium, 0.0F, 0.0F, 13), 1.0F);
                    // The row reuses factory and the setter functions fetched for the column and
                    // is nested inside it: it opens after the message text and is closed by the
                    // first of the two endNode calls.
                    RowPolicy rowPolicy = RowMeasure.policyFor(Arrangements.spaced, ComponentDispatcher.BIAS_START, composer, 6);
                    long rowKeyHash = composer.getCompoundKeyHash();
                    int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(rowPolicy, composer, setPolicy);
                    ComposeBridge.updaterSet(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(rowMaterialized, composer, setModifier);
                    String dismissLabel = ComposeUtils.getStringResource(R.string.dismiss, composer);
                    Modifier dismissModifier = app.core.ComposeBridge.padding(noModifier, 0.0F, 0.0F, AppTheme.spacing(composer).sizes.large, 0.0F, 11);
                    composer.startReplaceGroup(5004770);
                    Function1 callback = (Function1) capture2;
                    // The dismiss action wraps callback alone in an ActionLambda5 and is rebuilt
                    // only when callback changed.
                    boolean callbackChanged = composer.changed(callback);
                    Object rememberedDismiss = composer.rememberedValue();
                    EmptyMarker empty = VariantHandler.EMPTY;
                    if (callbackChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new ActionLambda5(callback, 7);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer.endReplaceGroup();
                    ButtonComponent.LinkText(dismissLabel, app.core.ComposeBridge.clickable(dismissModifier, false, null, null, onDismiss, 15), null, 0L,
                            null, 0, false, null, 0, null, composer, 0, 0, 2044);
                    String confirmLabel = ComposeUtils.getStringResource(R.string.confirm, composer);
                    composer.startReplaceGroup(-1746271574);
                    boolean callbackChanged2 = composer.changed(callback);
                    Callback2 onConfirmed = (Callback2) capture3;
                    // The confirm action depends on callback, capture3 and the message; joining
                    // the checks with | keeps all three slot reads running.
                    boolean changedAny = callbackChanged2 | composer.changed(onConfirmed) | composer.changedInstance(message);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (changedAny || rememberedConfirm == empty) {
                        rememberedConfirm = new ActionRunner4(callback, onConfirmed, message, 4);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composer.endReplaceGroup();
                    // The confirm link is tinted with the secondary color set's main color, while
                    // dismiss passes 0L in that position.
                    ButtonComponent.LinkText(confirmLabel, app.core.ComposeBridge.clickable(noModifier, false, null, null, onConfirm, 15), null,
                            AppTheme.colors(composer).secondarySet.main, null, 0, false, null, 0, null, composer, 0, 0, 2036);
                    // The first endNode closes the row and the second the column, the reverse of
                    // the order they were opened.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                CommonUtilsKt.showClickableRow((ClickableRowItem) capture1, (Modifier) capture3, (Function1) capture2, composer, flags);
                return Unit.INSTANCE;
            }
            // Default covers every selector outside 0 to 28. It draws the type selector only when
            // capture1 holds false, capture2 holds a PodcastHeaderReady whose data is
            // HeaderDetails, and that showEntry is non-null and enabled; any other state draws
            // nothing.
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueProvider isMinimizedCard = (MutableState) capture1;
                    if (!(Boolean) isMinimizedCard.getValue()) {
                        ImpressionSource2 impressionSource2 = (ImpressionSource2) ((MutableState) capture2).getValue();
                        PodcastHeaderReady podcastHeaderReady = impressionSource2 instanceof PodcastHeaderReady ? (PodcastHeaderReady) impressionSource2 : null;
                        HeaderContent state = podcastHeaderReady != null ? (HeaderContent) podcastHeaderReady.data : null;
                        if (state != null) {
                            HeaderDetails info = state instanceof HeaderDetails ? (HeaderDetails) state : null;
                            ShowEntry showEntry = info != null ? info.showEntry : null;
                            // Replace groups open as soon as header data exists and nest by
                            // condition, and each start is matched by an end on the same path.
                            composer.startReplaceGroup(-1766935267);
                            if (showEntry != null) {
                                composer.startReplaceGroup(1312096050);
                                if (showEntry.enabled) {
                                    composer.startReplaceGroup(-1746271574);
                                    ShowAnalyticsOverviewPresenter analyticsProvider = (ShowAnalyticsOverviewPresenter) capture3;
                                    boolean changed = composer.changedInstance(analyticsProvider) | composer.changedInstance(showEntry)
                                            | composer.changedInstance(isMinimizedCard);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == VariantHandler.EMPTY) {
                                        // The selection handler is rebuilt when the presenter,
                                        // showEntry or the capture1 state object changed, and
                                        // receives that state object itself.
                                        remembered = new ScreenActionHandler2(analyticsProvider, showEntry, isMinimizedCard, 20);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 onSelect = (Function1) remembered;
                                    composer.endReplaceGroup();
                                    PodcastUiHelpers.TypeSelectorItem(showEntry.type, onSelect, null, composer, 0);
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same slots as the general constructor, with capture2 typed as Function1.
     */
    public PageLambda(Object capture1, Function1 callback, Object capture3, int i) {
        super(2);
        this.$arity = i;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = callback;
    }

    /**
     * callback goes to capture2 and modifier to capture3, the slots the restart cases read them
     * from.
     */
    public PageLambda(Object capture1, CallbackBase callback, Modifier modifier, int ignored, int i) {
        super(2);
        this.$arity = i;
        this.capture1 = capture1;
        this.capture2 = callback;
        this.capture3 = modifier;
    }

    /**
     * Same slots as the constructor above, with modifier and callback taken in the other parameter
     * order.
     */
    public PageLambda(Object capture1, Modifier modifier, CallbackBase callback, int ignored, int i) {
        super(2);
        this.$arity = i;
        this.capture1 = capture1;
        this.capture3 = modifier;
        this.capture2 = callback;
    }

    /**
     * Fixes the selector to 25: capture1 holds the clipboard, capture2 the callback and capture3
     * the feed URL, as case 25 reads them.
     */
    public PageLambda(Function1 callback, ClipboardHandle clipboard, String feedUrl) {
        super(2);
        this.$arity = 25;
        this.capture2 = callback;
        this.capture1 = clipboard;
        this.capture3 = feedUrl;
    }

    /**
     * Fixes the selector to 26, placing alignment in capture1, content in capture2 and modifier in
     * capture3.
     */
    public PageLambda(Modifier modifier, ContentSlot alignment, ComposableContent content) {
        super(2);
        this.$arity = 26;
        this.capture3 = modifier;
        this.capture1 = alignment;
        this.capture2 = content;
    }

    /**
     * Fixes the selector to 2, matching the slots case 2 reads.
     */
    public PageLambda(Modifier modifier, ComposableContent footer, LayoutPolicy layoutPolicy, int ignored) {
        super(2);
        this.$arity = 2;
        this.capture3 = modifier;
        this.capture1 = footer;
        this.capture2 = layoutPolicy;
    }
}
