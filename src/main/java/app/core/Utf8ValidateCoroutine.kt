/*
 * Walks the metadata words of owner.b and hands each full slot's key and value, wrapped in a wt8,
 * to the collector, suspending after each one. Each word packs eight one-byte slot markers, and a
 * byte below 128 marks a full slot. Before suspending, the scan position is saved in the fields,
 * and on resume branch 1 restores it and continues from the next slot.
 */
package app.core

import kotlin.coroutines.Continuation

class Utf8ValidateCoroutine(
    val owner: fv4,
    completion: Continuation<Any?>?,
) : gqb(2, completion), mr6 {
    var words: LongArray? = null
    var last: Int = 0
    var index: Int = 0
    var word: Long = 0L
    var count: Int = 0
    var offset: Int = 0
    var label: Int = 0
    var source: fv4? = null
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val coroutine = Utf8ValidateCoroutine(owner, completion as Continuation<Any?>?)
        coroutine.collector = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ubc, p2 as Continuation<*>?) as Utf8ValidateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(p0: Any?): Any? {
        val h = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var m = 0
        var l = 0
        var n = 0L
        var k: Int
        val j: Int
        val i: LongArray
        val Query: fv4
        val p: ubc
        // set when the resumed scan already found the next full slot in the current word
        var found = false
        when (label) {
            0 -> {
                vw6.S(p0)
                p = collector as ubc
                Query = owner
                i = Query.b.a
                j = i.size - 2
                // With fewer than two words there is nothing to visit.
                if (j < 0) return Unit
                k = 0
            }
            1 -> {
                m = offset
                l = count
                n = word
                k = index
                j = last
                i = words!!
                Query = source!!
                p = collector as ubc
                vw6.S(p0)
                while (true) {
                    n = n shr 8
                    if (++m >= l) {
                        // Past the last slot of a word, the scan moves to the next word unless
                        // this was the final word or a short one.
                        if (l == 8 && k != j) {
                            k++
                            break
                        }
                        return Unit
                    }
                    if ((n and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!found) {
            scan@ while (true) {
                n = i[k]
                // skip metadata words whose eight slots are all empty or deleted
                if (((n.inv() shl 7) and n and -9187201950435737472L) != -9187201950435737472L) {
                    // Every word before the last checks eight slots and the last word only seven:
                    // for k 0 and j 2, (k - j).inv() is 1 and l is 8, while for k equal to j it is
                    // -1 and l is 7.
                    l = 8 - ((k - j).inv() ushr 31)
                    m = 0
                    while (m < l) {
                        if ((n and 0xffL) < 128L) break@scan
                        n = n shr 8
                        m++
                    }
                    if (l != 8) return Unit
                }
                if (k == j) return Unit
                k++
            }
        }

        // Each word covers eight slots, so word 1, byte 3 is slot 11.
        val slot = (k shl 3) + m
        val b = Query.b
        val entry = wt8(2, b.b[slot], b.c[slot])
        collector = p
        source = Query
        words = i
        last = j
        index = k
        word = n
        count = l
        offset = m
        label = 1
        p.c(entry, this)
        return h
    }
}
