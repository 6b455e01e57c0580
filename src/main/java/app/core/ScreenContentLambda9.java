/*
 * Holds thirty Compose content lambdas in one class: each static instance carries a fixed index,
 * and invoke switches on it to emit that index's piece of UI into the given Composer. Most
 * branches make a single call to a text, icon or section composable, styled from AppTheme and
 * loaded from string resources. Three branches build layout nodes by hand (a row holding a
 * weighted column and an icon, a spaced row of icon and label, and a clipped circular box around
 * an icon) and must pair each startReusableNode with a later endNode. The instances share no
 * mutable state; each call depends only on the composer, the changed flags and the index.
 */
package app.core;

import androidx.compose.ui.Modifier;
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
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

/**
 * The class extends the Kotlin Lambda base and implements Function2, so an instance can be passed
 * anywhere a two-argument composable lambda taking a Composer and an int of changed flags is
 * expected.
 */
public final class ScreenContentLambda9 extends Lambda implements Function2 {

    /**
     * Selects which branch invoke runs; values 0 to 28 map to their own cases and any other value,
     * including the 29 used by the last static instance, falls to the default branch.
     */
    public final int index;

    /**
     * The first argument is passed to the Lambda base as its arity, and every instance in this
     * class is built with 2 to match Function2; the second argument becomes the branch index.
     */
    public ScreenContentLambda9(int i, int i2) {
        super(i);
        this.index = i2;
    }

    // Each instance renders the composable body selected by its index.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch casts the first argument to the Composer and the second to a Number holding
        // changed flags, then returns Unit, so callers always get Unit back whatever was emitted.
        switch (index) {
            case 0: {
                Composer composer = (Composer) o;
                // Skipping needs both conditions: the low two bits of the flags must equal 2 and
                // the composer must allow skipping. For example, flags 6 give 6 & 3 = 2, so the
                // group is skipped when allowed; flags 3 give 3, so the content is emitted again.
                // Every other branch starts with this same check.
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotificationIcon icon = NotificationIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    // Sizes the icon to the theme's regular icon size, read from the dimensions in
                    // effect for this composer.
                    Modifier modifier = app.core.ComposeBridge.size(ModifierCompanion.INSTANCE,
                            AppTheme.dimens(composer).iconSize.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    // 0x30 sets bits 4–5, inside the three-bit field of argument 1, which is the
                    // shared NoContentDescription.INSTANCE. Argument n's field starts at bit 1 + 3n.
                    int changed = NotificationIcon.stability | 0x30;
                    // The icon is tinted with the theme's secondary content color taken from the
                    // current composition.
                    IconKit.icon(icon, colorHolder, modifier, colors.secondary, 0L, false, composer, changed, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loads the text from a string resource through the composer and colors it
                    // with the theme's accent content color instead of the default text color.
                    TextKit.text(ResourceKit.stringResource(R.string.nonhosted_ep_options_save_changes, composer), null,
                            AppTheme.typography(composer).body, AppTheme.colors(composer).content.accent,
                            null, 0, false, null, 0, null, composer, 0, 0, 2034);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates all content to the placeholder sheet composable with no modifier
                    // and no changed flags.
                    PlaceholderScreens.placeholderSheet(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a row laid out from the start edge with children aligned to the top;
                    // this policy is later set on the row node by the measure-policy updater.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high half into
                    // its low half. For example, 0x0000000100000002 becomes 0x00000003, so the int
                    // hash is 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The plain companion modifier is materialized against this composer before
                    // the node exists, so the value stored on the node is already resolved.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    // The same node factory is used for both the row and the nested column below.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode is closed by a later composer.endNode(). In this
                    // case the row stays open while the nested column is built, so the two ends
                    // must keep their order.
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node at this slot is reused, so the updaters below only change
                    // what differs.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each updater writes one property onto the current node: measure policy, then
                    // composition locals, then key hash, then modifier. The column below reuses
                    // these same setter functions.
                    ComposeBridge.updaterSet(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(localMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the new hash, so an unchanged hash causes no write on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(rowModifier, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Gives the column a weight of 1 with the second flag set, so within the row
                    // the column is sized from the width left over after the unweighted icon is
                    // measured.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            composer, 0);
                    long columnKeyHash = composer.getCompoundKeyHash();
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // Materializes the weight element as the column's modifier; it must come from
                    // the row scope built above to take effect inside that row.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                    // Opens the column node inside the still-open row, following the same
                    // create-or-reuse steps as the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
                    ComposeBridge.updaterSet(columnLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(columnModifier, composer, setModifier);
                    // Unlike most branches, the two texts here are string literals, not resources;
                    // the title uses body typography and the note below it uses caption
                    // typography.
                    TextKit.text("Manage all push notifications", null, AppTheme.typography(composer).body, 0L, null, 0,
                            false, null, 0, null, composer, 6, 0, 2042);
                    TextKit.text("To turn all push notifications on or off, go to settings on your phone", null,
                            AppTheme.typography(composer).caption, 0L, null, 0, false, null, 0, null, composer, 6, 0,
                            2042);
                    // Closes the column first, so the icon that follows becomes a sibling of the
                    // column inside the row rather than a third child of the column.
                    composer.endNode();
                    NotificationSettingsIcon icon = NotificationSettingsIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    ContentColors colors = AppTheme.colors(composer).content;
                    int changed = NotificationSettingsIcon.stability | 0x30;
                    // The icon passes no modifier and is tinted with the secondary content color.
                    IconKit.icon(icon, colorHolder, null, colors.secondary, 0L, false, composer, changed, 52);
                    // Closes the row node opened at the start of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the shared NoContentDescription.INSTANCE with a fixed flag value
                    // instead of a theme color; case 6 makes the same call with a different icon.
                    IconKit.icon(IndicatorIcon.instance, NoContentDescription.INSTANCE, null, 0L, 0L, true, composer,
                            IndicatorIcon.stability | 0x30030, 28);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders the resource text in the theme's button typography with the default
                    // color.
                    TextKit.text(ResourceKit.stringResource(R.string.pcd_card_action, composer), null,
                            AppTheme.typography(composer).button, 0L, null, 0, false, null, 0, null, composer, 0, 0,
                            2042);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call shape as case 4, differing only in the icon object and its
                    // stability flags.
                    IconKit.icon(EmptyStateIcon.instance, NoContentDescription.INSTANCE, null, 0L, 0L, true, composer,
                            EmptyStateIcon.stability | 0x30030, 28);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    // This branch emits no content either way; after the skip check it only
                    // returns Unit.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates to the info banner composable with no modifier and zero flags.
                    InfoBanners.infoBanner(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders the resource text in button typography, the same shape as case 5
                    // with a different string.
                    TextKit.text(ResourceKit.stringResource(R.string.podcast_edit_details_description, composer), null,
                            AppTheme.typography(composer).button, 0L, null, 0, false, null, 0, null, composer, 0, 0,
                            2042);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Argument 1 is a new DescriptionHolder built from a resource string on each
                    // pass, so only the icon's stability bits are passed as flags, without the
                    // 0x30 bits used with the shared NoContentDescription.INSTANCE.
                    IconKit.icon(DeeplinkIcon.instance,
                            new DescriptionHolder(ResourceKit.stringResource(R.string.podcast_deeplink_a11y, composer)),
                            null, 0L, 0L, false, composer, DeeplinkIcon.stability, 60);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle style = AppTheme.typography(composer).button;
                    // Passes a TextAlign together with button typography; case 15 makes the same
                    // call with a different string.
                    TextKit.text(ResourceKit.stringResource(R.string.podcast_finish_setup, composer), null, style, 0L,
                            new TextAlign(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes a null style, so the text composable falls back to whatever default
                    // it applies, and also leaves the color at 0L.
                    TextKit.text(ResourceKit.stringResource(R.string.podcast_profile_page_cropping, composer), null,
                            null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates to the preview section composable; case 14 calls its secondary
                    // variant the same way.
                    PreviewSections.previewSection(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PreviewSections.previewSectionSecondary(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle style = AppTheme.typography(composer).button;
                    // Same call as case 11, only the string resource differs.
                    TextKit.text(ResourceKit.stringResource(R.string.resend, composer), null, style, 0L,
                            new TextAlign(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RemoveIcon icon = RemoveIcon.instance;
                    // Builds an accessible description from a resource, so unlike the shared empty
                    // description it is passed without the 0x30 flag bits.
                    DescriptionHolder description = new DescriptionHolder(
                            ResourceKit.stringResource(R.string.poll_create_remove_option_content_description, composer));
                    ContentColors colors = AppTheme.colors(composer).content;
                    int changed = RemoveIcon.stability;
                    // Tinted with the primary content color, unlike the secondary tint used by
                    // most icons here.
                    IconKit.icon(icon, description, null, colors.primary, 0L, false, composer, changed, 52);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row fills the full available width.
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Children are separated by the theme's large spacing and centered vertically;
                    // the separately read start arrangement is not used by this policy.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.large), centerVertically, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    AddIcon icon = AddIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    ContentColors iconColors = AppTheme.colors(composer).content;
                    // A replace group around the remembered value keeps its slot position stable
                    // whether or not this code path runs on a given pass.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // The empty-slot sentinel means nothing is stored yet, so the shared semantics
                    // block is written into the slot once and reused on every later pass.
                    if (remembered == ComposerSlots.empty) {
                        remembered = SemanticsBlocks.none;
                        composer.updateRememberedValue(remembered);
                    }
                    UnaryLambda semanticsBlock = (UnaryLambda) remembered;
                    composer.endReplaceGroup();
                    // Applies the remembered semantics block to the icon's modifier, so the icon's
                    // accessibility information comes from that block instead of the icon itself.
                    Modifier iconModifier = Semantics.clearAndSet(ModifierCompanion.INSTANCE, semanticsBlock);
                    int changed = AddIcon.stability | 0x30;
                    // The icon uses the shared empty description, hence the 0x30 bits, and the
                    // secondary content color.
                    IconKit.icon(icon, colorHolder, iconModifier, iconColors.secondary, 0L, false, composer, changed, 48);
                    String label = ResourceKit.stringResource(R.string.poll_create_add_option, composer);
                    ContentColors labelColors = AppTheme.colors(composer).content;
                    TextStyle style = AppTheme.typography(composer).label;
                    TextStyleOption option = new TextStyleOption(1);
                    // The label uses label typography, the secondary content color and a
                    // TextStyleOption, so its argument mask differs from the plain text calls.
                    TextKit.text(label, null, style, labelColors.secondary, null, 0, false, option, 0, null, composer,
                            0, 0, 1778);
                    // Closes the row after both the icon and its label have been emitted inside
                    // it.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = ResourceKit.stringResource(R.string.poll_create_delete_button, composer);
                    TextStyle style = AppTheme.typography(composer).body;
                    ContentColors colors = AppTheme.colors(composer).content;
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    TextAlign center = new TextAlign(3);
                    // The button text spans the full width and is drawn in the theme's destructive
                    // content color.
                    TextKit.text(label, fillWidth, style, colors.destructive, center, 0, false, null, 0, null, composer,
                            0, 0, 2016);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Like case 12, both style and color are left at defaults; case 22 is the
                    // matching call for the other button string.
                    TextKit.text(ResourceKit.stringResource(R.string.poll_create_date_picker_positive_button, composer),
                            null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = ResourceKit.stringResource(R.string.poll_create_date_range_picker_title, composer);
                    TextStyle style = AppTheme.typography(composer).title;
                    // Padding is applied first and full width second, so the title fills the width
                    // inside the dialog's title padding; it uses title typography and an explicit
                    // alignment.
                    TextKit.text(title,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(
                                    ModifierCompanion.INSTANCE, AppTheme.dimens(composer).dialog.titlePadding), 1.0F),
                            style, 0L, new TextAlign(3), 0, false, null, 0, null, composer, 0, 0, 2024);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = ResourceKit.stringResource(R.string.poll_create_date_picker_title, composer);
                    TextStyle style = AppTheme.typography(composer).title;
                    // Identical layout to case 20; only the string resource differs.
                    TextKit.text(title,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(
                                    ModifierCompanion.INSTANCE, AppTheme.dimens(composer).dialog.titlePadding), 1.0F),
                            style, 0L, new TextAlign(3), 0, false, null, 0, null, composer, 0, 0, 2024);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKit.text(ResourceKit.stringResource(R.string.poll_create_date_picker_negative_button, composer),
                            null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates to the date picker content composable with no modifier and zero
                    // flags.
                    PollComposables.datePickerContent(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeeplinkIcon icon = DeeplinkIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    ContentColors colors = AppTheme.colors(composer).content;
                    int changed = DeeplinkIcon.stability | 0x30;
                    // The icon passes no modifier and is tinted with the primary content color.
                    IconKit.icon(icon, colorHolder, null, colors.primary, 0L, false, composer, changed, 52);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes only the icon, the shared empty description and the 0x30 flags,
                    // leaving modifier and colors at their defaults.
                    IconKit.icon(MenuIcon.instance, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer,
                            MenuIcon.stability | 0x30, 60);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MenuIcon icon = MenuIcon.instance;
                    DescriptionHolder description = new DescriptionHolder(
                            ResourceKit.stringResource(R.string.polls_menu_content_description, composer));
                    ContentColors colors = AppTheme.colors(composer).content;
                    Modifier modifier = app.core.ComposeBridge.size(ModifierCompanion.INSTANCE,
                            AppTheme.dimens(composer).iconSize.regular);
                    int changed = MenuIcon.stability;
                    // Unlike case 25, this menu icon carries a resource description, a regular
                    // icon size and the secondary tint, so the 0x30 flag bits are not set.
                    IconKit.icon(icon, description, modifier, colors.secondary, 0L, false, composer, changed, 48);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 27 and 28 make the same call with the same arguments, so the two
                    // instances render identical content.
                    PollComposables.screenLayout(null, 0, composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PollComposables.screenLayout(null, 0, composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if (((((Number) o2).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifiers are chained in order: small padding, large icon size, then a
                    // circle clip, so the clip applies to the sized area inside the padding.
                    Modifier clipped = Clipping.clip(app.core.ComposeBridge.size(
                            app.core.ComposeBridge.padding(ModifierCompanion.INSTANCE,
                                    AppTheme.dimens(composer).spacing.small),
                            AppTheme.dimens(composer).iconSize.large), Shapes.circle);
                    ContainerColors containerColors = AppTheme.colors(composer).background;
                    Shape rectangle = BasicShapes.rectangle;
                    // The surface background is added after the circle clip, so it is drawn only
                    // inside the circle.
                    Modifier boxModifier = app.core.ComposeBridge.background(clipped, containerColors.surface, rectangle);
                    // The box centers its child and is built with false as its second argument.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the box node with the same create-or-reuse and updater steps as the
                    // rows above.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    BadgeIcon icon = BadgeIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    // The inner icon gets medium padding and then the regular icon size, placing
                    // it inside the larger circular box.
                    Modifier iconModifier = app.core.ComposeBridge.size(
                            app.core.ComposeBridge.padding(ModifierCompanion.INSTANCE,
                                    AppTheme.dimens(composer).spacing.medium),
                            AppTheme.dimens(composer).iconSize.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    int changed = BadgeIcon.stability | 0x30;
                    IconKit.icon(icon, colorHolder, iconModifier, colors.primary, 0L, false, composer, changed, 48);
                    // Closes the box after its single icon child has been emitted.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each static field is a shared instance whose behavior is fixed by the index assigned in the
     * static block; callers pick content by field, not by index.
     */
    public static final ScreenContentLambda9 ContentSection;
    public static final ScreenContentLambda9 saveChangesDialog;
    public static final ScreenContentLambda9 PlaceholderSheet;
    public static final ScreenContentLambda9 pushNotificationsSettings;
    public static final ScreenContentLambda9 LoadingIndicator;
    public static final ScreenContentLambda9 pcdCardAction;
    public static final ScreenContentLambda9 EmptyStateCard;
    public static final ScreenContentLambda9 EmptyPlaceholder;
    public static final ScreenContentLambda9 InfoBanner;
    public static final ScreenContentLambda9 podcastEditDescription;
    public static final ScreenContentLambda9 podcastDeeplink;
    public static final ScreenContentLambda9 podcastFinishSetup;
    public static final ScreenContentLambda9 podcastProfileCropping;
    public static final ScreenContentLambda9 PreviewSection;
    public static final ScreenContentLambda9 PreviewSectionSecondary;
    public static final ScreenContentLambda9 resendButton;
    public static final ScreenContentLambda9 pollRemoveOption;
    public static final ScreenContentLambda9 pollAddOption;
    public static final ScreenContentLambda9 pollDeleteButton;
    public static final ScreenContentLambda9 datePickerPositive;
    public static final ScreenContentLambda9 dateRangePickerTitle;
    public static final ScreenContentLambda9 datePickerTitle;
    public static final ScreenContentLambda9 datePickerNegative;
    public static final ScreenContentLambda9 DatePickerContent;
    public static final ScreenContentLambda9 PollsSection;
    public static final ScreenContentLambda9 SettingsRow;
    public static final ScreenContentLambda9 pollsMenu;
    public static final ScreenContentLambda9 ScreenLayoutA;
    public static final ScreenContentLambda9 ScreenLayoutB;
    public static final ScreenContentLambda9 PollCreateContent;

    static {
        // Every instance is built with arity 2 and an index equal to its position in this block,
        // from 0 to 29; the last index, 29, has no case of its own and so runs the default branch.
        ContentSection = new ScreenContentLambda9(2, 0);
        saveChangesDialog = new ScreenContentLambda9(2, 1);
        PlaceholderSheet = new ScreenContentLambda9(2, 2);
        pushNotificationsSettings = new ScreenContentLambda9(2, 3);
        LoadingIndicator = new ScreenContentLambda9(2, 4);
        pcdCardAction = new ScreenContentLambda9(2, 5);
        EmptyStateCard = new ScreenContentLambda9(2, 6);
        EmptyPlaceholder = new ScreenContentLambda9(2, 7);
        InfoBanner = new ScreenContentLambda9(2, 8);
        podcastEditDescription = new ScreenContentLambda9(2, 9);
        podcastDeeplink = new ScreenContentLambda9(2, 10);
        podcastFinishSetup = new ScreenContentLambda9(2, 11);
        podcastProfileCropping = new ScreenContentLambda9(2, 12);
        PreviewSection = new ScreenContentLambda9(2, 13);
        PreviewSectionSecondary = new ScreenContentLambda9(2, 14);
        resendButton = new ScreenContentLambda9(2, 15);
        pollRemoveOption = new ScreenContentLambda9(2, 16);
        pollAddOption = new ScreenContentLambda9(2, 17);
        pollDeleteButton = new ScreenContentLambda9(2, 18);
        datePickerPositive = new ScreenContentLambda9(2, 19);
        dateRangePickerTitle = new ScreenContentLambda9(2, 20);
        datePickerTitle = new ScreenContentLambda9(2, 21);
        datePickerNegative = new ScreenContentLambda9(2, 22);
        DatePickerContent = new ScreenContentLambda9(2, 23);
        PollsSection = new ScreenContentLambda9(2, 24);
        SettingsRow = new ScreenContentLambda9(2, 25);
        pollsMenu = new ScreenContentLambda9(2, 26);
        ScreenLayoutA = new ScreenContentLambda9(2, 27);
        ScreenLayoutB = new ScreenContentLambda9(2, 28);
        PollCreateContent = new ScreenContentLambda9(2, 29);
    }
}
