/*
 * Bundles thirty composable bodies into one Function2 class whose shared instances differ only by
 * index, and invoke switches on that index to pick the body. Every body casts its first argument
 * to Composer and its second to the changed flags, and returns Unit. Cases 0, 1 and 3 only perform
 * the skip check. The rest, unless skipped, emit a text label through ButtonComponent.text, an
 * icon through ButtonComponent.icon, a width modifier for MathUtils.BoxContent, a circular
 * progress indicator, or a hand-built Row or Column layout node. TransitionSpecs wraps indices 21
 * and 22 in ComposableLambdaImpl.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

/**
 * A Lambda of arity two, so the Compose runtime can call it with a Composer and an int of changed
 * flags; all thirty bodies live in the one invoke below.
 */
public final class ComposableLambda3 extends Lambda implements Function2 {
    /**
     * Indices 0 and 1 render nothing: their branches only honour the skip check, so composing them
     * adds no UI.
     */
    public static final ComposableLambda3 BlankA = new ComposableLambda3(2, 0);
    public static final ComposableLambda3 BlankB = new ComposableLambda3(2, 1);
    /**
     * Every instance is built with arity 2 and a distinct index from 0 to 29, and the field name
     * is the only link to its body; for example SpacerBelowContent (5) runs the same code as
     * SpacerContent (4).
     */
    public static final ComposableLambda3 NotNowButton = new ComposableLambda3(2, 2);
    public static final ComposableLambda3 ConditionalCheck = new ComposableLambda3(2, 3);
    public static final ComposableLambda3 SpacerContent = new ComposableLambda3(2, 4);
    public static final ComposableLambda3 SpacerBelowContent = new ComposableLambda3(2, 5);
    public static final ComposableLambda3 DividerContent = new ComposableLambda3(2, 6);
    public static final ComposableLambda3 ColumnBoxContent = new ComposableLambda3(2, 7);
    public static final ComposableLambda3 DividerWithTheme = new ComposableLambda3(2, 8);
    public static final ComposableLambda3 SaveButton = new ComposableLambda3(2, 9);
    public static final ComposableLambda3 BetaTagText = new ComposableLambda3(2, 10);
    public static final ComposableLambda3 CloseButton = new ComposableLambda3(2, 11);
    public static final ComposableLambda3 DividerInset = new ComposableLambda3(2, 12);
    public static final ComposableLambda3 LogoutButton = new ComposableLambda3(2, 13);
    public static final ComposableLambda3 UnblockCancelButton = new ComposableLambda3(2, 14);
    public static final ComposableLambda3 UnblockConfirmButton = new ComposableLambda3(2, 15);
    public static final ComposableLambda3 LearnMoreButton = new ComposableLambda3(2, 16);
    public static final ComposableLambda3 GotItButton = new ComposableLambda3(2, 17);
    public static final ComposableLambda3 UploadButton = new ComposableLambda3(2, 18);
    public static final ComposableLambda3 HorizontalDivider = new ComposableLambda3(2, 19);
    public static final ComposableLambda3 SelectFileButton = new ComposableLambda3(2, 20);
    public static final ComposableLambda3 ReplaceClipButton = new ComposableLambda3(2, 21);
    public static final ComposableLambda3 DoneClipButton = new ComposableLambda3(2, 22);
    public static final ComposableLambda3 TextContentA = new ComposableLambda3(2, 23);
    public static final ComposableLambda3 TextContentB = new ComposableLambda3(2, 24);
    public static final ComposableLambda3 EditThumbnailButton = new ComposableLambda3(2, 25);
    public static final ComposableLambda3 OpenOnWebButton = new ComposableLambda3(2, 26);
    public static final ComposableLambda3 AnalyticsCloseButton = new ComposableLambda3(2, 27);
    public static final ComposableLambda3 WrappedBlackBackground = new ComposableLambda3(2, 28);
    public static final ComposableLambda3 DefaultBackground = new ComposableLambda3(2, 29);
    /**
     * Set once at construction and read on every invoke; values 0 to 28 map to their own case, and
     * 29 or any other value falls through to the default Column body.
     */
    public final int index;

    /**
     * The arity goes to Lambda unchanged; every field above passes 2 to match Function2.
     */
    public ComposableLambda3(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Only case 3 reads this, as the value used when the low two bits equal 2.
        boolean defaultValue = false;
        // Empty modifier that every branch starts its chain from, as the base of the width, size,
        // background and padding modifiers below.
        Modifier noModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the changed flags equal 2 and the composer reports
                    // it may skip, the group is skipped as recorded. With flags 6 (binary 110) the
                    // low bits are 2, so a skipping composer skips; flags 1, or a composer that is
                    // not skipping, fall through.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    // Case 0 emits nothing on either path, so the check only lets the composer
                    // jump past the group.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A fraction of 1.0 makes the label span the full available width; this is
                        // the only text label in this class given a modifier.
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                        TextStyle painter = AppTheme.typography(composer).button;
                        // Labels the text with the not_now string, button typography and a new
                        // IndexKey3(3), the same combination cases 16, 17 and 26 use, apart from
                        // this width modifier.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.not_now, composer), modifier, painter, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2024);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) changed).intValue();
                    // Unlike the other cases, this asks composer.shouldExecute whether to run,
                    // passing true unless the low two bits equal 2, plus bit 0 of the flags. The
                    // body to run is empty, so nothing is emitted either way and only the refused
                    // path calls skipToGroupEnd.
                    if (!composer.shouldExecute((intValue & 3) != 2 ? true : defaultValue, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The width comes from the spacer_24 dimension resource, converted to dp
                        // by UiUtils.dimensionToDp on each composition that is not skipped.
                        MathUtils.BoxContent(composer, app.core.ComposeBridge.width(noModifier, UiUtils.dimensionToDp(R.dimen.spacer_24, composer)));
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same body as case 4, a spacer_24 width passed to MathUtils.BoxContent;
                        // the two are separate code, so changing one does not change the other.
                        MathUtils.BoxContent(composer, app.core.ComposeBridge.width(noModifier, UiUtils.dimensionToDp(R.dimen.spacer_24, composer)));
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws HelpCircleIcon with no content description and a null modifier,
                        // passing 0L where case 7 passes the primary content color.
                        ButtonComponent.icon(HelpCircleIcon.INSTANCE, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer, HelpCircleIcon.DEFAULT_SPACING | 0x30, 60);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same icon as case 6, but sized to the theme's small icon size and given
                        // the primary content color.
                        Modifier modifier = app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).iconSizes.small);
                        ColorScheme colors = AppTheme.colors(composer).content;
                        HelpCircleIcon icon = HelpCircleIcon.INSTANCE;
                        NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                        int flags = HelpCircleIcon.DEFAULT_SPACING | 0x30;
                        ButtonComponent.icon(icon, colorHolder, modifier, colors.primary, 0L, false, composer, flags, 48);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws InformationAltIcon.icon with no content description, no modifier
                        // and 0L in the color argument, the same call shape as case 6.
                        ButtonComponent.icon(InformationAltIcon.icon, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer, InformationAltIcon.iconSize | 0x30, 60);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Save label in button typography with the accent content color; cases 14
                        // and 15 make the same call with their own strings.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.save, composer), null, AppTheme.typography(composer).button, AppTheme.colors(composer).content.accent, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The tag typography and primary content color set this label apart from
                        // the button-styled ones.
                        String label = ComposeUtils.getStringResource(R.string.comments_suggestion_beta_tag_text, composer);
                        ColorScheme colors = AppTheme.colors(composer).content;
                        ButtonComponent.text(label, null, AppTheme.typography(composer).tag, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the string is supplied, and every other argument is null, zero or
                        // false. The last value 2046 is shared with cases 13, 20, 21, 22 and 25,
                        // which differ only in their string.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.close, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // AddPodcastIcon drawn at the theme's large icon size with no content
                        // description.
                        ButtonComponent.icon(AddPodcastIcon.instance, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).iconSizes.large), 0L, 0L, false, composer, AddPodcastIcon.size | 0x30, 56);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Plain label from unselectable_podcast_logout_button_text, styled like
                        // case 11.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.unselectable_podcast_logout_button_text, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cancel label of the unblock dialog in button typography and accent
                        // color, matching case 9.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.unblock_user_dialog_cancel, composer), null, AppTheme.typography(composer).button, AppTheme.colors(composer).content.accent, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Confirm label, the same call as case 14 except for the string.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.unblock_user_dialog_confirm, composer), null, AppTheme.typography(composer).button, AppTheme.colors(composer).content.accent, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Learn-more label with button typography and IndexKey3(3) but no explicit
                        // color, so 0L is passed where case 9 passes the accent color.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.learn_more, composer), null, AppTheme.typography(composer).button, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same call as case 16 with the got_it string.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.got_it, composer), null, AppTheme.typography(composer).button, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a Row by hand: the measure policy lays children out from the
                        // start edge with ComponentDispatcher.BIAS_CENTER as the vertical
                        // alignment, and the children below are emitted into the node opened
                        // further down.
                        Alignment alignment = ComponentDispatcher.BIAS_CENTER;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
                        long compositeKey = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key hash into an int by XOR-ing its high and
                        // low halves; for example 0x0000000500000003 gives 5 ^ 3 = 6.
                        int key = (int) (compositeKey ^ compositeKey >>> 32);
                        // Snapshot of the composition locals at this point, handed to the node
                        // below.
                        LocalValueMap compositionContext = composer.getCurrentLocalMap();
                        // Resolves any composed modifiers in the plain modifier against this
                        // composer before the result is set on the node.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, noModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the node group that composer.endNode() at the end of this branch
                        // closes. The two calls must stay paired.
                        composer.startReusableNode();
                        // On first composition a new layout node is built from the ComposeUiNode
                        // constructor; on recomposition the existing node is reused through
                        // useNode.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy and then the composition locals on the node
                        // through ComposeBridge.updaterSet.
                        ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the remembered key
                        // differs, so an unchanged key causes no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            ComposeBridge.applyKeyHash(key, composer, key, updater);
                        }
                        // The modifier is the last node property set, before any child is emitted.
                        ComposeBridge.updaterSet(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // Children are emitted in this order inside the Row: the upload icon, a
                        // spacer of the theme's medium spacing passed to MathUtils.BoxContent,
                        // then the upload label in button typography and primary color. With start
                        // arrangement, that is their order from the start edge.
                        ButtonComponent.icon(UploadAltIcon.instance, NoContentDescription.INSTANCE, null, 0L, 0L, true, composer, UploadAltIcon.$stable | 0x30030, 28);
                        MathUtils.BoxContent(composer, app.core.ComposeBridge.width(noModifier, AppTheme.dimensions(composer).spacing.medium));
                        String label = ComposeUtils.getStringResource(R.string.upload, composer);
                        ColorScheme colors = AppTheme.colors(composer).content;
                        ButtonComponent.text(label, null, AppTheme.typography(composer).button, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        composer.endNode();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws a circular progress indicator sized to iconSizes.indicator, in the
                        // primary content color.
                        Modifier modifier = app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).iconSizes.indicator);
                        FloatRect rect = AppTheme.dimensions(composer).strokes;
                        // rect.regular supplies the stroke width from the theme's strokes.
                        ProgressIndicators.circular(modifier, AppTheme.colors(composer).content.primary, rect.regular, 0L, 1, composer, 0, 8);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Select-a-file label, a plain text call like case 11.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.select_a_file, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Replace-clip label; TransitionSpecs wraps this instance as exitSpec.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.clips_replace_clip_button_text, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Done label; TransitionSpecs wraps this instance as enterSpec.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.clips_done_button_text, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ImageIcon.icon with no description, a null modifier and a zero color,
                        // the same call shape as case 6.
                        ButtonComponent.icon(ImageIcon.icon, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer, ImageIcon.iconSize | 0x30, 60);
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // PlainIcon.INSTANCE drawn the same way, with PlainIcon.FLAGS where the
                        // other icons use their size constants.
                        ButtonComponent.icon(PlainIcon.INSTANCE, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer, PlainIcon.FLAGS | 0x30, 60);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Edit-thumbnail label, a plain text call like case 11.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.edit_thumbnail_button_text, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextStyle painter = AppTheme.typography(composer).button;
                        // Same call shape as case 16, with the open-on-web title string.
                        ButtonComponent.text(ComposeUtils.getStringResource(R.string.web_migration_open_on_web_title, composer), null, painter, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CloseIcon icon = CloseIcon.instance;
                        // Unlike the other icons, this one gets a ContentDescription built from
                        // the analytics_banner_close_button_label string instead of
                        // NoContentDescription.
                        ContentDescription description = new ContentDescription(ComposeUtils.getStringResource(R.string.analytics_banner_close_button_label, composer));
                        Modifier modifier = app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).iconSizes.small);
                        ColorScheme colors = AppTheme.colors(composer).content;
                        // The flags argument is CloseIcon.size alone, without the 0x30 that cases
                        // 6, 7, 8, 12, 23, 24 and 28 OR into theirs.
                        int iconFlags = CloseIcon.size;
                        ButtonComponent.icon(icon, description, modifier, colors.primary, 0L, false, composer, iconFlags, 48);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ArrowTopRightIcon icon = ArrowTopRightIcon.INSTANCE;
                        NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                        // The theme color lookup sits in its own replace group, opened with a
                        // fixed key and closed right after. The start and end calls must stay
                        // paired, or the composer's group structure is broken.
                        composer.startReplaceGroup(1221138405);
                        // Color read from a color resource through AudioUtilsRest.getThemeColor
                        // and passed as the icon's color argument.
                        long color = AudioUtilsRest.getThemeColor(R.color.wrapped_2025_black, composer);
                        composer.endReplaceGroup();
                        ButtonComponent.icon(icon, colorHolder, null, color, 0L, false, composer, ArrowTopRightIcon.SIZE | 0x30, 52);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Default body, for index 29 and any unmatched index: a Column with a
                        // SurfaceColors.background fill on a rectangle shape, then padding from
                        // the theme spacing.
                        long backgroundColor = SurfaceColors.background(composer);
                        ShapeSpec shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        Modifier modifier = app.core.ComposeBridge.background(noModifier, backgroundColor, shape);
                        // Both reads return the spacing of the current theme; large is used for
                        // two padding values and small for one.
                        Spacing colorsA = AppTheme.dimensions(composer).spacing;
                        Spacing colorsB = AppTheme.dimensions(composer).spacing;
                        float padding = colorsA.large;
                        // ComposeBridge.padding receives large, 0, large and small plus a trailing
                        // 2, in that helper's own argument order.
                        Modifier paddedModifier = app.core.ComposeBridge.padding(modifier, padding, 0.0F, padding, colorsB.small, 2);
                        // Children stack from the top, with ComponentDispatcher.WEIGHT_MIN as the
                        // horizontal alignment of the column policy.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_MIN, composer, 0);
                        long compositeKey = composer.getCompoundKeyHash();
                        // Same 64-bit to 32-bit fold as case 18.
                        int key = (int) (compositeKey ^ compositeKey >>> 32);
                        LocalValueMap compositionContext = composer.getCurrentLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node setup follows case 18 step by step; this startReusableNode pairs
                        // with the endNode after the divider.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            // Here the key hash is written through Strings2.applyKeyHash, not
                            // through ComposeBridge.applyKeyHash as in case 18.
                            Strings2.applyKeyHash(key, composer, key, updater);
                        }
                        ComposeBridge.updaterSet(modifier2, composer, ComposeUiNode.Companion.getSetModifier());
                        // Column children: a SheetHeader rendered with a null first argument, then
                        // a divider in the subtle outline color.
                        SheetHeader.render(null, composer, 0);
                        // The divider's modifier repeats the surface background and rectangle
                        // shape of the column.
                        Modifier modifier3 = app.core.ComposeBridge.background(noModifier, SurfaceColors.background(composer), shape);
                        Dividers.divider(1, 0, 0, AppTheme.colors(composer).outline.subtle, composer, modifier3);
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
