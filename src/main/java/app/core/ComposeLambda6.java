/*
 * Gathers thirty fixed two-argument callbacks into static instances of one class. Kinds 0 to 6
 * take a LayoutNode2, pass it to androidx.compose.ui.viewinterop.a.c, and hand the second argument
 * to one setter on the object returned. Kinds 7 to 13 compute a value from their two arguments,
 * such as a spring spec, a color or a joined string. Kinds 14 onward are composable bodies called
 * with a Composer and an Integer of changed flags; each either skips its group or draws a button,
 * an icon or a card, and several draw nothing.
 */
package app.core;

import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import fm.anchor.android.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * One two-argument function whose branch is picked by kind, so a single class serves all the
 * shared callbacks below. Every instance passes arity 2 to Lambda, and invoke always returns a
 * value: Unit for setters and composables, otherwise the computed result.
 */
public final class ComposeLambda6 extends Lambda implements Function2 {

    /**
     * Branch selector read on every invoke. Values 0 to 28 have their own case; any other value,
     * such as 29 for fallbackSlot, takes the default branch, which only runs the skip check.
     */
    public final int kind;
    /**
     * For kinds 0 to 6 the first argument must be a LayoutNode2 or the cast throws
     * ClassCastException. The type required of the second argument differs per kind: Function1,
     * Modifier, Marker, LifecycleOwner, SavedStateOwner or TextDirection.
     */
    public static final ComposeLambda6 updateBlockSetter = new ComposeLambda6(2, 0);
    public static final ComposeLambda6 releaseBlockSetter = new ComposeLambda6(2, 1);
    public static final ComposeLambda6 modifierSetter = new ComposeLambda6(2, 2);
    public static final ComposeLambda6 densitySetter = new ComposeLambda6(2, 3);
    public static final ComposeLambda6 lifecycleOwnerSetter = new ComposeLambda6(2, 4);
    public static final ComposeLambda6 savedStateOwnerSetter = new ComposeLambda6(2, 5);
    public static final ComposeLambda6 layoutDirectionSetter = new ComposeLambda6(2, 6);
    public static final ComposeLambda6 springSpec = new ComposeLambda6(2, 7);
    public static final ComposeLambda6 exitCheck = new ComposeLambda6(2, 8);
    public static final ComposeLambda6 sizeConverter = new ComposeLambda6(2, 9);
    public static final ComposeLambda6 colorTransform = new ComposeLambda6(2, 10);
    public static final ComposeLambda6 intSizeCheck = new ComposeLambda6(2, 11);
    public static final ComposeLambda6 textJoiner = new ComposeLambda6(2, 12);
    public static final ComposeLambda6 colorValue = new ComposeLambda6(2, 13);
    /**
     * From kind 14 on, p1 must be the Composer and p2 a Number holding the changed flags.
     */
    public static final ComposeLambda6 nextButton = new ComposeLambda6(2, 14);
    public static final ComposeLambda6 feedTopBar = new ComposeLambda6(2, 15);
    public static final ComposeLambda6 feedPageSlot = new ComposeLambda6(2, 16);
    public static final ComposeLambda6 contentSlot = new ComposeLambda6(2, 17);
    public static final ComposeLambda6 emptySlot = new ComposeLambda6(2, 18);
    public static final ComposeLambda6 loadingSlot = new ComposeLambda6(2, 19);
    public static final ComposeLambda6 continuationSlot = new ComposeLambda6(2, 20);
    public static final ComposeLambda6 helpButton = new ComposeLambda6(2, 21);
    public static final ComposeLambda6 needHelpButton = new ComposeLambda6(2, 22);
    public static final ComposeLambda6 shareButton = new ComposeLambda6(2, 23);
    public static final ComposeLambda6 notNowButton = new ComposeLambda6(2, 24);
    public static final ComposeLambda6 dividerSlot = new ComposeLambda6(2, 25);
    public static final ComposeLambda6 spacerSlot = new ComposeLambda6(2, 26);
    public static final ComposeLambda6 stateSlot = new ComposeLambda6(2, 27);
    public static final ComposeLambda6 placeholderSlot = new ComposeLambda6(2, 28);
    public static final ComposeLambda6 fallbackSlot = new ComposeLambda6(2, 29);

    /**
     * The arity goes to Lambda. Every instance declared here passes 2, which matches the two
     * parameters of invoke.
     */
    public ComposeLambda6(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The empty modifier chain that kinds 14 and 25 build their modifiers on.
        Modifier noModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Result for kinds 6, 8 and 11; it stays false unless one of those branches sets it.
        boolean flag = false;
        switch (kind) {
            case 0:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setUpdateBlock((Function1) p2);
                return unit;

            case 1:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setReleaseBlock((Function1) p2);
                return unit;

            case 2:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setModifier((Modifier) p2);
                return unit;

            case 3:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setDensity((Marker) p2);
                return unit;

            case 4:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setLifecycleOwner((LifecycleOwner) p2);
                return unit;

            case 5:
                androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1).setSavedStateRegistryOwner((SavedStateOwner) p2);
                return unit;

            case 6: {
                View view = androidx.compose.ui.viewinterop.a.c((LayoutNode2) p1);
                int ordinal = ((TextDirection) p2).ordinal();
                // Ordinal 0 leaves flag false and sets View's left-to-right direction 0. Ordinal 1
                // sets right-to-left 1, and any further ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    flag = true;
                }
                view.setLayoutDirection(flag ? 1 : 0);
                return unit;
            }

            case 7: {
                long fromSize = ((PackedSize) p1).value;
                long toSize = ((PackedSize) p2).value;
                // The packed value works out to 0x0000000100000001, which is 4294967297. Together
                // with 0 and 400 it goes to ComposeBridge.spring with the same arguments on every
                // call.
                long one = 1;
                // packs 1 into both the high and the low 32 bits
                return ComposeBridge.spring(0.0f, 400.0f, new PackedSize(((one << 32) & (-4294967296L)) | (one & 4294967295L)), 1);
            }

            case 8:
                // True only when both arguments are the same state and that state is PostExit.
                // (PostExit, PostExit) gives true, while PostExit paired with any other state
                // gives false.
                if (((EnterExitState) p1) == ((EnterExitState) p2) && p2 == EnterExitState.PostExit) {
                    flag = true;
                }
                return Boolean.valueOf(flag);

            case 9: {
                long longValue = ((Number) p1).longValue();
                ((Boolean) p2).booleanValue();
                // The Boolean in p2 is unboxed, so it must not be null. The formatted result is
                // computed from the long alone.
                return DateFormatter.format(longValue);
            }

            case 10: {
                PageState2 pageState = (PageState2) p1;
                ButtonState buttonState = (ButtonState) p2;
                // Ordinal 0 blends the subtitle's value with factor 0.08, ordinal 1 uses the
                // title's highlightColor, and ordinal 2 uses its accentColor. Any other ordinal
                // throws. Each chosen long is wrapped by ComposeBridge.color.
                int ordinal = buttonState.ordinal();
                if (ordinal == 0) {
                    long color = ColorValue.blend(0.08f, pageState.subtitle.value);
                    return ComposeBridge.color(color);
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return ComposeBridge.color(pageState.title.accentColor);
                }
                long color = pageState.title.highlightColor;
                return ComposeBridge.color(color);
            }

            case 11: {
                Pair left = (Pair) p1;
                Pair right = (Pair) p2;
                // Only the first components are compared, as ints. Pairs (3, a) and (3, b) match;
                // (3, a) and (4, a) do not.
                if (((Number) left.getFirst()).intValue() == ((Number) right.getFirst()).intValue()) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            }

            case 12: {
                String text = (String) p1;
                ValueSource valueSource = (ValueSource) p2;
                // Joins with a comma and a space unless the first argument is empty. ("", X) gives
                // "X", then ("X", Y) gives "X, Y".
                if (text.length() == 0) {
                    return valueSource.toString();
                }
                return text + ", " + valueSource;
            }

            case 13:
                ((Number) p1).intValue();
                // The Number in p1 is unboxed and must be non-null. The result is the value held
                // inside p2's wrapped field.
                return ((Wrapper) p2).wrapped.value;

            case 14: {
                Composer composer = (Composer) p1;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. Flags 2 or 6 with skipping skip; flags 1 or 3 always draw. Every kind
                // from 14 on, except 26 and 27, uses this same test.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
                    TextStyle bodyStyle = AppTheme.typography(composer).bodyStyle;
                    // Only this button gets a full-width modifier. Kinds 15 and 22 pass null for
                    // the modifier but also an IndexKey3(3) action, while kinds 23 and 24 pass
                    // null for both modifier and action.
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.next, composer), fillWidth, bodyStyle, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2024);
                }
                return unit;
            }

            case 15: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = ComposeUtils.getStringResource(R.string.activity_feed_page_top_bar_title, composer);
                    ComponentColors scheme = AppTheme.colors(composer).scheme;
                    TextStyle bodyStyle = AppTheme.typography(composer).bodyStyle;
                    IndexKey3 action = new IndexKey3(3);
                    ButtonComponent.Button(stringResource, null, bodyStyle, scheme.contentColor, action, 0, false, null, 0, null, composer, 0, 0, 2018);
                }
                return unit;
            }

            // Kinds 16 to 19, 21 and 28 and the default draw nothing in either branch. Their only
            // work is calling skipToGroupEnd when the check passes.
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 17: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 18: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 19: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchIcons24Cache.draw(0, 0, composer, null);
                }
                return unit;
            }

            case 21: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 22: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle bodyStyle = AppTheme.typography(composer).bodyStyle;
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.need_help_button_text, composer), null, bodyStyle, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2026);
                }
                return unit;
            }

            case 23: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 23 and 24 differ only in their string resource. Both use the body
                    // style, the theme's content color, no modifier and no action.
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.share, composer), null, AppTheme.typography(composer).bodyStyle, AppTheme.colors(composer).scheme.contentColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                }
                return unit;
            }

            case 24: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponent.Button(ComposeUtils.getStringResource(R.string.not_now, composer), null, AppTheme.typography(composer).bodyStyle, AppTheme.colors(composer).scheme.contentColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                }
                return unit;
            }

            case 25: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card is padded by cardPadding on both axes, with both values read from
                    // the same theme spacing.
                    PodcastViewHelpers.EmptyStateCard(app.core.ComposeBridge.paddingSymmetric(noModifier, AppTheme.spacing(composer).colorGroup.cardPadding, AppTheme.spacing(composer).colorGroup.cardPadding), 0.0f, PodcastUiHelpers.resolveEdgeInsets(composer), 0, 0.0f, composer, 512, 26);
                }
                return unit;
            }

            case 26: {
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                // Kinds 26 and 27 leave the decision to Composer.shouldExecute. They pass whether
                // the low two flag bits differ from 2, plus the lowest bit. When it returns false
                // the group is skipped; otherwise nothing is drawn either.
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 27: {
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 28: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
