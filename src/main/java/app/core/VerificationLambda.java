/*
 * Packs many Compose UI bodies and plain callbacks into one two-argument function object, with
 * caseIndex fixed at construction choosing which body invoke runs. Most cases treat their
 * arguments as a Composer and an int of changed flags. They skip when Compose reports nothing
 * changed, and otherwise read extra and state to emit UI. Cases 0, 5, 16, 24 and 28 take plain
 * values instead, and either update state or return a computed result. Callbacks built inside a
 * case are cached in the composer's slot table and rebuilt only when the inputs they capture
 * change. Several cases emit layout nodes by hand between startReusableNode and endNode.
 */
package app.core;

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.ui.graphics.vector.VectorPainter;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * One Function2 whose behavior is picked by caseIndex. Cases 0 to 28 have their own branches,
 * and any other value runs the default status-screen branch. The meaning of extra and state
 * changes with the case, and each branch casts them to the types it expects, so a value of the
 * wrong type fails with ClassCastException only when invoke runs.
 */
public final class VerificationLambda extends Lambda implements Function2 {
    /**
     * Never changes after construction, so every call to invoke on one instance runs the same
     * branch.
     */
    public final int caseIndex;
    /**
     * First captured value, for example a LimitedTextState in case 0, a TernaryFunction in case 5,
     * a PanelConfig in case 9 and a StateScreenModel in the default branch.
     */
    public final Object extra;
    /**
     * Second captured value, usually the listener or a secondary input: a Function1 in cases 0, 9,
     * 10, 20, 21, 22, 28 and the default, a Locale in case 1, a Context in case 16, and a
     * MutableState read by the success page.
     */
    public final Object state;

    public VerificationLambda(int unused, int caseIndex, Object extra, Object state) {
        // The argument 2 declares arity two to the Kotlin Lambda base, matching the two-argument
        // invoke below.
        super(2);
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.state = state;
    }

    public VerificationLambda(int caseIndex, Object extra, Object state) {
        super(2);
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Same field assignment as the general constructor, with state typed as a Function1.
     */
    public VerificationLambda(int caseIndex, Object extra, Function1 state) {
        super(2);
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Fixes the branch to case 5. The cast to Lambda happens here, so a TernaryFunction that is
     * not a Lambda subclass fails with ClassCastException at construction rather than at invoke.
     * The holder is kept by reference, and its value is read on each call, not now.
     */
    public VerificationLambda(TernaryFunction function, ValueHolder holder) {
        super(2);
        this.caseIndex = 5;
        this.extra = (Lambda) function;
        this.state = holder;
    }

    /**
     * Runs the branch selected by caseIndex. Cases 5, 16 and 24 return a computed value. Every
     * other case returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Stays null; case 23 passes it as the leading slot when the upload state hides the icon.
        ComposableLambdaHolder noLambda = null;
        // Sentinel that composer.rememberedValue() returns for a slot never written. Comparing
        // against it tells a first composition apart from a cached value.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // Empty modifier chain that the branches extend with size, padding, clip, background or
        // scroll behavior.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        // caseIndex selects which of the merged lambda bodies runs
        switch (caseIndex) {
            case 0:
                {
                    // Case 0: first is the index of the field that changed and second is the new
                    // raw text.
                    int index = ((Number) first).intValue();
                    String text = (String) second;
                    LimitedTextState textState = (LimitedTextState) extra;
                    // The stored value is built from StringHelpers.take applied to the text and
                    // the field's maxLength, not from the raw input.
                    TextValue value = TextValues.of(StringHelpers.take(text, textState.maxLength()));
                    textState.value.setValue(value);
                    // The snapshot is taken after the store above, so a snapshot that reads
                    // textState.value sees the new text. Swapping the two steps would hand the
                    // listener the previous value in that case.
                    TextSnapshot snapshot = textState.snapshot();
                    // The event pairs the caller's index with the snapshot and goes to the
                    // Function1 held in state; the branch then returns Unit.
                    TextChangedEvent event = new TextChangedEvent(index, snapshot);
                    ((Function1) state).invoke(event);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    // Case 1, using the standard Compose skip test that most cases repeat. When
                    // the low two bits of the changed flags equal 2 and the composer is skipping,
                    // the previous output is kept and nothing below runs. For example, flags 6
                    // (binary 110) give 2 and can skip, while flags 1 give 1 and force the body to
                    // run.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DateRange range = (DateRange) extra;
                        // Renders the range's start and end with the Locale from state; the null
                        // slot leaves that parameter to the callee.
                        DateRangeText.render(range.start(), range.end(), (Locale) state, null, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    // Case 2: the incoming flags are only cast, so a non-Number still throws, and
                    // their value is dropped. The callee receives ChangedFlags.update(1) instead,
                    // so the caller's flags do not reach it.
                    int flags = ChangedFlags.update(1);
                    // Forwards the TextValue in extra and the Modifier in state.
                    TextFieldViews.field((TextValue) extra, (Modifier) state, composer, flags);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    int flags = ChangedFlags.update(1);
                    // Case 3: same recalculated-flags pattern as case 2, for a SectionModel and a
                    // Modifier.
                    SectionViews.section((SectionModel) extra, (Modifier) state, composer, flags);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 4: the text color is read from the theme on each composition, so a
                        // theme change recolors the text. The TypeStyle in state sets the
                        // typography.
                        TextColors textColors = AppTheme.colors(composer).text;
                        TextViews.text((String) extra, null, (TypeStyle) state, textColors.primary, null, 0, false, null, 0,
                                null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: reads the holder's current value on every call, so updates to the
                    // ValueHolder after construction reach the function.
                    SessionState held = ((ValueHolder) state).value;
                    // Passes both arguments through unchanged, with the held value as the third.
                    // The result must be a ComputedResult, or the cast throws.
                    return (ComputedResult) ((TernaryFunction) (Lambda) extra).invoke(first, second, held);
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 6: a circular, clickable sensitive-tag action on a comment row,
                        // centered inside.
                        Alignment center = Alignment.Companion.getCenter();
                        CornerShape circle = Shapes.CIRCLE;
                        float padding = AppTheme.dimens(composer).spacing.extraSmall;
                        // All four sides use the theme's extraSmall spacing.
                        PaddingSpec paddingSpec = new PaddingSpec(padding, padding, padding, padding);
                        String label = ComposeUtils.string(R.string.comment_row_sensitive_tag_action, composer);
                        composer.startReplaceGroup(-1633490746);
                        CommentRow row = (CommentRow) extra;
                        boolean rowChanged = composer.changedInstance(row);
                        SensitiveTagHandler handler = (SensitiveTagHandler) state;
                        // The click callback is rebuilt when either the row or the handler
                        // instance changes. Using | rather than || makes both changedInstance
                        // calls run, because the composer records each tracked input in order.
                        boolean invalid = rowChanged | composer.changedInstance(handler);
                        Object onClick = composer.rememberedValue();
                        // On first composition the slot holds the empty sentinel, so the action is
                        // created and stored. Later compositions reuse the stored instance unless
                        // an input changed.
                        if (invalid || onClick == empty) {
                            onClick = new SensitiveTagAction(row, handler, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonAction action = ComposeHelpers.buttonAction(composer, false, label, (NullaryFunction) onClick);
                        // The circle clip is applied before the raised background, so the
                        // background is drawn inside the circle.
                        Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, circle);
                        BackgroundColors background = AppTheme.colors(composer).background;
                        BackgroundShape rectangle = ComposeUtils.RECTANGLE;
                        ComposeUtils.clickableRow(app.core.ComposeBridge.background(clipped, background.raised, rectangle), center,
                                circle, null, paddingSpec, null, false, null, null, action, CommentRowSingletons.LABEL, composer,
                                0, 48, 1512);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 7: passes the list model and its Function1 callback; the null
                        // leaves the optional parameter to the callee.
                        ListViews.list((ListModel) extra, (Function1) state, null, composer, 0);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 8: a full-width surface whose remembered content lambda captures
                        // the visibility MutableState from extra and the ToastState from state.
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        ToastState toastState = (ToastState) state;
                        MutableState visibleState = (MutableState) extra;
                        SurfaceComponent.renderSurface(fillWidth, 0L, 0L, 0.0F, null, null,
                                ComposableLambdas.rememberLambda(1141380415, new ContentLambda(18, visibleState, toastState),
                                        composer),
                                composer, 1572864, 62);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 9: the back callback is cached and rebuilt only when the Function1
                        // in state changes, then handed to the back handler.
                        composer.startReplaceGroup(5004770);
                        Function1 onEvent = (Function1) state;
                        boolean changed = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (changed || onBack == empty) {
                            onBack = new ToggleCallback(onEvent, 28);
                            composer.updateRememberedValue(onBack);
                        }
                        NullaryFunction backAction = (NullaryFunction) onBack;
                        composer.endReplaceGroup();
                        ComposeSpecs.backHandler(false, backAction, composer, 0, 1);
                        Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        BackgroundColors background = AppTheme.colors(composer).background;
                        BackgroundShape rectangle = ComposeUtils.RECTANGLE;
                        Modifier withBackground = app.core.ComposeBridge.background(fillSize, background.base, rectangle);
                        ValuePair[] stops = new ValuePair[2];
                        PanelConfig config = (PanelConfig) extra;
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException otherwise, which this branch does not catch.
                        long actionColor = ColorUtils.fromArgb(Color.parseColor(config.actionColor));
                        Float start = 0.0F;
                        androidx.compose.ui.graphics.Color startColor = ComposeBridge.color(actionColor);
                        // The gradient runs from the config's action color at offset 0 to the
                        // unspecified color at offset 0.5, so the color stop ends halfway down the
                        // scrollable background.
                        stops[0] = new ValuePair(start, startColor);
                        Float middle = 0.5F;
                        long transparent = ComposeBridge.unspecifiedColor;
                        androidx.compose.ui.graphics.Color endColor = ComposeBridge.color(transparent);
                        stops[1] = new ValuePair(middle, endColor);
                        Modifier scrolled = ScrollModifiers.verticalScroll(
                                app.core.ComposeBridge.background(withBackground, EmptyMarker.gradientOf(stops), null, 2),
                                ScrollModifiers.rememberScrollState(composer), 14);
                        composer.startReplaceableGroup(475845883);
                        // The density is read from the composition local before the remembered
                        // objects that depend on it are built.
                        DensityValue density = (DensityValue) composer.consume(CompositionLocals.DENSITY);
                        composer.startReplaceableGroup(-492369756);
                        Object scopeValue = composer.rememberedValue();
                        // Created once with the density of the first composition and not keyed on
                        // it, so a later density change keeps the first scope.
                        if (scopeValue == empty) {
                            scopeValue = new DensityScope(density);
                            composer.updateRememberedValue(scopeValue);
                        }
                        composer.endReplaceGroup();
                        DensityScope densityScope = (DensityScope) scopeValue;
                        composer.startReplaceableGroup(-492369756);
                        // The size holder, the Boolean flag and the keyframes config are each
                        // remembered without keys and live as long as this slot. The config is
                        // built on the same holder instance, so both share size data.
                        Object holderValue = composer.rememberedValue();
                        if (holderValue == empty) {
                            holderValue = new SizeHolder();
                            composer.updateRememberedValue(holderValue);
                        }
                        composer.endReplaceGroup();
                        SizeHolder sizeHolder = (SizeHolder) holderValue;
                        composer.startReplaceableGroup(-492369756);
                        Object flagValue = composer.rememberedValue();
                        if (flagValue == empty) {
                            flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(flagValue);
                        }
                        composer.endReplaceGroup();
                        MutableState flagState = (MutableState) flagValue;
                        composer.startReplaceableGroup(-492369756);
                        Object trackerValue = composer.rememberedValue();
                        if (trackerValue == empty) {
                            trackerValue = new KeyframesSpecConfig(sizeHolder);
                            composer.updateRememberedValue(trackerValue);
                        }
                        composer.endReplaceGroup();
                        KeyframesSpecConfig tracker = (KeyframesSpecConfig) trackerValue;
                        composer.startReplaceableGroup(-492369756);
                        Object contentValue = composer.rememberedValue();
                        if (contentValue == empty) {
                            // The content state starts as Unit with the Dispatcher2.KIND_28
                            // policy. It is stored before the local is set, so first and later
                            // compositions both leave contentValue pointing at the remembered
                            // holder.
                            Dispatcher2 policy = Dispatcher2.KIND_28;
                            MutableHolder contentHolder = new MutableHolder(unit, policy);
                            composer.updateRememberedValue(contentHolder);
                            contentValue = contentHolder;
                        }
                        composer.endReplaceGroup();
                        MutableState contentState = (MutableState) contentValue;
                        // SizeAction and StateAction are built fresh on each composition but only
                        // wrap remembered objects, so the layout sees the same state across
                        // recompositions.
                        SizeAction sizeAction = new SizeAction(contentState, densityScope, tracker, flagState, 2);
                        StateAction stateAction = new StateAction(flagState, tracker, 2);
                        Modifier semantics = SemanticsModifiers.appendSemantics(scrolled, false,
                                new SemanticsCallback(densityScope, 2));
                        Function1 contentCallback = (Function1) state;
                        // The layout receives the semantics-wrapped scroll modifier, a scope
                        // lambda capturing the shared state, the config and state's callback, and
                        // the SizeAction.
                        LayoutComponents.measuredLayout(semantics,
                                ComposableLambdas.rememberScopeLambda(composer,
                                        new ComposeContentLambda5(contentState, sizeHolder, stateAction, config,
                                                contentCallback, 7)),
                                sizeAction, composer, 48);
                        composer.endReplaceGroup();
                        // The action button is emitted only when config.visible is true. Its
                        // callback is cached like the back callback but is a separate
                        // ToggleCallback variant.
                        if (config.visible) {
                            composer.startReplaceGroup(5004770);
                            boolean actionChanged = composer.changed(onEvent);
                            Object onAction = composer.rememberedValue();
                            if (actionChanged || onAction == empty) {
                                onAction = new ToggleCallback(onEvent, 29);
                                composer.updateRememberedValue(onAction);
                            }
                            NullaryFunction action = (NullaryFunction) onAction;
                            composer.endReplaceGroup();
                            ActionButtonHelper.renderActionButton(0, 6, composer, action, null, null);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        // Case 10: the editable fields are rebuilt from the model whenever
                        // composer.changed(model) reports a change, which discards any edits held
                        // in the previous states. Otherwise the cached ShowSummaryFields survives
                        // recomposition.
                        ShowSummaryModel model = (ShowSummaryModel) extra;
                        boolean modelChanged = composer.changed(model);
                        Object fieldsValue = composer.rememberedValue();
                        if (modelChanged || fieldsValue == empty) {
                            String name = model.name;
                            String blank = "";
                            // Null strings become empty strings, so the name, description, author,
                            // image and brand color states never hold null.
                            MutableState nameState = SnapshotStateKt.mutableStateOf(name == null ? "" : name, SnapshotStateKt.structuralEqualityPolicy());
                            String description = model.description;
                            MutableState descriptionState = SnapshotStateKt.mutableStateOf(description == null ? "" : description, SnapshotStateKt.structuralEqualityPolicy());
                            String author = model.author;
                            MutableState authorState = SnapshotStateKt.mutableStateOf(author == null ? "" : author, SnapshotStateKt.structuralEqualityPolicy());
                            OptionsLoading loading = OptionsLoading.INSTANCE;
                            OptionsState options = model.options;
                            CategoryOption category;
                            // Loading and failed options give a blank category. Loaded options
                            // look up model.categoryKey in categories and fall back to a blank
                            // category when it is absent, so a missing key still yields a non-null
                            // value. Any other OptionsState subtype throws
                            // NoWhenBranchMatchedException.
                            if (!Intrinsics.areEqual(options, loading) && !(options instanceof OptionsFailed)) {
                                if (!(options instanceof OptionsLoaded)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                category = (CategoryOption) ((OptionsLoaded) options).categories.get(model.categoryKey);
                                if (category == null) {
                                    category = new CategoryOption("", "", false, false);
                                }
                            } else {
                                category = new CategoryOption("", "", false, false);
                            }
                            MutableState categoryState = SnapshotStateKt.mutableStateOf(category, SnapshotStateKt.structuralEqualityPolicy());
                            LanguageOption language;
                            // Same three-way choice for the language, using the languages map and
                            // model.languageKey.
                            if (!Intrinsics.areEqual(options, loading) && !(options instanceof OptionsFailed)) {
                                if (!(options instanceof OptionsLoaded)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                language = (LanguageOption) ((OptionsLoaded) options).languages.get(model.languageKey);
                                if (language == null) {
                                    language = new LanguageOption("", "");
                                }
                            } else {
                                language = new LanguageOption("", "");
                            }
                            MutableState languageState = SnapshotStateKt.mutableStateOf(language, SnapshotStateKt.structuralEqualityPolicy());
                            String imageUrl = model.imageUrl;
                            MutableState imageState = SnapshotStateKt.mutableStateOf(imageUrl == null ? "" : imageUrl, SnapshotStateKt.structuralEqualityPolicy());
                            String brandColor = model.brandColor;
                            MutableState colorState = SnapshotStateKt.mutableStateOf(brandColor != null ? brandColor : blank, SnapshotStateKt.structuralEqualityPolicy());
                            // The show id is wrapped as given, with no null fallback.
                            MutableState idState = SnapshotStateKt.mutableStateOf(model.showId, SnapshotStateKt.structuralEqualityPolicy());
                            fieldsValue = new ShowSummaryFields(idState, nameState, descriptionState, authorState,
                                    categoryState, languageState, imageState, colorState);
                            composer.updateRememberedValue(fieldsValue);
                        }
                        ShowSummaryFields fields = (ShowSummaryFields) fieldsValue;
                        composer.endReplaceGroup();
                        float topBarHeight = TopBarDefaults.HEIGHT;
                        BarState barState = SurfaceComponent.rememberBarState(composer);
                        SnapMode snapMode = SnapMode.DEFAULT;
                        SpringSpec spring = ComposeSpecs.spring(0.0F, 400.0F, null, 5);
                        DecaySpec decay = DecaySpecs.remember(composer);
                        // The scroll behavior ties the remembered bar state to the spring and
                        // decay specs. Its connection is attached to the scaffold through
                        // nestedScroll further down.
                        ScrollBehavior behavior = new ScrollBehavior(barState, spring, decay, snapMode);
                        // Reading the brand color state during composition means an edit to it
                        // recomposes this branch and recomputes the header color.
                        String colorText = (String) fields.brandColor.getValue();
                        composer.startReplaceGroup(735730616);
                        long headerColor;
                        // Only a published status gets a header color. An empty brand color gives
                        // the theme accent, a parsable one gives its ARGB value, and anything else
                        // is logged and uses the unspecified color. For example, "#FF0000" parses,
                        // while "#FF00" makes parseColor throw and is logged. Unpublished shows
                        // also get the unspecified color.
                        if (model.status instanceof PublishedStatus) {
                            if (colorText.length() == 0) {
                                headerColor = AppTheme.colors(composer).accent.primary;
                            } else {
                                try {
                                    headerColor = ColorUtils.fromArgb(Color.parseColor(colorText));
                                } catch (Exception e) {
                                    Logger logger = Logging.LOGGER;
                                    logger.tag("ShowSummaryViewCompose");
                                    logger.error("Failed to parse color string: ".concat(colorText), e);
                                    headerColor = ComposeBridge.unspecifiedColor;
                                }
                            }
                        } else {
                            headerColor = ComposeBridge.unspecifiedColor;
                        }
                        // The dialog flag starts false and, unlike the fields, is not keyed on the
                        // model, so it survives model changes.
                        Object dialogValue = RememberHelpers.nextRemembered(1849434622, composer, false);
                        if (dialogValue == empty) {
                            dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(dialogValue);
                        }
                        MutableState dialogState = (MutableState) dialogValue;
                        // The back callback is rebuilt when the dialog state, the fields or the
                        // listener changes. Every changed check runs because the results are
                        // combined with |.
                        boolean invalid = ChangeHelpers.nextGroupChangedInstance(composer, false, -1746271574, dialogState)
                                | composer.changedInstance(fields);
                        Function1 onEvent = (Function1) state;
                        boolean invalidAll = invalid | composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (invalidAll || onBack == empty) {
                            onBack = new SummaryBackAction(fields, onEvent, dialogState, 0);
                            composer.updateRememberedValue(onBack);
                        }
                        NullaryFunction backAction = (NullaryFunction) onBack;
                        composer.endReplaceGroup();
                        ComposeSpecs.backHandler(false, backAction, composer, 0, 1);
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        BackgroundColors background = AppTheme.colors(composer).background;
                        BackgroundShape rectangle = ComposeUtils.RECTANGLE;
                        Modifier withBackground = app.core.ComposeBridge.background(fillWidth, background.base, rectangle);
                        ValuePair[] stops = new ValuePair[2];
                        Float start = 0.0F;
                        androidx.compose.ui.graphics.Color startColor = ComposeBridge.color(headerColor);
                        stops[0] = new ValuePair(start, startColor);
                        Float end = 0.25F;
                        long transparent = ComposeBridge.unspecifiedColor;
                        androidx.compose.ui.graphics.Color endColor = ComposeBridge.color(transparent);
                        stops[1] = new ValuePair(end, endColor);
                        // The gradient stops at 0.25 here, a shorter band than in case 9. System
                        // bar padding is applied after both backgrounds, so the backgrounds also
                        // fill the inset area.
                        Modifier padded = InsetModifiers.systemBarsPadding(
                                app.core.ComposeBridge.background(withBackground, EmptyMarker.gradientOf(stops), null, 2));
                        // The column node is emitted by hand. Its measure policy, composition
                        // locals, key hash and modifier are set between startReusableNode and
                        // endNode, and the scaffold and dialogs emitted before endNode become its
                        // children.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int by XOR of its halves; for
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new node is created while inserting; otherwise the existing node is
                        // reused and the setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insert, or when the remembered hash differs
                        // from the current one, avoiding redundant writes.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
                        }
                        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // nestedScroll starts from the empty modifier, not the padded one. The
                        // behavior's connection lets the top bar respond to scrolling in the
                        // scaffold body.
                        Modifier nested = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier,
                                (ScrollConnection) behavior.connection, null);
                        Function1 onEventContent = (Function1) state;
                        // The top bar and body lambdas share the fields, model and listener, so
                        // edits made in the body are visible to the top bar's actions.
                        ScaffoldComponent.scaffold(nested,
                                ComposableLambdas.rememberLambda(1224545869,
                                        new TopBarContent(behavior, model, dialogState, fields, onEventContent, 29), composer),
                                null, null, null, 0, transparent, 0L, null,
                                ComposableLambdas.rememberLambda(1135818850,
                                        new SummaryBodyContent(model, onEventContent, fields, 2), composer),
                                composer, 805306416, 444);
                        composer.startReplaceGroup(789003254);
                        // The confirmation dialog appears only while model.showConfirmDialog is
                        // true. Its confirm callback is keyed on the listener and fields, and its
                        // dismiss callback on the listener alone.
                        if (model.showConfirmDialog) {
                            composer.startReplaceGroup(-1633490746);
                            boolean confirmChanged = composer.changed(onEventContent) | composer.changedInstance(fields);
                            Object confirmValue = composer.rememberedValue();
                            if (confirmChanged || confirmValue == empty) {
                                confirmValue = new ConfirmAction(onEventContent, fields, 3);
                                composer.updateRememberedValue(confirmValue);
                            }
                            NullaryFunction confirm = (NullaryFunction) confirmValue;
                            boolean dismissChanged = ComposeHelpers.nextGroupChanged(5004770, composer, onEventContent, false);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                dismissValue = new ActionLambda5(onEventContent, 5);
                                composer.updateRememberedValue(dismissValue);
                            }
                            NullaryFunction dismiss = (NullaryFunction) dismissValue;
                            composer.endReplaceGroup();
                            Screens.confirmationDialog(confirm, dismiss, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Reading dialogState here subscribes this branch to it, so any write to
                        // that state recomposes the branch and updates the toggle dialog.
                        boolean dialogVisible = (Boolean) dialogState.getValue();
                        composer.startReplaceGroup(-1633490746);
                        boolean showChanged = composer.changed(onEventContent) | composer.changedInstance(dialogState);
                        Object showValue = composer.rememberedValue();
                        if (showChanged || showValue == empty) {
                            showValue = new StateToggleAction(25, onEventContent, dialogState);
                            composer.updateRememberedValue(showValue);
                        }
                        NullaryFunction onConfirm = (NullaryFunction) showValue;
                        boolean hideChanged = ComposeHelpers.nextGroupChanged(-1633490746, composer, onEventContent, false)
                                | composer.changedInstance(dialogState);
                        Object hideValue = composer.rememberedValue();
                        if (hideChanged || hideValue == empty) {
                            hideValue = new StateToggleAction(26, onEventContent, dialogState);
                            composer.updateRememberedValue(hideValue);
                        }
                        NullaryFunction onDismiss = (NullaryFunction) hideValue;
                        composer.endReplaceGroup();
                        Screens.toggleDialog(dialogVisible, onConfirm, onDismiss, composer, 0);
                        // Closes the column node opened above; it must stay paired with
                        // startReusableNode.
                        composer.endNode();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 11: nothing is emitted when the label text is null. A Function2
                        // override in state takes precedence. Otherwise a text button with a
                        // trailing icon is built, with a click callback keyed on the label model
                        // instance.
                        LabelModel labelModel = (LabelModel) extra;
                        String text = labelModel.label.text;
                        if (text != null) {
                            Function2 override = (Function2) state;
                            if (override != null) {
                                // The two branches use distinct replace group keys, so switching
                                // between override and default replaces the slots instead of
                                // reusing them.
                                composer.startReplaceGroup(835351059);
                                override.invoke(composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(835394924);
                                composer.startReplaceGroup(5004770);
                                boolean changed = composer.changedInstance(labelModel);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new MediaValuesCallback(labelModel, 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                Buttons.textButton(ComposeHelpers.buttonAction(composer, false, text, (NullaryFunction) onClick),
                                        ButtonIcons.TRAILING, null, null, null, null, null, null, null,
                                        ComposableLambdas.rememberLambda(559451729, new LabelSlot(text, 24, (byte) 0), composer),
                                        composer, 0, 6, 1020);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 12: forwards the LabelModel in state to the three-argument content
                        // lambda, with zero changed flags.
                        Integer zero = 0;
                        ((ComposableLambdaHolder) extra).invoke((LabelModel) state, composer, zero);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    int flags = ChangedFlags.update(1);
                    // Case 13: same recalculated-flags pattern as case 2, passing the item model
                    // and a no-argument callback.
                    ItemViews.item((ItemModel) extra, (NullaryFunction) state, composer, flags);
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 14: makes the LoaderHandle in extra the value of LoaderLocals.LOCAL
                        // for the tab bar content built over the view model.
                        ProvidedEntry provided = LoaderLocals.LOCAL.provides((LoaderHandle) extra);
                        ConsumptionViewModel viewModel = (ConsumptionViewModel) state;
                        LocalProviders.provide(provided,
                                ComposableLambdas.rememberLambda(811564231, new TabBarContent(viewModel, 1), composer),
                                composer, 56);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 15: same forwarding as case 12, for a PageItem.
                        Integer zero = 0;
                        ((ComposableLambdaHolder) extra).invoke((PageItem) state, composer, zero);
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16: reorders the arguments into the factory's order (context, then
                    // request, then index) and returns the created request rather than Unit.
                    int index = ((Number) first).intValue();
                    PageRequest request = (PageRequest) second;
                    RequestDelegate delegate = ((FactoryHolder) extra).delegate;
                    Context context = (Context) state;
                    return delegate.factory.createRequest(context, request, index);
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 17: like case 14, but the provided content is a page callback over
                        // the FactoryHolder in state.
                        ProvidedEntry provided = LoaderLocals.LOCAL.provides((LoaderHandle) extra);
                        FactoryHolder holder = (FactoryHolder) state;
                        LocalProviders.provide(provided,
                                ComposableLambdas.rememberLambda(1323638081, new PageCallback(holder, 3), composer),
                                composer, 56);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 18: a row node holding an hour field, a separator and a minute
                        // field, all sized from the time picker dimensions.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                                composer, 0);
                        int hash = ComposeUtils.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
                        }
                        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        float cellWidth = TimePickerDims.CELL_WIDTH;
                        float cellHeight = TimePickerDims.CELL_HEIGHT;
                        Modifier cellSize = app.core.ComposeBridge.size(modifier, cellWidth, cellHeight);
                        TimeInputState timeState = (TimeInputState) extra;
                        TimeValue time = timeState.time;
                        // Hour shown: 24-hour mode uses hour mod 24, so 13 stays 13. In 12-hour
                        // mode hours 0 and 12 both show 12, an afternoon hour such as 15 shows 3,
                        // and a morning hour such as 9 shows 9.
                        int hourValue;
                        if (time.is24Hour) {
                            hourValue = time.hour() % 24;
                        } else if (time.hour() % 12 == 0) {
                            hourValue = 12;
                        } else {
                            TimeValue current = timeState.time;
                            hourValue = current.isAfternoon() ? current.hour() - 12 : current.hour();
                        }
                        TimeFieldColors colors = (TimeFieldColors) state;
                        // The hour field is passed index 0 and the minute field index 1. The
                        // minute field reads the minute state's current value directly.
                        TimePickerViews.timeField(cellSize, hourValue, timeState, 0, colors, composer, 3078);
                        TimePickerViews.separator(app.core.ComposeBridge.size(modifier,
                                TimePickerViews.SEPARATOR_WIDTH, TimePickerDims.SEPARATOR_HEIGHT), composer, 6);
                        TimePickerViews.timeField(app.core.ComposeBridge.size(modifier, cellWidth, cellHeight),
                                timeState.time.minuteState.currentValue(), timeState, 1, colors, composer, 3078);
                        composer.endNode();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 19: the position callback is remembered with no keys, so it keeps
                        // the MutableState from the first composition even if extra later changes.
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeCallback == empty) {
                            MutableState sizeState = (MutableState) extra;
                            sizeCallback = new SizeChangeHandler(sizeState, 13);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        // The callback is added to the modifier of the box node emitted next, so
                        // it reports on that box.
                        Modifier measured = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) sizeCallback);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash = ComposeUtils.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, measured);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
                        }
                        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The content lambda in state runs inside the box node with zero flags, so
                        // whatever it emits becomes the box's child.
                        Integer zero = 0;
                        ((ComposableLambdaHolder) state).invoke(composer, zero);
                        composer.endNode();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 20: the label layer gets content capturing the chart and the
                        // listener, plus a handler told whether the chart has no entries. That
                        // flag is recomputed on each composition.
                        Function1 onEvent = (Function1) state;
                        BarChartState chart = (BarChartState) extra;
                        ComposableLambdaHolder content = ComposableLambdas.rememberLambda(1924586547,
                                new ContentLambda(26, (Object) chart, (Object) onEvent), composer);
                        boolean noEntries = chart.entries.isEmpty();
                        BarChartRenderer.LabelLayer(content, new EmptyLabelHandler(noEntries), null, chart.labels, composer,
                                6, 4);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((AvatarData) extra).showAvatar) {
                        composer.startReplaceGroup(5004770);
                        Function1 onEvent = (Function1) state;
                        boolean changed = composer.changed(onEvent);
                        Object onClose = composer.rememberedValue();
                        if (changed || onClose == empty) {
                            onClose = new ActionLambda5(onEvent, 21);
                            composer.updateRememberedValue(onClose);
                        }
                        NullaryFunction closeAction = (NullaryFunction) onClose;
                        composer.endReplaceGroup();
                        CloseButtons.closePageButton(null, null, null, null, null, 0L, closeAction, composer, 0, 63);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 22: an upload text button whose click captures the listener and the
                        // UploadTarget; it is rebuilt if either changes.
                        String label = ComposeUtils.string(R.string.upload_action, composer);
                        composer.startReplaceGroup(-1633490746);
                        Function1 onEvent = (Function1) state;
                        boolean changed = composer.changed(onEvent);
                        UploadTarget target = (UploadTarget) extra;
                        boolean invalid = changed | composer.changedInstance(target);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new UploadAction(onEvent, target, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonAction action = ComposeHelpers.buttonAction(composer, false, label, (NullaryFunction) onClick);
                        ButtonIcon icon = new ButtonIcon(18);
                        IdleButtonState idle = IdleButtonState.INSTANCE;
                        composer.startReplaceGroup(1193696007);
                        ButtonColors colors = ButtonColorDefaults.primary(composer);
                        composer.endReplaceGroup();
                        Modifier companion = Modifier.Companion;
                        composer.startReplaceGroup(1849434622);
                        Object sourceValue = composer.rememberedValue();
                        InteractionSource source = (InteractionSource) (sourceValue == empty
                                ? Interactions.rememberNew(composer) : sourceValue);
                        composer.endReplaceGroup();
                        Buttons.textButton(action, icon, companion, idle, colors, null, source, null, null,
                                UploadSingletons.ICON, composer, 905970048, 6, 72);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 23: the Context comes from the Android composition local and is one
                        // of the keys of the click callback, so a new context rebuilds it.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        Modifier padded = app.core.ComposeBridge.padding(modifier,
                                AppTheme.dimens(composer).spacing.large);
                        composer.startReplaceGroup(-949327079);
                        FileUploadState uploadState = (FileUploadState) extra;
                        ButtonState buttonState;
                        // A non-null uploadingFile switches the button to a loading state with the
                        // uploading label; otherwise the button is idle.
                        if (uploadState.uploadingFile != null) {
                            String uploadingLabel = ComposeUtils.string(R.string.uploading_file, composer);
                            buttonState = new LoadingButtonState(uploadingLabel);
                        } else {
                            buttonState = IdleButtonState.INSTANCE;
                        }
                        composer.endReplaceGroup();
                        // The leading slot is filled only when showIcon is set; otherwise null is
                        // passed.
                        ComposableLambdaHolder leading = uploadState.showIcon ? SelectFileSingletons.LEADING : noLambda;
                        String label = ComposeUtils.string(R.string.select_a_file, composer);
                        composer.startReplaceGroup(-1633490746);
                        FilePicker picker = (FilePicker) state;
                        boolean invalid = composer.changedInstance(picker) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new SelectFileAction(15, picker, context);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.primaryButton(ComposeHelpers.buttonAction(composer, false, label, (NullaryFunction) onClick),
                                padded, buttonState, null, null, leading, null, SelectFileSingletons.TRAILING, composer,
                                12582912, 88);
                    }
                    return unit;
                }
            case 24:
                {
                    // Case 24: each update the host's session emits is mapped by a SessionMapper
                    // holding the mapper, the state passed to this call, the host and the config.
                    // The mapped stream goes through ReactiveBridge.fromObservable, and that
                    // result is returned.
                    SessionHost host = (SessionHost) first;
                    SessionState sessionState = (SessionState) second;
                    Observable updates = host.session().updates;
                    SessionConfig config = (SessionConfig) state;
                    Mapper mapper = (Mapper) extra;
                    return ReactiveBridge.fromObservable(updates.map(new SessionMapper(mapper, sessionState, host, config)));
                }
            case 25:
                return successPage(first, second);
            case 26:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    // Case 26: same recalculated-flags pattern as case 2, but with
                    // ChangedFlags.update(7). Here extra is the Modifier and state is the model,
                    // the reverse of case 2's order.
                    int flags = ChangedFlags.update(7);
                    ProgressViews.progress((Modifier) extra, (ProgressModel) state, composer, flags);
                    return unit;
                }
            case 27:
                return teaserBanner(first, second);
            case 28:
                {
                    ChipItem item = (ChipItem) first;
                    // Case 28: the selected index is stored in the IntState before the listener
                    // runs, so a listener that reads that state already sees the new index.
                    int index = ((Number) second).intValue();
                    ((IntState) extra).setValue(index);
                    ((Function1) state).invoke(item);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Default branch: a content status maps to a content view state, the
                        // loading singleton to a loading view state and the error singleton to an
                        // error view state. Any other status throws NoWhenBranchMatchedException
                        // during composition.
                        StateScreenModel screenModel = (StateScreenModel) extra;
                        ScreenStatus status = screenModel.status;
                        ViewState viewState;
                        if (status instanceof StatusContent) {
                            viewState = new ContentViewState(screenModel);
                        } else if (Intrinsics.areEqual(status, StatusLoading.INSTANCE)) {
                            viewState = new LoadingViewState();
                        } else {
                            if (!Intrinsics.areEqual(status, StatusError.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            viewState = new ErrorViewState(null);
                        }
                        // Fills the whole screen first, then applies system bar padding inside it.
                        Modifier padded = InsetModifiers.systemBarsPadding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F));
                        Function1 onEvent = (Function1) state;
                        // Both slot lambdas are StatusContentLambda variants 0 and 1 built over
                        // the same listener from state.
                        Screens.stateScaffold(viewState, padded, 0L, null, null,
                                ComposableLambdas.rememberLambda(622506238, new StatusContentLambda(onEvent, 0), composer),
                                ComposableLambdas.rememberLambda(535754131, new StatusContentLambda(onEvent, 1), composer),
                                composer, 1769472, 28);
                    }
                    return unit;
                }
        }
    }

    /**
     * Reads the success page state on each composition, so changes to the MutableState recompose
     * the page.
     */
    private final Object successPage(Object first, Object second) {
        Composer composer = (Composer) first;
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The MutableState in state holds the page model, and the handler is read from extra.
            SuccessPageState value = (SuccessPageState) ((MutableState) this.state).getValue();
            // The event callback is a one-argument function reference to the handler's onUIEvent.
            // It is rebuilt only when the handler instance changes, so the screen receives the
            // same Function1 across recompositions.
            composer.startReplaceGroup(5004770);
            VerificationSuccessHandler handler = (VerificationSuccessHandler) this.extra;
            boolean changed = composer.changedInstance(handler);
            Object onEvent = composer.rememberedValue();
            if (changed || onEvent == ComposerCompanion.EMPTY) {
                onEvent = new FunctionRef(1, handler, VerificationSuccessHandler.class, "onUIEvent",
                        "onUIEvent(Lcom/spotify/s4p/verificationsuccesspage/ui/VerificationSuccessComponent$Event;)V",
                        0, 19);
                composer.updateRememberedValue(onEvent);
            }
            ReflectedFunction reference = (ReflectedFunction) onEvent;
            composer.endReplaceGroup();
            Screens.verificationSuccessScreen(value, null, (Function1) reference, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width teaser banner with rounded corners and a height from the minimum banner
     * height resource, as a hand-emitted box node. A themed background image fills the box, and
     * centered styled text combines the title with a body formatted from that title. An answer
     * action and a badge overlay both call the Function1 in state, and the background drawable
     * depends on whether the current Context uses a dark theme.
     */
    private final Object teaserBanner(Object first, Object second) {
        Composer composer = (Composer) first;
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier bannerModifier = androidx.compose.ui.draw.ClipKt.clip(
                    app.core.ComposeBridge.height(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            DimenResources.dimension(R.dimen.minimum_banner_height, composer)),
                    Shapes.rounded(AppTheme.dimens(composer).radius.medium));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            // Same 64-bit to int key fold as case 10, used for the box node's key hash.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Dark theme picks the dark background drawable and light theme the light one. The
            // same flag is later passed to the overlay.
            boolean dark = CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            int background = dark ? R.drawable.analytics_teaser_banner_bg_dark : R.drawable.analytics_teaser_banner_bg_light;
            TeaserBanner banner = (TeaserBanner) this.extra;
            String title = ComposeUtils.string(banner.titleRes, composer);
            VectorPainter painter = PainterResources.painter(background, composer);
            Modifier matchParent = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
            Images.image(painter, null,
                    app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).insets.small, 1, matchParent),
                    null, ContentScales.BACKGROUND, 0.0F, null, composer, 48, 104);
            TypeStyle primaryStyle = TypeStyles.PRIMARY;
            ValuePair titlePart = new ValuePair(title, primaryStyle);
            Object[] formatArgs = {title};
            // The body resource is used as a format string with the title as its only argument.
            // For example, a body of "Learn more about %s" with title T gives "Learn more about
            // T"; if the resource has no placeholder, the title is ignored.
            String body = String.format(ComposeUtils.string(banner.bodyRes, composer), Arrays.copyOf(formatArgs, 1));
            TypeStyle secondaryStyle = TypeStyles.SECONDARY;
            // The title is paired with the primary style and the body with the secondary style,
            // then the helper combines them into one styled text.
            TextFieldCharSequence styledText = UiHelpers.highlightedText(titlePart, new ValuePair(body, secondaryStyle), composer);
            String answer = ComposeUtils.string(R.string.teaser_answer, composer);
            composer.startReplaceGroup(5004770);
            Function1 onAction = (Function1) this.state;
            // The click callback is rebuilt only when the Function1 in state changes.
            boolean changed = composer.changed(onAction);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
                onClick = new ClickCallback(onAction, 24);
                composer.updateRememberedValue(onClick);
            }
            NullaryFunction clickAction = (NullaryFunction) onClick;
            composer.endReplaceGroup();
            // The text fills the box with extraLarge padding and is centered. It is emitted after
            // the image, so it is drawn on top.
            LayoutComponents.textWithAction(styledText, answer, clickAction,
                    boxScope.align(app.core.ComposeBridge.padding(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion),
                            AppTheme.dimens(composer).spacing.extraLarge), Alignment.Companion.getCenter()),
                    composer, 0);
            // The overlay captures the same callback and the dark flag, so it follows the theme
            // chosen above.
            TeaserBadges.render(17, ComposableLambdas.rememberLambda(417152908, new TeaserOverlay(onAction, dark), composer),
                    composer, 54);
            // Closes the box node; the image, text and overlay emitted since startReusableNode are
            // its children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
