package app.core

/** Whether the user accepted the terms of service (JSON by constant name). */
enum class TosStatus {
  ACCEPTED,
  NOT_ACCEPTED,
}
