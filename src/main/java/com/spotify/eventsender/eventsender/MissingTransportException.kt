package com.spotify.eventsender.eventsender

import java.io.IOException

/** Thrown when HTTP transport is missing. */
public class MissingTransportException : IOException {

  /**
   * Being an IOException, this is handled by callers that already catch I/O failures.
   */
  public constructor() : super("No HTTP transport available.") {}
}
