/*
 * Bundles thirty three-argument Compose content lambdas into one class. Each static instance
 * carries an index, and invoke switches on that index to emit icons, text, layout nodes or
 * placeholder bars through the given Composer. The first argument is a scope or data object whose
 * type depends on the case, the second is the Composer and the third is the int of change flags.
 * Every branch returns Unit, so any instance fits where a Function3 returning Unit is expected.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

public final class PollComposableLambda extends Lambda implements Function3 {

    /**
     * Every constant passes arity 3 to Lambda, matching the three-parameter invoke, plus a
     * distinct index from 0 to 29. The switch on that index, not the field name, decides what is
     * drawn.
     */
    public static final PollComposableLambda pollOptionIcon = new PollComposableLambda(3, 0);

    public static final PollComposableLambda helpLogo = new PollComposableLambda(3, 1);

    public static final PollComposableLambda pollRowIcon = new PollComposableLambda(3, 2);

    public static final PollComposableLambda needHelpLabel = new PollComposableLambda(3, 3);

    public static final PollComposableLambda loadingIndicator = new PollComposableLambda(3, 4);

    public static final PollComposableLambda placeholderLoader = new PollComposableLambda(3, 5);

    public static final PollComposableLambda smallLoadingIndicator = new PollComposableLambda(3, 6);

    public static final PollComposableLambda emptyStateTitle = new PollComposableLambda(3, 7);

    public static final PollComposableLambda emptyStateSubtitle= new PollComposableLambda(3, 8);

    public static final PollComposableLambda emptyStateAction= new PollComposableLambda(3, 9);

    public static final PollComposableLambda errorBanner= new PollComposableLambda(3, 10);

    public static final PollComposableLambda infoCard = new PollComposableLambda(3, 11);

    public static final PollComposableLambda warningBanner = new PollComposableLambda(3, 12);

    public static final PollComposableLambda pollDetailsSection = new PollComposableLambda(3, 13);

    public static final PollComposableLambda votesWarningText = new PollComposableLambda(3, 14);

    public static final PollComposableLambda multipleChoiceIcon = new PollComposableLambda(3, 15);

    public static final PollComposableLambda multipleOptionsLabel = new PollComposableLambda(3, 16);

    public static final PollComposableLambda pollOptionItem = new PollComposableLambda(3, 17);

    public static final PollComposableLambda emptyPollsImage = new PollComposableLambda(3, 18);

    public static final PollComposableLambda pollResultsBar = new PollComposableLambda(3, 19);

    public static final PollComposableLambda pollProgressCard = new PollComposableLambda(3, 20);

    public static final PollComposableLambda pollOptionList = new PollComposableLambda(3, 21);

    public static final PollComposableLambda pollFooterButton = new PollComposableLambda(3, 22);

    public static final PollComposableLambda pollSelectionCard = new PollComposableLambda(3, 23);

    public static final PollComposableLambda pollActionButton = new PollComposableLambda(3, 24);

    public static final PollComposableLambda pollPercentCard = new PollComposableLambda(3, 25);

    public static final PollComposableLambda pollSwitchSection = new PollComposableLambda(3, 26);

    public static final PollComposableLambda pollToggleRow = new PollComposableLambda(3, 27);

    public static final PollComposableLambda pollSecondaryIcon = new PollComposableLambda(3, 28);

    /**
     * Index 29 has no case of its own and falls to the default branch of the switch.
     */
    public static final PollComposableLambda pollFallbackIcon = new PollComposableLambda(3, 29);

    /**
     * Fixed at construction and read by invoke on every call, so any two instances with equal
     * indices draw the same content.
     */
    public final int index;

    /**
     * i is the arity handed to Lambda and i2 is the branch index; any index outside 0 to 28
     * reaches the default branch.
     */
    public PollComposableLambda(int i, int i2) {
        super(i);
        this.index = i2;
    }

    /**
     * Casts its arguments per case: obj must have the type that case expects (a host,
     * EmptyStateData, String, PollRowState or PollEmptyState) and obj3 must be a Number, or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The empty modifier that every modifier chain below starts from.
        Modifier noModifier = Modifier.Companion;
        Composer composer;
        int intValue;
        Unit unit;
        // Only cases 4, 5, 6, 13 and 17 can skip their body; every other case emits its content on
        // each call.
        switch (this.index) {
            case 0:
                PollComponentHost pollComponentHost0 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Draws ExternalLinkIcon with no content description, sized to the theme's content
                // padding and tinted with the enabled-state color; the icon's size constant is
                // OR-ed into the flags passed on.
                ButtonComponent.drawIcon(ExternalLinkIcon.EXTERNAL_LINK, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.contentPadding), AppTheme.colors(composer).states.enabledColor, 0L, false, composer, ExternalLinkIcon.SIZE | 48, 48);
                unit = Unit.INSTANCE;
                break;
            case 1:
                PollComponentHost pollComponentHost1 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Picks help_logo_dark when CommentUiHelpers.isDarkTheme is true for the Context
                // read from the composer, otherwise help_logo_light, and then renders that
                // painter.
                ImageComponent.render(PodcastUiHelpers2.loadPainterResource(CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b)) ? R.drawable.help_logo_dark : R.drawable.help_logo_light, composer), NoContentDescription.INSTANCE, null, null, null, null, null, null, null, composer, 48, 508);
                unit = Unit.INSTANCE;
                break;
            case 2:
                PollComponentHost pollComponentHost2 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The same icon call as case 0, but with ChevronRightIcon.
                ButtonComponent.drawIcon(ChevronRightIcon.INSTANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.contentPadding), AppTheme.colors(composer).states.enabledColor, 0L, false, composer, ChevronRightIcon.ICON_SIZE | 48, 48);
                unit = Unit.INSTANCE;
                break;
            case 3:
                PollComponentHost pollComponentHost3 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Renders the i_need_help_label string at full width, in title typography and the
                // component text color.
                ButtonComponent.render(ComposeUtils.getStringResource(R.string.i_need_help_label, composer), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), AppTheme.typography(composer).title, AppTheme.colors(composer).components.textColor, new IndexKey3(5), 0, true, null, 0, null, composer, 12582912, 0, 1888);
                unit = Unit.INSTANCE;
                break;
            case 4:
                PollComponentHost pollComponentHost4 = (PollComponentHost) obj;
                Composer composer2 = (Composer) obj2;
                // Skips only when (flags & 17) == 16 and the composer allows skipping. With flags
                // 16 the test gives 16 and the body may be skipped; with 17 or 0 it fails and the
                // box is drawn.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Intrinsics2.SpacerBox(200, 20, null, composer2, 54);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                PollComponentHost pollComponentHost5 = (PollComponentHost) obj;
                Composer composer3 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Intrinsics2.LoadingPlaceholder(null, composer3, 0);
                }
                unit = Unit.INSTANCE;
                break;
            case 6:
                PollComponentHost pollComponentHost6 = (PollComponentHost) obj;
                Composer composer4 = (Composer) obj2;
                // The same skip rule as case 4, with different fixed SpacerBox arguments.
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Intrinsics2.SpacerBox(80, 16, null, composer4, 54);
                }
                unit = Unit.INSTANCE;
                break;
            case 7:
                EmptyStateData emptyStateData = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Cases 7 to 12 ignore their EmptyStateData argument and call a single composable
                // with a null first argument and zero flags.
                SampleParser.EmptyStateTitle(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 8:
                EmptyStateData emptyStateData2 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                SampleParser.EmptyStateSubtitle(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 9:
                EmptyStateData emptyStateData3 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                SampleParser.EmptyStateAction(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 10:
                EmptyStateData emptyStateData4 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                EffectUtils.ErrorBanner(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 11:
                EmptyStateData emptyStateData5 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ThemeUtils.InfoCard(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 12:
                EmptyStateData emptyStateData6 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                EffectUtils.WarningBanner(null, composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 13:
                String str = (String) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // When the caller supplied no change bits for str (flags & 6 == 0), they are
                // computed here: 4 if the composer sees str as changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(str) ? 2 : 4;
                }
                // Trace: flags 16 with str unchanged become 16|2 = 18, and 18 & 19 = 18, so the
                // body may be skipped. If str changed, the flags become 20, 20 & 19 = 16, and the
                // column is emitted.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The steps below emit a column layout node by hand, and they must stay in
                    // this order until the matching endNode.
                    Alignment alignment = ComponentDispatcher.BIAS_CENTER;
                    ProcessorHub processorHub = Arrangements.DEFAULT;
                    // Column spacing comes from the theme's medium size, and children are aligned
                    // horizontally by BIAS_CENTER.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.toArrangement(AppTheme.spacing(composer).sizes.medium), alignment, composer, 0);
                    long hash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR of its two halves: for
                    // hash 0x0000000100000002 the high half 1 is XORed into the low half 2, giving
                    // 3.
                    int k = (int) (hash ^ hash >>> 32);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, noModifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    composer.startNode();
                    // On first composition createNode builds a fresh node; on recomposition
                    // useNode reuses the existing one.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the composition locals and then the modifier are written
                    // into the node through updaterSet.
                    ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WrappedComposables wrappedComposables = ComposeUpdaters.setUpdateBlock;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(k))) {
                        ComposeBridge.applyKeyHash(k, composer, k, wrappedComposables);
                    }
                    ComposeBridge.updaterSet(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                    // Inside the column: a ChevronUpIcon, then str as body text, both in the
                    // component border color.
                    ButtonComponent.drawIcon(ChevronUpIcon.INSTANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.contentPadding), AppTheme.colors(composer).components.borderColor, 0L, false, composer, ChevronUpIcon.ICON_SIZE | 48, 48);
                    // flags & 14 keeps str's change bits (bits 1 to 3) and passes them as the bits
                    // for render's first argument.
                    ButtonComponent.render(str, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), AppTheme.typography(composer).body, AppTheme.colors(composer).components.borderColor, null, 0, false, null, 0, null, composer, intValue & 14, 0, 2032);
                    // Closes the column node; each startNode needs exactly one endNode.
                    composer.endNode();
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                PollComponentHost pollComponentHost = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Cases 14 and 16 render a string resource as text with no modifier; they differ
                // in the string, the typography and the color.
                ButtonComponent.render(ComposeUtils.getStringResource(R.string.poll_create_votes_warning, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.iconColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                unit = Unit.INSTANCE;
                break;
            case 15:
                PollComponentHost pollComponentHost15 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Passes null as the modifier, so this icon gets no size modifier, unlike cases 0,
                // 2 and 28.
                ButtonComponent.drawIcon(MultipleChoiceIcon.INSTANCE, NoContentDescription.INSTANCE, null, AppTheme.colors(composer).components.iconColor, 0L, false, composer, MultipleChoiceIcon.ICON_SIZE | 48, 52);
                unit = Unit.INSTANCE;
                break;
            case 16:
                PollComponentHost pollComponentHost16 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ButtonComponent.render(ComposeUtils.getStringResource(R.string.poll_create_multiple_options_label, composer), null, AppTheme.typography(composer).title, AppTheme.colors(composer).components.textColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                unit = Unit.INSTANCE;
                break;
            case 17:
                PollRowState pollRowState = (PollRowState) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // Bit 8 picks how pollRowState is compared: clear uses composer.changed
                    // (equality), set uses changedInstance (identity). The result becomes bit 4 if
                    // changed or bit 2 if unchanged.
                    intValue |= !((intValue & 8) == 0 ? composer.changed(pollRowState) : composer.changedInstance(pollRowState)) ? 2 : 4;
                }
                // The same skip test as case 13: flags 16 with an unchanged state become 18 and
                // may be skipped.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads pollRowState.item.icon, so a null state or item throws a
                    // NullPointerException here, only on the drawing path.
                    PodcastUiHelpers2.drawPollItemList(pollRowState.item.icon, null, null, composer, 48);
                }
                unit = Unit.INSTANCE;
                break;
            case 18:
                PollEmptyState pollEmptyState = (PollEmptyState) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Renders the empty_polls drawable at width 255 through
                // FlowUtils.ComposeIconButton.
                FlowUtils.ComposeIconButton(PodcastUiHelpers2.loadPainterResource(R.drawable.empty_polls, composer), app.core.ComposeBridge.width(noModifier, 255), null, null, composer, 48, 56);
                unit = Unit.INSTANCE;
                break;
            case 19:
                PollComponentHost pollComponentHost19 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Emits one layout node, spaced by the theme's large size, that holds two
                // placeholder bars: a full-width bar of xxlarge height and a 20%-width bar of
                // xlarge height.
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                ProcessorHub processorHub2 = Arrangements.DEFAULT;
                MeasurePolicy measurePolicy = LayoutHelper.measurePolicy(Arrangements.toArrangement(AppTheme.spacing(composer).sizes.large), ComponentDispatcher.WEIGHT_MIN, composer, 0);
                long hash2 = composer.getCompoundKeyHash();
                int k2 = (int) (hash2 ^ hash2 >>> 32);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, fillWidth);
                DefaultPolicyHolder.defaultPolicy.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(currentCompositionLocalMap2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                WrappedComposables wrappedComposables2 = ComposeUpdaters.setUpdateBlock;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(k2))) {
                    ComposeBridge.applyKeyHash(k2, composer, k2, wrappedComposables2);
                }
                ComposeBridge.updaterSet(materialize2, composer, ComposeUiNode.Companion.getSetModifier());
                // Each bar is built in this order: size, then a clip to corners rounded by the
                // horizontal inset, then a container-color background, then applyVariant with
                // VARIANT_10. Clipping before the background keeps the fill inside the rounded
                // corners.
                Modifier withColorFilter = CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), AppTheme.spacing(composer).sizes.xxlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal));
                ColorTriple colorTriple = AppTheme.colors(composer).surfaces.containerTriple;
                ShapeSpec shapeSpec = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                Modifier background = app.core.ComposeBridge.background(withColorFilter, colorTriple.color, shapeSpec);
                ScreenLambda2 variant = ScreenLambda2.VARIANT_10;
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(background, variant), composer, 0);
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 0.2f), AppTheme.spacing(composer).sizes.xlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, shapeSpec), variant), composer, 0);
                composer.endNode();
                unit = Unit.INSTANCE;
                break;
            case 20:
                PollComponentHost pollComponentHost20 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Cases 20 and 25 draw the same single bar, 40% wide and xlarge high.
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 0.4f), AppTheme.spacing(composer).sizes.xlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 21:
                PollComponentHost pollComponentHost21 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A full-width outer node padded by the theme's xxlarge size and laid out with
                // xxlarge spacing.
                Modifier padded = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), 0.0f, AppTheme.spacing(composer).sizes.xxlarge, 0.0f, 0.0f, 13);
                ProcessorHub processorHub4 = Arrangements.DEFAULT;
                MeasurePolicy measurePolicy2 = LayoutHelper.measurePolicy(Arrangements.toArrangement(AppTheme.spacing(composer).sizes.xxlarge), ComponentDispatcher.WEIGHT_MIN, composer, 0);
                long hash3 = composer.getCompoundKeyHash();
                int k3 = (int) (hash3 ^ hash3 >>> 32);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, padded);
                DefaultPolicyHolder.defaultPolicy.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(currentCompositionLocalMap3, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                WrappedComposables wrappedComposables3 = ComposeUpdaters.setUpdateBlock;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(k3))) {
                    ComposeBridge.applyKeyHash(k3, composer, k3, wrappedComposables3);
                }
                ComposeBridge.updaterSet(materialize3, composer, ComposeUiNode.Companion.getSetModifier());
                // The loop runs inside a replaceable group with a fixed key; its fixed count of
                // two emits two identical node groups on every call.
                composer.startReplaceableGroup(674766324);
                // Each pass opens an outer node spaced by the large size. Inside it is a centered
                // column of two 10%-width bars, and after that column closes, a full-width xlarge
                // bar follows in the outer node.
                for (int i = 0; i < 2; i++) {
                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                    ProcessorHub processorHub5 = Arrangements.DEFAULT;
                    MeasurePolicy measurePolicy3 = LayoutHelper.measurePolicy(Arrangements.toArrangement(AppTheme.spacing(composer).sizes.large), ComponentDispatcher.WEIGHT_MIN, composer, 0);
                    long hash4 = composer.getCompoundKeyHash();
                    int k4 = (int) (hash4 ^ hash4 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicy3, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocalMap4, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WrappedComposables wrappedComposables4 = ComposeUpdaters.setUpdateBlock;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(k4))) {
                        ComposeBridge.applyKeyHash(k4, composer, k4, wrappedComposables4);
                    }
                    ComposeBridge.updaterSet(materialize4, composer, ComposeUiNode.Companion.getSetModifier());
                    Modifier innerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangements.CENTER_ARRANGEMENT, ComponentDispatcher.BIAS_CENTER, composer, 0);
                    long hash5 = composer.getCompoundKeyHash();
                    int k5 = (int) (hash5 ^ hash5 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composer, innerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(columnPolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocalMap5, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(k5))) {
                        ComposeBridge.applyKeyHash(k5, composer, k5, wrappedComposables4);
                    }
                    ComposeBridge.updaterSet(materialize5, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceableGroup(1054396751);
                    for (int i2 = 0; i2 < 2; i2++) {
                        // Each inner bar is xxlarge high and takes 10% of the column width.
                        ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.height(noModifier, AppTheme.spacing(composer).sizes.xxlarge), 0.1f), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the inner column, so the bar on the next line lands in the outer node
                    // of this pass.
                    composer.endNode();
                    ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), AppTheme.spacing(composer).sizes.xlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                    // Closes this pass's outer node; both nodes opened in the pass must be closed
                    // before the next pass.
                    composer.endNode();
                }
                // Closes the loop's group and then the outer node opened before the loop, so the
                // start and end calls match at every level.
                composer.endReplaceGroup();
                composer.endNode();
                unit = Unit.INSTANCE;
                break;
            case 22:
                PollComponentHost pollComponentHost22 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Clips to PILL_CORNERS, sizes to the theme's vertical padding and applies an
                // aspect ratio from AppTheme defaults before filling and drawing the shape.
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(app.core.ComposeBridge.aspectRatio(app.core.ComposeBridge.size(CommentUiHelpers.clip(noModifier, ShapeDefaults.PILL_CORNERS), AppTheme.spacing(composer).paddings.verticalPadding), AppTheme.INSTANCE.defaults().padding), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 23:
                PollComponentHost pollComponentHost7 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A single bar, 60% wide and xxlarge high.
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 0.6f), AppTheme.spacing(composer).sizes.xxlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 24:
                PollComponentHost pollComponentHost8 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Sets the aspect ratio, clips to PILL_CORNERS, then fills the remaining size; the
                // background and variant follow as in the other placeholders.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(CommentUiHelpers.clip(app.core.ComposeBridge.aspectRatio(noModifier, AppTheme.INSTANCE.defaults().padding), ShapeDefaults.PILL_CORNERS), 1.0f);
                ColorTriple colorTriple2 = AppTheme.colors(composer).surfaces.containerTriple;
                ShapeSpec shapeSpec2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(modifier, colorTriple2.color, shapeSpec2), ScreenLambda2.VARIANT_10), composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 25:
                PollComponentHost pollComponentHost9 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ShapeRenderer.draw(SearchIcons24Cache.applyVariant(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 0.4f), AppTheme.spacing(composer).sizes.xlarge), ShapeDefaults.allCorners(AppTheme.spacing(composer).insets.horizontal)), AppTheme.colors(composer).surfaces.containerTriple.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScreenLambda2.VARIANT_10), composer, 0);
                unit = Unit.INSTANCE;
                break;
            case 26:
                EmptyStateData emptyStateData7 = (EmptyStateData) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Ignores its EmptyStateData argument and shows a full-width LoadingIndicator.
                LifecycleState.LoadingIndicator(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), 2, false, composer, 3120, 4);
                unit = Unit.INSTANCE;
                break;
            case 27:
                PollComponentHost pollComponentHost10 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Unlike the other icon cases, this one passes true as the sixth argument and
                // tints with the component background color.
                ButtonComponent.drawIcon(EnhanceIcon.ENHANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.contentPadding), AppTheme.colors(composer).components.backgroundColor, 0L, true, composer, EnhanceIcon.SIZE_DP | 196656, 16);
                unit = Unit.INSTANCE;
                break;
            case 28:
                PollComponentHost pollComponentHost11 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Case 28 and the default branch both draw ChevronRightIcon in the icon color and
                // differ only in size: contentPadding here, outerPadding below.
                ButtonComponent.drawIcon(ChevronRightIcon.INSTANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.contentPadding), AppTheme.colors(composer).components.iconColor, 0L, false, composer, ChevronRightIcon.ICON_SIZE | 48, 48);
                unit = Unit.INSTANCE;
                break;
            default:
                PollComponentHost pollComponentHost12 = (PollComponentHost) obj;
                composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Reached for index 29 and for any index outside 0 to 28.
                ButtonComponent.drawIcon(ChevronRightIcon.INSTANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).paddings.outerPadding), AppTheme.colors(composer).components.iconColor, 0L, false, composer, ChevronRightIcon.ICON_SIZE | 48, 48);
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch sets unit to Unit.INSTANCE, so invoke returns Unit whatever the index.
        return unit;
    }
}
