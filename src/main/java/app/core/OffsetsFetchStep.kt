/*
 * Fetches frame data for a list of offsets concurrently and merges the results. For each offset it
 * starts an async ExtractFrame in the captured scope, passing that offset's index, value and the
 * query. It then awaits all of the jobs and flattens their result lists into one.
 */
package app.core
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetsFetchStep(
        @JvmField val offsets: ArrayList<Long>,
        @JvmField val repository: VideoFrameExtractor,
        @JvmField val query: String,
        ce: Continuation<Any?>?,
) : SuspendStep(2, ce), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    /**
     * Copies the constructor values into a fresh step and keeps the scope for the run.
     */
    override fun create(h: Any?, ce: Continuation<Any?>): Continuation<Any?> {
        val zte1 = OffsetsFetchStep(offsets, repository, query, ce)
        zte1.scope = h
        return zte1
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as OffsetsFetchStep)
                .invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val qg = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Objects2.throwOnFailure(result)
                val h = scope as CoroutineScope
                val items: Iterable<*> = offsets

                // The list capacity is the offsets' size, with 10 as the fallback the helper name
                // indicates.
                val list = ArrayList<Any?>(CollectionUtils2.collectionSizeOrDefault(items, 10))

                var i1 = 0
                for (o1 in items) {
                    val i2 = i1 + 1
                    // Stops with an error if the index counter overflows past Int.MAX_VALUE.
                    if (i1 < 0) {
                        CollectionsIndex.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val longValue = (o1 as Number).toLong()
                    list.add(
                            CoroutineBuilders.async(
                                    3,
                                    null,
                                    h,
                                    ExtractFrame(repository, i1, longValue, query, null)
                            )
                    )
                    i1 = i2
                }
                // The label is set before awaiting, so a later resume lands in branch 1 with the
                // awaited list.
                label = 1
                result = Deferreds.awaitAll(list, this)
                if (result === qg) return qg
            }
            1 -> Objects2.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Results come back in offset order, so the flattened list keeps that order.
        return CollectionHelpers.flattenResults(result as Iterable<*>)
    }
}
