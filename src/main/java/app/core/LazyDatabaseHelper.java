/*
 * Opens a SQLite-style database through a helper that is created lazily on first use, and keeps
 * the creation settings in fields. The lazyDatabase holder's factory is given this instance as
 * owner, so it can read the context, name, callback and flags when it builds the helper. Methods
 * that only manage the helper check whether it exists yet, so calling them does not cause it to be
 * built.
 */
package app.core;

import android.content.Context;

public final class LazyDatabaseHelper implements SqlOpenHelper {
    public final Context context;
    public final String databaseName;
    public final FlaggedBox callback;
    public final boolean inMemory;
    public final boolean allowDowngrade;
    public final LazyHolder lazyDatabase;
    public boolean walEnabled;


    public LazyDatabaseHelper(Context context, String databaseName, FlaggedBox callback, boolean inMemory, boolean allowDowngrade) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.inMemory = inMemory;
        this.allowDowngrade = allowDowngrade;
        // The factory must point back at this object before the holder is created, because the
        // holder calls it later to build the DatabaseHelper.
        LazyFactory factory = new LazyFactory(27);
        factory.owner = this;
        this.lazyDatabase = new LazyHolder(factory);
    }

    
    public SqlDatabase getWritableDatabase() {
        return ((DatabaseHelper) this.lazyDatabase.getValue()).openDatabase(true);
    }

    
    public void close() {
        // If the holder still contains the TypeDispatcher.KIND_13 marker, nothing has been opened,
        // so there is nothing to close and getValue is not called.
        if (this.lazyDatabase.value != TypeDispatcher.KIND_13) {
            ((DatabaseHelper) this.lazyDatabase.getValue()).close();
        }
    }

    
    public String getDatabaseName() {
        return this.databaseName;
    }

    
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.lazyDatabase.value != TypeDispatcher.KIND_13) {
            ((DatabaseHelper) this.lazyDatabase.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded even when no helper exists yet, so the owner reference lets the
        // factory pick it up when it builds the helper.
        this.walEnabled = enabled;
    }
}
