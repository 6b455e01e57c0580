/*
 * Builds a drag tracker and a drag handler bound to the selection controller and callback. It then
 * runs a gesture loop on the video controller's pointer input node with that node's coordinator
 * settings.
 */
package app.core
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerInputNode

class LoadFlowCoroutine(
    private val scope: SelectionController,
    private val host: VideoController,
    private val config: ActionCallback,
) {
    suspend fun run() {
        val tracker = DragTracker()
        tracker.controller = scope
        tracker.callback = config
        tracker.activePointer = -1
        // Two NaN floats packed into one Long
        tracker.lastPosition = 9205357640488583168L
        tracker.enabled = true
        val handler = DragHandler(scope, config)
        // The host must be a pointer input node, or this cast throws before any gesture handling
        // starts.
        val settings = CommentUiHelpers.getNodeCoordinator(host as PointerInputNode).settings
        PointerScopes.runGestures(host, GestureLoop(SettingsAdapter(settings), tracker, handler, null))
    }
}
