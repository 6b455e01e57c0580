/*
 * Scrolls the controller so an item, positioned from its index, height and margin, comes into
 * view.
 */
package app.core

suspend fun scrollToItemCoroutine(scope: ItemList, item: ScrollItem, start: Float, space: Float, state: ScrollController) {
    val index = scope.indexOf(item)
    FollowersSection.CARD_WIDTH
    val margin = start.toInt()
    val itemHeight = space.toInt()
    // With index 3, margin 8 and height 40, itemTop is 120 + 24 = 144 and itemBottom is 184.
    val itemTop = index * itemHeight + index * margin
    val itemBottom = itemTop + itemHeight
    val currentScroll = state.offset.getIntValue()
    val currentBottom = state.offset.getIntValue() + state.viewport.getIntValue()
    // An item either above the viewport or below its bottom is scrolled so that its top aligns
    // with the viewport top.
    if (itemTop < currentScroll) {
        ScrollController.scrollTo(state, itemTop)
    } else if (itemBottom > currentBottom) {
        ScrollController.scrollTo(state, itemTop)
    } else if (itemTop > currentScroll) {
        ScrollController.scrollTo(state, currentScroll)
    }
}
