/*
 * A composable three-argument lambda that takes a receiver scope, a Composer and change flags. Its
 * constructor picks one of three screens: a chart, an episode form or an episode list. It stores
 * that screen's inputs in five generic slots plus a callback. invoke switches on the stored
 * variant, casts the slots back to the types that constructor took, and emits the UI through the
 * Composer. It also caches handler lambdas with rememberedValue and updateRememberedValue, so each
 * one is rebuilt only when its captured inputs change. Because each variant gives the slots a
 * different meaning, a constructor and its matching branch must be changed together.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

/**
 * Composable content for the chart, the episode form and the episode list, picked by
 * {@code variant}.
 */
public final class StateContentRenderer extends Lambda implements Function3 {
  /**
   * Slot meaning depends on the variant. Variant 0 holds state, input, items, repository and
   * modifier. Variant 1 holds the expanded flag, settings, type, title and description. Variant 2
   * holds details, scope, dialog state, repository and modifier.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  /**
   * All three constructors receive this callback; most remembered handlers are keyed on it through
   * composer.changed, so a new callback instance rebuilds them.
   */
  public final Function1 onClick;
  /**
   * Set only by the constructors to 0, 1 or 2; invoke sends any value other than 0 and 1 to the
   * episode-list branch.
   */
  public final int variant;

  /**
   * Chart constructor, variant 0; its parameters fill first through fifth in order, and the
   * callback goes to onClick.
   */
  public StateContentRenderer(
    ChartState state,
    ChartInput input,
    ImmutableList items,
    ShowRepository repository,
    Function1 callback,
    ModifierCompanion modifier
  ) {
    // Lambda(3) records an arity of three, which matches Function3.invoke.
    super(3);
    variant = 0;
    first = state;
    second = input;
    third = items;
    fourth = repository;
    onClick = callback;
    fifth = modifier;
  }

  /**
   * Episode form constructor, variant 1; the type goes into third, the title into fourth and the
   * description into fifth.
   */
  public StateContentRenderer(
    MutableState expanded,
    Settings2 settings,
    Function1 callback,
    EpisodeType type,
    String title,
    String description
  ) {
    super(3);
    variant = 1;
    first = expanded;
    second = settings;
    onClick = callback;
    third = type;
    fourth = title;
    fifth = description;
  }

  /**
   * Episode list constructor, variant 2; slots are filled out of parameter order, so details
   * become first, the scope second, the dialog state third and the modifier fifth.
   */
  public StateContentRenderer(
    ModifierCompanion modifier,
    EpisodeDetails details,
    Function1 callback,
    CoroutineScope scope,
    ShowRepository repository,
    MutableState dialogShown
  ) {
    super(3);
    variant = 2;
    first = details;
    third = dialogShown;
    onClick = callback;
    second = scope;
    fourth = repository;
    fifth = modifier;
  }

  /**
   * Reads every slot into a local once and then dispatches on variant. The receiver is a layout
   * scope for variants 0 and 2 and PaddingValues for variant 1, and each branch that returns gives
   * back Unit.
   */
  @Override
  public Object invoke(Object receiver, Object composerObject, Object changedFlags) {
    Function1 callback = this.onClick;
    Unit unit = Unit.INSTANCE;
    Object second = this.second;
    Object third = this.third;
    // A remembered value equal to this marker means nothing is cached yet, so the handler or
    // loader has to be created on this pass.
    EmptySlot empty = ComposerEmpty.INSTANCE;
    Object first = this.first;
    Object fourth = this.fourth;
    Object fifth = this.fifth;
    switch (variant) {
      case 0:
        {
          ComposeScope scope = (ComposeScope) receiver;
          Composer composer = (Composer) composerObject;
          ((Number) changedFlags).intValue();
          ChartState state = (ChartState) first;
          LoadState3 loadState = state.loadState;
          composer.startReplaceGroup(-1633490746);
          boolean stateChanged = composer.changedInstance(state);
          ChartInput input = (ChartInput) second;
          // The change checks are combined with | rather than ||, so every changedInstance call
          // runs and the composer's slot reads stay in the same order on each pass.
          boolean invalid = stateChanged | composer.changedInstance(input);
          Object loader = composer.rememberedValue();
          // A new ChartLoader replaces the cached one when the state or input instance changes, or
          // when nothing is cached yet.
          if (invalid || loader == empty) {
            loader = new ChartLoader(state, input, null);
            composer.updateRememberedValue(loader);
          }
          SuspendFunction2 effect = (SuspendFunction2) loader;
          composer.endReplaceGroup();
          // Hands the load state and the remembered loader to Effects.launch; the loader's
          // identity changes only when the state or input does.
          Effects.launch(loadState, composer, effect);
          // The result picks one of four outputs: an error view, the chart content, a loading
          // card, or, for any other result, a retry row.
          ChartResult result = state.result;
          if (result instanceof ChartError) {
            composer.startReplaceGroup(981862365);
            // The error code is compared null-safely; only "not_enough_chart_data" adds the
            // empty-state description, and every other code shows ErrorState without a message.
            if (Intrinsics.areEqual(((ChartError) result).error.code, "not_enough_chart_data")) {
              composer.startReplaceGroup(1694244221);
              CommentsUtils.ErrorState(null, null,
                new StringResource(R.string.analytics_charts_empty_state_description),
                composer, 0, 11);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(1694249782);
              CommentsUtils.ErrorState(null, null, null, composer, 0, 15);
              composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
          } else if (result instanceof ChartData) {
            composer.startReplaceGroup(982216292);
            ChartModel model = ((ChartData) result).model;
            ShowRepository repository = (ShowRepository) fourth;
            CommentsUtils.ChartContent((ImmutableList) third, model, state.selection, repository, this.onClick,
              (ModifierCompanion) fifth, composer, 0);
            composer.endReplaceGroup();
          } else if (Intrinsics.areEqual(result, LoadingState3.INSTANCE)) {
            composer.startReplaceGroup(982441352);
            // Horizontal and vertical padding both use the theme's screenPadding and are applied
            // symmetrically around the stored modifier.
            Spacing horizontal = AppTheme.current(composer).spacing;
            Spacing vertical = AppTheme.current(composer).spacing;
            UiHelpers7.EmptyStateCard(
              app.core.ComposeBridge.paddingSymmetric((ModifierCompanion) fifth, horizontal.screenPadding, vertical.screenPadding),
              0.0F, ThemeColors.accent(composer), 0, 0.0F,
              composer, 512, 26);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(982735077);
            StringResource message = new StringResource(R.string.another_go);
            composer.startReplaceGroup(5004770);
            boolean callbackChanged = composer.changed(callback);
            Object retry = composer.rememberedValue();
            // The retry handler wraps the callback and is rebuilt only when the callback changes
            // or the slot is empty.
            if (callbackChanged || retry == empty) {
              retry = new ClickHandler(callback, 20);
              composer.updateRememberedValue(retry);
            }
            Function0 onRetry = (Function0) retry;
            composer.endReplaceGroup();
            ErrorMessageRowHolder.ErrorMessageRow(onRetry, null, 0L, null, message, null, composer, 0, 46);
            composer.endReplaceGroup();
          }
          return unit;
        }
      case 1:
        {
          PaddingValues padding = (PaddingValues) receiver;
          Composer composer = (Composer) composerObject;
          ((Number) changedFlags).intValue();
          ModifierCompanion modifier = ModifierCompanion.INSTANCE;
          // The modifiers apply in order: layout padding, then scrolling, then the theme's screen
          // padding, then full width. Reordering them changes which insets scroll with the
          // content.
          Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
          Modifier scrolled = ScrollUtils.scrollable(padded, ScrollUtils.rememberScroll(composer), 14);
          Modifier inset = app.core.ComposeBridge.padding(scrolled, AppTheme.current(composer).spacing.screenPadding);
          Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(inset, 1.0F);
          HorizontalBias alignment = ComponentDispatcher.COLUMN_ALIGN;
          ArrangementSet arrangements = ProcessorHub.DEFAULT;
          // Children of the column are spaced apart by the theme's itemGap.
          MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
            app.core.ComposeBridge.spacedBy(AppTheme.current(composer).spacing.itemGap), alignment, composer, 0);
          long hashSource = composer.compoundKey;
          // Folds the 64-bit compound key into an int by XOR-ing its high and low halves; for
          // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
          int hash = (int) (hashSource ^ hashSource >>> 32);
          LocalMap locals = composer.currentLocals();
          Modifier materialized = DrawingUtils.materialize(composer, columnModifier);
          DefaultPolicyHolder.defaultPolicy.getClass();
          Function0 factory = ComposeUiNode.Companion.getConstructor();
          composer.startNode();
          // A node is created when the composer is inserting and reused when recomposing; this
          // startNode must be paired with the endNode that follows the column's children.
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          TypeChecks.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
          TypeChecks.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is applied again only when the composer is inserting or the hash differs
          // from the remembered value.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
          }
          TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
          composer.startReplaceGroup(-1633490746);
          boolean callbackChanged = composer.changed(callback);
          MutableState expanded = (MutableState) first;
          boolean invalid = callbackChanged | composer.changedInstance(expanded);
          Object typeHandler = composer.rememberedValue();
          // The type selector's handler captures both the callback and the expanded state, so a
          // change to either one rebuilds it.
          if (invalid || typeHandler == empty) {
            typeHandler = new ChartItemHandler(8, callback, expanded);
            composer.updateRememberedValue(typeHandler);
          }
          Function1 onTypeClick = (Function1) typeHandler;
          composer.endReplaceGroup();
          // The selector shows the type passed to the constructor, while the sheet below reads
          // settings.type.
          EpisodeType selectedType = (EpisodeType) third;
          EpisodeForm.TypeSelector(selectedType, onTypeClick, composer, 0);
          String title = (String) fourth;
          String description = (String) fifth;
          EpisodeForm.TitleFields(title, description, callback, composer, 0);
          Settings2 settings = (Settings2) second;
          boolean showNumber = settings.mode == 2;
          // This group opens whether or not the number field is shown, so the group structure
          // stays the same in both cases; the field appears only when settings.mode is 2.
          composer.startReplaceGroup(150475614);
          if (showNumber) {
            composer.startReplaceGroup(5004770);
            boolean numberCallbackChanged = composer.changed(callback);
            Object numberHandler = composer.rememberedValue();
            if (numberCallbackChanged || numberHandler == empty) {
              numberHandler = new MappingCallback(callback, 1);
              composer.updateRememberedValue(numberHandler);
            }
            Function1 onNumberChange = (Function1) numberHandler;
            composer.endReplaceGroup();
            // Of the four padding values, only the second is nonzero, and it comes from
            // sectionGap.
            Modifier numberModifier = app.core.ComposeBridge.padding(modifier, 0.0F,
              AppTheme.current(composer).spacing.sectionGap, 0.0F, 0.0F, 13);
            Objects2.ValueField(settings.number, onNumberChange, numberModifier, composer, 0);
          }
          composer.endReplaceGroup();
          UiUtils4.EpisodeOptions(settings, callback, null, composer, 0);
          // Closes the column, so the type sheet below is emitted outside the column node.
          composer.endNode();
          // Reading expanded during composition means a change to its value causes this lambda to
          // recompose.
          boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
          composer.startReplaceGroup(5004770);
          boolean expandedChanged = composer.changedInstance(expanded);
          Object toggle = composer.rememberedValue();
          if (expandedChanged || toggle == empty) {
            toggle = new ToggleHandler(expanded, 24);
            composer.updateRememberedValue(toggle);
          }
          Function1 onToggle = (Function1) toggle;
          composer.endReplaceGroup();
          EpisodeType type = settings.type;
          // When settings.type is null, the sheet falls back to EpisodeType.FULL.
          if (type == null) {
            type = EpisodeType.FULL;
          }
          composer.startReplaceGroup(5004770);
          boolean typeCallbackChanged = composer.changed(callback);
          Object typeChange = composer.rememberedValue();
          if (typeCallbackChanged || typeChange == empty) {
            typeChange = new MappingCallback(callback, 2);
            composer.updateRememberedValue(typeChange);
          }
          Function1 onTypeChange = (Function1) typeChange;
          composer.endReplaceGroup();
          EpisodeForm.TypeSheet(isExpanded, onToggle, type, onTypeChange, null, composer, 0);
          return unit;
        }
      default:
        {
          ComposeScope scope = (ComposeScope) receiver;
          Composer composer = (Composer) composerObject;
          // Skips only when the flags masked with 0x11 equal 16 and the composer allows skipping.
          // For example, flags of 0x10 skip, while 0x11 or 0x00 compose.
          if ((((Number) changedFlags).intValue() & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
          } else {
            // The outer column fills the size available to the stored modifier and stacks its
            // children from the top.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize((ModifierCompanion) fifth, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ProcessorHub.TOP, ComponentDispatcher.COLUMN_ALIGN, composer, 0);
            long hashSource = composer.compoundKey;
            int hash = (int) (hashSource ^ hashSource >>> 32);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = DrawingUtils.materialize(composer, columnModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            TypeChecks.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
              ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            TypeChecks.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            EpisodeDetails details = (EpisodeDetails) first;
            EpisodeMenu menu = details.menu;
            composer.startReplaceGroup(-1633490746);
            Function1 handler = this.onClick;
            boolean handlerChanged = composer.changed(handler);
            Object menuHandler = composer.rememberedValue();
            MutableState dialogShown = (MutableState) third;
            // The menu handler captures dialogShown but is rebuilt only when the callback changes
            // or the slot is empty.
            if (handlerChanged || menuHandler == empty) {
              menuHandler = new MenuClickHandler(10, handler, dialogShown);
              composer.updateRememberedValue(menuHandler);
            }
            Function0 onMenuClick = (Function0) menuHandler;
            composer.endReplaceGroup();
            FilterComponents.FilterBar(menu, details.selectedFilter, onMenuClick, null, composer, 0);
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
            if (!(1.0F > 0.0f)) {
              Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set makes the box take the column's remaining height below the
            // filter bar.
            Modifier weighted = fill.then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.BOX_ALIGN, false);
            long boxHashSource = composer.compoundKey;
            int boxHash = (int) (boxHashSource ^ boxHashSource >>> 32);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = DrawingUtils.materialize(composer, weighted);
            // The inner box reuses the column's node factory and key-hash setter, since both come
            // from the same ComposeUiNode companion.
            composer.startNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            TypeChecks.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.set(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
              ComposeBridge.applyKeyHash(boxHash, composer, boxHash, setHash);
            }
            TypeChecks.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The group opens whether or not the gradient shows, so the group structure stays the
            // same; the gradient is drawn only while details.refreshing is true.
            composer.startReplaceGroup(1194674996);
            if (details.refreshing) {
              UiHelpers7.GradientBox(0, 7, 0L, 0L, composer, null);
            }
            composer.endReplaceGroup();
            // Content must be one of four marker types; anything else throws from noBranch, so a
            // new content type needs its own branch here.
            ContentState content = details.content;
            if (content instanceof LoadingMarker) {
              composer.startReplaceGroup(-1619619865);
              CommentsActions.LoadingState(null, composer, 0);
              composer.endReplaceGroup();
            } else if (content instanceof ErrorMarker) {
              composer.startReplaceGroup(-1619512543);
              EpisodeStates.NoResultsState(null, composer, 0);
              composer.endReplaceGroup();
            } else if (content instanceof EmptyMarker) {
              composer.startReplaceGroup(-1619403547);
              boolean hasFilter = details.hasFilter;
              EpisodeStates.NoEpisodesState(details.emptyTitle, hasFilter, null, composer, 0);
              composer.endReplaceGroup();
            } else {
              if (!(content instanceof ContentMarker)) {
                throw UploadStepFormatter.noBranch(1194679088, composer, false);
              }
              composer.startReplaceGroup(-1619160290);
              String query = details.query;
              boolean hasFilter = details.hasFilter;
              // The search field state is built through rememberTextField from the current query
              // and hasFilter.
              TextFieldState searchField = UiHelpers6.rememberTextField(query, hasFilter, 2, null, composer, 8);
              boolean canLoadMore = details.canLoadMore;
              EpisodeStates.ShowDetailsSheet(details.episodes, details.selection, details.listState, details.compact,
                canLoadMore, hasFilter, searchField, handler, null,
                (ShowRepository) fourth, composer, 0);
              composer.endReplaceGroup();
            }
            // Two endNode calls close the box and then the column, matching the two startNode
            // calls above.
            composer.endNode();
            composer.endNode();
            // The filter sheet is shown only while dialogShown holds true, and it is emitted
            // outside both nodes.
            if (((Boolean) dialogShown.getValue()).booleanValue()) {
              composer.startReplaceGroup(-1224400529);
              Function1 confirmCallback = this.onClick;
              boolean callbackChanged = composer.changed(confirmCallback);
              CoroutineScope coroutineScope = (CoroutineScope) second;
              boolean scopeChanged = callbackChanged | composer.changedInstance(coroutineScope);
              ShowRepository repository = (ShowRepository) fourth;
              boolean invalid = scopeChanged | composer.changed(repository);
              Object confirm = composer.rememberedValue();
              // The confirm handler is rebuilt when the callback, scope or repository changes, or
              // when the slot is empty.
              if (invalid || confirm == empty) {
                confirm = new ConfirmHandler(confirmCallback, coroutineScope, repository, dialogShown, 6);
                composer.updateRememberedValue(confirm);
              }
              Function1 onConfirm = (Function1) confirm;
              // Reads the cached dismiss handler under key 5004770; since it captures only
              // dialogShown, a new one is made only when the slot is empty.
              Object dismiss = ComposerUtils.nextGroupValue(5004770, composer, false);
              if (dismiss == empty) {
                dismiss = new DismissHandler(dialogShown, 24);
                composer.updateRememberedValue(dismiss);
              }
              Function0 onDismiss = (Function0) dismiss;
              composer.endReplaceGroup();
              FilterComponents.FilterSheet(details.filterOptions, onConfirm, onDismiss, null, null, composer, 384);
            }
          }
          return unit;
        }
    }
  }
}
