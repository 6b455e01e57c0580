package app.core

/** Whether the user accepted the terms of service (JSON by constant name). */
enum class TosStatus {
  UNKNOWN,
  ACCEPTED,
  NOT_ACCEPTED,
}
