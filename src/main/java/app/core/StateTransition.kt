/*
 * A Flow whose collect behaviour is chosen by kind, with source cast to the type that kind
 * expects. Most kinds forward the upstream's values through a SwitchingFlowCollector built with a
 * fixed variant number. Kinds 2 and 3 emit the elements of an Iterable or an array in order, kind
 * 4 emits source itself once, and kind 14 combines an array of flows. The casts run only when
 * collect runs, so a mismatched source fails with ClassCastException at collection, not at
 * construction.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateTransition(
    val kind: Int,
    val source: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind not matched below, including negative values and anything above 14, falls to
        // the else branch and treats source as a MergedFlow.
        when (kind) {
            0 -> {
                val forwarding = SwitchingFlowCollector(collector, 0)
                val upstream = source as ReceiveFlow
                upstream.collect(forwarding)
            }
            1 -> {
                val forwarding = SwitchingFlowCollector(collector, 2)
                val upstream = source as OperatorFlow
                upstream.collect(forwarding)
            }
            2 -> {
                // Elements are emitted one at a time in iteration order; an empty collection emits
                // nothing and collect returns at once.
                val items = (source as Holder).contents as Iterable<*>
                val iterator = items.iterator()
                var target = collector
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    target.emit(item)
                }
            }
            3 -> {
                val array = source as Array<Any?>
                // Example: arrayOf(a, b) emits a then b; an empty array completes with no
                // emissions.
                for (element in array) {
                    collector.emit(element)
                }
            }
            4 -> {
                // The source value is emitted as is, even when it is null, so this kind yields
                // exactly one item.
                collector.emit(source)
            }
            5 -> {
                val upstream = source as Flow<Any?>
                val forwarding = SwitchingFlowCollector(collector, 6)
                upstream.collect(forwarding)
            }
            6 -> {
                val forwarding = SwitchingFlowCollector(collector, 8)
                val upstream = source as CachedFlow
                upstream.collect(forwarding)
            }
            7 -> {
                val forwarding = SwitchingFlowCollector(collector, 9)
                val upstream = source as SwitchingFlow
                upstream.collect(forwarding)
            }
            8 -> {
                val forwarding = SwitchingFlowCollector(collector, 11)
                val upstream = source as OperatorFlow
                upstream.collect(forwarding)
            }
            9 -> {
                val forwarding = SwitchingFlowCollector(collector, 12)
                val upstream = source as SwitchableFlow
                upstream.collect(forwarding)
            }
            10 -> {
                val forwarding = SwitchingFlowCollector(collector, 16)
                val upstream = source as Renderable
                upstream.collect(forwarding)
            }
            11 -> {
                val forwarding = SwitchingFlowCollector(collector, 17)
                val upstream = source as ChainedFlow
                upstream.collect(forwarding)
            }
            12 -> {
                val forwarding = SwitchingFlowCollector(collector, 18)
                // Nests another StateTransition, whose own kind decides how its source is
                // collected.
                val upstream = source as StateTransition
                upstream.collect(forwarding)
            }
            13 -> {
                val forwarding = SwitchingFlowCollector(collector, 20)
                val upstream = source as SwitchingFlow
                upstream.collect(forwarding)
            }
            14 -> {
                val flows = source as Array<Flow<Any?>>
                FlowCombining.combine(collector, ArraySupplier(11, flows), CombineStep(3, null, 8), flows)
            }
            else -> {
                val forwarding = SwitchingFlowCollector(collector, 21)
                val upstream = source as MergedFlow
                upstream.collect(forwarding)
            }
        }
    }
}
