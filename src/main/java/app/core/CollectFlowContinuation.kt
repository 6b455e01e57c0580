/*
 * Wraps the block in an InputBlockRunner and runs it in a coroutine scope tied to the controller's
 * input flow and looper.
 */
package app.core

suspend fun collectFlowContinuation(
    controller: InputController,
    inputType: InputMode,
    block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
) {
    val flow = controller.inputFlow
    val looper = controller.looper
    val runner = InputBlockRunner(controller, block, null)
    // The cast lets InputModeScope serve as the scope lambda that coroutineScope expects.
    @Suppress("UNCHECKED_CAST") kotlinx.coroutines.coroutineScope(InputModeScope(inputType, flow, runner, looper, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
