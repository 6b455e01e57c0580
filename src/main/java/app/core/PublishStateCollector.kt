/*
 * Maps the episode status to a publish state, PUBLISHED only for a published episode and
 * NEED_REVIEW otherwise, runs a publish-state query through the comments repository, and returns
 * both as a pair.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class PublishStateCollector(
  private val handler: CommentsEffectHandler,
  private val status: EpisodeStatus,
) : suspend (CoroutineScope) -> Any {

  override suspend fun invoke(scope: CoroutineScope): Any {
    val state = when (status) {
      EpisodeStatus.PUBLISHED -> PublishState.PUBLISHED
      else -> PublishState.NEED_REVIEW
    }

    val repository = handler.repository as CommentsRepository
    val result = repository.execute(PublishStateQuery(repository, status, null))

    return Pair(state, result)
  }
}
