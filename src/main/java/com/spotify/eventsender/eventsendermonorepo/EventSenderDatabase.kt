/*
 * Abstract Room database whose abstract getters hand out the DAOs for metadata, settings, events
 * and the send queue.
 */
package com.spotify.eventsender.eventsendermonorepo

import androidx.room.RoomDatabase
import p.EventDao
import p.MetadataDao
import p.SendQueueDao
import p.SettingsDao

abstract class EventSenderDatabase : RoomDatabase() {
    abstract fun getMetadataDao(): MetadataDao

    abstract fun getSettingsDao(): SettingsDao

    abstract fun getEventDao(): EventDao

    abstract fun getSendQueueDao(): SendQueueDao
}
