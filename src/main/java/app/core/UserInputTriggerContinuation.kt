package app.core

suspend fun userInputTriggerContinuation(holder: SearchStateHolder) {
    // Loads with InputMode.UserInput rather than another input mode.
    holder.load(InputMode.UserInput)
}
