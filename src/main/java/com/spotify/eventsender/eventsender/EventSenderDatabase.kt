/*
 * Abstract Room database that exposes DAOs for events, persisted events, sessions and counters,
 * each through its own abstract getter.
 */
package com.spotify.eventsender.eventsender

import androidx.room.RoomDatabase
import app.core.CounterDao
import app.core.EventDao
import app.core.PersistedEventDao
import app.core.SessionDao

internal abstract class EventSenderDatabase : RoomDatabase() {
  abstract fun getEventDao(): EventDao
  abstract fun getPersistedEventDao(): PersistedEventDao
  abstract fun getSessionDao(): SessionDao
  abstract fun getCounterDao(): CounterDao
}
