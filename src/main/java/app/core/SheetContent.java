/*
 * Thirty composable bodies, each a Function3 singleton that takes a receiver, the Composer and an
 * int of change flags, and each emits one fixed piece of sheet content: spacers, themed icons,
 * text buttons, a logo image or a switch row. invoke switches on the stored index and always
 * returns Unit. Fifteen cases first test the flags and the composer's skipping state and may call
 * skipToGroupEnd instead of emitting anything; the rest render on every call. Colors, typography
 * and dimensions are read from the theme through the composer inside each branch. Two cases build
 * their own layout node with a start, create-or-reuse, set and end sequence.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;


import fm.anchor.android.R;

/**
 * Each constant is one fixed composable body chosen by index. The receiver must be an
 * BoxScope, except cases 5 and 14 (ScopeHolder), 8 to 10 and 23 (ColumnScope) and 11
 * (String). Any other type throws ClassCastException.
 */
public final class SheetContent extends Lambda implements Function3 {

    /**
     * Index 0 is the guarded VerticalSpacer with fixed arguments 200 and 20; index 1 replaces the
     * 20 with a theme value.
     */
    public static final SheetContent FirstSection = new SheetContent(3, 0);
    /**
     * Index 1 draws a VerticalSpacer whose first argument is 80 and whose second is the theme's
     * spacing.gap.
     */
    public static final SheetContent SheetIconRow = new SheetContent(3, 1);
    /**
     * Index 2 draws EarningsUiUtils.ThemedSurface with a null modifier.
     */
    public static final SheetContent EmptyRow = new SheetContent(3, 2);
    /**
     * Index 3 draws the menu icon at padding.sm, tinted with scheme.surface; it is the only icon
     * here that uses that color.
     */
    public static final SheetContent ListHeaderRow = new SheetContent(3, 3);
    /**
     * Index 4 draws the filter icon at the same size as index 3, tinted with onSurface.
     */
    public static final SheetContent ListItemRow = new SheetContent(3, 4);
    /**
     * Index 5 renders ScopeContent.Content and expects a ScopeHolder receiver; index 14 does
     * exactly the same.
     */
    public static final SheetContent BottomSpacer = new SheetContent(3, 5);
    public static final SheetContent BadgeRow = new SheetContent(3, 6);
    /**
     * Index 7 is the only branch that uses its BoxScope receiver: it centers an info icon that
     * carries a spoken description.
     */
    public static final SheetContent OpenInfoSheetRow = new SheetContent(3, 7);
    /**
     * Index 8 draws an empty-state animation 220 wide and expects a ColumnScope receiver.
     */
    public static final SheetContent LogoSizedBox = new SheetContent(3, 8);
    /**
     * Indexes 9 and 23 emit identical content: the square logo drawable at size 160.
     */
    public static final SheetContent SquareLogoImage = new SheetContent(3, 9);
    public static final SheetContent CaptionRow = new SheetContent(3, 10);
    /**
     * Index 11 takes the button text itself as its receiver, not a scope.
     */
    public static final SheetContent TextLabelRow = new SheetContent(3, 11);
    public static final SheetContent DividerRow = new SheetContent(3, 12);
    /**
     * Index 13 builds its own layout node that holds a weighted text button and an external-link
     * icon.
     */
    public static final SheetContent CommentModerationInfo = new SheetContent(3, 13);
    public static final SheetContent LogoSpacer = new SheetContent(3, 14);
    public static final SheetContent ToggleRow = new SheetContent(3, 15);
    /**
     * Indexes 16, 20, 21 and 22 share one button layout, caption typography in the primary color,
     * and differ only in the string resource.
     */
    public static final SheetContent EditOptionRow = new SheetContent(3, 16);
    public static final SheetContent ArchiveRow = new SheetContent(3, 17);
    public static final SheetContent HideRow = new SheetContent(3, 18);
    /**
     * Index 19 draws the notification icon with a null modifier; the default branch draws the same
     * icon at padding.sm in the primary color.
     */
    public static final SheetContent MenuRow = new SheetContent(3, 19);
    public static final SheetContent RevertToDraftRow = new SheetContent(3, 20);
    public static final SheetContent DeeplinkOptionRow = new SheetContent(3, 21);
    public static final SheetContent DeleteRow = new SheetContent(3, 22);
    public static final SheetContent LogoPreview = new SheetContent(3, 23);
    /**
     * Index 24 builds a full-width node with a literal label and a switch that is always on.
     */
    public static final SheetContent TestRowPreview = new SheetContent(3, 24);
    public static final SheetContent NotificationsRow = new SheetContent(3, 25);
    public static final SheetContent PushSubtitleText = new SheetContent(3, 26);
    public static final SheetContent PushTitleText = new SheetContent(3, 27);
    public static final SheetContent ShareRow = new SheetContent(3, 28);
    /**
     * Index 29 has no case of its own, so the default branch serves it.
     */
    public static final SheetContent FooterRow = new SheetContent(3, 29);
    /**
     * Branch selector for invoke. Values 0 to 28 each reach their own case. Every other value, 29
     * included, falls to the default branch, which casts to BoxScope.
     */
    public final  int index;

    /**
     * The first argument goes to Lambda and is 3 for every constant; the second selects the
     * branch in invoke.
     */
    public SheetContent(int i, int i2) {
        // Kotlin's Lambda stores this as the function arity, which matches the three parameters of
        // invoke.
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts obj to its receiver type and obj2 to Composer before it does anything
        // else, so a wrong receiver fails before any content is emitted.
        switch (this.index) {
            case 0: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // Only bits 0 and 4 of the flags are tested. The body is skipped only when bit 4
                // is set, bit 0 is clear and the composer is skipping. For example, flags 16 while
                // skipping lead to skipToGroupEnd, while flags 17 or 0 always render.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    EarningsUiUtils.VerticalSpacer(200, 20, null, composer, 54);
                } else {
                    // skipToGroupEnd keeps the content this group emitted on the previous
                    // composition, in place of emitting it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // The second argument follows the active theme's spacing.gap instead of a
                    // fixed number such as index 0's 20.
                    EarningsUiUtils.VerticalSpacer(80, AppTheme.dimens(composer).spacing.gap, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    EarningsUiUtils.ThemedSurface(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    MenuIcon icon = MenuIcon.INSTANCE;
                    Modifier modifier = Modifier.Companion;
                    // Width and height both come from padding.sm through size; indexes 4, 15, 17,
                    // 18, 25 and 28 and the default branch size their icons the same way.
                    IconViews.Icon(icon, NoContentDescription.INSTANCE, ComposeBridge.size(modifier, AppTheme.dimens(composer).padding.sm), AppTheme.colors(composer).scheme.surface, 0L, false, composer, MenuIcon.ICON_SIZE | 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    FilterIcon icon = FilterIcon.DEFAULT;
                    Modifier modifier = Modifier.Companion;
                    IconViews.Icon(icon, NoContentDescription.INSTANCE, ComposeBridge.size(modifier, AppTheme.dimens(composer).padding.sm), AppTheme.colors(composer).scheme.onSurface, 0L, false, composer, FilterIcon.SIZE_DP | 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ScopeContent.Content(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The icon is tinted primary and gets a null modifier. The final argument is 52
                // here and in index 19, the two icons without a modifier, and 48 in the icons that
                // are given one.
                IconViews.Icon(CloseIcon.instance, NoContentDescription.INSTANCE, null, AppTheme.colors(composer).scheme.primary, 0L, false, composer, CloseIcon.size | 48, 52);
                return Unit.INSTANCE;
            }
            case 7: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left the receiver bits (mask 6) at zero, they are filled from
                // composer.changed: 4 if the receiver differs from the last call, 2 if it is the
                // same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(processor) ? 4 : 2;
                }
                // Skipping now also needs bit 1. Flags 16 with an unchanged receiver become 18 and
                // may skip. A changed receiver gives 20, and 20 & 19 is 16, so the icon renders.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    InformationAltIcon icon = InformationAltIcon.icon;
                    // Unlike the other icons in this class, this one gets a localized content
                    // description loaded from a string resource.
                    ContentDescription contentDescription = new ContentDescription(ComposeUtils.getStringResource(R.string.open_info_sheet_content_description, composer));
                    AppColorScheme appcolorscheme = AppTheme.colors(composer);
                    Modifier modifier = Modifier.Companion;
                    // Centers the icon inside the receiving box with ComponentDispatcher.CENTER.
                    Modifier modifierProcess = processor.align(modifier, ComponentDispatcher.CENTER);
                    // Both size modifiers take padding.md, where most icons here use padding.sm.
                    IconViews.Icon(icon, contentDescription, ComposeBridge.defaultMinSize(AppTheme.dimens(composer).padding.md, 0.0f, 2, ComposeBridge.requiredSize(modifierProcess, AppTheme.dimens(composer).padding.md)), appcolorscheme.scheme.onSurface, 0L, false, composer, InformationAltIcon.iconSize, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The width is a fixed 220 and does not depend on theme dimensions.
                UiComponents.EmptyAnimation(ComposeBridge.width(Modifier.Companion, 220), composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Loads the logo drawable as a painter on each composition and passes it with a
                // size-160 modifier.
                ComposeHelpers3.ChartTextLabel(PodcastUiHelpers2.loadPainterResource(R.drawable.spotify_square_logo, composer), NoContentDescription.INSTANCE, ComposeBridge.size(Modifier.Companion, 160), null, null, null, null, null, null, composer, 48, 504);
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Uses padding.lg, the only branch that sizes by it.
                IconViews.Icon(PublicIcon.PUBLIC, NoContentDescription.INSTANCE, ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.lg), AppTheme.colors(composer).scheme.onSurface, 0L, false, composer, PublicIcon.DEFAULT_SIZE | 48, 48);
                return Unit.INSTANCE;
            }
            case 11: {
                // A non-String first argument throws ClassCastException here.
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // Same receiver-bit fill as index 7, with the string as the tracked value.
                    intValue |= composer.changed(str) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    // intValue & 14 passes only bits 1 to 3, the string's change bits, as Button's
                    // flags; bits 0 and 4 are dropped.
                    ButtonComponent.Button(str, null, AppTheme.typography(composer).body, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, intValue & 14, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The fill is applied before the clip, so the ScreenLambda2.ROUNDED clip covers
                // the full filled area.
                SpinnerPlaceholder.show(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScreenLambda2.ROUNDED), composer, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The outer node is padded by the theme's spacing.inset; this modifier is
                // materialized below and set on the node.
                Modifier modifierM = ComposeBridge.padding(Modifier.Companion, AppTheme.dimens(composer).spacing.inset);
                // The measure policy is remembered across compositions and set on the node once
                // the node exists.
                MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Arrangement.INSTANCE, ComponentDispatcher.BIAS_CENTER, composer, 0);
                long compositeKey = composer.getCompoundKeyHash();
                // Folds the 64-bit key into an int hash.
                int compoundKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
                // The composition locals are captured before startNode so they can be attached to
                // the node afterward.
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves composed modifiers against this composer before the
                // node receives them.
                Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer, modifierM);
                DefaultPolicyHolder.defaultPolicy.getClass();
                ComposeNode constructor = NodeFactories.createNode;
                // startNode must be balanced by endNode after the children; every emitting call in
                // between becomes a child of this node.
                composer.startNode();
                // On first composition a node is created from the factory; on recomposition the
                // existing one is reused, so the setters below run on both paths.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and modifier are set in this order, after
                // the node has been created or reused.
                ComposeBridge.updaterSet(measurePolicyBoxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                WrappedComposables updateNode = NodeFactories.setUpdate;
                // The key hash is pushed only while inserting or when the remembered value
                // differs; a recomposition at the same position with an unchanged hash skips
                // applyKeyHash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    ComposeBridge.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, updateNode);
                }
                ComposeBridge.updaterSet(modifierApplyModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // A row weight must be positive; larger values are capped.
                if (!(0.9f > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The label takes weight 0.9 with fill true; that is positive and far below the
                // cap, so it passes through unchanged.
                ButtonComponent.Button(ComposeUtils.getStringResource(R.string.blocked_words_learn_more_about_comment_moderation, composer), new LayoutWeightElement(0.9f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.9f, true), AppTheme.typography(composer).body, AppTheme.colors(composer).scheme.onSurface, null, 0, false, null, 0, null, composer, 0, 0, 2032);
                if (!(0.1f > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The external-link icon takes the remaining weight 0.1, and both of its color
                // arguments are left at 0L.
                IconViews.Icon(ExternalLinkIcon.EXTERNAL_LINK, NoContentDescription.INSTANCE, new LayoutWeightElement(0.1f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.1f, true), 0L, 0L, false, composer, ExternalLinkIcon.SIZE | 48, 56);
                // Closes the node opened above; both children are now inside it.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 14: {
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Identical to index 5.
                ScopeContent.Content(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    MoreIcon icon = MoreIcon.INSTANCE;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    Modifier modifierN = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                    AppColorScheme appcolorscheme2 = AppTheme.colors(composer);
                    IconViews.Icon(icon, colorHolder, modifierN, appcolorscheme2.scheme.onSurface, 0L, false, composer, MoreIcon.ICON_SIZE | 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Edit label in caption typography and the primary color, with the same final
                    // argument 2034 as indexes 11, 20, 21 and 22.
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.bottom_sheet_option_edit, composer), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    EditIcon icon2 = EditIcon.INSTANCE;
                    NoContentDescription colorHolder2 = NoContentDescription.INSTANCE;
                    Modifier modifierN2 = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                    AppColorScheme appcolorscheme3 = AppTheme.colors(composer);
                    IconViews.Icon(icon2, colorHolder2, modifierN2, appcolorscheme3.scheme.onSurface, 0L, false, composer, EditIcon.ICON_SIZE | 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UndoIcon icon3 = UndoIcon.icon;
                    NoContentDescription colorHolder3 = NoContentDescription.INSTANCE;
                    Modifier modifierN3 = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                    AppColorScheme appcolorscheme4 = AppTheme.colors(composer);
                    IconViews.Icon(icon3, colorHolder3, modifierN3, appcolorscheme4.scheme.onSurface, 0L, false, composer, UndoIcon.$stable | 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    NotificationIcon icon4 = NotificationIcon.instance;
                    NoContentDescription colorHolder4 = NoContentDescription.INSTANCE;
                    AppColorScheme appcolorscheme5 = AppTheme.colors(composer);
                    // Null modifier and final argument 52, as in index 6.
                    IconViews.Icon(icon4, colorHolder4, null, appcolorscheme5.scheme.onSurface, 0L, false, composer, NotificationIcon.iconSize | 48, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.bottom_sheet_option_revert_to_draft, composer), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.bottom_sheet_option_spotify_deeplink, composer), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.delete, composer), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposeHelpers3.ChartTextLabel(PodcastUiHelpers2.loadPainterResource(R.drawable.spotify_square_logo, composer), NoContentDescription.INSTANCE, ComposeBridge.size(Modifier.Companion, 160), null, null, null, null, null, null, composer, 48, 504);
                return Unit.INSTANCE;
            }
            case 24: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The outer node spans the full width and follows the same node sequence as index
                // 13, without padding.
                Modifier modifierD = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Arrangement.INSTANCE, ComponentDispatcher.BIAS_CENTER, composer, 0);
                long compositeKey2 = composer.getCompoundKeyHash();
                int compoundKeyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierApplyModifier2 = ComposedModifierKt.materializeModifier(composer, modifierD);
                DefaultPolicyHolder.defaultPolicy.getClass();
                ComposeNode constructor2 = NodeFactories.createNode;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicyBoxMeasurePolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(localMap2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                WrappedComposables updateNode2 = NodeFactories.setUpdate;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                    ComposeBridge.applyKeyHash(compoundKeyHash2, composer, compoundKeyHash2, updateNode2);
                }
                ComposeBridge.updaterSet(modifierApplyModifier2, composer, ComposeUiNode.Companion.getSetModifier());
                if (!(1.0f > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The label is a literal string, not a resource, and takes the full weight 1.0;
                // IndexKey3(5) is passed where the other buttons pass null.
                ButtonComponent.Button("Test Row Item", new LayoutWeightElement(1.0f, true), AppTheme.typography(composer).caption, 0L, new IndexKey3(5), 0, false, null, 0, null, composer, 6, 0, 2024);
                // The replace-group key must stay constant so the remembered callback is found
                // again at this position.
                composer.startReplaceGroup(1849434622);
                Object object = composer.rememberedValue();
                Object value = androidx.compose.runtime.Composer.Companion.getEmpty();
                // getEmpty marks a slot that has never been written, so Callbacks.NOOP is stored
                // only on first composition and later compositions reuse the same instance.
                if (object == value) {
                    object = Callbacks.NOOP;
                    composer.updateValue(object);
                }
                Function1 function1 = (Function1) object;
                composer.endReplaceGroup();
                // checked is the constant true and the callback is Callbacks.NOOP, so the shown
                // value never changes.
                androidx.compose.material3.SwitchKt.Switch(true, function1, null, null, false, null, null, composer, 54, 124);
                // Balances the startNode above.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 25: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ChevronRightIcon icon5 = ChevronRightIcon.INSTANCE;
                NoContentDescription colorHolder5 = NoContentDescription.INSTANCE;
                Modifier modifierN4 = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                AppColorScheme appcolorscheme6 = AppTheme.colors(composer);
                IconViews.Icon(icon5, colorHolder5, modifierN4, appcolorscheme6.scheme.onSurface, 0L, false, composer, ChevronRightIcon.ICON_SIZE | 48, 48);
                return Unit.INSTANCE;
            }
            case 26: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Body typography with a 0L color and final argument 2042, which differs from the
                // 2034 used by the primary-colored buttons.
                ButtonComponent.Button(ComposeUtils.getStringResource(R.string.manage_push_notifications_subtitle, composer), null, AppTheme.typography(composer).body, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 27: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Same as index 26, but with the title typography and the title string.
                ButtonComponent.Button(ComposeUtils.getStringResource(R.string.manage_push_notifications_title, composer), null, AppTheme.typography(composer).title, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 28: {
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                InformationAltIcon icon6 = InformationAltIcon.icon;
                Modifier modifierN5 = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                AppColorScheme appcolorscheme7 = AppTheme.colors(composer);
                NoContentDescription colorHolder6 = NoContentDescription.INSTANCE;
                // Same info icon as index 7, but sized by padding.sm and without a description.
                IconViews.Icon(icon6, colorHolder6, modifierN5, appcolorscheme7.scheme.onSurface, 0L, false, composer, InformationAltIcon.iconSize | 48, 48);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by index 29 and by any index above 28 or below 0; it casts its receiver
                // to BoxScope.
                BoxScope processor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                NotificationIcon icon7 = NotificationIcon.instance;
                NoContentDescription colorHolder7 = NoContentDescription.INSTANCE;
                AppColorScheme appcolorscheme8 = AppTheme.colors(composer);
                Modifier modifierN6 = ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).padding.sm);
                // Tinted primary and sized by padding.sm, where index 19 uses a null modifier and
                // onSurface.
                IconViews.Icon(icon7, colorHolder7, modifierN6, appcolorscheme8.scheme.primary, 0L, false, composer, NotificationIcon.iconSize | 48, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
