/*
 * Sets up invalidation tracking for a database's tables. A TableTracker watches the named tables
 * together with the shadow-table and view maps, and reports invalidated table sets back through a
 * method reference to notifyInvalidatedObservers. Three TableObserver kinds are created, all owned
 * by this instance: kind 0 is kept as the main observer, kind 1 as the shadow observer, and kind 2
 * is handed to the tracker. An insertion-ordered observer map, a reentrant lock and a monitor
 * object are held as shared state.
 */
package app.core;

import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final TableTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final Object monitor;
    public final TableObserver mainObserver;
    public final TableObserver shadowObserver;
    public final Database database;
    public TrackerConfig config;
    public Intent intent;
    public final String[] tableNames;
    public InvalidationTracker(Database database, HashMap shadowTablesMap, HashMap viewTables, String... tableNames) {
        super();
        this.database = database;
        this.tableNames = tableNames;
        // The tracker takes its options from the database and calls back into this instance only
        // through the method reference.
        this.tracker = new TableTracker(database, shadowTablesMap, viewTables, tableNames, database.trackerOptions,
                new MethodReference(1, this, InvalidationTracker.class, "notifyInvalidatedObservers",
                        "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 15));
        // LinkedHashMap keeps observers in insertion order when iterated.
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        TableObserver observer = new TableObserver(0);
        observer.owner = this;
        this.mainObserver = observer;
        TableObserver observer1 = new TableObserver(1);
        observer1.owner = this;
        this.shadowObserver = observer1;
        Collections.newSetFromMap(new IdentityHashMap());
        this.monitor = new Object();
        // Third observer kind is handed to the tracker as its invalidation callback
        TableObserver observer2 = new TableObserver(2);
        observer2.owner = this;
        this.tracker.invalidationCallback = observer2;
    }
}
