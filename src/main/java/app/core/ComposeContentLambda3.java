/*
 * Holds the bodies of many composable content lambdas in one three-argument function object, and
 * picks the body at call time from the variant number fixed when the object is built. Each
 * instance keeps up to three values in first, second and third, and what they hold depends on the
 * variant. invoke receives a scope or parameter, the active Composer and the caller's change
 * flags, then emits layout nodes or calls shared screen components. Callbacks handed to those
 * components are kept in the composer's slot table and rebuilt only when the values they capture
 * change. Variants 21 and 17 build new instances of this class (variants 20 and 16) as nested
 * content.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance carries its variant and three captured values, and is passed to Compose wherever a
 * three-argument content lambda is expected (scope or parameter, Composer, change flags). The same
 * fields mean different things from one variant to the next, so any new constructor call must
 * place each value in the slot that its variant's body casts it from. A mismatch shows up only as
 * a ClassCastException when that body runs.
 */
public final class ComposeContentLambda3 extends Lambda implements Function3 {
    /**
     * Selects the body in invoke. Values 19 to 28 (except 25) go to the private methods, 0 to 18
     * and 25 are handled inline, and any other value falls through to the report-screen default
     * branch.
     */
    public final int variant;
    /**
     * first, second and third hold whatever the chosen variant captured, such as state objects,
     * Insets, callbacks or child content. Each branch casts them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Column body for a moderation sheet. It emits a full-width column spaced by the theme's small
     * spacing, places a padded close button at the top, and then renders the moderation list from
     * second, with third as the event handler for both. The leading scope argument and the flag
     * integer are read but not used to skip work.
     */
    private final Object moderationSheetContent(Object arg1, Object arg2, Object arg3) {
        ColumnScope scope = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        // first is expected to be the caller's Modifier. The column stretches to its full width
        // (fraction 1.0) before anything else is applied to it.
        Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth((Modifier) this.first, 1.0F);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // The vertical gap between children comes from the theme's small spacing, read through the
        // composer so that it follows the current theme. The horizontal alignment is start.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.small), ComponentDispatcher.start, composer, 0);
        // The 64-bit compound key is folded to 32 bits by XOR of its high and low halves. For
        // example, a key of 0x0000000100000002 gives 0x00000002 ^ 0x00000001 = 3.
        long keyHash = composer.getCompoundKeyHash();
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Opens the layout node. A fresh node comes from the constructor factory only while the
        // composer is inserting new content. On recomposition the existing node is reused, and the
        // setters below update it in place.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Measure policy and resolved composition locals are pushed to the node on each pass. The
        // setter helper is given the composer so that it can compare the value with the previous
        // one before applying it.
        TypeChecks.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new, or when the value stored in this slot
        // differs from the freshly folded hash. This avoids a redundant write on every
        // recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
        }
        // The materialized modifier is applied last, after policy, locals and key hash are set.
        TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        Modifier closeModifier = app.core.ComposeBridge.padding(BaseModifier.INSTANCE,
                AppTheme.dimensions(composer).spacing.small);
        // The start of this replace group must be matched by endReplaceGroup before the close
        // button is emitted. Otherwise the slot table loses its alignment with the next group.
        composer.startReplaceGroup(5004770);
        Function1 onEvent = (Function1) this.third;
        boolean changed = composer.changed(onEvent);
        Object remembered = composer.rememberedValue();
        // The close callback is rebuilt only if the handler in third changed by equality, or if
        // nothing has been stored in this slot yet. In all other cases the stored instance is
        // reused, so the close button sees a stable lambda.
        if (changed || remembered == ComposerEmpty.empty) {
            remembered = new SheetDismissLambda(onEvent, 4);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClose = (Function0) remembered;
        composer.endReplaceGroup();
        // The close button sits above the list. Its modifier adds the small spacing as padding
        // around a bare modifier, and not around the column modifier.
        NavigationIcons.closeButton(onClose, closeModifier, composer, 0, 0);
        ListUtils.render((ModerationListState) this.second, onEvent, null, composer, 0);
        // Closes the column node opened at the top of this method. Every startNode here needs
        // exactly one matching endNode.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body for the moderation settings screen. It turns the settings state in first into
     * a loaded, loading or error screen state, remembers a back callback built from the view model
     * in second and the handler in third, and passes both to the shared scaffold. The top bar and
     * the body are built as remembered composable lambdas.
     */
    private final Object moderationSettingsScreen(Object arg1, Object arg2, Object arg3) {
        Insets padding = (Insets) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        Dispatcher2 loaded = Dispatcher2.INSTANCE;
        ModerationSettingsState state = (ModerationSettingsState) this.first;
        ModerationStatus status = state.status;
        ScreenState screenState;
        // status must be one of three singletons. The loaded singleton builds the list, the second
        // singleton means loading, the third means error, and any other value throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(status, loaded)) {
            ModerationBanner bannerKind = ModerationBanner.INSTANCE;
            ModerationBanner notice = state.notice;
            BannerContent banner;
            // The notice is either the single banner instance, which maps to the banner content,
            // or null, which maps to no banner. Any other non-null value throws.
            if (Intrinsics.areEqual(notice, bannerKind)) {
                banner = BannerContent.INSTANCE;
            } else {
                if (notice != null) {
                    throw new NoWhenBranchMatchedException();
                }
                banner = null;
            }
            Iterable levels = (Iterable) state.levels;
            // The list is presized to the level count when levels is a Collection. For other
            // iterables the default capacity is 10.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levels, 10));
            // Each level's ordinal picks its title and subtitle strings: 0 is low, 1 is standard,
            // 2 is high. An ordinal of 3 or more throws, so adding a level without a branch here
            // breaks this screen.
            for (ModerationLevel level : (Iterable<ModerationLevel>) levels) {
                int ordinal = level.ordinal();
                FormattedRange texts;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        texts = new FormattedRange(R.string.moderation_settings_page_high_level_title,
                                R.string.moderation_settings_page_high_level_subtitle);
                    } else {
                        texts = new FormattedRange(R.string.moderation_settings_page_standard_level_title,
                                R.string.moderation_settings_page_standard_level_subtitle);
                    }
                } else {
                    texts = new FormattedRange(R.string.moderation_settings_page_low_level_title,
                            R.string.moderation_settings_page_low_level_subtitle);
                }
                int titleRes = ((Number) texts.first).intValue();
                int subtitleRes = ((Number) texts.second).intValue();
                // A level counts as selected only when it is the same object as state.selected.
                // For enum constants this is equivalent to equality.
                items.add(new ModerationLevelItem(level, level == state.selected, titleRes, subtitleRes));
            }
            // Only the loaded branch builds list data. The loading and error states carry none.
            ModerationListState listState = new ModerationListState(items, banner);
            screenState = new LoadedScreenState(listState);
        } else if (Intrinsics.areEqual(status, ModerationState2.INSTANCE)) {
            screenState = new LoadingScreenState();
        } else {
            if (!Intrinsics.areEqual(status, ModerationState3.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            screenState = Empty2.error();
        }
        // The back callback is keyed on the view model's identity (changedInstance) and on the
        // handler's equality. A new view model object, or a different handler, rebuilds it.
        composer.startReplaceGroup(-1633490746);
        ModerationViewModel viewModel = (ModerationViewModel) this.second;
        boolean changedModel = composer.changedInstance(viewModel);
        Function1 onEvent = (Function1) this.third;
        boolean changed = changedModel | composer.changed(onEvent);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.empty) {
            remembered = new ModerationBackLambda(viewModel, onEvent, 1);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // The body lambda is variant 20, built as (viewModel, onEvent, padding, 20). Because
        // onEvent is a Function1, the constructor taking a Function1 second argument is chosen, so
        // first = viewModel, third = onEvent and second = padding. That is exactly what
        // moderationLevelsContent reads. 1769472 and 22 are the changed and default masks passed
        // through to the scaffold.
        OptionsSheet.scaffold(screenState, null, 0L, onBack, null,
                ComposableLambdas.rememberLambda(2079369414, new TopBarContentLambda(7, (Object) viewModel, (Object) onEvent), composer),
                ComposableLambdas.rememberLambda(561743561, new ComposeContentLambda3(viewModel, onEvent, padding, 20), composer),
                composer, 1769472, 22);
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 20, the moderation level list. It receives the list state as its parameter
     * and may skip itself when that state is unchanged. Otherwise it remembers a selection
     * callback over the view model and handler, and renders the levels padded by the Insets
     * captured in second.
     */
    private final Object moderationLevelsContent(Object arg1, Object arg2, Object arg3) {
        ModerationListState listState = (ModerationListState) arg1;
        Composer composer = (Composer) arg2;
        int flags = ((Number) arg3).intValue();
        // Bits 1 to 3 of flags describe the list-state parameter. When the caller left them unset
        // (flags & 6 is 0), they are filled in here: 4 if the composer sees a change, 2 if not.
        // Bit 3 (value 8) switches the check from equality to identity.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(listState) : composer.changedInstance(listState)) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning bit 1 and bit 4 are set
        // and bit 0 is clear, and the composer allows skipping. For example, incoming flags 16
        // with an unchanged list become 18 and skip. With a changed list they become 20, and 20 &
        // 0x13 = 16, so the body runs.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            ModerationViewModel viewModel = (ModerationViewModel) this.first;
            boolean changedModel = composer.changedInstance(viewModel);
            Function1 onEvent = (Function1) this.third;
            boolean changed = changedModel | composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.empty) {
                // The selection callback is rebuilt when the view model instance or the handler
                // changes, or when the slot is still empty.
                remembered = new SelectionCallbackLambda(10, viewModel, onEvent);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composer.endReplaceGroup();
            // flags & 0xe forwards only the list-state bits 1 to 3, so the callee receives the
            // change status worked out above for its first parameter.
            ComposeResources.moderationLevels(listState, onSelect,
                    androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, (Insets) second), composer, flags & 0xe);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 22, a labeled switch row. It attaches semantics built from the label in
     * first, shows the checked state of the toggle setting in second, and sends toggles through
     * the handler in third.
     */
    private final Object switchSettingRow(Object arg1, Object arg2, Object arg3) {
        ColumnScope scope = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        composer.startReplaceGroup(5004770);
        String label = (String) this.first;
        boolean changedLabel = composer.changed(label);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.empty;
        // The semantics block is rebuilt only when the label string changes by equality, or when
        // the slot is empty. An unchanged label reuses the stored block.
        if (changedLabel || remembered == empty) {
            remembered = new SemanticsLabelLambda(label, 22);
            composer.updateRememberedValue(remembered);
        }
        // The semantics modifier is made from the remembered block, and the two false flags are
        // passed unchanged to the helper.
        AppendedSemanticsElement semantics = SemanticsUtils.semantics(composer, false, false, (Function1) remembered);
        ToggleSetting setting = (ToggleSetting) this.second;
        boolean checked = setting.checked;
        SwitchColors colors = ControlDefaults.switchColors(composer);
        composer.startReplaceGroup(-1633490746);
        Function1 onEvent = (Function1) this.third;
        // The toggle callback depends on both the handler (equality) and the setting object
        // (identity). Replacing the setting with a new object holding the same values still
        // rebuilds it.
        boolean changed = composer.changed(onEvent) | composer.changedInstance(setting);
        Object rememberedToggle = composer.rememberedValue();
        if (changed || rememberedToggle == empty) {
            rememberedToggle = new SelectionCallbackLambda(16, onEvent, setting);
            composer.updateRememberedValue(rememberedToggle);
        }
        Function1 onCheckedChange = (Function1) rememberedToggle;
        composer.endReplaceGroup();
        // In the default mask 88, bits 3, 4 and 6 are set, so thumb content, enabled and
        // interaction source take Switch's defaults. The false passed in the enabled position
        // therefore does not apply here, unlike variant 9, whose mask of 72 leaves enabled in
        // effect.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, semantics, null, false, colors, null, composer, 0, 88);
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 23, one chip in a row of tab-like filter chips. The integer parameter is an
     * index into the option list in first. The chip is selected when its option is the object in
     * second, and a click reports the option through the handler in third.
     */
    private final Object tabChip(Object arg1, Object arg2, Object arg3) {
        int index = ((Number) arg1).intValue();
        Composer composer = (Composer) arg2;
        int flags = ((Number) arg3).intValue();
        // The index is the only parameter. Its change bits are filled in with changedInt when the
        // caller left them unset, and the chip is skipped only when the masked flags come out as
        // 18 while the composer is skipping.
        if ((((flags & 6) == 0 ? flags | (composer.changedInt(index) ? 4 : 2) : flags) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within the list in first, or get throws. The list is not copied,
            // so it is read at whatever state it has during composition.
            ChipOption option = (ChipOption) ((List) first).get(index);
            composer.startReplaceGroup(-623661658);
            // Selection is decided by reference equality with second, so a matching but distinct
            // option object would not show as selected.
            boolean selected = option == (ChipOption) second;
            composer.startReplaceGroup(-1633490746);
            // The click callback is keyed on the option's ordinal rather than on the object
            // itself, together with the handler.
            boolean changedOption = composer.changedInt(option.ordinal());
            Function1 onEvent = (Function1) this.third;
            boolean changed = changedOption | composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.empty) {
                remembered = new SelectionCallbackLambda(19, option, onEvent);
                composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composer.endReplaceGroup();
            ChipOptions options = new ChipOptions();
            ChipColors colors = Objects2.chipColors(composer);
            BaseModifier chipModifier = BaseModifier.INSTANCE;
            SpacingScale horizontal = AppTheme.dimensions(composer).spacing;
            SpacingScale vertical = AppTheme.dimensions(composer).spacing;
            // Horizontal padding uses the large spacing and vertical padding the xxSmall spacing.
            // The same pair goes on the left and right, and on the top and bottom.
            float horizontalPadding = horizontal.large;
            float verticalPadding = vertical.xxSmall;
            Chips.filterChip(selected, onClick, options, colors, chipModifier, null, null, null,
                    new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    ComposableLambdas.rememberLambda(-1373968307, new ChipLabelLambda(26, option), composer), composer,
                    24576, 3072, 4064);
            // Closes the group opened just after the skip check, so each chip occupies a single
            // replaceable group.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 24, a country statistics card. Inside a column node it shows a tab row
     * (only when there is more than one tab), a header in the stats' value format, at most five
     * country rows with dividers, and a show-all button when more than five rows are visible.
     * first holds the stats, second the show-all callback and third the event handler.
     */
    private final Object countryStatsCard(Object arg1, Object arg2, Object arg3) {
        Modifier scopeModifier = (Modifier) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.empty;
        // The default semantics block is stored once. There is no change key, so it stays the same
        // object for as long as this slot exists.
        if (remembered == empty) {
            remembered = SemanticsLambdas.defaultBlock;
            composer.updateRememberedValue(remembered);
        }
        AppendedSemanticsElement semantics = SemanticsUtils.semantics(composer, false, true, (Function1) remembered);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.start, composer, 0);
        long keyHash = composer.getCompoundKeyHash();
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = DrawingUtils.materializeModifier(composer, semantics);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        TypeChecks.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
        }
        TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        CountryStats stats = (CountryStats) this.first;
        // The visible list is fetched once and used for the rows, the divider rule and the
        // show-all check, so all three agree during a single pass.
        List visible = stats.visibleItems();
        composer.startReplaceGroup(-1718688205);
        List tabs = stats.tabs;
        // With zero or one tab the row is left out, but the surrounding group is still opened and
        // closed, which keeps the group sequence the same in both cases.
        if (tabs.size() > 1) {
            Iterable tabIterable = (Iterable) tabs;
            // The tab labels are collected in tab order, and the row's selection index is
            // stats.selectedTab, so the index must refer to that same ordering.
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabIterable, 10));
            for (TabOption tab : (Iterable<TabOption>) tabIterable) {
                labels.add(tab.label);
            }
            ReadOnlyList tabLabels = ListConversions.toReadOnlyList(labels);
            composer.startReplaceGroup(5004770);
            Function1 onEvent = (Function1) this.third;
            boolean changed = composer.changed(onEvent);
            Object rememberedSelect = composer.rememberedValue();
            // The tab-select callback is keyed only on the handler. Changes in the tabs themselves
            // do not rebuild it.
            if (changed || rememberedSelect == empty) {
                rememberedSelect = new ForwardingLambda(onEvent, 6);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            composer.endReplaceGroup();
            ListComponents.tabRow(tabLabels, stats.selectedTab, onSelect, null, composer, 0);
        }
        composer.endReplaceGroup();
        ValueFormat format = stats.format;
        StatsHeader.render(format, null, composer, 0);
        // Only the first five visible items are drawn. For example, with 7 visible items, items 0
        // to 4 are shown and the count 7 is handed to the show-all button.
        List shown = Iterables.take((Iterable) visible, 5);
        composer.startReplaceGroup(-1718671987);
        int index = 0;
        // next is taken before the body runs so that the index advances once per item. The
        // negative-index check throws if the counter has wrapped.
        for (Object item : shown) {
            int next = index + 1;
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            DrawingUtils.countryItem((CountryItem) item, format, null, composer, 0);
            // Each row's divider sits in its own group, so rows with and without a divider keep
            // matching slots. For example, with 3 visible items dividers follow rows 0 and 1 but
            // not row 2. With 7 visible items all five shown rows get one.
            composer.startReplaceGroup(-1718668281);
            // Divider after every row except the last one, unless more rows are hidden
            if (index < ListHelpers.lastIndex(shown) || visible.size() > 5) {
                ControlDefaults.divider(384, 1, AppTheme.colors(composer).border.divider, composer, null, true);
            }
            composer.endReplaceGroup();
            index = next;
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1718661356);
        // The button gets the full visible count and a separate accessibility label. Clicking it
        // calls the Function0 in second.
        if (visible.size() > 5) {
            int size = visible.size();
            String accessibilityLabel = ComposeResources.stringResource(R.string.show_all_countries_accessibility_label, composer);
            ShowAllButton.button(size, 0, ComposeResources.stringResource(R.string.show_all, composer), accessibilityLabel,
                    composer, (Function0) this.second, null);
        }
        composer.endReplaceGroup();
        // Closes the column node opened near the top of this method, after the show-all group has
        // been closed.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 26, a settings screen scaffold. The screen fills the space left by the
     * incoming Insets. The screen state comes from first, a fixed top-bar placeholder is used, and
     * the content is built from the settings data in second and the handler in third.
     */
    private final Object settingsScreen(Object arg1, Object arg2, Object arg3) {
        Insets padding = (Insets) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        Modifier screenModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, padding), 1.0F);
        Function2 placeholder = SettingsTopBars.placeholder;
        Function1 onEvent = (Function1) this.third;
        SettingsData data = (SettingsData) this.second;
        Function2 content = ComposableLambdas.rememberLambda(1629211030, new TopBarContentLambda(13, data, onEvent), composer);
        // No back callback is passed (null). 1597440 and 44 are the changed and default masks
        // forwarded to the scaffold.
        OptionsSheet.scaffold((ScreenState) first, screenModifier, 0L, null, placeholder, null, content, composer, 1597440, 44);
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 27, one setting item inside an animated scope. It resolves an optional hint
     * string and remembers three callbacks — click, value change and info — all driven by the
     * handler in third. The value-change callback also depends on the item in second.
     */
    private final Object settingItemContent(Object arg1, Object arg2, Object arg3) {
        AnimatedScope scope = (AnimatedScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        SettingRow row = (SettingRow) this.first;
        composer.startReplaceGroup(462557351);
        Number hintRes = row.hintRes;
        // A null hint resource produces a null hint. The string lookup happens only inside its own
        // group, so both outcomes keep the same group structure.
        String hint = hintRes == null ? null : ComposeResources.stringResource(hintRes.intValue(), composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        Function1 onEvent = (Function1) this.third;
        boolean changed = composer.changed(onEvent);
        Object rememberedClick = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.empty;
        // The click callback is rebuilt only when the handler changes or the slot is empty.
        if (changed || rememberedClick == empty) {
            rememberedClick = new CallbackLambda(onEvent, 3);
            composer.updateRememberedValue(rememberedClick);
        }
        Function0 onClick = (Function0) rememberedClick;
        // The changed result from nextGroupChanged for the handler is combined with an identity
        // check on the item. Together they decide whether the value-change callback is rebuilt.
        boolean changedNext = ComposeSupport.nextGroupChanged(-1633490746, composer, onEvent, false);
        SettingItem item = (SettingItem) this.second;
        boolean changedItem = changedNext | composer.changedInstance(item);
        Object rememberedChange = composer.rememberedValue();
        if (changedItem || rememberedChange == empty) {
            rememberedChange = new SettingChangeLambda(onEvent, item);
            composer.updateRememberedValue(rememberedChange);
        }
        Function1 onChange = (Function1) rememberedChange;
        boolean changedLast = ComposeSupport.nextGroupChanged(5004770, composer, onEvent, false);
        Object rememberedInfo = composer.rememberedValue();
        // The info callback is another remembered wrapper around the same handler. It differs from
        // the click callback only in the selector number given to CallbackLambda.
        if (changedLast || rememberedInfo == empty) {
            rememberedInfo = new CallbackLambda(onEvent, 4);
            composer.updateRememberedValue(rememberedInfo);
        }
        Function0 onInfo = (Function0) rememberedInfo;
        // A single endReplaceGroup closes the group that is still open after the nextGroupChanged
        // calls, just before the item is drawn.
        composer.endReplaceGroup();
        SettingsUi.settingItem(item, onClick, onChange, onInfo, hint, null, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 28, a date picker in a row. The picker takes the remaining row width
     * through weight, uses the state in first and the colors in second, and labels dates with a
     * lambda that formats using the Locale in third.
     */
    private final Object datePickerContent(Object arg1, Object arg2, Object arg3) {
        RowScope scope = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
        }
        // A weight of 1 with fill set to false lets the picker take a share of the row's free
        // width without being forced to fill that share.
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
        Function2 label = PickerContent.label;
        DatePickerState state = (DatePickerState) this.first;
        Locale locale = (Locale) this.third;
        // The date-label lambda captures the state and locale. Because it is remembered under a
        // fixed key, it is kept across recompositions.
        DatePickers.picker(state, weight, null, label,
                ComposableLambdas.rememberLambda(148902093, new DateLabelLambda(1, state, locale), composer),
                (DatePickerColors) second, composer, 224256);
        return Unit.INSTANCE;
    }

    // Each variant is the body of a different composable lambda.
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The shared constants and the three captured fields are loaded into locals once, so every
        // inline case below uses the same references.
        EmptyMarker empty = ComposerEmpty.empty;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variants 0 to 18 and 25 are handled inline, 19 to 24 and 26 to 28 delegate to the
        // private methods, and all other values reach the report-screen default branch.
        switch (variant) {
            // Variant 0: a full-size box showing either an empty state or the list from the
            // ListData parameter. first is the empty-state content, second the footer and third
            // the item handler. The box is skipped when its data is unchanged and the composer
            // allows skipping.
            case 0: {
                int skipFlag = 2;
                ListData data = (ListData) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // ListData is compared by equality, so an equal but newly created data object
                // still counts as unchanged and can be skipped.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(data) ? 4 : skipFlag;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                    // The box uses the top-start alignment. The false argument turns off
                    // propagation of minimum constraints to children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.topStart, false);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DrawingUtils.materializeModifier(composer, boxModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    TypeChecks.set(boxPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    TypeChecks.set(localMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    TypeChecks.set(materialized, composer, setModifier);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // items.isEmpty chooses between two groups with different keys, so switching
                    // between the empty and the non-empty layout replaces the content instead of
                    // reusing slots across the two shapes.
                    boolean isEmpty = data.items.isEmpty();
                    Function2 emptyContent = (Function2) first;
                    Function2 footer = (Function2) second;
                    if (isEmpty) {
                        composer.startReplaceGroup(-1848213502);
                        Modifier centered = boxScope.align(modifier, ComponentDispatcher.center);
                        // The empty state is centered in the box and then shifted upward by the
                        // theme's xLarge spacing. The empty-state content is handed to it as its
                        // body.
                        ListScreens.emptyState(app.core.ComposeBridge.offset(0.0F,
                                -AppTheme.dimensions(composer).spacing.xLarge, 1, centered), emptyContent, composer, 0);
                        // In the empty case the footer is invoked directly in the box with change
                        // flags 0, so it still appears even when there are no items.
                        footer.invoke(composer, Integer.valueOf(0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1847969935);
                        Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.start, composer, 0);
                        long columnKeyHash = composer.getCompoundKeyHash();
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = DrawingUtils.materializeModifier(composer, columnModifier);
                        // The inner column node reuses the node factory and property setters
                        // fetched for the outer box. Only its own policy, locals, hash and
                        // modifier differ.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TypeChecks.set(columnPolicy, composer, setMeasurePolicy);
                        TypeChecks.set(columnLocalMap, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        TypeChecks.set(columnMaterialized, composer, setModifier);
                        // The list gets the data, the item handler, the footer and the empty
                        // content, together with the data's change bits (flags & 0xe) worked out
                        // earlier.
                        ListScreens.list(data, (Function1) third, footer, emptyContent, composer, flags & 0xe);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box node. In the non-empty path the inner column node has
                    // already been closed at this point.
                    composer.endNode();
                }
                return unit;
            }
            // Variant 1: an impressions statistics card whose body lambda captures the ad stats in
            // first, the handler in third and the mutable selection in second.
            case 1: {
                SectionScope scope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                MutableValue selection = (MutableValue) second;
                AdStats stats = (AdStats) first;
                Function1 onEvent = (Function1) third;
                AnalyticsCards.statCard(R.string.ads_analytics_impressions, null, 2, null, null, null, null, null, null, false,
                        ComposableLambdas.rememberLambda(2114606557, new ImpressionsContentLambda(stats, onEvent, selection, 0), composer),
                        composer, 384, 384, 4090);
                return unit;
            }
            // Variant 2: a start-aligned row, spaced by xxSmall and vertically centered, that
            // draws a header through the three-argument content in first using the header data in
            // second. A trailing chevron is added only when third is not null.
            case 2: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                VerticalAlignment centerVertically = ComponentDispatcher.centerVertically;
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                        app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.xxSmall), centerVertically, composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TypeChecks.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                int headerFlags = HeaderDefaults.flags;
                // The header content is invoked with change flags 8, and is handed the header data
                // and this composer directly.
                Integer changedFlags = 8;
                ((Function3) first).invoke((HeaderData) second, composer, changedFlags);
                composer.startReplaceGroup(480022029);
                // third is only tested for null here and is never called in this branch. Its
                // presence is what decides whether the chevron is shown.
                if ((Function1) third != null) {
                    IconSpec icon = IconSpec.chevron;
                    IconAsset asset = IconAsset.INSTANCE;
                    TextColors textColors = AppTheme.colors(composer).text;
                    // The chevron is sized to the theme's icon size and tinted with the secondary
                    // text color.
                    Modifier iconModifier = app.core.ComposeBridge.size(modifier, AppTheme.dimensions(composer).sizes.icon);
                    int iconFlags = IconSpec.changedFlags | 0x30;
                    IconViews.draw(icon, asset, iconModifier, textColors.secondary, 0L, false, composer, iconFlags, 48);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            // Variant 3: sheet content for a scope parameter. The body can be skipped when the
            // scope is unchanged. Otherwise it remembers an action callback over the item state,
            // the controller and the handler.
            case 3: {
                int skipFlag = 2;
                SheetScope scope = (SheetScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : skipFlag;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    ItemState item = (ItemState) first;
                    boolean changedItem = composer.changedInstance(item);
                    ItemController controller = (ItemController) second;
                    boolean changedController = changedItem | composer.changedInstance(controller);
                    Function1 onEvent = (Function1) third;
                    boolean changed = changedController | composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    // Any change among the item (identity), the controller (identity) or the
                    // handler (equality) rebuilds the action callback.
                    if (changed || remembered == empty) {
                        remembered = new TripleCallbackLambda(item, controller, onEvent, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onAction = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The scope's change bits (flags & 0xe) are forwarded, so the sheet content
                    // can skip on the same basis.
                    SheetContent.render(scope, onAction, null, composer, flags & 0xe);
                }
                return unit;
            }
            // Variant 4: a confirm dialog from the state in first. third is passed as one
            // callback, and a remembered relay around the Function1 in second as another.
            case 4: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.startReplaceGroup(5004770);
                Function1 onDismiss = (Function1) second;
                boolean changed = composer.changed(onDismiss);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new RelayLambda(onDismiss, 20);
                    composer.updateRememberedValue(remembered);
                }
                Function1 relay = (Function1) remembered;
                composer.endReplaceGroup();
                Dialogs.confirmDialog((ConfirmState) first, (Function1) third, relay, null, composer, 0);
                return unit;
            }
            // Variant 5: a scaffold over the screen state in first, with second as the back
            // callback. The placeholder and content lambdas both capture the incoming Insets, and
            // the content also captures the handler in third.
            case 5: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Function2 placeholder = ComposableLambdas.rememberLambda(-1828190810, new PaddedContentLambda(padding, 1), composer);
                Function1 onEvent = (Function1) third;
                Function2 content = ComposableLambdas.rememberLambda(-1372008158, new PaddedActionContentLambda(padding, onEvent, 1), composer);
                OptionsSheet.scaffold((ScreenState) first, null, 0L, (Function0) second, placeholder, null, content, composer, 1597440, 38);
                return unit;
            }
            // Variant 6: one filter chip selected by index from the list in first. Its horizontal
            // padding depends on the number of chips in the list in second.
            case 6: {
                int index = ((Number) arg1).intValue();
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                if ((((flags & 6) == 0 ? flags | (composer.changedInt(index) ? 4 : 2) : flags) & 0x13) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must fall within the list in first. Selection comes from the
                    // option's own selected flag, not from a comparison.
                    FilterOption option = (FilterOption) ((List) first).get(index);
                    composer.startReplaceGroup(-1728661114);
                    ChipOptions options = new ChipOptions();
                    ChipColors colors = Objects2.chipColors(composer);
                    boolean selected = option.selected;
                    SpacingScale spacing = AppTheme.dimensions(composer).spacing;
                    int size = ((ReadOnlyList) second).size();
                    // Fewer chips get wider horizontal padding
                    float horizontalPadding;
                    // Mapping from chip count to horizontal padding: 1 or 2 chips give large, 3
                    // gives medium, 4 gives xSmall, and 0 or 5 or more give xxSmall. Each branch
                    // reads the theme inside its own keyed group, so changing the count swaps
                    // groups.
                    if (size != 1 && size != 2) {
                        if (size != 3) {
                            if (size != 4) {
                                composer.startReplaceGroup(-1302669059);
                                SpacingScale scale = AppTheme.dimensions(composer).spacing;
                                composer.endReplaceGroup();
                                horizontalPadding = scale.xxSmall;
                            } else {
                                composer.startReplaceGroup(-1302670979);
                                SpacingScale scale = AppTheme.dimensions(composer).spacing;
                                composer.endReplaceGroup();
                                horizontalPadding = scale.xSmall;
                            }
                        } else {
                            composer.startReplaceGroup(-1302672741);
                            SpacingScale scale = AppTheme.dimensions(composer).spacing;
                            composer.endReplaceGroup();
                            horizontalPadding = scale.medium;
                        }
                    } else {
                        composer.startReplaceGroup(-1302674532);
                        SpacingScale scale = AppTheme.dimensions(composer).spacing;
                        composer.endReplaceGroup();
                        horizontalPadding = scale.large;
                    }
                    // Vertical padding is xxSmall whatever the count, and is taken from the
                    // spacing read before the branch.
                    float verticalPadding = spacing.xxSmall;
                    InsetValues chipPadding = new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    BaseModifier chipModifier = BaseModifier.INSTANCE;
                    composer.startReplaceGroup(-1633490746);
                    Function1 onEvent = (Function1) third;
                    // The click callback depends on the handler (equality) and the option object
                    // (identity).
                    boolean changed = composer.changed(onEvent) | composer.changedInstance(option);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new PairCallbackLambda(3, onEvent, option);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onClick = (Function1) remembered;
                    composer.endReplaceGroup();
                    Chips.filterChip(selected, onClick, options, colors, chipModifier, null, null, null, chipPadding,
                            ComposableLambdas.rememberLambda(-2009461638, new LabelContentLambda(21, option), composer), composer,
                            24576, 3072, 4064);
                    // Closes the per-chip group opened right after the skip check.
                    composer.endReplaceGroup();
                }
                return unit;
            }
            // Variant 7: a page list for the scope parameter, fed by the items of the page state
            // in first, the listener in second and the handler in third. It is skipped when the
            // scope is unchanged.
            case 7: {
                PageScope scope = (PageScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Pages.list(scope, ((PageState) first).items, (PageListener) second, (Function1) third, null, composer, flags & 0xe);
                }
                return unit;
            }
            // Variant 8: a lazy column that fills the width and is padded by the Insets in first.
            // Its item content is a remembered callback over the filter state and the handler.
            case 8: {
                AnimatedScope scope = (AnimatedScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Modifier listModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                        (Insets) first);
                composer.startReplaceGroup(-1633490746);
                FilterState filterState = (FilterState) second;
                // The filter state is compared by identity, so only a new state object rebuilds
                // the list content callback.
                boolean changedState = composer.changedInstance(filterState);
                Function1 onEvent = (Function1) third;
                boolean changed = changedState | composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PairCallbackLambda(10, filterState, onEvent);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endReplaceGroup();
                // 510 marks every optional lazy-column parameter after the modifier as defaulted,
                // except the content, which is passed explicitly.
                LazyLists.column(listModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510);
                return unit;
            }
            // Variant 9: a labeled switch for the setting in second, with semantics taken from the
            // label in first. Unlike switchSettingRow, it passes the setting's enabled flag.
            case 9: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.startReplaceGroup(5004770);
                String label = (String) first;
                boolean changedLabel = composer.changed(label);
                Object remembered = composer.rememberedValue();
                if (changedLabel || remembered == empty) {
                    remembered = new SemanticsTextLambda(label, 26);
                    composer.updateRememberedValue(remembered);
                }
                AppendedSemanticsElement semantics = SemanticsUtils.semantics(composer, false, false, (Function1) remembered);
                SwitchSetting setting = (SwitchSetting) second;
                boolean checked = setting.checked;
                SwitchColors colors = ControlDefaults.switchColors(composer);
                composer.startReplaceGroup(-1633490746);
                boolean changedSetting = composer.changedInstance(setting);
                Function1 onEvent = (Function1) third;
                boolean changed = changedSetting | composer.changed(onEvent);
                Object rememberedToggle = composer.rememberedValue();
                // The toggle callback is rebuilt when the setting object (identity) or the handler
                // (equality) changes.
                if (changed || rememberedToggle == empty) {
                    rememberedToggle = new PairCallbackLambda(11, setting, onEvent);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function1 onCheckedChange = (Function1) rememberedToggle;
                composer.endReplaceGroup();
                // Mask 72 defaults only thumb content and interaction source, so setting.enabled
                // takes effect here.
                androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, semantics, null, setting.enabled, colors, null, composer, 0, 72);
                return unit;
            }
            // Variant 10, built only by the JsonNode constructor: a column as wide as its widest
            // child, spaced by the section's spacing. It holds a fixed-size top box, the section
            // body, a title box drawing the content in first, and a footer box with no content.
            case 10: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // The intrinsic max width makes the column as wide as its widest child, so the
                // full-width children below share that width instead of the parent's.
                Modifier columnModifier = app.core.ComposeBridge.widthIntrinsicMax(modifier);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                JsonNode section = (JsonNode) third;
                // The gap between children comes from the section node's spacing value, not from
                // the theme.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(section.spacing),
                        ComponentDispatcher.start, composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TypeChecks.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier topModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                ComposeHelpers2.contentBox(0, 56, 0L, ComponentDispatcher.center, composer, null, topModifier, null);
                Modifier sectionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                Function2 body = (Function2) second;
                // The section content lambda captures the body in second and the section node, and
                // the section is drawn from section.content.
                Function2 sectionContent = ComposableLambdas.rememberLambda(1576295068, new SectionContentLambda(21, body, section), composer);
                ListScreens.section(section.content, 6, sectionContent, composer, sectionModifier);
                Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                TextColors titleColors = AppTheme.colors(composer).text;
                TypeStyle titleStyle = AppTheme.typography(composer).label;
                Function2 title = (Function2) first;
                // The title box uses the theme's label style and primary text color. Its content
                // is the Function2 in first.
                ComposeHelpers2.contentBox(0, 12, titleColors.primary, null, composer, title, titleModifier, titleStyle);
                Modifier footerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                TextColors footerColors = AppTheme.colors(composer).text;
                TypeStyle footerStyle = AppTheme.typography(composer).label;
                // The footer box has the same style and color as the title but is given null
                // content.
                ComposeHelpers2.contentBox(0, 12, footerColors.primary, null, composer, null, footerModifier, footerStyle);
                composer.endNode();
                return unit;
            }
            // Variant 11: a full-size lazy column padded by the standard margin at the start, top
            // and end, with no bottom padding. Its items come from a remembered callback over the
            // list in first, the selection in second and the handler in third.
            case 11: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                MarginScale startMargins = AppTheme.dimensions(composer).margins;
                MarginScale endMargins = AppTheme.dimensions(composer).margins;
                MarginScale topMargins = AppTheme.dimensions(composer).margins;
                // 8 marks the fourth padding value (bottom) as defaulted. The 0 passed in that
                // position therefore stands only as a placeholder.
                InsetValues listPadding = app.core.ComposeBridge.paddingValues(startMargins.standard, topMargins.standard,
                        endMargins.standard, 0.0F, 8);
                composer.startReplaceGroup(-1746271574);
                ReadOnlyList items = (ReadOnlyList) first;
                // The item list is compared by equality and the selection by identity. A change to
                // either, or to the handler, rebuilds the content callback.
                boolean changedItems = composer.changed(items);
                SelectionState selection = (SelectionState) second;
                boolean changedSelection = changedItems | composer.changedInstance(selection);
                Function1 onEvent = (Function1) third;
                boolean changed = changedSelection | composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ListItemCallbackLambda(items, selection, onEvent, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endReplaceGroup();
                LazyLists.column(listModifier, null, listPadding, null, null, null, false, null, listContent, composer, 0, 506);
                return unit;
            }
            // Variant 12: a full-size surface in the theme's background color, padded by the
            // incoming Insets. Its content captures the info state in first, the handler in third
            // and the text in second.
            case 12: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                SurfaceColors surfaceColors = AppTheme.colors(composer).surface;
                Modifier surfaceModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                        padding);
                InfoState info = (InfoState) first;
                Function1 onEvent = (Function1) third;
                String text = (String) second;
                Function2 content = ComposableLambdas.rememberLambda(749081150,
                        new ThreeArgContentLambda((Object) info, (Object) onEvent, (Object) text, 15), composer);
                Surfaces.surface(surfaceModifier, null, surfaceColors.background, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 122);
                return unit;
            }
            // Variant 13: a scrollable, padded, full-size scaffold. The ScrollState comes from
            // first and the screen state from second. The back callback and the content both wrap
            // the handler in third.
            case 13: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // The scroll state is used as given and is not remembered here, so it keeps its
                // position only if the caller keeps the same instance.
                Modifier screenModifier = SettingsUi.scrollable(androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), padding), (ScrollState) first, 14);
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) third;
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new BackActionLambda(onEvent, 26);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                composer.endReplaceGroup();
                Function2 placeholder = BackTopBars.placeholder;
                Function2 content = ComposableLambdas.rememberLambda(1544099474, new ActionContentLambda(onEvent, 17), composer);
                OptionsSheet.scaffold((ScreenState) second, screenModifier, 0L, onBack, placeholder, null, content, composer, 1597440, 36);
                return unit;
            }
            // Variant 14: sizes a media preview to 70% of the box's maximum width and height while
            // keeping the aspect ratio in first. The chosen size is written into the MutableValue
            // in third, and the preview is drawn for the source string in second.
            case 14: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                long constraints = app.core.ComposeBridge.boxConstraints(constraintsScope);
                float maxWidth = ConstraintValues.maxWidth(constraints);
                float maxHeight = ConstraintValues.maxHeight(constraints);
                // Sizes are packed as width in the high 32 bits and height in the low 32 bits
                long maxSize = (long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 0xffffffffL;
                // Width and height are unpacked from the packed long and scaled by 0.7. For
                // example, a 400 by 800 maximum gives a target of 280 by 560.
                float targetWidth = Float.intBitsToFloat((int) (maxSize >> 32)) * 0.7F;
                float targetHeight = Float.intBitsToFloat((int) (maxSize & 0xffffffffL)) * 0.7F;
                AspectRatio ratio = (AspectRatio) first;
                float ratioWidth = ratio.width;
                float ratioHeight = ratio.height;
                // Two candidate fits are computed: the height that matches the target width, and
                // the width that matches the target height. A ratio width of 0 makes fittedHeight
                // infinite, which sends the code to the else branch. If both ratio values are 0,
                // the NaN results also go there.
                float fittedHeight = ratioHeight / ratioWidth * targetWidth;
                float fittedWidth = ratioWidth / ratioHeight * targetHeight;
                long widthBits;
                int heightBits;
                // The width-bound fit is used when its height fits. For example, 280 by 560 with a
                // 16:9 ratio gives 280 by 157.5. With an 800 by 400 maximum (target 560 by 280)
                // and a 9:16 ratio, fittedHeight is about 995.6, which is more than 280, so the
                // result is 157.5 by 280.
                if (fittedHeight <= targetHeight) {
                    widthBits = Float.floatToRawIntBits(targetWidth);
                    heightBits = Float.floatToRawIntBits(fittedHeight);
                } else {
                    widthBits = Float.floatToRawIntBits(fittedWidth);
                    heightBits = Float.floatToRawIntBits(targetHeight);
                }
                // The result is packed the same way as maxSize. The height bits are masked so that
                // a sign-extended negative int cannot overwrite the width in the high half.
                long size = widthBits << 32 | 0xffffffffL & heightBits;
                // The fitted size is published to the shared MutableValue on every pass through
                // this body, before the preview is drawn.
                SizeValue sizeValue = new SizeValue(size);
                ((MutableValue) third).setValue(sizeValue);
                // The preview receives both the fitted size and the packed maximum size.
                MediaViews.preview((String) second, size, maxSize, null, composer, 0);
                return unit;
            }
            // Variant 15: a box that draws the content in first, with a scroll button in the
            // top-end corner added unless the paging status is 1.
            case 15: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.topStart, false);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TypeChecks.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The content is invoked with change flags 0, so it gets no change information
                // from this caller.
                Integer changedFlags = 0;
                ((Function2) first).invoke(composer, changedFlags);
                composer.startReplaceGroup(-1543017984);
                // second is cast to the concrete paging state class to read its integer status.
                // Any other PagingState implementation throws a ClassCastException here.
                int status = ((PagingStateImpl) (PagingState) second).status;
                if (status != 1) {
                    // Status 2 shows the button in its at-top form, and any status other than 1 or
                    // 2 shows the other form.
                    boolean atTop = status == 2;
                    Modifier buttonModifier = app.core.ComposeBridge.padding(boxScope.align(modifier, ComponentDispatcher.topEnd),
                            0.0F, 0.0F, AppTheme.dimensions(composer).spacing.small, 0.0F, 11);
                    composer.startReplaceGroup(5004770);
                    Function1 onEvent = (Function1) third;
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new DismissLambda(onEvent, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button is aligned to the top end of the box, with the theme's small
                    // spacing as its end padding, and its click goes through a remembered wrapper
                    // around the handler in third.
                    ListComponents.scrollButton(0, 0, composer, onClick, buttonModifier, atTop);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            // Variant 16 is built by variant 17 with the list state in first, the Insets in second
            // and the item handler in third. It shows a full-size padded empty view when there are
            // no items, and the padded item list otherwise.
            case 16: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ReadOnlyList items = ((ListState) first).items;
                boolean isEmpty = items.isEmpty();
                Insets padding = (Insets) second;
                // The two branches use different group keys, so moving between an empty and a
                // non-empty list replaces the content rather than reusing slots.
                if (isEmpty) {
                    composer.startReplaceGroup(1466370997);
                    RefreshViews.emptyView(0, 0, composer,
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding), 1.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1466460618);
                    Modifier listModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
                    MediaViews.itemList(items, (Function1) third, listModifier, composer, 0);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            // Variant 17: a pull-to-refresh container around variant 16. The refresh state comes
            // from second, and refresh requests go through a remembered wrapper around the handler
            // in third.
            case 17: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ListState listState = (ListState) first;
                // The flag handed to pullRefresh as its first argument is true exactly when
                // listState.count is non-zero.
                boolean loading = listState.count != 0;
                InsetValues contentPadding = ListComponents.contentPadding(composer);
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) third;
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DismissLambda(onEvent, 24);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onRefresh = (Function0) remembered;
                composer.endReplaceGroup();
                // The nested lambda is built as (listState, padding, onEvent, 16). padding is not
                // a Function1, so the plain constructor applies and stores first = listState,
                // second = padding, third = onEvent, which matches what variant 16 reads.
                Function2 content = ComposableLambdas.rememberLambda(986460091, new ComposeContentLambda3(listState, padding, onEvent, 16), composer);
                RefreshViews.pullRefresh(loading, (RefreshState) second, onRefresh, null, null, null, null, null, contentPadding, null, 1, 0, 0L,
                        content, composer, 0, 3078, 6904);
                return unit;
            }
            // Variant 18: a padded column that renders one of several load states from first, with
            // the event lambda in second and the callback in third. It is skipped when the Insets
            // parameter is unchanged.
            case 18: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                if ((((flags & 6) == 0 ? flags | (composer.changed(padding) ? 4 : 2) : flags) & 0x13) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
                    // On top of the incoming Insets, the column adds horizontal padding of the
                    // small spacing. 2 marks the vertical padding as defaulted.
                    Modifier columnModifier = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer).spacing.small, 0.0F, 2,
                            paddedModifier);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.start, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TypeChecks.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    LoadState loadState = (LoadState) first;
                    // The idle state produces an empty group and nothing else, which keeps a group
                    // in this position while nothing is shown.
                    if (loadState instanceof LoadIdle) {
                        composer.startReplaceGroup(1010362950);
                        composer.endReplaceGroup();
                    } else {
                        boolean active = loadState instanceof LoadActive;
                        EventLambda onEvent = (EventLambda) second;
                        if (active) {
                            composer.startReplaceGroup(1010474023);
                            LoadActive activeState = (LoadActive) loadState;
                            // When showContent is set, the content view is drawn with a remembered
                            // wrapper around the event lambda, and the phase is ignored.
                            if (activeState.showContent) {
                                composer.startReplaceGroup(1010487601);
                                composer.startReplaceGroup(5004770);
                                boolean changed = composer.changed(onEvent);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new EventLambda(17, onEvent);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function1 callback = (Function1) remembered;
                                composer.endReplaceGroup();
                                ComposeHelpers2.contentView(activeState, null, callback, composer, 8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1010696603);
                                // Phase ordinal 0 shows a loading indicator, 1 shows progress, and
                                // 2 shows a retry view. Any other ordinal throws through
                                // ComposeErrors.noBranch.
                                int ordinal = activeState.phase.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw ComposeErrors.noBranch(-1214322391, composer, false);
                                        }
                                        composer.startReplaceGroup(1010781667);
                                        composer.startReplaceGroup(5004770);
                                        boolean changed = composer.changed(onEvent);
                                        Object remembered = composer.rememberedValue();
                                        if (changed || remembered == empty) {
                                            remembered = new RetryLambda(onEvent, 2);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        Function0 onRetry = (Function0) remembered;
                                        composer.endReplaceGroup();
                                        LoadViews.retry(onRetry, composer, 0);
                                        composer.endReplaceGroup();
                                    } else {
                                        // Phase 1 calls third with the whole load state during
                                        // composition, so the call happens on every pass that
                                        // lands in this phase.
                                        composer.startReplaceGroup(1010941410);
                                        ((Function1) third).invoke(loadState);
                                        composer.startReplaceGroup(1849434622);
                                        // The progress object is stored the first time this slot
                                        // is filled and is never replaced later, so after that a
                                        // different activeState.progress is not picked up here.
                                        Object rememberedProgress = composer.rememberedValue();
                                        if (rememberedProgress == empty) {
                                            rememberedProgress = activeState.progress;
                                            composer.updateRememberedValue(rememberedProgress);
                                        }
                                        ProgressState progress = (ProgressState) rememberedProgress;
                                        composer.endReplaceGroup();
                                        LoadViews.progress(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), progress, composer, 6);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    composer.startReplaceGroup(1011189627);
                                    OptionsSheet.loadingIndicator(0.0F, 48, 13, Palette.accent, 0L, composer, null);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Load states other than idle, active and failed throw. The failed
                            // state renders a failure view that is given the event lambda.
                            if (!(loadState instanceof LoadFailed)) {
                                throw ComposeErrors.noBranch(-1214334464, composer, false);
                            }
                            composer.startReplaceGroup(1011357554);
                            LoadViews.failure(null, onEvent, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the column node. The node is opened only on the non-skipped path, so
                    // it is closed only on that path as well.
                    composer.endNode();
                }
                return unit;
            }
            // Cases 19 to 24 and 26 to 28 hand the three raw arguments to the matching private
            // body unchanged.
            case 19:
                return moderationSheetContent(arg1, arg2, arg3);
            case 20:
                return moderationLevelsContent(arg1, arg2, arg3);
            case 21:
                return moderationSettingsScreen(arg1, arg2, arg3);
            case 22:
                return switchSettingRow(arg1, arg2, arg3);
            case 23:
                return tabChip(arg1, arg2, arg3);
            case 24:
                return countryStatsCard(arg1, arg2, arg3);
            // Variant 25: a text editor that fills the padded space. Its text comes from calling
            // the Function0 in first, its flag from the Boolean held in the MutableValue in
            // second, and edits go to third.
            case 25: {
                Insets padding = (Insets) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Modifier editorModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                        padding);
                // Both the text and the flag are read fresh on each composition. The getValue
                // result must be a Boolean, or the cast fails.
                MediaViews.textEditor((String) ((Function0) first).invoke(), (Boolean) ((MutableValue) second).getValue(),
                        (Function1) third, editorModifier, null, composer, 0, 16);
                return unit;
            }
            case 26:
                return settingsScreen(arg1, arg2, arg3);
            case 27:
                return settingItemContent(arg1, arg2, arg3);
            case 28:
                return datePickerContent(arg1, arg2, arg3);
            // Any variant not listed above builds the report screen: a padded, full-size scaffold
            // over a screen state derived from the report status in second, plus an optional
            // banner and an optional confirm dialog, all driven by the handler in third.
            default: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Modifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                        (Insets) first);
                ReportState report = (ReportState) second;
                ReportStatus status = report.status;
                ScreenState screenState;
                // The loading and error singletons map to a loading screen and an error screen. A
                // ReportLoaded status is passed as the loaded content, and anything else throws.
                if (Intrinsics.areEqual(status, ReportLoading.INSTANCE)) {
                    screenState = new LoadingScreenState();
                } else if (Intrinsics.areEqual(status, ReportError.INSTANCE)) {
                    screenState = Empty2.error();
                } else {
                    if (!(status instanceof ReportLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    screenState = new LoadedScreenState(status);
                }
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) third;
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new CallbackLambda(onEvent, 17);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                composer.endReplaceGroup();
                OptionsSheet.scaffold(screenState, screenModifier, 0L, onBack, ReportContent.placeholder,
                        ComposableLambdas.rememberLambda(-13137027, new ActionContentLambda(onEvent, 25), composer), ReportContent.body,
                        composer, 1794048, 4);
                DialogRequest dialog = report.dialog;
                // The dialog mode is chosen before the banner is drawn, but it is only used below
                // when a dialog request is present.
                DialogMode dialogMode;
                if (dialog != null) {
                    DialogStyle style = DialogStyles.confirm;
                    dialogMode = new ShownDialog(style);
                } else {
                    dialogMode = HiddenDialog.INSTANCE;
                }
                composer.startReplaceGroup(-1853931672);
                Banner banner = report.banner;
                // The banner is drawn inside its own group only when the report has one, so the
                // group layout stays the same when it is absent.
                if (banner != null) {
                    BannerView.render(banner, null, onEvent, composer, 0);
                }
                composer.endReplaceGroup();
                // For a pending dialog, the confirm callback is keyed on the handler and the
                // dialog request, and the dismiss callback on the handler alone.
                if (dialog != null) {
                    composer.startReplaceGroup(-1633490746);
                    boolean changedDialog = composer.changed(onEvent) | composer.changedInstance(dialog);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (changedDialog || rememberedConfirm == empty) {
                        rememberedConfirm = new DialogConfirmLambda(onEvent, dialog, 0);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function1 onConfirm = (Function1) rememberedConfirm;
                    boolean changedDismiss = ComposeSupport.nextGroupChanged(5004770, composer, onEvent, false);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (changedDismiss || rememberedDismiss == empty) {
                        rememberedDismiss = new ForwardingLambda(onEvent, 15);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function1 onDismiss = (Function1) rememberedDismiss;
                    composer.endReplaceGroup();
                    // The dialog is shown with the confirm style chosen above.
                    DialogHost.show(dialogMode, onConfirm, onDismiss, null, null, composer, 0, 24);
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 10. The JSON section node goes to third, the title content to first and the
     * body content to second, which is the layout the variant 10 branch reads.
     */
    public ComposeContentLambda3(JsonNode jsonNode, Function2 function2, Function2 function22) {
        super(3);
        this.variant = 10;
        this.third = jsonNode;
        this.first = function2;
        this.second = function22;
    }

    /**
     * Overload used when the second value is a Function1. That function is stored in third and the
     * third argument in second, so first = object, second = object2, third = function.
     */
    public ComposeContentLambda3(Object object, Function1 function, Object object2, int n) {
        super(3);
        this.variant = n;
        this.first = object;
        this.third = function;
        this.second = object2;
    }

    /**
     * Plain overload that stores its three values in order and takes the variant number from n.
     */
    public ComposeContentLambda3(Object object, Object object2, Object object3, int n) {
        super(3);
        this.variant = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
