package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The handler takes the continuation as its second argument.
private suspend fun DelegatingSuspendAction(controller: EpisodeCommentsEffectHandler, input: ListOffsetResult): Any? {
    // Returns the handler's result directly unless it signals suspension and resumes later.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        controller.fetchCommentsByFilter(null, continuation, input)
    }
}
