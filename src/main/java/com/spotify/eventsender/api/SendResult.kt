package com.spotify.eventsender.api

/**
 *  Possible return values when sending events.
 */
public enum class SendResult {
  /**
   * The only accepted outcome; every other value means the event was not sent.
   */
  EVENT_ACCEPTED,

  PROTOBUF_SERIALIZATION_FAILED,
  EVENT_REJECTED_MISSING_NAME,
  EVENT_REJECTED_MISSING_OWNER,

  // Too large
  EVENT_REJECTED_EVENT_DATA_TOO_LARGE,

  // Rate limit errors
  EVENT_REJECTED_RATE_LIMITED,

  // Maybe some other problem
  OTHER_ERROR,
}
