/*
 * Composable body with three modes, chosen by the arity field, that nest into one another. Any
 * value other than 0 or 1 puts a mode-1 instance inside an adaptive switch. Mode 1 puts a mode-0
 * instance inside slot content built from the shimmer factory and the state's selection. Mode 0
 * remembers three callbacks over the state and content and draws the done-button row with them.
 * Each nested instance is memoized through ComposableLambdas.rememberMemoized under its own key,
 * so the same state and content reach every level.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda7 extends Lambda implements Function2 {
    /**
     * Selects the mode. It is not a parameter count, since the superclass is always given 2.
     */
    public final int arity;
    public final PanelState state;
    public final ResultPanel content;

    public ComposableLambda7(PanelState state, ResultPanel content, int arity) {
        super(2);
        this.arity = arity;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.arity) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // The body is skipped only when the low two bits of the change mask equal 2 and
                // the composer allows skipping; otherwise every remembered callback below is
                // checked again.
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceGroup(-1633490746);
                    PanelState state = this.state;
                    boolean stateChanged = composer.changed(state);
                    ResultPanel content = this.content;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees the same sequence of checks each time. The cached callback is
                    // rebuilt when either captured value changed or when nothing was stored yet
                    // (the Empty sentinel).
                    boolean primaryInvalid = stateChanged | composer.changed(content);
                    Object primaryValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if(primaryInvalid || primaryValue == empty) {
                        primaryValue = new PairLambda(4, state, content);
                        composer.updateRememberedValue(primaryValue);
                    }

                    Function0 primaryAction = (Function0)primaryValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    // Follows the same rule as the first group, but checks content before state
                    // and builds a PanelLambda with its arguments in the reverse order.
                    boolean updateInvalid = composer.changed(content) | composer.changed(state);
                    Object updateValue = composer.rememberedValue();
                    if(updateInvalid || updateValue == empty) {
                        updateValue = new PanelLambda(12, content, state);
                        composer.updateRememberedValue(updateValue);
                    }

                    Function1 updateAction = (Function1)updateValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean contentChanged = composer.changed(content);
                    Object secondaryValue = composer.rememberedValue();
                    // This callback captures only content, so a change to state alone keeps the
                    // cached one.
                    if(contentChanged || secondaryValue == empty) {
                        secondaryValue = new ContentLambda(26, content);
                        composer.updateRememberedValue(secondaryValue);
                    }

                    Function0 secondaryAction = (Function0)secondaryValue;
                    composer.endReplaceGroup();
                    // The row takes the primary and secondary actions before the update action,
                    // which is not the order the groups above build them in.
                    PodcastUiHelpers2.drawDoneButtonRow(0, composer, primaryAction, secondaryAction, updateAction, null);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ValueFlowFactory shimmer = ThemeUtils.LocalShimmer;
                    PanelState state = this.state;
                    UiHelpers9.slotContent(shimmer.create(state.selection), ComposableLambdas.rememberMemoized(-1939558496, new ComposableLambda7(state, this.content, 0), composer), composer, 56);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    UiHelpers11.AdaptiveSwitch(true, ComposableLambdas.rememberMemoized(-96813984, new ComposableLambda7(this.state, this.content, 1), composer), composer, 54, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
