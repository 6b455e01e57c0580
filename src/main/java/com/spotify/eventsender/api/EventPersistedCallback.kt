/*
 * Callback that receives an integer persistence outcome and can be destroyed.
 */
package com.spotify.eventsender.api

public interface EventPersistedCallback {

  public fun invoke(persistenceResult: Int)

  public fun destroy()
}
