/*
 * Composable content lambda for bar-chart accessibility controls, with $r8$classId choosing one of
 * three bodies. Each body resolves the same accessibility label suffix, remembers a
 * BarChartSemantics action built from the captured PlayerStateParcel and content callback, and
 * passes the label and action to a control. Id 0 renders ChartSlider.render for the parcel's alpha
 * field, id 1 renders UiHelpersKt.ProgressOverlay for the parcel's timing items, and any other id
 * renders ChartSlider.render for the end field. The remembered action is rebuilt only when the
 * callback or the parcel changes, so other recompositions reuse the same instance.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class BarChartAccessibilityContent extends Lambda implements Function3 {
    public final Function1 $content;
    public final PlayerStateParcel $containerScope;
    /**
     * Selects the body that invoke runs: 0, 1, or anything else for the end slider.
     */
    public final int $r8$classId;

    public BarChartAccessibilityContent(int i, PlayerStateParcel playerStateParcel, Function1 function1) {
        super(3);
        this.$r8$classId = i;
        this.$containerScope = playerStateParcel;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                Modifier modifier2 = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                PlayerStateParcel playerStateParcel = this.$containerScope;
                Alpha alpha = playerStateParcel.alpha;
                String stringResource = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer);
                // The replace group brackets the remember block so its slot stays separate from
                // the control call that follows; the start and end calls must stay paired.
                composer.startReplaceGroup(-1633490746);
                Function1 content = this.$content;
                // Bitwise | rather than || makes both changed checks run, so the composer records
                // both current values on every composition.
                boolean invalid = composer.changed(content) | composer.changedInstance(playerStateParcel);
                Object remembered = composer.rememberedValue();
                // EMPTY marks a slot not yet filled, as on first composition, so the action is
                // created then as well.
                if (invalid || remembered == ComposerCompanion.EMPTY) {
                    // The 2 picks the BarChartSemantics variant paired with this body; the other
                    // two bodies pass 3 and 4.
                    remembered = new BarChartSemantics(2, playerStateParcel, content);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action22 = (Function0) remembered;
                composer.endReplaceGroup();
                // Passes null for the three optional parameters that follow the action.
                ChartSlider.render(alpha, stringResource, action22, null, null, null, composer, 0, 56);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier22 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                PlayerStateParcel playerStateParcel2 = this.$containerScope;
                // This body takes a list from the parcel's timing items instead of a single value.
                ImmutableList chartItems = playerStateParcel2.timing.items;
                String stringResource2 = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer2);
                composer2.startReplaceGroup(-1633490746);
                Function1 content2 = this.$content;
                boolean invalid2 = composer2.changed(content2) | composer2.changedInstance(playerStateParcel2);
                Object remembered2 = composer2.rememberedValue();
                if (invalid2 || remembered2 == ComposerCompanion.EMPTY) {
                    remembered2 = new BarChartSemantics(3, playerStateParcel2, content2);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 action23 = (Function0) remembered2;
                composer2.endReplaceGroup();
                UiHelpersKt.ProgressOverlay(chartItems, stringResource2, action23, null, 0L, true, null, null, composer2, 196608, 216);
                return Unit.INSTANCE;
            default:
                Modifier modifier23 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                PlayerStateParcel playerStateParcel3 = this.$containerScope;
                Alpha alpha2 = playerStateParcel3.end;
                String stringResource3 = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer3);
                composer3.startReplaceGroup(-1633490746);
                Function1 content3 = this.$content;
                boolean invalid3 = composer3.changed(content3) | composer3.changedInstance(playerStateParcel3);
                Object remembered3 = composer3.rememberedValue();
                if (invalid3 || remembered3 == ComposerCompanion.EMPTY) {
                    remembered3 = new BarChartSemantics(4, playerStateParcel3, content3);
                    composer3.updateRememberedValue(remembered3);
                }
                Function0 action24 = (Function0) remembered3;
                composer3.endReplaceGroup();
                ChartSlider.render(alpha2, stringResource3, action24, null, null, null, composer3, 0, 56);
                return Unit.INSTANCE;
        }
    }
}
