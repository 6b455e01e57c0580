package app.core

/**
 * Loops forever on pointer events and sets released to true whenever the latest event is not
 * pressed.
 */
class StateMirrorCoroutine(
    private val state: SelectionController,
    private val flow: PointerStream,
) {
    suspend fun run() {
        var flow1 = flow.awaitEvent(LoadPhase.Initial)
        while (true) {
            state.released.value = !GestureChecks.isPressed(flow1)
            flow1 = flow.awaitEvent(LoadPhase.Initial)
        }
    }
}
