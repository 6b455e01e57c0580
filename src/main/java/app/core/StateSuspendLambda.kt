/*
 * A suspend lambda that builds a StateReader over the source and a StateChangeHandler for the
 * target and source. It passes both, with itself as continuation, to the a.a call and completes
 * with Unit.
 */
package app.core

class StateSuspendLambda(
        @JvmField val target: TargetHolder,
        ce: LambdaContinuation,
        @JvmField val source: StateSource
) : SuspendLambda(1, ce), UnaryFunction {

    @JvmField
    var state: Int = 0

    override fun create(
            value: LambdaContinuation
    ): LambdaContinuation {
        return StateSuspendLambda(target, value, source)
    }

    override fun invoke(
        v: Any?
    ): Any? {
        // invoke always starts from a new copy, so its state begins at 0 and the reader and
        // handler are built afresh.
        return (create(v as LambdaContinuation) as StateSuspendLambda)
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
            val source = this.source
            val reader = StateReader(source, 0)
            val handler = StateChangeHandler(target, null, source)
            // Setting state to 1 first lets a resumed call skip rebuilding the reader and handler
            // and only rethrow a failed result.
            this.state = 1
            if (androidx.compose.material3.internal.a.a(reader, handler, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
