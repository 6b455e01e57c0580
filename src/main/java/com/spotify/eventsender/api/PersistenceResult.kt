package com.spotify.eventsender.api

/**
 *  Possible return values when persisting events.
 */
public enum class PersistenceResult {
  /**
   * The only value that does not report a failure.
   */
  SUCCESS,
  FAILED_DISK_FULL,
  FAILED_CORRUPTION,
  FAILED_PERMISSION_ERROR,
  FAILED_OTHER_ERROR,
}
