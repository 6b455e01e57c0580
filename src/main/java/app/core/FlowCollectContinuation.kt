/*
 * Collects the state stream into the target through a StateSetter2 collector.
 */
package app.core

private suspend fun collectIntoTarget(flow: StateStream, target: StateTarget) {
    val setter = StateSetter2(target, 3)
    flow.collect(setter)
}
