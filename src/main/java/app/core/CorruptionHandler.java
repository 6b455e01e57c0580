/*
 * Reacts to SQLite corruption reports by deleting the affected database files. The DatabaseSession
 * cached in holder is reused only if it wraps the same SQLiteDatabase object; otherwise a new one
 * replaces it. After the path is logged, a closed database loses only its main file. An open one
 * is closed and each attached file is deleted, or the main file when the attached list could not
 * be read.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    /**
     * Must be set before onCorruption runs; its target caches the session between reports.
     */
    public DelegatingHandler holder;

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int defaultFlags = DatabaseHelper.DEFAULT_FLAGS;
        DelegatingHandler delegatingHandler = this.holder;
        DatabaseSession databaseSession = (DatabaseSession) delegatingHandler.target;
        if (databaseSession == null || !Intrinsics.areEqual(databaseSession.database, database)) {
            databaseSession = new DatabaseSession(database);
            delegatingHandler.target = databaseSession;
        }
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + databaseSession.database.getPath());
        SQLiteDatabase db = databaseSession.database;
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                FlaggedBox.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // Read before the session is closed, while the connection can still report its
                // attached files; a SQLiteException leaves the list null.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // Close errors are swallowed so that the deletion in finally still runs.
                databaseSession.close();
            } catch (IOException ignored) {
            }
        } finally {
            // Delete every attached database file, or the main file when the list could not be read.
            if (attachedDbs != null) {
                for (Pair<String, String> pair : attachedDbs) {
                    FlaggedBox.deleteDatabaseFile((String) pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    FlaggedBox.deleteDatabaseFile(path);
                }
            }
        }
    }
}
