package app.core;

public final class AnimationLambda extends LambdaBase implements OneArgFunction {
    public final TaskScope $animateScope;
    public final OneArgFunction $onManualScroll;
    public final ChartItems $point;
    public final float $scalingFactor;
    public final float $scrollFloor;
    public final ChartScrollState $scrollState;

    public AnimationLambda(TaskScope taskScope, OneArgFunction oneArgFunction, ChartItems chartItems, float f, float f2, ChartScrollState chartScrollState) {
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
        ScrollResult scrollResult = (ScrollResult) obj;
        OneArgFunction function1 = this.$onManualScroll;
        // The scroll animation is launched in animateScope and is not awaited.
        ScrollToItemCoroutine scrollToItemCoroutine = new ScrollToItemCoroutine(this.$point, scrollResult, this.$scalingFactor, this.$scrollFloor, this.$scrollState, null);
        ComposeHelpersKt.launchDefault(this.$animateScope, null, 0, scrollToItemCoroutine, 3);
        // The manual-scroll callback runs right away with the same result, before the animation
        // finishes.
        function1.invoke(scrollResult);
        return VoidResult.INSTANCE;
    }
}
