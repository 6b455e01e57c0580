/*
 * Handles a chart scroll result. Each call starts a ScrollToItemCoroutine job in the captured
 * scope. The job is built from the captured items, scaling factor, scroll floor and scroll state.
 * The same result is then passed to the manual-scroll callback.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationLambda extends Lambda implements Function1 {
    public final CoroutineScope $animateScope;
    public final Function1 $onManualScroll;
    public final ImmutableList $point;
    public final float $scalingFactor;
    public final float $scrollFloor;
    public final ChartScrollState $scrollState;

    public AnimationLambda(CoroutineScope taskScope, Function1 oneArgFunction, ImmutableList chartItems, float f, float f2, ChartScrollState chartScrollState) {
        super(1);
        this.$animateScope = taskScope;
        this.$onManualScroll = oneArgFunction;
        this.$point = chartItems;
        this.$scalingFactor = f;
        this.$scrollFloor = f2;
        this.$scrollState = chartScrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScrollResult, or the cast throws ClassCastException before any
        // job is launched.
        ScrollResult scrollResult = (ScrollResult) obj;
        Function1 function1 = this.$onManualScroll;
        ScrollToItemCoroutine scrollToItemCoroutine = new ScrollToItemCoroutine(this.$point, scrollResult, this.$scalingFactor, this.$scrollFloor, this.$scrollState, null);
        // launchJob is called before the callback. Whether the job has run by the time the
        // callback runs depends on launchJob and the scope.
        ComposeBridge.launchJob(this.$animateScope, null, 0, scrollToItemCoroutine, 3);
        function1.invoke(scrollResult);
        return Unit.INSTANCE;
    }
}
