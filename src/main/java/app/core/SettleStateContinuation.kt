/*
 * Animates a swipe state to the anchor matching its current index unless the offset already snaps
 * to that anchor, running the animation under the state's mutex with user input blocked.
 */
package app.core

internal suspend fun settleState(state: SwipeState) {
    val anchorIndex = state.anchorIndex
    // Index 0 pairs with startAnchor and index 1 with endAnchor; any other index fails both checks
    // and animates toward endAnchor.
    if (!((anchorIndex.current() == 0 && SwipeState.snap((state.offsetState.offset.value as Number).toFloat()) == SwipeState.snap(state.startAnchor)) || (anchorIndex.current() == 1 && SwipeState.snap((state.offsetState.offset.value as Number).toFloat()) == SwipeState.snap(state.endAnchor)))) {
        val targetValue = if (anchorIndex.current() == 0) state.targetFor(state.startAnchor) else state.targetFor(state.endAnchor)
        val priority = MutationPriority.PreventUserInput
        val animation = AnimateTo(state, targetValue, null)
        val mutex = state.mutex
        CoroutineHelpers.withCurrentContext(ScopedTaskCoroutine(priority, mutex, animation, null))
    }
}
