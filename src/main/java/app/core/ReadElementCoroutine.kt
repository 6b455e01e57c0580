/*
 * Suspend lambda of three arguments that reads one element from the owner: invoke builds a fresh
 * instance from the first and third arguments, and invokeSuspend picks a result from the next
 * token byte returned by M on owner.c.
 */
package app.core

import kotlin.coroutines.Continuation

class ReadElementCoroutine(val owner: f0, completion: Continuation<Any?>?) : gqb(3, completion),
    or6 {
    var label: Int = 0

    var reader: kt3? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as kt3
        val coroutine = ReadElementCoroutine(this.owner, p3 as Continuation<Any?>?)
        coroutine.reader = scope
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val h = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var r = p0
        when (this.label) {
            0 -> {
                vw6.S(r)
                val reader = this.reader!!
                val j = this.owner
                val c = j.c as j8e
                val b = c.M()
                // Bytes 1 and 0 map to g(true) and g(false), byte 8 to f(), and byte 6 hands off
                // to f0.d, the only path that can suspend; any other byte reports an error through
                // j8e.u.
                if (b == 1.toByte()) return j.g(true)
                if (b == 0.toByte()) return j.g(false)
                if (b == 6.toByte()) {
                    this.label = 1
                    r = f0.d(j, reader, this)
                    if (r === h) return h
                    return r as qu7
                }
                if (b == 8.toByte()) return j.f()
                j8e.u(c, "Can't begin reading element, unexpected token", 0, null, 6)
                throw NullPointerException()
            }
            1 -> {
                vw6.S(r)
                return r as qu7
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
