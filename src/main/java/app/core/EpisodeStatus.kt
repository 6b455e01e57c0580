package app.core

/** Status of an episode as the creator endpoints send it (JSON by constant name). */
enum class EpisodeStatus {
  EPISODE_STATUS_UNSPECIFIED,
  EPISODE_STATUS_DRAFT,
  EPISODE_STATUS_PUBLISHED,
  EPISODE_STATUS_SCHEDULED,
}
