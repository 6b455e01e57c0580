package app.core

/** The effect asking for an episode's info before it is enqueued; no file reads a field of it. */
class EnqueueEpisodeCandidate
