/*
 * Suspend lambda of two arguments that collects flow into the collector passed as its first
 * argument: create stores that collector in value, and invokeSuspend makes one call to snd.i with
 * it, flow and this coroutine.
 */
package app.core

import kotlin.coroutines.Continuation

class FlowCollectCoroutine(
    val flow: hra,
    completion: Continuation<Any?>?,
) : gqb(2, completion), mr6 {
    var label: Int = 0

    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val c = FlowCollectCoroutine(this.flow, completion as Continuation<Any?>?)
        c.value = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (this.create(p1 as ljd, p2 as Continuation<*>?) as FlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(p0: Any?): Any? {
        val h = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                vw6.S(p0)
                val collector = this.value as ljd
                // Label is set first so that, if snd.i suspends, the resume lands in branch 1 and
                // returns the resumed value as the result.
                this.label = 1
                val r = snd.i(collector, this.flow, this)
                if (r === h) return h
                return r
            }
            1 -> {
                vw6.S(p0)
                return p0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
