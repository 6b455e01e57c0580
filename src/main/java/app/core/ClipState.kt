package app.core

/** Upload state of a clip that the clip worker carries in its Status. */
enum class ClipState {
  READY,
  IN_PROGRESS,
  CANCELLED,
}
