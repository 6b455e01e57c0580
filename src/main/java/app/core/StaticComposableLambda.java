/*
 * Thirty stateless composable content blocks share one class. Each constant carries an index that
 * invoke switches on, and each branch emits one small piece of UI, such as themed text, an icon, a
 * spacer, a skeleton or a placeholder bar. Theme values come from AppTheme through the composer,
 * and strings come from resources. Index 29, and any index outside 0 to 28, takes the default
 * branch. Cases 16 and 24 build a column node by hand: start a reusable node, create or reuse it,
 * set its measure policy, locals, key hash and modifier, emit the children, then end it.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import fm.anchor.android.R;

public final class StaticComposableLambda extends BaseLambda implements Function3 {
    public static final StaticComposableLambda ShowAppBar = new StaticComposableLambda(3, 0);
    public static final StaticComposableLambda ShowTopBar = new StaticComposableLambda(3, 1);
    public static final StaticComposableLambda ShowBlockedWordsList = new StaticComposableLambda(3, 2);
    public static final StaticComposableLambda ShowDivider = new StaticComposableLambda(3, 3);
    public static final StaticComposableLambda ShowAllTimeLabel = new StaticComposableLambda(3, 4);
    public static final StaticComposableLambda ShowAllTimeLabelAlt = new StaticComposableLambda(3, 5);
    public static final StaticComposableLambda ShowSpotifyLogo = new StaticComposableLambda(3, 6);
    public static final StaticComposableLambda ShowPlaceholderPane = new StaticComposableLambda(3, 7);
    public static final StaticComposableLambda ShowDividerLine = new StaticComposableLambda(3, 8);
    public static final StaticComposableLambda ShowSpacing80 = new StaticComposableLambda(3, 9);
    public static final StaticComposableLambda ShowSpacing200 = new StaticComposableLambda(3, 10);
    public static final StaticComposableLambda ShowSearchField = new StaticComposableLambda(3, 11);
    public static final StaticComposableLambda ShowEmptyState = new StaticComposableLambda(3, 12);
    public static final StaticComposableLambda ShowCommentsDeleteDialog = new StaticComposableLambda(3, 13);
    public static final StaticComposableLambda ShowClickableRow = new StaticComposableLambda(3, 14);
    public static final StaticComposableLambda ShowReplyConfirmation = new StaticComposableLambda(3, 15);
    public static final StaticComposableLambda ShowEpisodeDetailsBlock = new StaticComposableLambda(3, 16);
    public static final StaticComposableLambda ShowVerticalGap = new StaticComposableLambda(3, 17);
    public static final StaticComposableLambda ShowHorizontalGap = new StaticComposableLambda(3, 18);
    public static final StaticComposableLambda ShowSuggestionsFooter = new StaticComposableLambda(3, 19);
    public static final StaticComposableLambda ShowFooterGap = new StaticComposableLambda(3, 20);
    public static final StaticComposableLambda ShowIconButton = new StaticComposableLambda(3, 21);
    public static final StaticComposableLambda ShowGradientCard = new StaticComposableLambda(3, 22);
    public static final StaticComposableLambda ShowFadedCard = new StaticComposableLambda(3, 23);
    public static final StaticComposableLambda ShowDualGradientCards = new StaticComposableLambda(3, 24);
    public static final StaticComposableLambda ShowEmptyStateAlt = new StaticComposableLambda(3, 25);
    public static final StaticComposableLambda ShowLabeledIcon = new StaticComposableLambda(3, 26);
    public static final StaticComposableLambda ShowEpisodeLabel = new StaticComposableLambda(3, 27);
    public static final StaticComposableLambda ShowDescriptionLabel = new StaticComposableLambda(3, 28);
    public static final StaticComposableLambda ShowFallbackIcon = new StaticComposableLambda(3, 29);
    /**
     * Selects the switch branch in invoke; the constants use 0 to 29, and no two share a value.
     */
    public final int index;

    /**
     * arity goes to BaseLambda; every constant passes 3, matching the three-argument invoke.
     */
    public StaticComposableLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // Starting Modifier that branches chain size, padding, clip and background calls onto.
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        int variant = this.index;
        switch (variant) {
            // Default branch, reached by ShowFallbackIcon and any unlisted index: draws
            // ExternalLinkIcon with no modifier, tinted with the theme's secondary text color.
            default: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ExternalLinkIcon icon = ExternalLinkIcon.EXTERNAL_LINK;
                TextColors textColors = AppTheme.colors(composer).text;
                NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                int flags = ExternalLinkIcon.SIZE | 0x30;
                ThemeUtils.ThemedSurface(icon, colorHolder, null, textColors.secondary, 0L, false, composer, flags, 52);
                return unit;
            }
            // Description heading in the theme's title style; unlike case 27, no color is read
            // from the theme.
            case 28: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ButtonComponent.Text(ComposeUtils.getStringResource(R.string.description, composer), null,
                        AppTheme.typography(composer).title, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return unit;
            }
            // Episode label in body style with the theme's secondary text color.
            case 27: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ButtonComponent.Text(ComposeUtils.getStringResource(R.string.episode, composer), null,
                        AppTheme.typography(composer).body, AppTheme.colors(composer).text.secondary, null, 0, false,
                        null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            // LabelIcon sized by the theme's small icon size and tinted secondary; case 21 draws a
            // different icon and passes no modifier.
            case 26: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                LabelIcon icon = LabelIcon.INSTANCE;
                Modifier modifier = app.core.ComposeBridge.size(base,
                        AppTheme.spacing(composer).iconSizes.small);
                NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                TextColors textColors = AppTheme.colors(composer).text;
                int flags = LabelIcon.STABILITY | 0x30;
                ThemeUtils.ThemedSurface(icon, colorHolder, modifier, textColors.secondary, 0L, false, composer, flags, 48);
                return unit;
            }
            // Identical call to case 12, so ShowEmptyState and ShowEmptyStateAlt render the same
            // content.
            case 25: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SearchComposables.EmptyState(0, null, composer, null);
                return unit;
            }
            // Skeleton of two stacked bars in a full-width column spaced by xxSmall. The first bar
            // is full width and the second 60% as wide; both are medium high, rounded with the
            // small radius, filled muted and wrapped in placeholder.
            case 24: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // A fraction of 1.0F makes the column take the whole incoming maximum width.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                // Children stack vertically with an xxSmall gap and are aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                        app.core.ComposeBridge.spacedBy(AppTheme.spacing(composer).scale.xxSmall), Alignment.Companion.getStart(), composer, 0);
                // Compound key of the current composition position; its folded form is compared
                // with the remembered value to skip rewriting the node's key hash.
                long compoundKey = composer.getCompoundKeyHash();
                // Folds the 64-bit value into an int by XORing its halves: 0x0000000100000002 XOR
                // 0x1 gives 0x0000000100000003, and the int cast keeps 3.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                // Resolved before startReusableNode, then applied last through the setModifier
                // updater.
                Modifier materialized = ModifierUtils.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // startReusableNode opens the node that endNode closes below; the Box calls
                // emitted between them become its children. On first composition a node is created
                // from the constructor, and on later passes the existing node is reused.
                composer.startReusableNode();
                // True when this content is being inserted rather than recomposed.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Updaters run in this order on every pass: measure policy, composition locals,
                // key hash, then modifier.
                ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // the key hash is only written again when it changed
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // First bar: full width and medium height, clipped to small-radius corners.
                Modifier firstBar = Clipping.clip(app.core.ComposeBridge.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), AppTheme.spacing(composer).scale.medium),
                        CornerShapes.rounded(AppTheme.spacing(composer).radii.small));
                ColorSet muted = AppTheme.colors(composer).fill.muted;
                // The background shape is RECTANGLE; the rounding comes from the clip earlier in
                // the chain.
                Shape shape = ShapeDefaults.RECTANGLE;
                Modifier firstBackground = app.core.ComposeBridge.background(firstBar, muted.color, shape);
                ShapeSpec spec = ShapeSpec.DEFAULT;
                // Both bars wrap their background in placeholder with ShapeSpec.DEFAULT; the
                // second repeats the first chain at 0.6F width.
                BoxLayout.Box(ModifierUtils.placeholder(firstBackground, spec), composer, 0);
                BoxLayout.Box(ModifierUtils.placeholder(app.core.ComposeBridge.background(Clipping.clip(
                        app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 0.6F),
                                AppTheme.spacing(composer).scale.medium),
                        CornerShapes.rounded(AppTheme.spacing(composer).radii.small)),
                        AppTheme.colors(composer).fill.muted.color, shape), spec), composer, 0);
                // Pairs with startReusableNode above and closes the column.
                composer.endNode();
                return unit;
            }
            // Single placeholder bar: 40% width, small height, small-radius corners and muted
            // fill.
            case 23: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Modifier modifier = Clipping.clip(app.core.ComposeBridge.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 0.4F), AppTheme.spacing(composer).scale.small),
                        CornerShapes.rounded(AppTheme.spacing(composer).radii.small));
                ColorSet muted = AppTheme.colors(composer).fill.muted;
                Shape shape = ShapeDefaults.RECTANGLE;
                BoxLayout.Box(ModifierUtils.placeholder(app.core.ComposeBridge.background(modifier, muted.color, shape),
                        ShapeSpec.DEFAULT), composer, 0);
                return unit;
            }
            // Full-width muted placeholder clipped to a circle.
            case 22: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The chain runs aspectRatio, then clip to CIRCLE, then fillMaxWidth at 1.0F. The
                // ratio comes from AppTheme.DEFAULTS, not through the composer as the other theme
                // reads do.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Clipping.clip(
                        app.core.ComposeBridge.aspectRatio(base, AppTheme.DEFAULTS.dimensions().padding),
                        CornerShapes.CIRCLE), 1.0F);
                ColorSet muted = AppTheme.colors(composer).fill.muted;
                Shape shape = ShapeDefaults.RECTANGLE;
                BoxLayout.Box(ModifierUtils.placeholder(app.core.ComposeBridge.background(modifier, muted.color, shape),
                        ShapeSpec.DEFAULT), composer, 0);
                return unit;
            }
            // Same as the default branch, but draws SubIcon.
            case 21: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SubIcon icon = SubIcon.INSTANCE;
                NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                TextColors textColors = AppTheme.colors(composer).text;
                int flags = SubIcon.STABILITY | 0x30;
                ThemeUtils.ThemedSurface(icon, colorHolder, null, textColors.secondary, 0L, false, composer, flags, 52);
                return unit;
            }
            // Both space arguments are scale.small, read from two lookups of the same scale.
            case 20: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SpacingScale first = AppTheme.spacing(composer).scale;
                SpacingScale second = AppTheme.spacing(composer).scale;
                MathUtils.space(first.small, second.small, composer, 0, 0);
                return unit;
            }
            // Full-width footer text below suggestions, in body style with the secondary color.
            case 19: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Comes from a string resource, so the text follows the device locale.
                String text = ComposeUtils.getStringResource(R.string.comments_suggestions_page_bottom_text, composer);
                TextStyle style = AppTheme.typography(composer).body;
                TextColors textColors = AppTheme.colors(composer).text;
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                SpacingScale topScale = AppTheme.spacing(composer).scale;
                SpacingScale bottomScale = AppTheme.spacing(composer).scale;
                SpacingScale startScale = AppTheme.spacing(composer).scale;
                SpacingScale endScale = AppTheme.spacing(composer).scale;
                // The padding slots get medium, large, medium and medium, so only the second slot
                // is large.
                ButtonComponent.Text(text, app.core.ComposeBridge.padding(modifier, startScale.medium,
                        topScale.large, endScale.medium, bottomScale.medium), style, textColors.secondary, null, 0,
                        false, null, 0, null, composer, 0, 0, 2032);
                return unit;
            }
            // Same call as case 17: medium in the first slot and 0.0F in the second.
            case 18: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                MathUtils.space(AppTheme.spacing(composer).scale.medium, 0.0F, composer, 0, 2);
                return unit;
            }
            case 17: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                MathUtils.space(AppTheme.spacing(composer).scale.medium, 0.0F, composer, 0, 2);
                return unit;
            }
            // Start-aligned column with xSmall gaps and xSmall padding in the second padding slot,
            // holding two small spaces. It is built with the same node steps as case 24.
            case 16: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                SpacedArrangement arrangement = app.core.ComposeBridge.spacedBy(AppTheme.spacing(composer).scale.xSmall);
                Modifier modifier = app.core.ComposeBridge.padding(ModifierCompanion.INSTANCE, 0.0F,
                        AppTheme.spacing(composer).scale.xSmall, 0.0F, 0.0F, 13);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                long compoundKey = composer.getCompoundKeyHash();
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierUtils.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // the key hash is only written again when it changed
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The column's xSmall gap also separates these two spaces.
                MathUtils.space(AppTheme.spacing(composer).scale.small, 0.0F, composer, 0, 2);
                MathUtils.space(AppTheme.spacing(composer).scale.small, 0.0F, composer, 0, 2);
                composer.endNode();
                return unit;
            }
            // Skip-option text in body style with the primary color.
            case 15: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                String text = ComposeUtils.getStringResource(R.string.comments_reply_confirmation_skip_option, composer);
                TextColors textColors = AppTheme.colors(composer).text;
                ButtonComponent.Text(text, null, AppTheme.typography(composer).body, textColors.primary, null, 0, false,
                        null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            // Divider with a fixed width and a semantics block remembered across recompositions.
            case 14: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Width is a fixed 256, not a theme value.
                Modifier modifier = app.core.ComposeBridge.width(base, 256);
                composer.startReplaceableGroup(1849434622);
                // First composition finds ComposerConstants.EMPTY in the slot and stores
                // EMPTY_BLOCK; later passes read back that same instance, so the semantics
                // modifier receives a stable block.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = ModifierBlocks.EMPTY_BLOCK;
                    composer.updateRememberedValue(remembered);
                }
                Function1 block = (Function1) remembered;
                // Closes the group opened with key 1849434622 before the divider is emitted, so
                // the group holds only the remembered block.
                composer.endReplaceGroup();
                // The remembered block goes into Semantics.semantics on the 256-wide modifier
                // before Divider receives it.
                ButtonComponent.Divider(Semantics.semantics(modifier, block), false, composer, 0, 2);
                return unit;
            }
            // Delete-confirmation text in label style with the primary color.
            case 13: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                String text = ComposeUtils.getStringResource(R.string.comments_delete_confirmation_block, composer);
                TextColors textColors = AppTheme.colors(composer).text;
                ButtonComponent.Text(text, null, AppTheme.typography(composer).label, textColors.primary, null, 0,
                        false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 12: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SearchComposables.EmptyState(0, null, composer, null);
                return unit;
            }
            // Search field; this branch expects an AnimatedScope receiver.
            case 11: {
                AnimatedScope animatedScope = (AnimatedScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SearchComposables.SearchField(null, composer, 0);
                return unit;
            }
            // Skeleton line with fixed arguments 200 and 20.
            case 10: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Skeletons.SkeletonLine(200, 20, null, composer, 0);
                return unit;
            }
            case 9: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The first argument is fixed at 80, while the second follows the theme's medium
                // spacing.
                Skeletons.SkeletonLine(80, AppTheme.spacing(composer).scale.medium, null, composer, 0);
                return unit;
            }
            // Skeleton divider with no modifier.
            case 8: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Skeletons.SkeletonDivider(null, composer, 0);
                return unit;
            }
            // Placeholder pane with no modifier, for a lazy list item.
            case 7: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                PlaceholderPanes.PlaceholderPane(null, composer, 0);
                return unit;
            }
            // Square logo image loaded with painterResource and sized 160 through
            // ComposeBridge.size.
            case 6: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Images.Image(Painters.painterResource(R.drawable.spotify_square_logo, composer), NoContentDescription.INSTANCE,
                        app.core.ComposeBridge.size(base, 160), null, null, null, null, null, null, composer,
                        48, 504);
                return unit;
            }
            // Same call as case 4: the all-time interval label.
            case 5: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Label from the all-time interval string, with its other slots left null.
                Labels.Label(ComposeUtils.getStringResource(R.string.interval_all_time, composer), null, null, composer,
                        0, 6);
                return unit;
            }
            case 4: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Labels.Label(ComposeUtils.getStringResource(R.string.interval_all_time, composer), null, null, composer,
                        0, 6);
                return unit;
            }
            // Vertical gap of the theme's medium spacing, made as a Spacer of that height.
            case 3: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Spacers.Spacer(composer, app.core.ComposeBridge.height(base,
                        AppTheme.spacing(composer).scale.medium));
                return unit;
            }
            // Empty-list message for blocked words in body style with the secondary color.
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                String text = ComposeUtils.getStringResource(R.string.blocked_words_empty_list_message, composer);
                TextStyle style = AppTheme.typography(composer).body;
                TextColors textColors = AppTheme.colors(composer).text;
                // Padding is applied first, with large in its second slot, and fillMaxWidth is
                // chained after it.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(
                        ModifierCompanion.INSTANCE, 0.0F, AppTheme.spacing(composer).scale.large, 0.0F, 0.0F, 13), 1.0F);
                // A new IndexKey3 is built on each invocation and passed in the alignment slot.
                IndexKey3 alignment = new IndexKey3(3);
                ButtonComponent.Text(text, modifier, style, textColors.secondary, alignment, 0, false, null, 0, null,
                        composer, 0, 0, 2016);
                return unit;
            }
            // Top bar with no modifier, as a lazy list item.
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                TopBarComposables.TopBar(null, composer, 0);
                return unit;
            }
            // App bar with no modifier, as a lazy list item.
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                AppBarComposables.AppBar(null, composer, 0);
                return unit;
            }
        }
    }
}
