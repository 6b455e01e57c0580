/*
 * Runs block, then resets inProgress to false even if block throws, unless inputMode is
 * PreventUserInput, which leaves the flag untouched.
 */
package app.core

class InputLockToggle(
    private val controller: SearchStateHolder,
    private val block: InputBlock,
    private val inputMode: InputMode,
) {
    suspend fun run() {
        try {
            block()
        } finally {
            if (inputMode != InputMode.PreventUserInput) {
                controller.state.inProgress.value = false
            }
        }
    }
}
