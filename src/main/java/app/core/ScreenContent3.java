/*
 * Renders one fixed piece of row content per preset instance: each of the thirty shared instances
 * carries an index, and invoke switches on it to draw a themed icon, a string-resource text, a
 * rounded colored block or a time-picker label. Colors, spacing, typography and corner radius come
 * from AppTheme for the current composer. The receiver's type depends on the branch: a box scope
 * for most, a column scope for index 3, a String for 11 and a button-row scope for 28 and the
 * default. Only branches 11, 28 and the default read the changed flags to skip work.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

/**
 * Extends Kotlin's Lambda so a preset can go wherever a three-argument content function is
 * expected; an instance holds no state besides index, so one shared instance serves every call.
 */
public final class ScreenContent3 extends Lambda implements Function3 {
    /**
     * Every preset passes arity 3 and a distinct index from 0 to 29. What gets drawn depends only
     * on the index, not on the field name, so moving an index to another field changes what that
     * field renders.
     */
    public static final ScreenContent3 DividerRow = new ScreenContent3(3, 0);
    public static final ScreenContent3 SensitiveCommentRow = new ScreenContent3(3, 1);
    public static final ScreenContent3 RowWithIcon =
        new ScreenContent3(3, 2);
    public static final ScreenContent3 SectionHeader = new ScreenContent3(3, 3);
    public static final ScreenContent3 SettingsRow = new ScreenContent3(3, 4);
    public static final ScreenContent3 LogoutRow = new ScreenContent3(3, 5);
    public static final ScreenContent3 SupportRow = new ScreenContent3(3, 6);
    public static final ScreenContent3 CardRow = new ScreenContent3(3, 7);
    public static final ScreenContent3 PlaceholderRow = new ScreenContent3(3, 8);
    public static final ScreenContent3 ListRow = new ScreenContent3(3, 9);
    public static final ScreenContent3 StatRow = new ScreenContent3(3, 10);
    public static final ScreenContent3 ChipRow = new ScreenContent3(3, 11);
    public static final ScreenContent3 ToggleRow = new ScreenContent3(3, 12);
    public static final ScreenContent3 DateRow = new ScreenContent3(3, 13);
    public static final ScreenContent3 TimeRow = new ScreenContent3(3, 14);
    public static final ScreenContent3 BannerRow = new ScreenContent3(3, 15);
    public static final ScreenContent3 TitleRow = new ScreenContent3(3, 16);
    public static final ScreenContent3 SubtitleRow = new ScreenContent3(3, 17);
    public static final ScreenContent3 FooterRow = new ScreenContent3(3, 18);
    public static final ScreenContent3 ActionRow = new ScreenContent3(3, 19);
    public static final ScreenContent3 BadgeRow = new ScreenContent3(3, 20);
    public static final ScreenContent3 ProfileRow = new ScreenContent3(3, 21);
    public static final ScreenContent3 StatsRow = new ScreenContent3(3, 22);
    public static final ScreenContent3 ChartRow = new ScreenContent3(3, 23);
    public static final ScreenContent3 EmptyRow = new ScreenContent3(3, 24);
    public static final ScreenContent3 ErrorRow = new ScreenContent3(3, 25);
    public static final ScreenContent3 LoadingRow = new ScreenContent3(3, 26);
    public static final ScreenContent3 HintRow = new ScreenContent3(3, 27);
    public static final ScreenContent3 NoticeRow = new ScreenContent3(3, 28);
    public static final ScreenContent3 LinkRow = new ScreenContent3(3, 29);

    /**
     * Selects the switch branch: 0 to 28 each have a case, while 29 and any other value fall to
     * the default.
     */
    public final int index;

    /**
     * i is passed to Lambda as the function's arity.
     */
    public ScreenContent3(int i, int index) {
        super(i);
        this.index = index;
    }

    /**
     * Arguments are the receiver, the composer and the boxed changed flags. Each branch casts the
     * receiver to the type it expects, so using a preset with another receiver throws
     * ClassCastException; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        // Read only by the index-11 branch, where 4 records that the text changed and 2 that it
        // did not.
        int changedBit = 4;
        // Common start of the modifier chains; the index-9 branch names Modifier.Companion
        // directly, which is the same value.
        Modifier modifierBase = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Most icon branches size the icon from themed spacing and pass ButtonComponent.Icon a
        // color plus trailing int masks; text branches pass a resolved string resource and, in
        // some rows, a typography and a color.
        switch (index) {
            case 0:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Index 0 stands apart from the other icon rows: it uses the container color,
                    // passes true where they pass false, ORs 0x30030 into the size flags instead
                    // of 0x30, and ends with 16 where they end with 48 or 56.
                    EnhanceIcon icon = EnhanceIcon.ENHANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = EnhanceIcon.SIZE_DP | 0x30030;
                    ButtonComponent.Icon(icon, description, modifier, components.container, 0L, true, composer, flags, 16);
                    return unit;
                }
            case 1:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Small spacing makes this icon smaller than the medium-spaced icons of the
                    // other rows.
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.small);
                    SensitiveIcon sensitiveIcon = SensitiveIcon.instance;
                    ComponentColors components = AppTheme.colors(composer).components;
                    // Unlike the other icon rows, which pass NoContentDescription.INSTANCE, this one builds
                    // its description from a string resource.
                    ContentDescription description = new ContentDescription(
                            ComposeUtils.getStringResource(R.string.comment_row_sensitive_comment_description, composer));
                    // The icon's size flags are passed as they are, without the 0x30 that most
                    // icon rows OR in.
                    int flags = SensitiveIcon.size;
                    ButtonComponent.Icon(sensitiveIcon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 2:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Chevron at medium spacing in the content color; indices 21 and 23 repeat
                    // this exact call, so a change meant for all chevrons has to be made in three
                    // places.
                    ChevronRightIcon icon = ChevronRightIcon.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = ChevronRightIcon.ICON_SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 3:
                {
                    // The only branch whose receiver is a column scope; a box scope passed to
                    // index 3 throws at this cast.
                    ColumnContentScope scope = (ColumnContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    PodcastsIcons podcastsIcons = PodcastsIcons.PODCASTS;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    // The chain is padding first and fillMaxSize with fraction 1.0 after it, so
                    // the icon takes all the space left inside the themed padding rather than a
                    // spacing-based size.
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(app.core.ComposeBridge.padding(modifierBase,
                            AppTheme.dimens(composer).layout.padding), 1.0F);
                    // Tinted with the states accent color rather than a component color.
                    StateColors states = AppTheme.colors(composer).states;
                    int flags = PodcastsIcons.SPACING_DP | 0x30;
                    ButtonComponent.Icon(podcastsIcons, description, modifier, states.accent, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 4:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // A fixed 64 by 64 square, independent of theme spacing.
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, 64);
                    ColorTriple primary = AppTheme.colors(composer).triples.primary;
                    CornerShape shape = ShapeDefaults.allCorners(AppTheme.dimens(composer).shapes.cornerRadius);
                    // The modifier is built as size, then a background in the primary base color
                    // with the theme's corner radius, then a ROUNDED clip; ShapeHost.Render
                    // receives the finished modifier with 0 flags.
                    ShapeHost.Render(androidx.compose.ui.draw.ClipKt.clip(app.core.ComposeBridge.background(modifier, primary.base, shape), ShapeSpec.ROUNDED), composer, 0);
                    return unit;
                }
            case 5:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Plain text with every optional argument left at its default; the trailing
                    // 2046 goes with leaving both style and color unset.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.add_a_podcast, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    return unit;
                }
            case 6:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Passes 0L where other icon rows pass a theme color and ends with 56 rather
                    // than 48; indices 10 and 25 use the same pairing.
                    ButtonComponent.Icon(DividerIcon.INSTANCE, NoContentDescription.INSTANCE, app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium), 0L, 0L, false, composer, DividerIcon.SIZE | 0x30, 56);
                    return unit;
                }
            case 7:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Same default-styled text call as index 5, only with a different string.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.settings, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                    return unit;
                }
            case 8:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // A 200 by 20 bar; width is applied before height, and the color, corner
                    // radius and clip steps below match index 4.
                    Modifier modifier = app.core.ComposeBridge.height(app.core.ComposeBridge.width(modifierBase, 200), 20);
                    ColorTriple primary = AppTheme.colors(composer).triples.primary;
                    CornerShape shape = ShapeDefaults.allCorners(AppTheme.dimens(composer).shapes.cornerRadius);
                    ShapeHost.Render(androidx.compose.ui.draw.ClipKt.clip(app.core.ComposeBridge.background(modifier, primary.base, shape), ShapeSpec.ROUNDED), composer, 0);
                    return unit;
                }
            case 9:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Built from Modifier.Companion with the literals 4, 80 and 16. Changing them
                    // resizes only this row.
                    Modifier modifier = app.core.ComposeBridge.height(app.core.ComposeBridge.width(app.core.ComposeBridge.padding(Modifier.Companion,
                            0.0F, 4, 0.0F, 0.0F, 13), 80), 16);
                    // Color, corner radius and clip follow indices 4 and 8 exactly, so only the
                    // size chain above sets this block apart.
                    ColorTriple primary = AppTheme.colors(composer).triples.primary;
                    CornerShape shape = ShapeDefaults.allCorners(AppTheme.dimens(composer).shapes.cornerRadius);
                    ShapeHost.Render(androidx.compose.ui.draw.ClipKt.clip(app.core.ComposeBridge.background(modifier, primary.base, shape), ShapeSpec.ROUNDED), composer, 0);
                    return unit;
                }
            case 10:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    AddPodcastIcon addPodcastIcon = AddPodcastIcon.instance;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    // Like index 6, the tint is 0L and the last argument 56.
                    ButtonComponent.Icon(addPodcastIcon, NoContentDescription.INSTANCE, modifier, 0L, 0L, false, composer, AddPodcastIcon.size | 0x30, 56);
                    return unit;
                }
            case 11:
                {
                    // The receiver here is the text itself rather than a layout scope.
                    String text = (String) $this$item;
                    Composer composer = (Composer) $composer;
                    int changed = ((Number) $changed).intValue();
                    // When the caller left the text bits (mask 6) empty, they are filled in by
                    // asking the composer whether text changed since the last composition: 4 if it
                    // did, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(text) ? 2 : changedBit;
                    }
                    // Skips only when bit 16 and bit 2 are set, bit 1 is clear and the composer is
                    // skipping. For unchanged text, changed 16 becomes 18, and 18 & 0x13 is 18, so
                    // the call is skipped; changed 0 becomes 2, 2 & 0x13 is 2, so it renders.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Masking with 0xe passes on only bits 2, 4 and 8, dropping bit 1 and
                        // everything from bit 16 up.
                        UiHelpersKt.LabelText(text, composer, changed & 0xe);
                    }
                    return unit;
                }
            case 12:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Status icon in the content color at medium spacing; index 15 repeats this
                    // call unchanged.
                    StatusIcon icon = StatusIcon.INSTANCE;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    ComponentColors components = AppTheme.colors(composer).components;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    int flags = StatusIcon.SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 13:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Action icon in the component primary color; index 14 is a separate,
                    // identical branch, so editing one leaves the other as it was.
                    ActionIcon icon = ActionIcon.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = ActionIcon.SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.primary, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 14:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ActionIcon icon = ActionIcon.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = ActionIcon.SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.primary, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 15:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    StatusIcon icon = StatusIcon.INSTANCE;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    ComponentColors components = AppTheme.colors(composer).components;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    int flags = StatusIcon.SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 16:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Title typography with the primary color; supplying both style and color goes
                    // with the trailing 2034, as in the other text rows from 17 to 24.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.monetization_subscription_title, composer), null, AppTheme.typography(composer).title, AppTheme.colors(composer).components.primary, null, 0,
                            false, null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 17:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Body typography in the content color; indices 18, 19 and 22 share this
                    // styling with different strings.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.monetization_ads_message, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.content, null, 0, false,
                            null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 18:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.monetization_uninterrupted_subs_message, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.content,
                            null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 19:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.monetization_subs_only_toggle_message, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.content,
                            null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 20:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Same title styling and color as index 16.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.monetization_ads_title, composer), null, AppTheme.typography(composer).title, AppTheme.colors(composer).components.primary, null, 0, false,
                            null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 21:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Identical to indices 2 and 23.
                    ChevronRightIcon icon = ChevronRightIcon.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = ChevronRightIcon.ICON_SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 22:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.kpi_stat_item_footer_last_days, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.content, null, 0,
                            false, null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 23:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ChevronRightIcon icon = ChevronRightIcon.INSTANCE;
                    NoContentDescription description = NoContentDescription.INSTANCE;
                    ComponentColors components = AppTheme.colors(composer).components;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    int flags = ChevronRightIcon.ICON_SIZE | 0x30;
                    ButtonComponent.Icon(icon, description, modifier, components.content, 0L, false, composer, flags, 48);
                    return unit;
                }
            case 24:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Body typography but in the primary color, unlike the other body-text rows,
                    // which use the content color.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.streams_kpi_section_title, composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).components.primary, null, 0, false,
                            null, 0, null, composer, 0, 0, 2034);
                    return unit;
                }
            case 25:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Same icon and size as index 12, but with 0L instead of a theme color and 56
                    // instead of 48 as the last argument.
                    StatusIcon icon = StatusIcon.INSTANCE;
                    Modifier modifier = app.core.ComposeBridge.size(modifierBase, AppTheme.dimens(composer).spacing.medium);
                    ButtonComponent.Icon(icon, NoContentDescription.INSTANCE, modifier, 0L, 0L, false, composer, StatusIcon.SIZE | 0x30, 56);
                    return unit;
                }
            case 26:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    // Body style with color left at 0L; leaving color unset goes with 2042 instead
                    // of 2034. Index 27 does the same with its own string.
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.terms_of_service_agreement_email_checkbox_text, composer), null, AppTheme.typography(composer).body, 0L, null,
                            0, false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 27:
                {
                    BoxContentScope scope = (BoxContentScope) $this$item;
                    Composer composer = (Composer) $composer;
                    ((Number) $changed).intValue();
                    ButtonComponent.Text(ComposeUtils.getStringResource(R.string.terms_of_service_agreement_checkbox_text, composer), null, AppTheme.typography(composer).body, 0L, null, 0,
                            false, null, 0, null, composer, 0, 0, 2042);
                    return unit;
                }
            case 28:
                {
                    // This branch and the default expect a button-row scope receiver.
                    ButtonRowScope scope = (ButtonRowScope) $this$item;
                    Composer composer = (Composer) $composer;
                    // Skips when bit 16 is set, bit 1 is clear and the composer is skipping:
                    // changed 16 skips, while 17 or 0 render.
                    if ((((Number) $changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the string through ResourceStrings rather than ComposeUtils and
                        // leaves every label option at its default, matching mask 131070.
                        TextComponent.Label(ResourceStrings.getString(R.string.m3c_time_picker_am, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    // Reached by index 29 and by any index with no case; otherwise the same as
                    // index 28 with the other time-picker string.
                    ButtonRowScope scope = (ButtonRowScope) $this$item;
                    Composer composer = (Composer) $composer;
                    if ((((Number) $changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.Label(ResourceStrings.getString(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
