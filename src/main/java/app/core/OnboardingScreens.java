/*
 * Holds thirty stateless composable bodies, each chosen by an index fixed in a shared singleton.
 * Compose calls invoke with the composer and the changed flags. invoke applies the skip test, then
 * emits the body for its index from theme colours, typography, dimensions and string resources.
 * Some cases build a layout node by hand in the order the node protocol needs: start, create or
 * reuse, set the measure policy, composition locals, key hash and modifier, then end. Cases 24 and
 * 27 emit nothing.
 */
package app.core;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

/**
 * One class backs thirty composable lambdas. Each static instance fixes index, and invoke
 * dispatches on it. Every instance passes arity 2 to Lambda, which matches invoke's two
 * arguments: the composer and the changed flags. An instance holds no state besides index, so each
 * shared object can be reused for every composition.
 */
public final class OnboardingScreens extends Lambda implements Function2 {
    public static final OnboardingScreens upsellCardDescription;
    public static final OnboardingScreens upsellContent;
    public static final OnboardingScreens stateHolderContent;
    public static final OnboardingScreens sectionCard;
    public static final OnboardingScreens learnMoreSection;
    public static final OnboardingScreens videoValuePropTitle;
    public static final OnboardingScreens earnMoneyValuePropTitle;
    public static final OnboardingScreens insightsValuePropTitle;
    public static final OnboardingScreens gotItButton;
    public static final OnboardingScreens upsellCard;
    public static final OnboardingScreens headerCard;
    public static final OnboardingScreens allowNotificationsDialog;
    public static final OnboardingScreens placeholderContent;
    public static final OnboardingScreens titleSection;
    public static final OnboardingScreens emptyStateAddEpisode;
    public static final OnboardingScreens emptyStateContent;
    public static final OnboardingScreens progressIndicator;
    public static final OnboardingScreens newTagTitle;
    public static final OnboardingScreens gotItButtonAlt;
    public static final OnboardingScreens commentsSection;
    public static final OnboardingScreens goToEpisode;
    public static final OnboardingScreens footerSection;
    public static final OnboardingScreens tabSelector;
    public static final OnboardingScreens commentsMarkAllAsRead;
    public static final OnboardingScreens emptyContent;
    public static final OnboardingScreens spinner;
    public static final OnboardingScreens spinnerAlt;
    public static final OnboardingScreens blankContent;
    public static final OnboardingScreens learnMoreButton;
    public static final OnboardingScreens valuePropSection;

    /**
     * Chooses the branch of invoke. It is set once in the constructor and never changed. Values 0
     * to 28 select their own case, and any other value, such as 29, runs the default branch.
     */
    public final int index;

    static {
        // The second argument must match a case number in invoke. Each field name pairs with that
        // case; for example, gotItButton is index 8, which shows the got_it text.
        upsellCardDescription = new OnboardingScreens(2, 0);
        upsellContent = new OnboardingScreens(2, 1);
        stateHolderContent = new OnboardingScreens(2, 2);
        sectionCard = new OnboardingScreens(2, 3);
        learnMoreSection = new OnboardingScreens(2, 4);
        videoValuePropTitle = new OnboardingScreens(2, 5);
        earnMoneyValuePropTitle = new OnboardingScreens(2, 6);
        insightsValuePropTitle = new OnboardingScreens(2, 7);
        gotItButton = new OnboardingScreens(2, 8);
        upsellCard = new OnboardingScreens(2, 9);
        headerCard = new OnboardingScreens(2, 10);
        allowNotificationsDialog = new OnboardingScreens(2, 11);
        placeholderContent = new OnboardingScreens(2, 12);
        titleSection = new OnboardingScreens(2, 13);
        emptyStateAddEpisode = new OnboardingScreens(2, 14);
        emptyStateContent = new OnboardingScreens(2, 15);
        progressIndicator = new OnboardingScreens(2, 16);
        newTagTitle = new OnboardingScreens(2, 17);
        gotItButtonAlt = new OnboardingScreens(2, 18);
        commentsSection = new OnboardingScreens(2, 19);
        goToEpisode = new OnboardingScreens(2, 20);
        footerSection = new OnboardingScreens(2, 21);
        tabSelector = new OnboardingScreens(2, 22);
        commentsMarkAllAsRead = new OnboardingScreens(2, 23);
        emptyContent = new OnboardingScreens(2, 24);
        spinner = new OnboardingScreens(2, 25);
        spinnerAlt = new OnboardingScreens(2, 26);
        blankContent = new OnboardingScreens(2, 27);
        learnMoreButton = new OnboardingScreens(2, 28);
        valuePropSection = new OnboardingScreens(2, 29);
    }

    /**
     * The constructor is public, so other code can build more instances; any index outside 0 to 28
     * gets the default branch.
     */
    public OnboardingScreens(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // changed arrives boxed; only its low two bits feed the skip test below.
        int i = ((Number) changed).intValue();
        // Compose puts this marker in a slot that has no remembered value yet. Cases 2 and 11
        // compare against it by identity to decide whether to fill the slot.
        Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The empty modifier that the cases extend with size and fill modifiers, or pass as-is to
        // a node.
        Modifier noModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed 2 with skipping on jumps to the group end, while
                // changed 3 or 0 always renders. Every case repeats this test and calls
                // skipToGroupEnd on the skip path.
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Caption text from upsell_card_description, in the secondary foreground
                    // colour.
                    ForegroundColors foreground = AppTheme.colors(c).foreground;
                    TextAppearance style = AppTheme.typography(c).caption;
                    String stringResource = ComposeUtils.getStringResource(R.string.upsell_card_description, c);
                    ButtonComponent.text(stringResource, null, style, foreground.secondary, null, 0, false, null, 0, null, c, 0, 0, 2034);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                    Spacing spacing = AppTheme.dimens(c).spacing;
                    VerticalBias vertical = ComponentDispatcher.VERTICAL_DEFAULT;
                    // A row measure policy that spaces children by the theme's small spacing and
                    // places them with the shared default vertical bias.
                    RowPolicy rowPolicy = LayoutPolicies.rowPolicy(app.core.ComposeBridge.spacedBy(spacing.small), vertical, c, 0);
                    long keyHash = c.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // For example, 0x0000000100000002 gives 3. Cases 4 and 22 use the same fold.
                    int cachedHashCode = (int) (keyHash ^ (keyHash >>> 32));
                    ProvidedValues compositionLocalMap = c.getCurrentCompositionLocalMap();
                    // Resolves any composed modifiers against this composer before the result is
                    // stored on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, noModifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 wrappedComposable = ComposeUiNode.Companion.getConstructor();
                    // createNode runs only while inserting; on recomposition useNode reuses the
                    // existing node. The setters that follow must come between startNode and
                    // endNode.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(wrappedComposable);
                    } else {
                        c.useNode();
                    }
                    ComposeBridge.updaterSet(rowPolicy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(compositionLocalMap, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 wrappedComposables2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash is not written again.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                        ComposeBridge.applyKeyHash(cachedHashCode, c, cachedHashCode, wrappedComposables2);
                    }
                    ComposeBridge.updaterSet(materialized, c, ComposeUiNode.Companion.getSetModifier());
                    // The row's children are a small decorative play icon in the tertiary
                    // foreground colour, then body text from upsell_headline. Both must be emitted
                    // before endNode closes the row.
                    PlayIcon playIcon = PlayIcon.INSTANCE;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    Modifier iconModifier = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.small);
                    ForegroundColors foreground2 = AppTheme.colors(c).foreground;
                    int flags = PlayIcon.FLAGS | 196656;
                    ButtonComponent.icon(playIcon, colorHolder, iconModifier, 0L, foreground2.tertiary, true, c, flags, 8);
                    TextAppearance style2 = AppTheme.typography(c).body;
                    String stringResource2 = ComposeUtils.getStringResource(R.string.upsell_headline, c);
                    ButtonComponent.text(stringResource2, null, style2, 0L, null, 0, false, null, 0, null, c, 0, 0, 2042);
                    c.endNode();
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A replace group with a fixed key wraps the two remembered slots so their
                    // positions stay stable across recompositions.
                    c.startReplaceGroup(1849434622);
                    Object rememberedValue = c.rememberedValue();
                    // On first composition the slot stores the no-op callback; later passes reuse
                    // the stored object.
                    if (rememberedValue == obj) {
                        rememberedValue = NoOpLambdas.NO_OP;
                        c.updateRememberedValue(rememberedValue);
                    }
                    ValueCallback callback = (ValueCallback) rememberedValue;
                    // The second slot stores the upsell action the same way, through the
                    // rememberWithKey helper.
                    Object rememberWithKey = MiscHelpers.rememberWithKey(1849434622, c, false);
                    if (rememberWithKey == obj) {
                        rememberWithKey = CommentsErrorFactory.UPSELL_ACTION;
                        c.updateRememberedValue(rememberWithKey);
                    }
                    Action action = (Action) rememberWithKey;
                    c.endReplaceGroup();
                    // Once the group is closed, both remembered values are passed to the upsell
                    // action section.
                    UiUtils3.UpsellActionSection(54, c, action, callback, null);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 3:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A small decorative chevron-right icon in the secondary foreground colour;
                    // case 10 emits the same icon.
                    ChevronRightIcon chevronRightIcon = ChevronRightIcon.INSTANCE;
                    NoContentDescription colorHolder2 = NoContentDescription.INSTANCE;
                    Modifier iconModifier2 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.small);
                    ForegroundColors foreground3 = AppTheme.colors(c).foreground;
                    int flags2 = ChevronRightIcon.FLAGS | 48;
                    ButtonComponent.icon(chevronRightIcon, colorHolder2, iconModifier2, foreground3.secondary, 0L, false, c, flags2, 48);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 4:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A full-width row with large spacing, built with the same node sequence as
                    // case 1. It holds learn_more body text with a click action, then a small
                    // external-link icon in the primary colour.
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                    VerticalBias vertical2 = ComponentDispatcher.VERTICAL_DEFAULT;
                    Arrangement.Horizontal arrangementStart2 = Arrangement.INSTANCE.getStart();
                    Spacing spacing2 = AppTheme.dimens(c).spacing;
                    BiasAlignment.Horizontal horizontalBias = ComponentDispatcher.WEIGHT_ZERO;
                    RowPolicy rowPolicy2 = LayoutPolicies.rowPolicy(app.core.ComposeBridge.spacedBy(spacing2.large, horizontalBias), vertical2, c, 0);
                    long keyHash2 = c.getCompoundKeyHash();
                    int cachedHashCode2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
                    ProvidedValues compositionLocalMap2 = c.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(c, fullWidth);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 wrappedComposable2 = ComposeUiNode.Companion.getConstructor();
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(wrappedComposable2);
                    } else {
                        c.useNode();
                    }
                    ComposeBridge.updaterSet(rowPolicy2, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(compositionLocalMap2, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 wrappedComposables4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(cachedHashCode2))) {
                        ComposeBridge.applyKeyHash(cachedHashCode2, c, cachedHashCode2, wrappedComposables4);
                    }
                    ComposeBridge.updaterSet(materialized2, c, ComposeUiNode.Companion.getSetModifier());
                    TextAppearance style3 = AppTheme.typography(c).body;
                    String stringResource3 = ComposeUtils.getStringResource(R.string.learn_more, c);
                    // IndexKey3 with argument 3 is passed as the text's action; case 23 passes the
                    // same argument in that slot.
                    IndexKey3 actionLambda = new IndexKey3(3);
                    ButtonComponent.text(stringResource3, null, style3, 0L, actionLambda, 0, false, null, 0, null, c, 0, 0, 2026);
                    ExternalLinkIcon externalLinkIcon = ExternalLinkIcon.INSTANCE;
                    NoContentDescription colorHolder3 = NoContentDescription.INSTANCE;
                    Modifier iconModifier3 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.small);
                    ForegroundColors foreground4 = AppTheme.colors(c).foreground;
                    int flags3 = ExternalLinkIcon.FLAGS | 48;
                    ButtonComponent.icon(externalLinkIcon, colorHolder3, iconModifier3, foreground4.primary, 0L, false, c, flags3, 48);
                    c.endNode();
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 5:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Cases 5 to 7 each give their icon a ContentDescription built from a
                    // value-prop title string, unlike the icons elsewhere that get
                    // NoContentDescription.
                    ChartBarIcon chartBarIcon = ChartBarIcon.INSTANCE;
                    ContentDescription contentDescription = new ContentDescription(ComposeUtils.getStringResource(R.string.video_value_prop_title, c));
                    ButtonComponent.icon(chartBarIcon, contentDescription, null, 0L, 0L, false, c, ChartBarIcon.FLAGS, 60);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 6:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    MoneyIcon moneyIcon = MoneyIcon.INSTANCE;
                    // Money icon described by earn_money_value_prop_title, at the icon's default
                    // size and colours.
                    ContentDescription contentDescription2 = new ContentDescription(ComposeUtils.getStringResource(R.string.earn_money_value_prop_title, c));
                    ButtonComponent.icon(moneyIcon, contentDescription2, null, 0L, 0L, false, c, MoneyIcon.FLAGS, 60);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 7:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    VideoVerticalIcon videoVerticalIcon = VideoVerticalIcon.INSTANCE;
                    // Vertical video icon described by insights_value_prop_title, also at default
                    // size and colours.
                    ContentDescription contentDescription3 = new ContentDescription(ComposeUtils.getStringResource(R.string.insights_value_prop_title, c));
                    ButtonComponent.icon(videoVerticalIcon, contentDescription3, null, 0L, 0L, false, c, VideoVerticalIcon.FLAGS, 60);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 8:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // got_it text with no explicit style, colour or action; case 18 emits the same
                    // content.
                    String stringResource4 = ComposeUtils.getStringResource(R.string.got_it, c);
                    ButtonComponent.text(stringResource4, null, null, 0L, null, 0, false, null, 0, null, c, 0, 0, 2046);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 9:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A small decorative arrow-up icon in the primary foreground colour.
                    ArrowUpIcon arrowUpIcon = ArrowUpIcon.INSTANCE;
                    NoContentDescription colorHolder4 = NoContentDescription.INSTANCE;
                    Modifier iconModifier4 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.small);
                    ForegroundColors foreground5 = AppTheme.colors(c).foreground;
                    int flags4 = ArrowUpIcon.FLAGS | 48;
                    ButtonComponent.icon(arrowUpIcon, colorHolder4, iconModifier4, foreground5.primary, 0L, false, c, flags4, 48);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 10:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Same output as case 3: a small secondary chevron-right icon.
                    ChevronRightIcon chevronRightIcon2 = ChevronRightIcon.INSTANCE;
                    NoContentDescription colorHolder5 = NoContentDescription.INSTANCE;
                    Modifier iconModifier5 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.small);
                    ForegroundColors foreground6 = AppTheme.colors(c).foreground;
                    int flags5 = ChevronRightIcon.FLAGS | 48;
                    ButtonComponent.icon(chevronRightIcon2, colorHolder5, iconModifier5, foreground6.secondary, 0L, false, c, flags5, 48);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 11:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Builds a notifications prompt. Each of its two buttons takes a remembered
                    // action wrapped in dialog state, and both go into a full-width titled section
                    // with a notification icon and a fixed English title and message.
                    c.startReplaceGroup(1849434622);
                    Object rememberedValue2 = c.rememberedValue();
                    // On first composition the slot stores the allow-notifications action; later
                    // passes read back the stored value.
                    if (rememberedValue2 == obj) {
                        rememberedValue2 = CommentsErrorFactory.ON_ALLOW_NOTIFICATIONS;
                        c.updateRememberedValue(rememberedValue2);
                    }
                    DialogState rememberDialogState = Strings2.rememberDialogState(c, false, "Allow notifications", (Action) rememberedValue2);
                    ButtonSpec allowButton = new ButtonSpec("Allow notifications", rememberDialogState);
                    c.startReplaceGroup(1849434622);
                    Object rememberedValue3 = c.rememberedValue();
                    // The second slot works the same way and stores the not-now action for the
                    // other button.
                    if (rememberedValue3 == obj) {
                        rememberedValue3 = CommentsErrorFactory.ON_NOT_NOW;
                        c.updateRememberedValue(rememberedValue3);
                    }
                    DialogState rememberDialogState2 = Strings2.rememberDialogState(c, false, "Not now", (Action) rememberedValue3);
                    ButtonSpec notNowButton = new ButtonSpec("Not now", rememberDialogState2);
                    String title = "Stay in touch";
                    String message = "Get notifications when people comment on your episodes.";
                    ComposeUtilsKt.TitledSection(title, message, allowButton, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), NotificationIcons.DEFAULT, notNowButton, c, 24630, 64);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 12:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A decorative add-calendar icon that fills all available space, in its
                    // default colours.
                    AddCalendarIcon addCalendarIcon = AddCalendarIcon.INSTANCE;
                    NoContentDescription colorHolder6 = NoContentDescription.INSTANCE;
                    Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(noModifier, 1.0f);
                    int flags6 = AddCalendarIcon.FLAGS | 48;
                    ButtonComponent.icon(addCalendarIcon, colorHolder6, fullSize, 0L, 0L, false, c, flags6, 56);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 13:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A decorative chart-bar icon that fills its space; both colour arguments are
                    // the secondary foreground colour.
                    ChartBarIcon chartBarIcon2 = ChartBarIcon.INSTANCE;
                    NoContentDescription colorHolder7 = NoContentDescription.INSTANCE;
                    ForegroundColors foreground7 = AppTheme.colors(c).foreground;
                    Modifier fullSize2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(noModifier, 1.0f);
                    ForegroundColors foreground8 = AppTheme.colors(c).foreground;
                    int flags7 = ChartBarIcon.FLAGS;
                    ButtonComponent.icon(chartBarIcon2, colorHolder7, fullSize2, foreground7.secondary, foreground8.secondary, true, c, flags7 | 196656, 0);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 14:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Body text from empty_state_add_episode, in the primary foreground colour.
                    String stringResource5 = ComposeUtils.getStringResource(R.string.empty_state_add_episode, c);
                    ForegroundColors foreground9 = AppTheme.colors(c).foreground;
                    TextAppearance style4 = AppTheme.typography(c).body;
                    ButtonComponent.text(stringResource5, null, style4, foreground9.primary, null, 0, false, null, 0, null, c, 0, 0, 2034);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 15:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A decorative edit icon that fills its space, in the secondary foreground
                    // colour.
                    EditIcon editIcon = EditIcon.INSTANCE;
                    NoContentDescription colorHolder8 = NoContentDescription.INSTANCE;
                    ForegroundColors foreground10 = AppTheme.colors(c).foreground;
                    Modifier fullSize3 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(noModifier, 1.0f);
                    ButtonComponent.icon(editIcon, colorHolder8, fullSize3, foreground10.secondary, 0L, true, c, EditIcon.FLAGS | 196656, 16);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 16:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Hands the whole body to MainScaffold with no modifier and changed flags of
                    // 0.
                    MainScaffoldKt.MainScaffold(null, c, 0);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 17:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Label text from new_tag_title, in the primary foreground colour.
                    String stringResource6 = ComposeUtils.getStringResource(R.string.new_tag_title, c);
                    TextAppearance style5 = AppTheme.typography(c).label;
                    ForegroundColors foreground11 = AppTheme.colors(c).foreground;
                    ButtonComponent.text(stringResource6, null, style5, foreground11.primary, null, 0, false, null, 0, null, c, 0, 0, 2034);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 18:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    String stringResource7 = ComposeUtils.getStringResource(R.string.got_it, c);
                    ButtonComponent.text(stringResource7, null, null, 0L, null, 0, false, null, 0, null, c, 0, 0, 2046);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 19:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A large time icon coloured with the secondary highlight colour rather than a
                    // foreground colour.
                    TimeIcon timeIcon = TimeIcon.INSTANCE;
                    Modifier iconModifier6 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.large);
                    HighlightColors highlight = AppTheme.colors(c).highlight;
                    NoContentDescription colorHolder9 = NoContentDescription.INSTANCE;
                    int flags8 = TimeIcon.FLAGS | 48;
                    ButtonComponent.icon(timeIcon, colorHolder9, iconModifier6, highlight.secondary, 0L, false, c, flags8, 48);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 20:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Label text from go_to_episode, in the primary foreground colour.
                    String stringResource8 = ComposeUtils.getStringResource(R.string.go_to_episode, c);
                    ForegroundColors foreground13 = AppTheme.colors(c).foreground;
                    TextAppearance style6 = AppTheme.typography(c).label;
                    ButtonComponent.text(stringResource8, null, style6, foreground13.primary, null, 0, false, null, 0, null, c, 0, 0, 2034);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 21:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // A medium chart-bar icon in the accent foreground colour.
                    ChartBarIcon chartBarIcon3 = ChartBarIcon.INSTANCE;
                    NoContentDescription colorHolder10 = NoContentDescription.INSTANCE;
                    Modifier iconModifier7 = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(c).iconSizes.medium);
                    ForegroundColors foreground14 = AppTheme.colors(c).foreground;
                    int flags9 = ChartBarIcon.FLAGS | 48;
                    ButtonComponent.icon(chartBarIcon3, colorHolder10, iconModifier7, foreground14.accent, 0L, false, c, flags9, 48);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 22:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Emits an empty box aligned top-start with no children. It still needs the
                    // full sequence of start, create or reuse, setters and end used for the rows.
                    BoxPolicy boxPolicy = BoxPolicies.boxMeasure(ComponentDispatcher.TOP_START, false);
                    long keyHash3 = c.getCompoundKeyHash();
                    int cachedHashCode3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
                    ProvidedValues compositionLocalMap3 = c.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(c, noModifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 wrappedComposable3 = ComposeUiNode.Companion.getConstructor();
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(wrappedComposable3);
                    } else {
                        c.useNode();
                    }
                    ComposeBridge.updaterSet(boxPolicy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(compositionLocalMap3, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 wrappedComposables6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(cachedHashCode3))) {
                        ComposeBridge.applyKeyHash(cachedHashCode3, c, cachedHashCode3, wrappedComposables6);
                    }
                    ComposeBridge.updaterSet(materialized3, c, ComposeUiNode.Companion.getSetModifier());
                    c.endNode();
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 23:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // Label text from comments_mark_all_as_read in the secondary colour. Besides
                    // the IndexKey3 action it passes the value 2 in the sixth parameter slot and a
                    // second IndexKey3 with argument 2.
                    String stringResource9 = ComposeUtils.getStringResource(R.string.comments_mark_all_as_read, c);
                    TextAppearance style7 = AppTheme.typography(c).label;
                    ForegroundColors foreground15 = AppTheme.colors(c).foreground;
                    IndexKey3 indexKey = new IndexKey3(2);
                    IndexKey3 actionLambda2 = new IndexKey3(3);
                    ButtonComponent.text(stringResource9, null, style7, foreground15.secondary, actionLambda2, 2, false, indexKey, 0, null, c, 0, 0, 1698);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 24:
                // Emits nothing and returns Unit straight away. It still calls skipToGroupEnd on
                // the skip path, like every other case.
                if ((i & 3) != 2 || !c.getSkipping()) {
                    return unit;
                }
                c.skipToGroupEnd();
                return unit;
            case 25:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // The default progress indicator with every optional argument left
                    // unspecified; case 26 is identical.
                    Indications indications = ProgressIndicators.defaultIndicator;
                    indications.show(null, 0.0f, 0.0f, null, 0L, c, 196608, 31);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 26:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    Indications indications2 = ProgressIndicators.defaultIndicator;
                    indications2.show(null, 0.0f, 0.0f, null, 0L, c, 196608, 31);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            case 27:
                // Same empty body as case 24.
                if ((i & 3) != 2 || !c.getSkipping()) {
                    return unit;
                }
                c.skipToGroupEnd();
                return unit;
            case 28:
                if ((i & 3) != 2 || !c.getSkipping()) {
                    // learn_more in the body style with the default colour and no action, unlike
                    // case 4, which adds an action and an icon.
                    String stringResource10 = ComposeUtils.getStringResource(R.string.learn_more, c);
                    TextAppearance style8 = AppTheme.typography(c).body;
                    ButtonComponent.text(stringResource10, null, style8, 0L, null, 0, false, null, 0, null, c, 0, 0, 2042);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            default:
                // Reached by index 29 and by any index not listed above: a decorative
                // external-link icon in the secondary foreground colour at its default size.
                if ((i & 3) != 2 || !c.getSkipping()) {
                    ExternalLinkIcon externalLinkIcon2 = ExternalLinkIcon.INSTANCE;
                    NoContentDescription colorHolder11 = NoContentDescription.INSTANCE;
                    ForegroundColors foreground16 = AppTheme.colors(c).foreground;
                    int flags10 = ExternalLinkIcon.FLAGS | 48;
                    ButtonComponent.icon(externalLinkIcon2, colorHolder11, null, foreground16.secondary, 0L, false, c, flags10, 52);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
        }
        // Every case that breaks ends here, so invoke always returns Unit.
        return unit;
    }
}
