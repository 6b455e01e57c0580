package app.core

suspend fun SheetStateController.WorkerResumeCoroutine() {
    // Resuming only hides the sheet; nothing else runs.
    this.hide()
}
