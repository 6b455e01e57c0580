/*
 * Supplies the bodies of several Compose lambdas, each taking three arguments: a receiver such as
 * a Modifier, scope or view state, then the Composer, then the changed flags. The constructor
 * fixes kind and target, and every invoke switches on kind to cast its arguments and then either
 * draw UI or build a Modifier. Remembered values are read and written through the Composer inside
 * replaceable groups. Each case must therefore open and close its groups in matching pairs and in
 * the same order on every composition.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * One class stands in for several lambdas. kind picks the body, and target must have the type that
 * body casts it to, otherwise the cast throws ClassCastException. Cases 5, 6 and 7 return a
 * Modifier; every other case returns Unit.INSTANCE.
 */
public final class ComposeLambda2 extends Lambda implements Function3 {
    /**
     * Selects the switch case. Any value outside 0 to 8 falls through to the default case, which
     * expects an EcmViewState receiver and an UploadViewModel target.
     */
    public final int kind;
    /**
     * Captured object that the chosen case reads from. It is never reassigned. In case 4 it may be
     * null, and then nothing is drawn.
     */
    public final Object target;

    public ComposeLambda2(int kind, Object target) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ((ShowAnalyticsOverviewPresenter) this.target).statsProvider.render(modifier, composer, changed & 14);
                break;
            }
            case 1: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ActionLabel actionLabel = (ActionLabel) this.target;
                TextStyle style = AppTheme.typography(composer).buttonText;
                // Draws actionLabel.text in the theme's buttonText style.
                ButtonComponent.label(actionLabel.text, null, style, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                break;
            }
            case 2: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                LanguageOption pair = (LanguageOption) this.target;
                TextStyle style = AppTheme.typography(composer).buttonText;
                // Same as case 1, except that the label is the option's second component.
                ButtonComponent.label(pair.second, null, style, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                break;
            }
            case 3: {
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                EpisodeDetails2 episodeDetailsState = ((ComposeFrameView) this.target).viewState;
                // A missing view state is replaced by a default instance that is built again on
                // each such call, so profileSheet always receives a non-null state.
                if (episodeDetailsState == null) {
                    episodeDetailsState = new EpisodeDetails2(null, null, null, null, null, null, false, null, null, null, 2047);
                }
                composer.startReplaceableGroup(5004770);
                ComposeFrameView frameView = (ComposeFrameView) this.target;
                // The event callback is remembered and rebuilt only when the frame view instance
                // changes or the slot is still empty. Without this, every recomposition would pass
                // a new function object to the sheet.
                boolean invalid = composer.changedInstance(frameView);
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposerEmpty.INSTANCE) {
                    EditorEffectHandler editorEffectHandler = new EditorEffectHandler(1, frameView, ComposeFrameView.class, "onEvent", "onEvent(Lcom/spotify/s4p/podcastprofilepage/domain/PodcastProfileEvent;)Lkotlin/Unit;", 8, 2);
                    composer.updateRememberedValue(editorEffectHandler);
                    cached = editorEffectHandler;
                }
                Function1 onEvent = (Function1) cached;
                composer.endReplaceableGroup();
                // Forwards only the flag bits of the first argument, which here is the sheet
                // scope.
                ComposeUiHelpers.profileSheet(sheetScope, episodeDetailsState, null, onEvent, composer, changed & 14);
                break;
            }
            case 4: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                AdState adState = (AdState) this.target;
                if (adState != null) {
                    // A rawCount that does not parse falls back to 0, and that number only picks
                    // the plural form. The displayed number still comes from formattedCount. For
                    // example, "1" selects the singular form, while "abc" selects the form for 0.
                    Integer count = StringParsing.parseIntOrNull(adState.rawCount);
                    ButtonComponent.label(ComposeUtils.pluralString(R.plurals.all_time_plays, count != null ? count.intValue() : 0, new Object[]{adState.formattedCount}, composer), null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                }
                break;
            }
            case 5: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // This group wraps everything the case remembers, so it must be closed before the
                // return.
                composer.startReplaceableGroup(-1734277194);
                SheetContentOffset sheetOffset = (SheetContentOffset) this.target;
                // Animates toward contentHeight instead of jumping to it.
                ReadableState infoOffset = DpAnimations.animateAsState(sheetOffset.contentHeight, AtomicReferenceHelper.rememberRelativeTime(composer), null, composer, 0, 12);
                SheetDimensions baselinePeekHeight = AppTheme.dimensions(composer).sheet;
                composer.startReplaceableGroup(1849434622);
                Object cached = composer.rememberedValue();
                // The derived state is stored only while the slot is empty and no key is checked.
                // Later compositions therefore reuse the first derived state and the peekHeight
                // captured at that time.
                if (cached == ComposerEmpty.INSTANCE) {
                    cached = SnapshotStateKt.derivedStateOf(new PeekHeightLambda(baselinePeekHeight.peekHeight, infoOffset));
                    composer.updateRememberedValue(cached);
                }
                ReadableState bottomPaddingDp = (ReadableState) cached;
                composer.endReplaceableGroup();
                // The first offset argument is half the gap between the animated height and the
                // derived value, plus extraOffset, and it is animated as well. For example, 300
                // and 200 with extraOffset 8 give (300 - 200) / 2 + 8 = 58.
                ReadableState animatedOffset = DpAnimations.animateAsState((((Opacity) infoOffset.getValue()).value - ((Opacity) bottomPaddingDp.getValue()).value) / 2 + sheetOffset.extraOffset, AtomicReferenceHelper.rememberRelativeTime(composer), null, composer, 0, 12);
                // Fills the width, aligns to bottom start, offsets by the animated value and by
                // the negated sheet bottomOffset, then sets the width to the derived value.
                Modifier paddedSheetContent = app.core.ComposeBridge.width(app.core.ComposeBridge.offset(app.core.ComposeBridge.wrapContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), ComponentDispatcher.BOTTOM_START, 2), ((Opacity) animatedOffset.getValue()).value, -AppTheme.dimensions(composer).sheet.bottomOffset), ((Opacity) bottomPaddingDp.getValue()).value);
                composer.endReplaceableGroup();
                return paddedSheetContent;
            }
            case 6: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceableGroup(-1541271084);
                TabRect tabRect = (TabRect) this.target;
                float width = tabRect.width;
                androidx.compose.animation.core.TweenSpec spec = SliderDefaults.exitAnimation;
                // Width and left share one tween, so the indicator resizes and moves in step.
                ReadableState animatedWidth = DpAnimations.animateAsState(width, spec, null, composer, 0, 12);
                ReadableState animatedLeft = DpAnimations.animateAsState(tabRect.left, spec, null, composer, 0, 12);
                Modifier bottomAligned = app.core.ComposeBridge.wrapContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), ComponentDispatcher.BOTTOM_START, 2);
                // The offset lambda is rebuilt only when the animatedLeft state object changes. It
                // goes to the lambda form of offset, which Compose evaluates during placement.
                boolean invalid = composer.changed(animatedLeft);
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposerEmpty.INSTANCE) {
                    cached = new ActionLambda4(6, animatedLeft);
                    composer.updateRememberedValue(cached);
                }
                Modifier indicator = app.core.ComposeBridge.width(androidx.compose.foundation.layout.OffsetKt.offset(bottomAligned, (Function1) cached), ((Opacity) animatedWidth.getValue()).value);
                composer.endReplaceableGroup();
                return indicator;
            }
            case 7: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceableGroup(-1498516085);
                CacheScope animationSpec = TokenPairs.firstPair;
                StateTransition activeItemAnimationTransition = (StateTransition) this.target;
                // Scale is 1.0 when active and 0.8 otherwise. It is computed for both the current
                // state and the target state so that the child animation knows both ends.
                boolean currentActive = (Boolean) activeItemAnimationTransition.currentState();
                composer.startReplaceableGroup(-1553362193);
                float f = currentActive ? 1.0f : 0.8f;
                composer.endReplaceableGroup();
                Float initialScale = f;
                MutableValue targetState = activeItemAnimationTransition.targetState;
                boolean targetActive = (Boolean) targetState.getValue();
                composer.startReplaceableGroup(-1553362193);
                float f2 = targetActive ? 1.0f : 0.8f;
                composer.endReplaceableGroup();
                Float targetScale = f2;
                TransitionSegment segment = activeItemAnimationTransition.segment();
                composer.startReplaceableGroup(386845748);
                Boolean inactive = Boolean.FALSE;
                Boolean active = Boolean.TRUE;
                // Moving from inactive to active takes 150 ms. Every other segment, including
                // leaving the active state, takes 75 ms.
                androidx.compose.animation.core.TweenSpec animationSpec2 = segment.isTransition(inactive, active) ? ComposeBridge.tween(150, 0, ThemeColors2.backgroundColor, 2) : ComposeBridge.tween(75, 0, ThemeColors2.backgroundColor, 2);
                composer.endReplaceableGroup();
                // A child of the transition, so the scale follows the same state changes as the
                // parent.
                TransitionAnimation scaleAnimation = AnimationHelpers.rememberCustomChild(activeItemAnimationTransition, initialScale, targetScale, animationSpec2, animationSpec, composer, 196608);
                boolean currentActive2 = (Boolean) activeItemAnimationTransition.currentState();
                composer.startReplaceableGroup(2073045083);
                // Alpha follows the same pattern, 1.0 when active and 0.0 when inactive, so an
                // inactive item ends up fully transparent.
                float f3 = currentActive2 ? 1.0f : 0.0f;
                composer.endReplaceableGroup();
                Float initialAlpha = f3;
                boolean targetActive2 = (Boolean) targetState.getValue();
                composer.startReplaceableGroup(2073045083);
                float f4 = targetActive2 ? 1.0f : 0.0f;
                composer.endReplaceableGroup();
                Float targetAlpha = f4;
                TransitionSegment segment2 = activeItemAnimationTransition.segment();
                composer.startReplaceableGroup(-281714272);
                androidx.compose.animation.core.TweenSpec animationSpec22 = segment2.isTransition(inactive, active) ? ComposeBridge.tween(150, 0, ThemeColors2.defaultTextStyle, 2) : ComposeBridge.tween(75, 0, ThemeColors2.defaultTextStyle, 2);
                composer.endReplaceableGroup();
                TransitionAnimation alphaAnimation = AnimationHelpers.rememberCustomChild(activeItemAnimationTransition, initialAlpha, targetAlpha, animationSpec22, animationSpec, composer, 196608);
                // The scale value is passed twice and alpha once, so both scale arguments always
                // change together, for example to 0.8 when inactive.
                Modifier playlistTitleModifier = ComposeBridge.graphicsLayerMasked(modifier, ((Number) scaleAnimation.state.getValue()).floatValue(), ((Number) scaleAnimation.state.getValue()).floatValue(), ((Number) alphaAnimation.state.getValue()).floatValue(), 0.0f, null, 131064);
                composer.endReplaceableGroup();
                return playlistTitleModifier;
            }
            case 8: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ((BufferPool) this.target).getClass();
                // Deadline: 19 November 2025, 15:00:00.000 UTC (months are zero-based)
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                cal.set(2025, 10, 19, 15, 0, 0);
                // Field 14 is Calendar.MILLISECOND. Clearing it drops the milliseconds that
                // getInstance picked up, because set leaves that field unchanged.
                cal.set(14, 0);
                long millisLeft = cal.getTimeInMillis() - System.currentTimeMillis();
                // Any time at or past the deadline yields -1. Otherwise the remaining time is
                // rounded up to whole days, so 1.5 days gives 2 and one millisecond gives 1.
                // daysLeft is therefore never 0.
                int daysLeft = millisLeft <= 0L ? -1 : (int) Math.ceil((double) millisLeft / TimeUnit.DAYS.toMillis(1L));
                long color;
                // The negative status color is used once overdue, and the positive one while any
                // time remains.
                if (daysLeft < 0) {
                    composer.startReplaceableGroup(-1901349450);
                    StatusColors primary = AppTheme.colors(composer).status;
                    composer.endReplaceableGroup();
                    color = primary.negative;
                } else {
                    composer.startReplaceableGroup(-1901292937);
                    StatusColors primary2 = AppTheme.colors(composer).status;
                    composer.endReplaceableGroup();
                    color = primary2.positive;
                }
                String text;
                // Because daysLeft is never 0, the else branch covers exactly the overdue case.
                if (daysLeft > 0) {
                    composer.startReplaceableGroup(-1901155793);
                    // daysLeft is passed both as the plural quantity and as the format argument.
                    text = ComposeUtils.pluralString(R.plurals.pre_wrapped_days_left_to_upload_text, daysLeft, new Object[]{Integer.valueOf(daysLeft)}, composer);
                    composer.endReplaceableGroup();
                } else {
                    text = Strings2.groupedString(composer, -1900968615, R.string.pre_wrapped_overdue_text, composer, false);
                }
                // The icon lambda is built from the same color, so the icon and the text always
                // match.
                UiHelpers.iconText(text, AppTheme.typography(composer).bodyText, color, null, ComposableLambdas.rememberLambda(-522732688, new ColoredIconLambda(color, 3), composer), true, 0, 1, 0L, composer, 12804096, 328);
                break;
            }
            default: {
                EcmViewState viewState = (EcmViewState) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When the caller has not yet said whether viewState changed, the composer is
                // asked: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(viewState) ? 4 : 2;
                }
                // Skips only when viewState is unchanged and the composer allows skipping. For
                // example, flags 16 with an unchanged state give 18, and 18 & 19 == 18 skips. A
                // changed state gives 20, and 20 & 19 == 16 recomposes.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(5004770);
                    UploadViewModel uploadViewModel = (UploadViewModel) this.target;
                    // The callback is rebuilt only when the view model instance changes, so
                    // zeroStateContent receives a stable function across recompositions.
                    boolean changedInstance = composer.changedInstance(uploadViewModel);
                    Object cached = composer.rememberedValue();
                    if (changedInstance || cached == ComposerEmpty.INSTANCE) {
                        cached = new DashboardEventFunction(1, uploadViewModel, UploadViewModel.class, "handleEvent", "handleEvent(Lcom/spotify/s4p/zerostatepage/domain/ZeroStateEcmView$Event;)V", 0, 22);
                        composer.updateRememberedValue(cached);
                    }
                    EventFunctionReference handleEvent = (EventFunctionReference) cached;
                    composer.endReplaceableGroup();
                    AppHelpers3.zeroStateContent(viewState, (Function1) handleEvent, null, composer, changed & 14);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
