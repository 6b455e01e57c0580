/*
 * Holds thirty singleton three-argument lambdas, each picked by its id, that build pieces of an
 * account screen. These are a padding measure block, a status colour lookup, and titles, subtitles
 * and icons drawn from the personal, monetization and all-accounts resources. The rest are banner
 * text, dividers, an icon-and-label row, trailing icons, empty slots and error content. invoke
 * switches on $id, casts its three arguments to what that branch needs, and reads theme colours,
 * typography and dimensions through the passed Composer. Every branch returns Unit except the
 * measure block, which returns a layout result, and the colour lookup, which returns a colour.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

import java.util.Arrays;

/**
 * Arity 3 is handed to Lambda to match invoke's three parameters; one class serves every piece, so
 * a change to invoke must keep each id's argument types as its callers pass them.
 */
public final class AccountScreenComposables extends Lambda implements TernaryFunction {
    /**
     * Ids 0 to 28 each have their own case in invoke; id 29 and any other unmatched id fall
     * through to the default branch.
     */
    public static final AccountScreenComposables HorizontalPaddingLayout = new AccountScreenComposables(3, 0);
    public static final AccountScreenComposables StatusColor = new AccountScreenComposables(3, 1);
    public static final AccountScreenComposables PersonalAccountTitle = new AccountScreenComposables(3, 2);
    public static final AccountScreenComposables PersonalAccountIcon = new AccountScreenComposables(3, 3);
    public static final AccountScreenComposables MonetizationAccountTitle = new AccountScreenComposables(3, 4);
    public static final AccountScreenComposables AllAccountsSubtitle = new AccountScreenComposables(3, 5);
    public static final AccountScreenComposables MonetizationAccountIcon = new AccountScreenComposables(3, 6);
    public static final AccountScreenComposables MonetizationAccountSubtitle = new AccountScreenComposables(3, 7);
    public static final AccountScreenComposables AllAccountsTitle = new AccountScreenComposables(3, 8);
    public static final AccountScreenComposables PersonalAccountSubtitle = new AccountScreenComposables(3, 9);
    public static final AccountScreenComposables AllAccountsIcon = new AccountScreenComposables(3, 10);
    public static final AccountScreenComposables WrappedCreatorsTitleBlock = new AccountScreenComposables(3, 11);
    public static final AccountScreenComposables WrappedCreatorsSubtitleBlock = new AccountScreenComposables(3, 12);
    public static final AccountScreenComposables HalfWidthDivider = new AccountScreenComposables(3, 13);
    public static final AccountScreenComposables FullWidthDivider = new AccountScreenComposables(3, 14);
    public static final AccountScreenComposables Separator = new AccountScreenComposables(3, 15);
    public static final AccountScreenComposables IconLabelRow = new AccountScreenComposables(3, 16);
    public static final AccountScreenComposables StatusIcon = new AccountScreenComposables(3, 17);
    public static final AccountScreenComposables AdditionalDetailsRow = new AccountScreenComposables(3, 18);
    public static final AccountScreenComposables DetailsIcon = new AccountScreenComposables(3, 19);
    public static final AccountScreenComposables ChevronIcon = new AccountScreenComposables(3, 20);
    public static final AccountScreenComposables ItemPlaceholder = new AccountScreenComposables(3, 21);
    public static final AccountScreenComposables CheckIcon = new AccountScreenComposables(3, 22);
    public static final AccountScreenComposables WarningIcon = new AccountScreenComposables(3, 23);
    public static final AccountScreenComposables EmptyLeadingContent = new AccountScreenComposables(3, 24);
    public static final AccountScreenComposables EmptyTrailingContent = new AccountScreenComposables(3, 25);
    public static final AccountScreenComposables PrimaryCheckIcon = new AccountScreenComposables(3, 26);
    public static final AccountScreenComposables AlternateCheckIcon = new AccountScreenComposables(3, 27);
    public static final AccountScreenComposables ContentRenderer = new AccountScreenComposables(3, 28);
    public static final AccountScreenComposables EmptyState = new AccountScreenComposables(3, 29);
    /**
     * Fixed per instance and the only input invoke uses to choose its branch.
     */
    public final int $id;

    /**
     * Public, so further instances can be built; any id outside 0 to 28 always gets the default
     * error content.
     */
    public AccountScreenComposables(int arity, int id) {
        super(arity);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Value OR-ed into a changed mask when a parameter differs from the last composition;
        // cases 16 and 28 use it, with 2 as the alternative.
        int changedFlag = 4;
        // Shared empty modifier on which every branch starts its own modifier chain.
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            // Measure block: receives the measuring scope, the single child and boxed constraints,
            // and returns the layout result.
            case 0:
                {
                    // Measures the child narrower by the horizontal padding on both sides
                    MeasuringScope scope = (MeasuringScope) o;
                    MeasurableItem measurable = (MeasurableItem) o1;
                    // Constraints arrive boxed, so the packed long is unwrapped before the offset
                    // helper uses it.
                    long constraints = ((ConstraintsBox) o2).value;
                    // The dimension is rounded to whole pixels using the scope's density.
                    int padding = scope.roundToPx(PaddingDimens.horizontalPadding);
                    int totalPadding = 2 * padding;
                    PlaceableItem placeable = measurable.measure(ConstraintsHelper.offset(totalPadding, 0, constraints));
                    int height = placeable.height;
                    // Reported width is the child's width minus both paddings: a padding of 16 px
                    // makes totalPadding 32, so a 400 px wide child yields a 368 px layout, while
                    // height passes through unchanged.
                    int width = placeable.width - totalPadding;
                    // The placement block gets the single padding as its first value and 0 as its
                    // second, along with the measured child.
                    PlacementLambda placement = new PlacementLambda(padding, 0, placeable);
                    return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
                }
            // Colour lookup: takes a status and returns a colour instead of drawing anything.
            case 1:
                {
                    StatusKind status = (StatusKind) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Outer replace group wraps the whole lookup so the three branch groups always
                    // nest inside one stable group.
                    composer.startReplaceGroup(470936600);
                    long color;
                    // The runtime type decides the colour: PrimaryStatus gives highlight,
                    // SecondaryStatus gives alert, and any other status, null included, falls to
                    // secondary.
                    if (status instanceof PrimaryStatus) {
                        // Each branch opens its own group with a distinct key so the composer can
                        // tell which branch ran on the previous pass; the theme read happens
                        // inside that group.
                        composer.startReplaceGroup(1598509312);
                        ContentColors colors = AppTheme.colors(composer).content;
                        composer.endReplaceGroup();
                        color = colors.highlight;
                    } else if (status instanceof SecondaryStatus) {
                        composer.startReplaceGroup(1598511935);
                        ContentColors colors = AppTheme.colors(composer).content;
                        composer.endReplaceGroup();
                        color = colors.alert;
                    } else {
                        composer.startReplaceGroup(1598513247);
                        ContentColors colors = AppTheme.colors(composer).content;
                        composer.endReplaceGroup();
                        color = colors.secondary;
                    }
                    composer.endReplaceGroup();
                    // The raw colour is wrapped as an object, so callers of this instance get a
                    // value back rather than Unit.
                    return ComposeBridge.color(color);
                }
            case 2:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Title style from the theme; cases 4 and 8 repeat this shape with their own
                    // strings.
                    TextStyleSpec style = AppTheme.typography(composer).titleStyle;
                    // Only the string, the style and the composer vary here; the remaining
                    // arguments are fixed and the same in the other plain title and subtitle
                    // cases.
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.personal_account_title, composer), null, style, 0L, null,
                            0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 3:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Centred within the enclosing box through the scope's align, with no content
                    // description; cases 6 and 10 differ only in glyph.
                    ButtonComponent.icon(PersonalAccountGlyph.INSTANCE, NoContentDescription.INSTANCE,
                            scope.align(modifier, Alignment.Companion.getCenter()), 0L, 0L, false, composer,
                            PersonalAccountGlyph.STABILITY | 0x30, 56);
                    return unit;
                }
            case 4:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    TextStyleSpec style = AppTheme.typography(composer).titleStyle;
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.monetization_account_title, composer), null, style, 0L,
                            null, 0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 5:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Subtitle text uses the body style, as do cases 7 and 9.
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.all_accounts_subtitle, composer), null,
                            AppTheme.typography(composer).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 6:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ButtonComponent.icon(MonetizationAccountGlyph.INSTANCE, NoContentDescription.INSTANCE,
                            scope.align(modifier, Alignment.Companion.getCenter()), 0L, 0L, false, composer,
                            MonetizationAccountGlyph.STABILITY | 0x30, 56);
                    return unit;
                }
            case 7:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.monetization_account_subtitle, composer), null,
                            AppTheme.typography(composer).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 8:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    TextStyleSpec style = AppTheme.typography(composer).titleStyle;
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.all_accounts_title, composer), null, style, 0L, null, 0,
                            false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 9:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ButtonComponent.text(ComposeUtils.stringResource(R.string.personal_account_subtitle, composer), null,
                            AppTheme.typography(composer).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 10:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ButtonComponent.icon(AllAccountsGlyph.INSTANCE, NoContentDescription.INSTANCE,
                            scope.align(modifier, Alignment.Companion.getCenter()), 0L, 0L, false, composer,
                            AllAccountsGlyph.STABILITY | 0x30, 56);
                    return unit;
                }
            case 11:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The localised title is used twice: as its own emphasised segment and as the
                    // format argument of the banner sentence.
                    String title = ComposeUtils.stringResource(R.string.wrapped_for_creators_title, composer);
                    TextStyleSpec titleStyle = TextStyles.emphasisStyle;
                    StyledSegment titleSegment = new StyledSegment(title, titleStyle);
                    Object[] formatArgs = {title};
                    // String.format without a locale formats with the default locale, and an
                    // argument the banner string has no placeholder for is ignored.
                    String bannerText = String.format(
                            ComposeUtils.stringResource(R.string.activity_feed_braze_bottom_banner_title, composer),
                            Arrays.copyOf(formatArgs, 1));
                    TextStyleSpec bodyStyle = TextStyles.plainStyle;
                    // The two segments are joined in order, emphasised title first and plain
                    // banner text after it.
                    StyledText styledText = AnnotatedTextBuilder.build(titleSegment, new StyledSegment(bannerText, bodyStyle), composer);
                    long textColor = BannerColors.textColor(composer);
                    IndexKey3 overflow = new IndexKey3(2);
                    // The background uses the banner colour on a rectangle shape, and the text
                    // colour comes from the same banner palette.
                    ButtonComponent.styledText(styledText,
                            app.core.ComposeBridge.background(modifier, BannerColors.backgroundColor(composer), SurfaceComposables.RECTANGLE),
                            null, textColor, null, null, 0, false, overflow, 0, null, null, composer, 0, 0, 3828);
                    return unit;
                }
            case 12:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Same banner colours as case 11, but a single plain string in the theme's
                    // small style.
                    String subtitle = ComposeUtils.stringResource(R.string.wrapped_for_creators_2025_subtitle, composer);
                    TextStyleSpec style = AppTheme.typography(composer).smallStyle;
                    long textColor = BannerColors.textColor(composer);
                    IndexKey3 overflow = new IndexKey3(2);
                    ButtonComponent.text(subtitle,
                            app.core.ComposeBridge.background(modifier, BannerColors.backgroundColor(composer), SurfaceComposables.RECTANGLE),
                            style, textColor, null, 0, false, overflow, 0, null, composer, 0, 0, 1776);
                    return unit;
                }
            case 13:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Divider spans half the available width at hairline height; case 14 is
                    // identical except that it fills the full width.
                    LayoutComposables.divider(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.5F),
                            AppTheme.dimensions(composer).spacing.hairline), composer, 0);
                    return unit;
                }
            case 14:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    LayoutComposables.divider(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                            AppTheme.dimensions(composer).spacing.hairline), composer, 0);
                    return unit;
                }
            case 15:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Separator drawn with a null modifier, so it takes whatever defaults the
                    // separator applies.
                    LayoutComposables.separator(null, composer, 0);
                    return unit;
                }
            case 16:
                {
                    String label = (String) o;
                    Composer composer = (Composer) o1;
                    // Unlike most cases, this one keeps the third argument as its changed mask and
                    // uses it to decide on skipping.
                    int changed = ((Number) o2).intValue();
                    // When the mask's bits at 6 are clear, the composer is asked whether label
                    // changed: 4 is OR-ed in if it did, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(label) ? 2 : changedFlag;
                    }
                    // Masking with 0x13 keeps bits 1, 2 and 16; starting from 16 with an unchanged
                    // label the mask becomes 18, 18 & 0x13 is 18 and the body is skipped when the
                    // composer allows it, while a changed label gives 20, 20 & 0x13 is 16, and the
                    // row is redrawn.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row fills the full available width.
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        SpacingScale spacing = AppTheme.dimensions(composer).spacing;
                        Alignment.Horizontal horizontalAlign = Alignment.Companion.getStart();
                        // Children are spaced by the theme's small spacing, start-aligned
                        // horizontally and centred vertically.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing.small, horizontalAlign),
                                Alignment.Companion.getCenterVertically(), composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit key hash into an int by XOR-ing its high and low
                        // halves; a hash of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int key = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composer.currentLocals();
                        // The modifier is resolved against this composer before it is set on the
                        // node.
                        Modifier materialized = LayoutComposables.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Emits the row layout node
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are pushed
                        // onto the node before its children are emitted.
                        ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insert or when the remembered value differs
                        // from key, so an unchanged key costs no update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            ComposeBridge.applyKeyHash(key, composer, key, keySetter);
                        }
                        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        Modifier iconModifier = app.core.ComposeBridge.size(modifier,
                                AppTheme.dimensions(composer).iconSizes.regular);
                        LabelGlyph glyph = LabelGlyph.INSTANCE;
                        ContentColors iconColors = AppTheme.colors(composer).content;
                        NoContentDescription description = NoContentDescription.INSTANCE;
                        int iconFlags = LabelGlyph.STABILITY | 0x30;
                        // Regular-size icon tinted with the content highlight colour.
                        ButtonComponent.icon(glyph, description, iconModifier, iconColors.highlight, 0L, false, composer, iconFlags, 48);
                        TextStyleSpec style = AppTheme.typography(composer).smallStyle;
                        ContentColors textColors = AppTheme.colors(composer).content;
                        IndexKey3 align = new IndexKey3(5);
                        // Label text shares the icon's highlight colour and passes changed & 0xe,
                        // the label's own change bits, down to the text call.
                        ButtonComponent.text(label, null, style, textColors.highlight, align, 0, false, null, 0, null, composer,
                                changed & 0xe, 0, 2018);
                        // Closes the node opened by startReusableNode; the icon and label above
                        // must stay between the two calls to become its children.
                        composer.endNode();
                    }
                    return unit;
                }
            case 17:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    // Masking with 0x11 keeps bits 1 and 16; a result of 16 with a skipping
                    // composer skips the body, the same test as in cases 18, 24 and 25.
                    if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StatusGlyph glyph = StatusGlyph.INSTANCE;
                        StatusColors statusColors = AppTheme.colors(composer).status;
                        NoContentDescription description = NoContentDescription.INSTANCE;
                        Modifier iconModifier = app.core.ComposeBridge.size(modifier,
                                AppTheme.dimensions(composer).iconSizes.regular);
                        int iconFlags = StatusGlyph.STABILITY | 0x30;
                        // Tinted from the status palette's secondary colour, not the content
                        // colours the other icons use.
                        ButtonComponent.icon(glyph, description, iconModifier, statusColors.secondary, 0L, false, composer, iconFlags, 48);
                    }
                    return unit;
                }
            case 18:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Body-style text in the content primary colour.
                        ButtonComponent.text(ComposeUtils.stringResource(R.string.additional_details_row_title, composer), null,
                                AppTheme.typography(composer).bodyStyle, AppTheme.colors(composer).content.primary, null, 0, false, null,
                                0, null, composer, 0, 0, 2034);
                    }
                    return unit;
                }
            case 19:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    DetailsGlyph glyph = DetailsGlyph.INSTANCE;
                    Modifier iconModifier = app.core.ComposeBridge.size(modifier,
                            AppTheme.dimensions(composer).iconSizes.regular);
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ContentColors colors = AppTheme.colors(composer).content;
                    int iconFlags = DetailsGlyph.STABILITY | 0x30;
                    // Regular-size icon in the content secondary colour, with no alignment inside
                    // the box.
                    ButtonComponent.icon(glyph, description, iconModifier, colors.secondary, 0L, false, composer, iconFlags, 48);
                    return unit;
                }
            case 20:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ChevronGlyph glyph = ChevronGlyph.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    // Aligned to the box's centre-end before sizing; this icon call also gets true
                    // and a flag value different from the other icons.
                    Modifier iconModifier = app.core.ComposeBridge.size(scope.align(modifier, Alignment.Companion.getCenterEnd()),
                            AppTheme.dimensions(composer).iconSizes.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    int iconFlags = ChevronGlyph.STABILITY | 0x30030;
                    ButtonComponent.icon(glyph, description, iconModifier, colors.secondary, 0L, true, composer, iconFlags, 16);
                    return unit;
                }
            case 21:
                {
                    ItemScope itemScope = (ItemScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Draws the account error content with 0 as its first argument, whatever item
                    // scope is passed in.
                    AccountComposable.AccountErrorContent(0, composer);
                    return unit;
                }
            case 22:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    CheckGlyph glyph = CheckGlyph.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    // Check icon aligned centre-end in the secondary colour; case 23 repeats this
                    // with the warning glyph.
                    Modifier iconModifier = app.core.ComposeBridge.size(scope.align(modifier, Alignment.Companion.getCenterEnd()),
                            AppTheme.dimensions(composer).iconSizes.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    int iconFlags = CheckGlyph.STABILITY | 0x30;
                    ButtonComponent.icon(glyph, description, iconModifier, colors.secondary, 0L, false, composer, iconFlags, 48);
                    return unit;
                }
            case 23:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    WarningGlyph glyph = WarningGlyph.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    Modifier iconModifier = app.core.ComposeBridge.size(scope.align(modifier, Alignment.Companion.getCenterEnd()),
                            AppTheme.dimensions(composer).iconSizes.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    int iconFlags = WarningGlyph.STABILITY | 0x30;
                    ButtonComponent.icon(glyph, description, iconModifier, colors.secondary, 0L, false, composer, iconFlags, 48);
                    return unit;
                }
            case 24:
                {
                    RowLayoutScope rowScope = (RowLayoutScope) o;
                    Composer composer = (Composer) o1;
                    // Nothing is emitted whether or not the body is skipped; case 25 behaves the
                    // same.
                    if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    RowLayoutScope rowScope = (RowLayoutScope) o;
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    CheckGlyph glyph = CheckGlyph.INSTANCE;
                    Modifier iconModifier = app.core.ComposeBridge.size(modifier,
                            AppTheme.dimensions(composer).iconSizes.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    int iconFlags = CheckGlyph.STABILITY | 0x30;
                    // Content primary colour with no alignment; case 27 draws the same icon with
                    // the same arguments.
                    ButtonComponent.icon(glyph, description, iconModifier, colors.primary, 0L, false, composer, iconFlags, 48);
                    return unit;
                }
            case 27:
                {
                    BoxLayoutScope scope = (BoxLayoutScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    CheckGlyph glyph = CheckGlyph.INSTANCE;
                    Modifier iconModifier = app.core.ComposeBridge.size(modifier,
                            AppTheme.dimensions(composer).iconSizes.regular);
                    ContentColors colors = AppTheme.colors(composer).content;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    int iconFlags = CheckGlyph.STABILITY | 0x30;
                    ButtonComponent.icon(glyph, description, iconModifier, colors.primary, 0L, false, composer, iconFlags, 48);
                    return unit;
                }
            case 28:
                {
                    AccountIcon accountIcon = (AccountIcon) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // If the mask's bits at 6 are clear, bit 8 picks the comparison: changed()
                    // when it is clear, changedInstance() when it is set; a difference ORs in 4,
                    // otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= !((changed & 8) == 0 ? composer.changed(accountIcon) : composer.changedInstance(accountIcon))
                                ? 2
                                : changedFlag;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int defaultSize = SizeDefaults.defaultSize;
                        // Forwards the icon's own change bits and always sets 8 in the mask passed
                        // on.
                        SurfaceComposables.iconContent(accountIcon, null, composer, changed & 0xe | 8);
                    }
                    return unit;
                }
            default:
                {
                    // Reached for id 29 and any id without its own case; draws the tab's error
                    // content with a null first argument.
                    AccountCallToAction callToAction = (AccountCallToAction) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    AccountTabContent.ErrorContent(null, composer, 0);
                    return unit;
                }
        }
    }
}
