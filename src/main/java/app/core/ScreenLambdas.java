/*
 * Supplies small composable slot bodies for comment screens, date-picker controls, blocked-word
 * dialogs and analytics cards: text labels, top-bar titles, back buttons, icons and progress
 * indicators. Each invoke casts its arguments to a Composer and a Number of change flags. Unless
 * composition may skip, it draws the one piece its variant selects. Four date-picker icons are
 * built from path data the first time they are needed and cached in static fields of other
 * classes. Back buttons take their handler from a composition local and remember a callback keyed
 * on that handler.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.util.ArrayList;

/**
 * One function object serves every slot on this screen. The variant set at construction picks the
 * case in invoke, so each static field below maps to exactly one case. The arity passed to
 * Lambda is always 2, matching the two-argument invoke.
 */
public final class ScreenLambdas extends Lambda implements Function2 {
    /**
     * Variant 0. The header icon fills its slot and is tinted with the primary text color.
     */
    public static final ScreenLambdas headerIcon;
    public static final ScreenLambdas episodeOffBannerSubtitle;
    public static final ScreenLambdas commentsOffCta;
    public static final ScreenLambdas suggestionsNavigationButton;
    public static final ScreenLambdas suggestionsTopBarTitle;
    public static final ScreenLambdas suggestionDetailsTopBarTitle;
    public static final ScreenLambdas suggestionDetailsNavigationButton;
    /**
     * Variants 7 and 8 run identical code: each calls CommentsComposables.content with a null
     * first argument.
     */
    public static final ScreenLambdas commentsContent;
    public static final ScreenLambdas commentsContentSecond;
    public static final ScreenLambdas publicEmptyCta;
    public static final ScreenLambdas commentsContentWithOptions;
    public static final ScreenLambdas loadingIndicator;
    public static final ScreenLambdas doneText;
    public static final ScreenLambdas inputModeIcon;
    public static final ScreenLambdas calendarModeIcon;
    public static final ScreenLambdas previousMonthIcon;
    public static final ScreenLambdas nextMonthIcon;
    public static final ScreenLambdas removeWordConfirmText;
    public static final ScreenLambdas removeWordCancelText;
    public static final ScreenLambdas doneLabelText;
    public static final ScreenLambdas paddedProgressIndicator;
    public static final ScreenLambdas rowIcon;
    public static final ScreenLambdas gotItText;
    public static final ScreenLambdas fullWidthDoneText;
    /**
     * Variants 24 and 26 draw the same indicator, padded by the theme's large spacing.
     */
    public static final ScreenLambdas spacedProgressIndicator;
    public static final ScreenLambdas viewAllText;
    public static final ScreenLambdas spacedProgressIndicatorSecond;
    public static final ScreenLambdas sectionContent;
    public static final ScreenLambdas placeholderContent;
    public static final ScreenLambdas commentOptionsIcon;
    /**
     * Read only by the switch in invoke. Values 0 to 28 select a numbered case; every other value,
     * 29 included, reaches the default options icon.
     */
    public final int variant;

    /**
     * Every instance created in this file passes 2 for arity. A variant outside 0 to 29 would
     * still draw the options icon rather than fail.
     */
    public ScreenLambdas(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * composer must be a Composer and changed a Number, otherwise the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer4 = (Composer) composer;
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 & 3 = 2, so with
                // getSkipping true nothing is drawn. changed = 1 gives 1, so the body always runs.
                // Every case opens with this same check.
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // fillMaxSize with fraction 1.0 stretches the icon over the whole slot. The
                    // primary text color fills both color arguments, and HeaderIcon.STABILITY is
                    // ORed into the flags argument.
                    IconViews.icon(HeaderIcon.INSTANCE, NoContentDescription.INSTANCE, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), AppTheme.colors(composer4).text.primary, AppTheme.colors(composer4).text.primary, true, composer4, HeaderIcon.STABILITY | 0x30030, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The subtitle uses body typography and the secondary text color. The modifier
                    // and the other optional arguments are null, zero or false.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.comments_episode_off_banner_subtitle, composer5), null, AppTheme.typography(composer5).body, AppTheme.colors(composer5).text.secondary, null, 0, false, null, 0, null, composer5, 0, 0, 2034);
                }
                return unit;
            }
            case 2: {
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Same text call as case 1, but with emphasis typography and the primary text
                    // color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.comments_off_cta, composer6), null, AppTheme.typography(composer6).emphasis, AppTheme.colors(composer6).text.primary, null, 0, false, null, 0, null, composer6, 0, 0, 2034);
                }
                return unit;
            }
            case 3: {
                Composer composer7 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Reads a composition local. If the value is not a CommandHandler, onBack
                    // becomes null instead of the cast throwing.
                    Object local = composer7.consume(AndroidCompositionLocals_androidKt.b);
                    CommandHandler onBack = local instanceof CommandHandler ? (CommandHandler) local : null;
                    composer7.startReplaceGroup(5004770);
                    boolean changedInstance = composer7.changedInstance(onBack);
                    Object remembered = composer7.rememberedValue();
                    // The CommandCallback is rebuilt only when the handler instance differs from
                    // the previous composition or nothing is stored yet. Otherwise recomposition
                    // hands navigationButton the same callback object. The replace group opened
                    // above brackets this stored slot.
                    if (changedInstance || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CommandCallback(onBack, 0);
                        composer7.updateRememberedValue(remembered);
                    }
                    Function0 action2 = (Function0) remembered;
                    composer7.endReplaceGroup();
                    // Only the click action is supplied here; every other navigationButton
                    // argument is null or zero.
                    TopBarButtons.navigationButton(null, null, null, null, null, 0L, action2, composer7, 0, 63);
                }
                return unit;
            }
            case 4: {
                Composer composer8 = (Composer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    String label = ComposeUtils.getStringResource(R.string.comments_suggestions_page_top_bar_title, composer8);
                    AppTextStyle style = AppTheme.typography(composer8).emphasis;
                    TextColors textColors = AppTheme.colors(composer8).text;
                    composer8.startReplaceGroup(1849434622);
                    Object semanticsBlock = composer8.rememberedValue();
                    // No key is compared here. The semantics block is stored the first time and
                    // reused on every later composition, and its source is the static
                    // ConstantHolder.titleSemantics.
                    if (semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semanticsBlock = ConstantHolder.titleSemantics;
                        composer8.updateRememberedValue(semanticsBlock);
                    }
                    // The remembered block and the two false flags produce the semantics element
                    // that becomes the text's second argument, a slot most other text cases leave
                    // null.
                    AppendedSemanticsElement element = SemanticsUtils.semantics(composer8, false, false, (Action1) semanticsBlock);
                    // A fresh IndexKey3(3) fills the fifth argument, as in cases 22 and 23; the
                    // plain labels leave that argument null.
                    IndexKey3 align = new IndexKey3(3);
                    ButtonComponent.text(label, element, style, textColors.primary, align, 0, false, null, 0, null, composer8, 0, 0, 2016);
                }
                return unit;
            }
            case 5: {
                Composer composer9 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Suggestion-details title, styled like the suggestions title in case 4 but
                    // without the semantics element or the IndexKey3 argument.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.comments_suggestion_details_page_top_bar_title, composer9), null, AppTheme.typography(composer9).emphasis, AppTheme.colors(composer9).text.primary, null, 0, false, null, 0, null, composer9, 0, 0, 2034);
                }
                return unit;
            }
            case 6: {
                Composer composer10 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Object local = composer10.consume(AndroidCompositionLocals_androidKt.b);
                    CommandHandler onBack = local instanceof CommandHandler ? (CommandHandler) local : null;
                    composer10.startReplaceGroup(5004770);
                    boolean changedInstance = composer10.changedInstance(onBack);
                    Object remembered = composer10.rememberedValue();
                    if (changedInstance || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same as case 3, except that CommandCallback receives 1 instead of 0 as
                        // its second argument.
                        remembered = new CommandCallback(onBack, 1);
                        composer10.updateRememberedValue(remembered);
                    }
                    Function0 action2 = (Function0) remembered;
                    composer10.endReplaceGroup();
                    TopBarButtons.navigationButton(null, null, null, null, null, 0L, action2, composer10, 0, 63);
                }
                return unit;
            }
            case 7: {
                Composer composer11 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    CommentsComposables.content(null, composer11, 0);
                }
                return unit;
            }
            case 8: {
                Composer composer12 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    CommentsComposables.content(null, composer12, 0);
                }
                return unit;
            }
            case 9: {
                Composer composer13 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Public empty-state call to action, in emphasis typography and the primary
                    // text color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.comments_public_empty_cta, composer13), null, AppTheme.typography(composer13).emphasis, AppTheme.colors(composer13).text.primary, null, 0, false, null, 0, null, composer13, 0, 0, 2034);
                }
                return unit;
            }
            case 10: {
                Composer composer14 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // contentWithOptions receives null, 0 and false for its leading arguments.
                    CommentsComposables.contentWithOptions(null, 0, false, composer14, 0);
                }
                return unit;
            }
            case 11: {
                Composer composer15 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // The shared LoadingIndicators instance draws with every optional argument
                    // null or zero.
                    LoadingIndicators.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, composer15, 0, 31);
                }
                return unit;
            }
            case 12: {
                Composer composer16 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Plain Done label with no style or color. Case 19 shows the same string with
                    // label typography and the primary text color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.done, composer16), null, null, 0L, null, 0, false, null, 0, null, composer16, 0, 0, 2046);
                }
                return unit;
            }
            case 13: {
                Composer composer17 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // The icon is built by the first composition that finds
                    // CommentsUtils.cachedIconL null, then stored back there. Later compositions,
                    // from any instance, reuse it without rebuilding the path.
                    ImageVector imageVector = CommentsUtils.cachedIconL;
                    if (imageVector == null) {
                        // Builder named Filled.Edit, on a 24 by 24 size and viewport, with false
                        // in the eighth argument.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorKt.a;
                        // Every path in this icon uses the solid Color2.iconColor fill.
                        SolidFill fill = new SolidFill(Color2.iconColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.j(3.0f, 17.25f);
                        pathBuilder.p(21.0f);
                        pathBuilder.g(3.75f);
                        pathBuilder.h(17.81f, 9.94f);
                        pathBuilder.i(-3.75f, -3.75f);
                        pathBuilder.h(3.0f, 17.25f);
                        pathBuilder.c();
                        pathBuilder.j(20.71f, 7.04f);
                        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.i(-2.34f, -2.34f);
                        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.i(-1.83f, 1.83f);
                        pathBuilder.i(3.75f, 3.75f);
                        pathBuilder.i(1.83f, -1.83f);
                        pathBuilder.c();
                        // The commands recorded above reach addPath through pathBuilder.a,
                        // together with the solid fill. build then produces the ImageVector that
                        // is cached.
                        ImageVectorBuilder.addPath(builder, pathBuilder.a, fill);
                        imageVector = builder.build();
                        CommentsUtils.cachedIconL = imageVector;
                    }
                    // Label pairs the cached icon with the string for switching to input mode.
                    LabelKt.Label(imageVector, ComposeUtils.getStringResource(R.string.m3c_date_picker_switch_to_input_mode, composer17), null, 0L, composer17, 0, 12);
                }
                return unit;
            }
            case 14: {
                Composer composer18 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Same lazy build-and-cache pattern as case 13, keyed on
                    // IconHolders.dateRangeIcon, with a builder named Filled.DateRange.
                    ImageVector imageVector2 = IconHolders.dateRangeIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorKt.a;
                        SolidFill fill = new SolidFill(Color2.iconColor);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.j(9.0f, 11.0f);
                        pathBuilder2.h(7.0f, 11.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.g(2.0f);
                        pathBuilder2.q(-2.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(13.0f, 11.0f);
                        pathBuilder2.g(-2.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.g(2.0f);
                        pathBuilder2.q(-2.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(17.0f, 11.0f);
                        pathBuilder2.g(-2.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.g(2.0f);
                        pathBuilder2.q(-2.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(19.0f, 4.0f);
                        pathBuilder2.g(-1.0f);
                        pathBuilder2.h(18.0f, 2.0f);
                        pathBuilder2.g(-2.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.h(8.0f, 4.0f);
                        pathBuilder2.h(8.0f, 2.0f);
                        pathBuilder2.h(6.0f, 2.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.h(5.0f, 4.0f);
                        pathBuilder2.e(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder2.h(3.0f, 20.0f);
                        pathBuilder2.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.g(14.0f);
                        pathBuilder2.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.h(21.0f, 6.0f);
                        pathBuilder2.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(19.0f, 20.0f);
                        pathBuilder2.h(5.0f, 20.0f);
                        pathBuilder2.h(5.0f, 9.0f);
                        pathBuilder2.g(14.0f);
                        pathBuilder2.q(11.0f);
                        pathBuilder2.c();
                        // The whole command sequence above becomes one path with the solid fill
                        // before the icon is built and cached.
                        ImageVectorBuilder.addPath(builder, pathBuilder2.a, fill);
                        imageVector2 = builder.build();
                        IconHolders.dateRangeIcon = imageVector2;
                    }
                    // Label pairs the icon with the string for switching to calendar mode.
                    LabelKt.Label(imageVector2, ComposeUtils.getStringResource(R.string.m3c_date_picker_switch_to_calendar_mode, composer18), null, 0L, composer18, 0, 12);
                }
                return unit;
            }
            case 15: {
                Composer composer19 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Cached in PollUtils.settingsStore. When that field is null, the arrow is
                    // built from an explicit list of path nodes rather than a PathBuilder.
                    ImageVector imageVector3 = PollUtils.settingsStore;
                    if (imageVector3 == null) {
                        // The eighth argument is true here and in case 16, while the edit and
                        // date-range builders pass false.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i5 = VectorKt.a;
                        SolidFill fill = new SolidFill(Color2.iconColor);
                        // Capacity 32 only sizes the backing array. Eight nodes are added,
                        // starting with a MoveTo and ending with PathNodeClose.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(15.41f, 16.59f));
                        arrayList.add(new LineToSegment(10.83f, 12.0f));
                        arrayList.add(new RelativeLineTo(4.58f, -4.59f));
                        arrayList.add(new LineToSegment(14.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathNodeClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, arrayList, fill);
                        imageVector3 = builder.build();
                        PollUtils.settingsStore = imageVector3;
                    }
                    // Label pairs the arrow with the string for switching to the previous month.
                    LabelKt.Label(imageVector3, ComposeUtils.getStringResource(R.string.m3c_date_picker_switch_to_previous_month, composer19), null, 0L, composer19, 0, 12);
                }
                return unit;
            }
            case 16: {
                Composer composer20 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    ImageVector imageVector4 = ComposeUtils.keyboardArrowRightIcon;
                    // Built once and cached in ComposeUtils.keyboardArrowRightIcon. Its path is constructed
                    // the same way as the previous-month arrow.
                    if (imageVector4 == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i7 = VectorKt.a;
                        SolidFill fill = new SolidFill(Color2.iconColor);
                        // Again eight nodes: a MoveTo, three LineToSegment, three RelativeLineTo
                        // and a close. The absolute x values mirror the left arrow about x = 12;
                        // for example, 15.41 there becomes 24 - 15.41 = 8.59 here, and 10.83
                        // becomes 13.17.
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new MoveTo(8.59f, 16.59f));
                        arrayList2.add(new LineToSegment(13.17f, 12.0f));
                        arrayList2.add(new LineToSegment(8.59f, 7.41f));
                        arrayList2.add(new LineToSegment(10.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(-1.41f, -1.41f));
                        arrayList2.add(PathNodeClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, arrayList2, fill);
                        imageVector4 = builder.build();
                        ComposeUtils.keyboardArrowRightIcon = imageVector4;
                    }
                    // Label pairs the arrow with the string for switching to the next month.
                    LabelKt.Label(imageVector4, ComposeUtils.getStringResource(R.string.m3c_date_picker_switch_to_next_month, composer20), null, 0L, composer20, 0, 12);
                }
                return unit;
            }
            case 17: {
                Composer composer21 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // The confirm label of the remove-word dialog. It and the cancel label in case
                    // 18 use the plain text call with no style or color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.blocked_words_remove_word_dialog_confirmation, composer21), null, null, 0L, null, 0, false, null, 0, null, composer21, 0, 0, 2046);
                }
                return unit;
            }
            case 18: {
                Composer composer22 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.blocked_words_remove_word_dialog_cancel, composer22), null, null, 0L, null, 0, false, null, 0, null, composer22, 0, 0, 2046);
                }
                return unit;
            }
            case 19: {
                Composer composer23 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Done label in label typography and the primary text color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.done, composer23), null, AppTheme.typography(composer23).label, AppTheme.colors(composer23).text.primary, null, 0, false, null, 0, null, composer23, 0, 0, 2034);
                }
                return unit;
            }
            case 20: {
                Composer composer24 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // The theme's indicator padding value is passed twice, once for each float
                    // argument of paddingSymmetric.
                    Modifier m2 = app.core.ComposeBridge.paddingSymmetric(Modifier.Companion, AppTheme.dimens(composer24).indicator.padding, AppTheme.dimens(composer24).indicator.padding);
                    // Color comes from PodcastUiHelpers.indicatorColor, and the flags argument is
                    // 512. The indicators in cases 24 and 26 pass no color and 0.
                    UiHelpers7.progressIndicator(m2, 0.0f, PodcastUiHelpers.indicatorColor(composer24), 0, 0.0f, composer24, 512, 26);
                }
                return unit;
            }
            case 21: {
                Composer composer25 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // The modifier is built from the inside out: fillWholeMaxHeight, then sized to
                    // the theme icon size, then padded with spacing.medium as the third of four
                    // float arguments, the others being zero.
                    Modifier modifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.size(app.core.ComposeBridge.fillWholeMaxHeight, AppTheme.dimens(composer25).sizes.icon), 0.0f, 0.0f, AppTheme.dimens(composer25).spacing.medium, 0.0f, 11);
                    // RowIcon has no content description and takes the primary icon color rather
                    // than a text color.
                    IconViews.icon(RowIcon.INSTANCE, NoContentDescription.INSTANCE, modifier, AppTheme.colors(composer25).icon.primary, 0L, false, composer25, RowIcon.STABILITY | 0x30, 48);
                }
                return unit;
            }
            case 22: {
                Composer composer26 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // This paddingSymmetric call takes its arguments in another order, with
                    // spacing.medium first and the modifier last.
                    Modifier m3 = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimens(composer26).spacing.medium, 0.0f, 2, Modifier.Companion);
                    // The got-it label gets the padded modifier and an IndexKey3(3) argument;
                    // style and color stay unset.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.got_it_button, composer26), m3, null, 0L, new IndexKey3(3), 0, false, null, 0, null, composer26, 0, 0, 2028);
                }
                return unit;
            }
            case 23: {
                Composer composer27 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // fillMaxWidth with fraction 1.0 lets the Done label span the slot's width,
                    // alongside the same IndexKey3(3) argument as case 22.
                    Modifier m4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.done, composer27), m4, null, 0L, new IndexKey3(3), 0, false, null, 0, null, composer27, 0, 0, 2028);
                }
                return unit;
            }
            case 24: {
                Composer composer28 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    // The theme's large spacing pads the indicator, which keeps its default color.
                    Modifier m5 = app.core.ComposeBridge.padding(Modifier.Companion, AppTheme.dimens(composer28).spacing.large);
                    UiHelpers7.progressIndicator(m5, 0.0f, null, 0, 0.0f, composer28, 0, 30);
                }
                return unit;
            }
            case 25: {
                Composer composer29 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // View-all action for an analytics card, in label typography and the secondary
                    // text color.
                    ButtonComponent.text(ComposeUtils.getStringResource(R.string.episode_analytics_card_action_view_all, composer29), null, AppTheme.typography(composer29).label, AppTheme.colors(composer29).text.secondary, null, 0, false, null, 0, null, composer29, 0, 0, 2034);
                }
                return unit;
            }
            case 26: {
                Composer composer30 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    Modifier m6 = app.core.ComposeBridge.padding(Modifier.Companion, AppTheme.dimens(composer30).spacing.large);
                    UiHelpers7.progressIndicator(m6, 0.0f, null, 0, 0.0f, composer30, 0, 30);
                }
                return unit;
            }
            case 27: {
                Composer composer31 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer31.getSkipping()) {
                    composer31.skipToGroupEnd();
                } else {
                    // Section content with a null first argument.
                    ComposeHelpers3.section(null, composer31, 0);
                }
                return unit;
            }
            case 28: {
                Composer composer32 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer32.getSkipping()) {
                    composer32.skipToGroupEnd();
                } else {
                    // Placeholder content with a null first argument.
                    PlaceholderUtils.placeholder(null, composer32, 0);
                }
                return unit;
            }
            default: {
                Composer composer33 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer33.getSkipping()) {
                    composer33.skipToGroupEnd();
                } else {
                    MoreIcon icon = MoreIcon.MORE;
                    // Unlike the other icons in this class, this one gets a ContentDescription
                    // built from the options-button string rather than NoContentDescription. Its
                    // modifier is null, and MoreIcon.ICON_SIZE fills the flags argument.
                    IconViews.icon(icon, new ContentDescription(ComposeUtils.getStringResource(R.string.episode_comments_option_button, composer33)), null, AppTheme.colors(composer33).text.primary, 0L, false, composer33, MoreIcon.ICON_SIZE, 52);
                }
                return unit;
            }
        }
    }

    static {
        // Each singleton passes arity 2 and the number of its case; the order here runs 0 through
        // 29.
        headerIcon = new ScreenLambdas(2, 0);
        episodeOffBannerSubtitle = new ScreenLambdas(2, 1);
        commentsOffCta = new ScreenLambdas(2, 2);
        suggestionsNavigationButton = new ScreenLambdas(2, 3);
        suggestionsTopBarTitle = new ScreenLambdas(2, 4);
        suggestionDetailsTopBarTitle = new ScreenLambdas(2, 5);
        suggestionDetailsNavigationButton = new ScreenLambdas(2, 6);
        commentsContent = new ScreenLambdas(2, 7);
        commentsContentSecond = new ScreenLambdas(2, 8);
        publicEmptyCta = new ScreenLambdas(2, 9);
        commentsContentWithOptions = new ScreenLambdas(2, 10);
        loadingIndicator = new ScreenLambdas(2, 11);
        doneText = new ScreenLambdas(2, 12);
        inputModeIcon = new ScreenLambdas(2, 13);
        calendarModeIcon = new ScreenLambdas(2, 14);
        previousMonthIcon = new ScreenLambdas(2, 15);
        nextMonthIcon = new ScreenLambdas(2, 16);
        removeWordConfirmText = new ScreenLambdas(2, 17);
        removeWordCancelText = new ScreenLambdas(2, 18);
        doneLabelText = new ScreenLambdas(2, 19);
        paddedProgressIndicator = new ScreenLambdas(2, 20);
        rowIcon = new ScreenLambdas(2, 21);
        gotItText = new ScreenLambdas(2, 22);
        fullWidthDoneText = new ScreenLambdas(2, 23);
        spacedProgressIndicator = new ScreenLambdas(2, 24);
        viewAllText = new ScreenLambdas(2, 25);
        spacedProgressIndicatorSecond = new ScreenLambdas(2, 26);
        sectionContent = new ScreenLambdas(2, 27);
        placeholderContent = new ScreenLambdas(2, 28);
        commentOptionsIcon = new ScreenLambdas(2, 29);
    }
}
