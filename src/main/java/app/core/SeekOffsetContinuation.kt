/*
 * Splits a gesture offset into x and y, converts the base size to pixels using the node's density,
 * and starts the gesture animation with them.
 */
package app.core

suspend fun seekOffsetContinuation(gesture: GestureSurface, offset: Long) {
    val input = gesture.input
    // The offset packs both coordinates into one long.
    val x = PackedOffset.getX(offset)
    val y = PackedOffset.getY(offset)
    val density = CommentUiHelpers.getNodeCoordinator(gesture).density.toPixels(GestureAnimations.baseSize)
    val active = gesture.active
    val timeOffset = gesture.timeOffset
    GestureAnimations.animate(input, x, y, density, active, timeOffset)
}
