/*
 * Runs a comments call for the handler's content and parent ids through the repository's
 * runCancellable, returning its result.
 */
package app.core

internal class InvokeRepositoryCallJob(
    private val handler: CommentThreadEffectHandler,
) {
    suspend fun run(): Any? {
        return handler.repository
            .runCancellable {
                CommentsCallBlock(handler.contentId, handler.parentId, handler.repository).run(this)
            }
    }
}
