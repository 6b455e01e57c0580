/*
 * Compose content lambda with two variants, chosen by constructor parameter order. Variant 1,
 * built with onAction first, draws a progress overlay with a remembered click runner. Its inner
 * content is a variant 0 wrapper over the same six values. Variant 0 reads the model's items and
 * the state's chart config, then draws a line chart card with a remembered item dispatcher and
 * switch callback. Each remembered object is rebuilt only when one of the values it captures
 * changes.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PlayerLambdaWrapper extends Lambda implements Function2 {
    public final int variant;
    public final Function1 onAction;
    public final ChartModel model;
    public final SeriesLayout layout;
    public final String primaryText;
    public final String secondaryText;
    public final MutableState enabledState;

    public PlayerLambdaWrapper(Function1 onAction, ChartModel model, SeriesLayout layout, String primaryText, String secondaryText, MutableState enabledState) {
        super(2);
        this.variant = 1;
        this.onAction = onAction;
        this.model = model;
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabledState = enabledState;
    }

    public PlayerLambdaWrapper(ChartModel model, SeriesLayout layout, Function1 onAction, String primaryText, String secondaryText, MutableState enabledState) {
        super(2);
        this.variant = 0;
        this.model = model;
        this.layout = layout;
        this.onAction = onAction;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabledState = enabledState;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping;
                // with flags 3 the body runs, because 3 & 3 is 3.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ChartModel chartModel = this.model;
                    ChartContent content = ((ChartModelImpl) chartModel).content;
                    // A model without content, or content with null items, yields an empty list
                    // through EmptyItems.EMPTY; the cast to ChartModelImpl throws
                    // ClassCastException for any other model.
                    List items = content != null ? content.items : null;
                    ReadOnlyItems readOnlyItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (items == null ? EmptyItems.EMPTY : items));
                    ValueProvider valueProvider = this.enabledState;
                    // The state's current value is read as a ChartConfig, so the state must hold
                    // one.
                    ChartConfig chartConfig = (ChartConfig) valueProvider.getValue();
                    composer.startReplaceGroup(-1224400529);
                    Function1 action = this.onAction;
                    String text = this.primaryText;
                    String text2 = this.secondaryText;
                    // The non-short-circuit | runs every hasChanged call on every pass, which
                    // keeps the composer's recorded keys in step; with || a change in action would
                    // skip the later checks.
                    boolean changed = composer.hasChanged(action) | composer.hasChanged(chartModel) | composer.hasChanged(text) | composer.hasChanged(text2);
                    Object remembered = composer.peekRemembered();
                    // The dispatcher is rebuilt and stored when a key changed or nothing is
                    // remembered yet; otherwise the earlier one is reused.
                    if (changed || remembered == ComposerSlots.EMPTY) {
                        remembered = new ActionDispatcher3(action, chartModel, text, text2, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 dispatcher = (Function1) remembered;
                    composer.closeGroup(false);
                    composer.startReplaceGroup(-1746271574);
                    SeriesLayout seriesLayout = this.layout;
                    // The switch callback is keyed on the layout, the state object and the model,
                    // but not on the texts or onAction.
                    boolean changed2 = composer.hasInstanceChanged(seriesLayout) | composer.hasInstanceChanged(valueProvider) | composer.hasChanged(chartModel);
                    Object remembered2 = composer.peekRemembered();
                    if (changed2 || remembered2 == ComposerSlots.EMPTY) {
                        remembered2 = new SwitchLambda2(seriesLayout, chartModel, valueProvider, 11);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function2 onSwitch = (Function2) remembered2;
                    composer.closeGroup(false);
                    AnnotationBase.drawLineChartCard(seriesLayout, chartConfig, readOnlyItems, dispatcher, null, onSwitch, composer, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1633490746);
                    Function1 action2 = this.onAction;
                    boolean changed3 = composer2.hasChanged(action2);
                    ChartModel chartModel2 = this.model;
                    boolean changed4 = changed3 | composer2.hasChanged(chartModel2);
                    Object remembered3 = composer2.peekRemembered();
                    // The overlay's runner captures only onAction and the model, so it is rebuilt
                    // only when one of those two changes.
                    if (changed4 || remembered3 == ComposerSlots.EMPTY) {
                        remembered3 = new ActionRunner(9, action2, chartModel2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 runner = (Function0) remembered3;
                    composer2.closeGroup(false);
                    // A new variant 0 wrapper is built on every pass and handed to
                    // rememberMemoized with a fixed key.
                    UiUtils.ProgressOverlay(null, 50.0f, null, runner, null, ComposableLambdas.rememberMemoized(-1724228535, new PlayerLambdaWrapper(chartModel2, this.layout, this.onAction, this.primaryText, this.secondaryText, this.enabledState), composer2), composer2, 196656, 21);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
