/*
 * Reads enabled when run, not at construction, and passes that current value to
 * commentsActions.applyValue.
 */
package app.core

import androidx.compose.runtime.MutableState

class DelayedAction(
    private val commentsActions: CommentsActions,
    private val enabled: MutableState<Any?>,
) {
    suspend fun run() {
        val curEnable = enabled.value
        commentsActions.applyValue(curEnable)
    }
}
