/*
 * Serves as a table of thirty shared composable blocks: each public constant wraps one index, and
 * invoke switches on that index to emit the block through the supplied Composer. Most branches
 * draw one icon through ButtonComponent.iconImage or one string resource through
 * ButtonComponent.textLabel, taking typography, text colors and sizes from AppTheme. Other
 * branches delegate to ThemedSurface, sectionSpacer, skeletonComments, ClipThumbnail or
 * PaginationIndicator. Indices 14 and 15 build a layout node by hand with a Box measure policy and
 * place two texts inside it. Branches 14 to 16, 19, 21 to 23 and the default apply the skip check
 * to the change flags; the rest read the flags but always emit.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class ScreenSectionLambda extends Lambda implements Function3 {
    /**
     * Each constant passes arity 3 and a distinct index. Together they cover 0 to 29 exactly once,
     * and index 29 reaches the default branch.
     */
    public static final ScreenSectionLambda skeletonCommentsBlock = new ScreenSectionLambda(3, 20);
    public static final ScreenSectionLambda bonusLabel = new ScreenSectionLambda(3, 24);
    public static final ScreenSectionLambda defaultBlock = new ScreenSectionLambda(3, 29);
    public static final ScreenSectionLambda distributeBannerAction = new ScreenSectionLambda(3, 2);
    public static final ScreenSectionLambda distributeBannerSubtitle = new ScreenSectionLambda(3, 1);
    public static final ScreenSectionLambda infoIconSectionAlt = new ScreenSectionLambda(3, 28);
    public static final ScreenSectionLambda emptyGuard = new ScreenSectionLambda(3, 16);
    public static final ScreenSectionLambda episodeAnalyticsCard = new ScreenSectionLambda(3, 14);
    public static final ScreenSectionLambda episodeAnalyticsCardSubtitle = new ScreenSectionLambda(3, 15);
    public static final ScreenSectionLambda episodeCommentsCard = new ScreenSectionLambda(3, 19);
    public static final ScreenSectionLambda episodeTypeLabel = new ScreenSectionLambda(3, 27);
    public static final ScreenSectionLambda fullLabel = new ScreenSectionLambda(3, 26);
    public static final ScreenSectionLambda contentIconSection = new ScreenSectionLambda(3, 10);
    public static final ScreenSectionLambda contentIconSectionAlt = new ScreenSectionLambda(3, 11);
    public static final ScreenSectionLambda contentIconSectionThird = new ScreenSectionLambda(3, 13);
    public static final ScreenSectionLambda paddedBox = new ScreenSectionLambda(3, 7);
    public static final ScreenSectionLambda paddedSection = new ScreenSectionLambda(3, 6);
    public static final ScreenSectionLambda placeholderA = new ScreenSectionLambda(3, 8);
    public static final ScreenSectionLambda placeholderB = new ScreenSectionLambda(3, 9);
    public static final ScreenSectionLambda placeholderC = new ScreenSectionLambda(3, 12);
    public static final ScreenSectionLambda placeholderD = new ScreenSectionLambda(3, 17);
    public static final ScreenSectionLambda placeholderE = new ScreenSectionLambda(3, 18);
    public static final ScreenSectionLambda sectionDivider = new ScreenSectionLambda(3, 3);
    public static final ScreenSectionLambda clipThumbnailBlock = new ScreenSectionLambda(3, 23);
    public static final ScreenSectionLambda sppEarningsBody = new ScreenSectionLambda(3, 4);
    public static final ScreenSectionLambda sppEarningsTitle = new ScreenSectionLambda(3, 5);
    public static final ScreenSectionLambda spacerBlock = new ScreenSectionLambda(3, 0);
    public static final ScreenSectionLambda trailerLabel = new ScreenSectionLambda(3, 25);
    public static final ScreenSectionLambda uploadIconSection = new ScreenSectionLambda(3, 21);
    public static final ScreenSectionLambda uploadClipLabel = new ScreenSectionLambda(3, 22);

    /**
     * Chooses the switch branch in invoke. Any value outside 0 to 28 falls to the default case.
     */
    public final int index;

    /**
     * arity is handed to Lambda and should match the three parameters of invoke; every constant
     * above passes 3.
     */
    public ScreenSectionLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * arg1 must be the scope type its case casts to. Cases 8, 9, 12, 17, 18, 20 and the default
     * expect ScopeHolder; the rest expect androidx.compose.animation.AnimatedContentScope. arg2 must be the Composer and arg3 a
     * Number carrying the change flags, or the casts throw ClassCastException. Every path returns
     * the Unit singleton.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Modifier.Companion is the empty modifier chain. The size, width and height modifiers
        // below start from it.
        Modifier noModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Only the index fixed at construction decides the branch; the arguments never change
        // which block is drawn.
        switch (this.index) {
            case 0:
                {
                    // This scope cast throws ClassCastException for any other scope type, even
                    // though the scope is not used further.
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // The flag argument is read and discarded, so this case has no skip check and
                    // emits on every call. The chevron gets a null modifier and 0L in both color
                    // slots.
                    ButtonComponent.iconImage(ChevronRightIcon.INSTANCE, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer2,
                            ChevronRightIcon.ICON_SIZE | 0x30, 60);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Subtitle text in body style and the secondary text color. The trailing 2034
                    // is the value every text call in this file uses when it passes both a style
                    // and a color.
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.distribute_banner_subtitle, composer2), null,
                            AppTheme.typography(composer2).bodyStyle, AppTheme.colorScheme(composer2).textColors.secondary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 2:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Unlike case 1, the color is 0L and the trailing value is 2042. That is the
                    // pairing used wherever a text passes a style but no color and no modifier.
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.distribute_banner_action_label, composer2),
                            null, AppTheme.typography(composer2).labelStyle, 0L, null, 0, false, null, 0, null, composer2, 0, 0,
                            2042);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // External link icon in the secondary text color with a null modifier, unlike
                    // the medium-sized icons in cases 6, 10, 21 and 28.
                    ExternalLinkIcon vector = ExternalLinkIcon.EXTERNAL_LINK;
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    int flags = ExternalLinkIcon.ICON_SIZE | 0x30;
                    // Icon calls that pass a modifier use 48 as the last argument. This call
                    // passes a null modifier and uses 52, and case 0, which also leaves the color
                    // at 0L, uses 60.
                    ButtonComponent.iconImage(vector, tint, null, colors.secondary, 0L, false, composer2, flags, 52);
                    return unit;
                }
            case 4:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Earnings body text in body style with the secondary color, the same styling
                    // as the case 1 subtitle.
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.spp_earnings_banner_body, composer2), null,
                            AppTheme.typography(composer2).bodyStyle, AppTheme.colorScheme(composer2).textColors.secondary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 5:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Earnings title in label style with the primary color, the same styling as
                    // the labels in cases 22 and 24 to 27.
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.spp_earnings_banner_title, composer2), null,
                            AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 6:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Information icon sized to the theme's medium icon size and tinted with the
                    // secondary color. Case 28 emits the same icon with the same arguments.
                    InformationAltIcon atom = InformationAltIcon.icon;
                    Modifier modifier = app.core.ComposeBridge.size(noModifier,
                            AppTheme.spacing(composer2).iconSizes.medium);
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    int flags = InformationAltIcon.iconSize | 0x30;
                    ButtonComponent.iconImage(atom, tint, modifier, colors.secondary, 0L, false, composer2, flags, 48);
                    return unit;
                }
            case 7:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // A full-width strip whose height equals the theme sectionGap, passed to
                    // sectionSpacer with zero flags.
                    Modifier mod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                    mod = app.core.ComposeBridge.height(mod, AppTheme.spacing(composer2).gaps.sectionGap);
                    SectionSpacers.sectionSpacer(mod, composer2, 0);
                    return unit;
                }
            case 8:
                {
                    // Cases 8, 9, 12, 17 and 18 are identical. Each casts to ScopeHolder and emits
                    // ThemedSurface with a null modifier and zero flags, with no skip check.
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ThemeUtils.ThemedSurface(null, composer2, 0);
                    return unit;
                }
            case 9:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Same ThemedSurface call as case 8.
                    ThemeUtils.ThemedSurface(null, composer2, 0);
                    return unit;
                }
            case 10:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Cases 10, 11 and 13 share this body: a medium-sized content icon in the
                    // primary text color, with no skip check.
                    ContentIcon atom = ContentIcon.instance;
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    Modifier modifier = app.core.ComposeBridge.size(noModifier,
                            AppTheme.spacing(composer2).iconSizes.medium);
                    int flags = ContentIcon.iconSize | 0x30;
                    ButtonComponent.iconImage(atom, tint, modifier, colors.primary, 0L, false, composer2, flags, 48);
                    return unit;
                }
            case 11:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ContentIcon atom = ContentIcon.instance;
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    Modifier modifier = app.core.ComposeBridge.size(noModifier,
                            AppTheme.spacing(composer2).iconSizes.medium);
                    int flags = ContentIcon.iconSize | 0x30;
                    // Identical to case 10.
                    ButtonComponent.iconImage(atom, tint, modifier, colors.primary, 0L, false, composer2, flags, 48);
                    return unit;
                }
            case 12:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ThemeUtils.ThemedSurface(null, composer2, 0);
                    return unit;
                }
            case 13:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ContentIcon atom = ContentIcon.instance;
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    Modifier modifier = app.core.ComposeBridge.size(noModifier,
                            AppTheme.spacing(composer2).iconSizes.medium);
                    int flags = ContentIcon.iconSize | 0x30;
                    // Identical to case 10.
                    ButtonComponent.iconImage(atom, tint, modifier, colors.primary, 0L, false, composer2, flags, 48);
                    return unit;
                }
            case 14:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    // Skip check worked through: flags 0x10 masked with 0x11 give 16, so the body
                    // is skipped while the composer is skipping. Flags 0x11 or 0x01 give other
                    // values and always re-emit.
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier rootModifier = Modifier.Companion;
                        // Measure policy for a Box aligned to the center. It is remembered, so
                        // later compositions get the same policy back until its inputs change.
                        MeasurePolicy measureBlocks = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(),
                                HorizontalAlignments.START, composer2, 0);
                        long keyHash = composer2.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int by xoring its two halves. For
                        // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        RecomposeScope currentRecomposeScope = composer2.currentRecomposeScope();
                        // materializeModifier resolves composed modifier elements against this
                        // composer before the node receives the modifier.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, rootModifier);
                        // getClass throws NullPointerException if defaultPolicy is still null, and
                        // it does so before any node work starts.
                        DefaultPolicyHolder.defaultPolicy.getClass();
                        // The node constructor is used only on the inserting path; on reuse,
                        // useNode takes the existing node instead.
                        Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
                        // Opens the layout node: a fresh node is created while inserting, and the
                        // existing node is reused otherwise. endNode at the end of this branch
                        // must balance this call.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        // The node properties are set in the order measure policy, composition
                        // locals, key hash, modifier, all before any child text is emitted into
                        // the node.
                        ComposeBridge.updaterSet(measureBlocks, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(currentRecomposeScope, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        WrappedComposables content = ComposeNodeFactories.SET_CONTENT;
                        // The key hash is applied only on first insertion or when the stored value
                        // differs, so unchanged recompositions skip the update.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            ComposeBridge.applyKeyHash(compositeKeyHash, composer2, compositeKeyHash, content);
                        }
                        ComposeBridge.updaterSet(modifier, composer2, ComposeUiNode.Companion.getSetModifier());
                        String str = ComposeUtils.getStringResource(R.string.episode_analytics_card_title, composer2);
                        // The title uses titleStyle and a 0L color, unlike the body text below,
                        // which gets the secondary color.
                        TextStyle textStyle = AppTheme.typography(composer2).titleStyle;
                        // The title's padding modifier has titleGap as its only non-zero value,
                        // which separates it from the message below.
                        ButtonComponent.textLabel(str, app.core.ComposeBridge.padding(rootModifier, 0.0F, 0.0F, 0.0F,
                                AppTheme.spacing(composer2).gaps.titleGap, 7), textStyle, 0L, null, 0, false, null, 0, null,
                                composer2, 0, 0, 2040);
                        // The second text is the no-data message in body style and secondary
                        // color.
                        ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.episode_analytics_card_no_data_message,
                                composer2), null, AppTheme.typography(composer2).bodyStyle,
                                AppTheme.colorScheme(composer2).textColors.secondary, null, 0, false, null, 0, null, composer2, 0, 0,
                                2034);
                        // Closes the node opened by startReusableNode. Leaving it out would
                        // unbalance the composer's node nesting for every later emission.
                        composer2.endNode();
                    }
                    return unit;
                }
            case 15:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The same hand-built Box as case 14, except that the modifier is the bare
                        // empty chain and the title has no padding.
                        MeasurePolicy measureBlocks = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(),
                                HorizontalAlignments.START, composer2, 0);
                        long keyHash = composer2.getCompoundKeyHash();
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        RecomposeScope currentRecomposeScope = composer2.currentRecomposeScope();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, noModifier);
                        DefaultPolicyHolder.defaultPolicy.getClass();
                        Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        ComposeBridge.updaterSet(measureBlocks, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(currentRecomposeScope, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        WrappedComposables content = ComposeNodeFactories.SET_CONTENT;
                        // Same insertion-or-change condition as in case 14.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            ComposeBridge.applyKeyHash(compositeKeyHash, composer2, compositeKeyHash, content);
                        }
                        ComposeBridge.updaterSet(modifier, composer2, ComposeUiNode.Companion.getSetModifier());
                        ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.episode_analytics_card_title, composer2),
                                null, AppTheme.typography(composer2).titleStyle, 0L, null, 0, false, null, 0, null, composer2, 0, 0,
                                2042);
                        // Below the title, the subtitle resource in body style and secondary color
                        // takes the place of case 14's no-data message.
                        ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.episode_analytics_card_subtitle, composer2),
                                null, AppTheme.typography(composer2).bodyStyle, AppTheme.colorScheme(composer2).textColors.secondary,
                                null, 0, false, null, 0, null, composer2, 0, 0, 2034);
                        // Balances startReusableNode from this case.
                        composer2.endNode();
                    }
                    return unit;
                }
            case 16:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    // This case emits nothing: whether or not the group is skipped, it returns
                    // Unit without drawing.
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ThemeUtils.ThemedSurface(null, composer2, 0);
                    return unit;
                }
            case 18:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ThemeUtils.ThemedSurface(null, composer2, 0);
                    return unit;
                }
            case 19:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    // Same skip check as case 14. When it fails, the comments card title is drawn
                    // in title style with the primary color.
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.episode_comments_card_title, composer2),
                                null, AppTheme.typography(composer2).titleStyle, AppTheme.colorScheme(composer2).textColors.primary,
                                null, 0, false, null, 0, null, composer2, 0, 0, 2034);
                    }
                    return unit;
                }
            case 20:
                {
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Calls skeletonComments with zero flags and null for both object arguments,
                    // with no skip check.
                    ComposableUtils.skeletonComments(0, null, composer2, null);
                    return unit;
                }
            case 21:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Upload icon at the medium size in the secondary color. Unlike the
                        // content icons in cases 10, 11 and 13, it sits behind the skip check.
                        UploadIcon atom = UploadIcon.instance;
                        Modifier modifier = app.core.ComposeBridge.size(noModifier,
                                AppTheme.spacing(composer2).iconSizes.medium);
                        NoContentDescription tint = NoContentDescription.INSTANCE;
                        ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                        int flags = UploadIcon.iconSize | 0x30;
                        ButtonComponent.iconImage(atom, tint, modifier, colors.secondary, 0L, false, composer2, flags, 48);
                    }
                    return unit;
                }
            case 22:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Upload clip label in label style and primary color, drawn only when the
                        // skip check fails.
                        ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.upload_clip, composer2), null,
                                AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null,
                                0, false, null, 0, null, composer2, 0, 0, 2034);
                    }
                    return unit;
                }
            case 23:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // ClipThumbnail with a null modifier and zero flags, drawn only when the
                        // skip check fails.
                        SharedHelpers2.ClipThumbnail(null, composer2, 0);
                    }
                    return unit;
                }
            case 24:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Cases 24 to 27 differ only in the string resource (bonus, trailer, full and
                    // episode_type). Each uses label style and primary color, without a skip
                    // check.
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.bonus, composer2), null,
                            AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 25:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.trailer, composer2), null,
                            AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 26:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.full, composer2), null,
                            AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 27:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    ButtonComponent.textLabel(ComposeUtils.getStringResource(R.string.episode_type, composer2), null,
                            AppTheme.typography(composer2).labelStyle, AppTheme.colorScheme(composer2).textColors.primary, null, 0,
                            false, null, 0, null, composer2, 0, 0, 2034);
                    return unit;
                }
            case 28:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg1;
                    Composer composer2 = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // Same icon, size and color as case 6. Only the order of the theme lookups
                    // differs, and that does not change the output.
                    InformationAltIcon atom = InformationAltIcon.icon;
                    Modifier modifier = app.core.ComposeBridge.size(noModifier,
                            AppTheme.spacing(composer2).iconSizes.medium);
                    ComponentColors colors = AppTheme.colorScheme(composer2).textColors;
                    NoContentDescription tint = NoContentDescription.INSTANCE;
                    int flags = InformationAltIcon.iconSize | 0x30;
                    ButtonComponent.iconImage(atom, tint, modifier, colors.secondary, 0L, false, composer2, flags, 48);
                    return unit;
                }
            default:
                {
                    // Reached by index 29 and by any value outside 0 to 28. It expects a
                    // ScopeHolder and draws PaginationIndicator unless the group is skipped.
                    ScopeHolder scopeHolder = (ScopeHolder) arg1;
                    Composer composer2 = (Composer) arg2;
                    if ((((Number) arg3).intValue() & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        SharedHelpers.PaginationIndicator(null, composer2, 0);
                    }
                    return unit;
                }
        }
    }
}
