/*
 * A suspend lambda that merges the event flows of two sources and collects them with a handler
 * built from the activity and the navigator. It completes with Unit once that collection ends.
 */
package app.core

import com.spotify.app.s4p.main.applications.s4p.MainActivity

class MainActivityFlowLambda(
        @JvmField val sourceA: MainActivity,
        ce: LambdaContinuation,
        @JvmField val sourceB: EventSource,
        @JvmField val sourceC: EventSource,
        @JvmField val navigator: Navigator
) : SuspendLambda(2, ce), BinaryFunction {

    /**
     * The state is 0 before the first run and 1 once collection has started. Any other value on
     * resume throws.
     */
    @JvmField
    var state: Int = 0

    /**
     * Each invoke works on a fresh copy that carries the same captured values and the new
     * continuation, so its state starts at 0.
     */
    override fun create(
            gvVar: Any?,
            value: LambdaContinuation
    ): LambdaContinuation {
        return MainActivityFlowLambda(sourceA, value, sourceB, sourceC, navigator)
    }

    override fun invoke(
        v: Any?,
        v1: Any?
    ): Any? {
        return (create(v, v1 as LambdaContinuation) as MainActivityFlowLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(
            dc: Any?
    ): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentState = this.state
        if (currentState != 0) {
            if (currentState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(dc)
        } else {
            ResultChecks.throwOnFailure(dc)
            val sourceB = this.sourceB
            val first = FlowOps.fromBlock(EventSourceBlock(sourceB, null))
            val sourceC = this.sourceC
            val merged = FlowOps.mergeWith(first, FlowOps.fromBlock(EventSourceBlock(sourceC, null)))
            val handler = MainActivityEventHandler(sourceA, navigator, null)
            // The state is set before the call, so when the suspended collection resumes this
            // method it takes the state-1 branch. That branch only checks the result and does not
            // start collecting again.
            this.state = 1
            if (FlowOps.collectWith(merged, handler, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
