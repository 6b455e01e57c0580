package app.core

class DelayedAction(
    private val commentsActions: CommentsActions,
    private val enabled: EnabledState,
) {
    suspend fun run() {
        // The enabled value is read once, so one snapshot is applied.
        val curEnable = enabled.value
        commentsActions.applyValue(curEnable)
    }
}
