/*
 * Handles one press at a packed offset. It launches ToggleStartStep, suspends until the press
 * scope yields a Boolean outcome, and then launches ToggleEndStep with that outcome. The scope,
 * interaction sink and PressTracker are shared by every press.
 */
package app.core
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SelectionToggleStep(
    @JvmField val scope: CoroutineScope,
    @JvmField val interactions: InteractionSink,
    @JvmField val onDone: PressTracker,
    ce: Continuation<Any?>?
) : SuspendStep(3, ce), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    var pressScope: EpisodeRepository? = null
    @JvmField
    var offset: Long = 0

    /**
     * Each call builds a fresh step holding that call's press scope and unpacked offset, so
     * concurrent presses do not share per-call state.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val i3b1 = o as EpisodeRepository?
        val a = (o1 as PackedOffset).packedValue
        @Suppress("UNCHECKED_CAST")
        val ce = o2 as Continuation<Any?>
        val ztd1 = SelectionToggleStep(scope, interactions, onDone, ce)
        ztd1.pressScope = i3b1
        ztd1.offset = a
        return ztd1.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val qg = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Objects2.throwOnFailure(result)
                val h = pressScope
                val i = offset
                CoroutineBuilders.launch(scope, null, 0, ToggleStartStep(interactions, i, onDone, null), 3)
                // The label is set before suspending, so a resume skips straight to reading the
                // result.
                label = 1
                result = h!!.awaitResult(this)
                if (result === qg) return qg
            }
            1 -> Objects2.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The end step is launched only after the press resolves, so its launch always comes after
        // the start step's.
        val booleanValue = result as Boolean
        CoroutineBuilders.launch(scope, null, 0, ToggleEndStep(interactions, booleanValue, onDone, null), 3)
        return Unit
    }
}
