/*
 * Wraps SQLiteOpenHelper so that opening and closing are serialised by a DatabaseLock, and a
 * single DatabaseSession per open SQLiteDatabase is cached in cacheHolder.target. Each lifecycle
 * callback forwards to the FlaggedBox callback and wraps any failure in ErrorWithCode with a stage
 * number. openRawDatabase retries a failed open once after a pause. If deleteOnError is set, it
 * can delete the file and try a third time. When onUpgrade or onDowngrade sets migrating during an
 * open, openDatabase closes and reopens, so the final open runs without migration.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final int DEFAULT_FLAGS = 0;

    public final Context context;
    public final DelegatingHandler cacheHolder;
    public final FlaggedBox callback;
    public final boolean deleteOnError;
    public final DatabaseLock lock;
    public boolean opened;
    public boolean migrating;

    public DatabaseHelper(
        Context context,
        String name,
        DelegatingHandler cacheHolder,
        FlaggedBox callback,
        boolean deleteOnError
    ) {
        super(context, name, null, callback.flags, corruptionHandler(cacheHolder));
        this.context = context;
        this.cacheHolder = cacheHolder;
        this.callback = callback;
        this.deleteOnError = deleteOnError;
        // A null name gets a random UUID, so an unnamed helper still has its own lock identity,
        // placed under the app cache directory.
        this.lock = new DatabaseLock(name == null ? UUID.randomUUID().toString() : name, context.getCacheDir(), false);
    }

    private static CorruptionHandler corruptionHandler(final DelegatingHandler holder) {
        CorruptionHandler handler = new CorruptionHandler();
        handler.holder = holder;
        return handler;
    }

    @Override
    public final void close() {
        DatabaseLock lock = this.lock;
        try {
            // The lock covers both super.close and the session reset, so an open cannot interleave
            // with a half-finished close.
            lock.acquire(lock.exclusive);
            super.close();
            // Dropping the cached session makes the next getSession build a new one.
            this.cacheHolder.target = null;
            opened = false;
        } finally {
            lock.release();
        }
    }

    public final SessionHandle openDatabase(boolean writable) {
        DatabaseLock lock = this.lock;
        try {
            // The argument is true only while a named database has not been opened yet, because
            // opened is set in onOpen and cleared in close.
            lock.acquire(!opened && getDatabaseName() != null);
            // Reset before each open, because onUpgrade and onDowngrade set it while the open is
            // running.
            migrating = false;
            SQLiteDatabase database = openRawDatabase(writable);
            // After a migration, writeEnd was skipped in onOpen. Closing and reopening runs a
            // normal open, and the recursion stops at the first open that needs no migration.
            if (migrating) {
                close();
                return openDatabase(writable);
            }
            return getSession(database);
        } finally {
            lock.release();
        }
    }

    public final DatabaseSession getSession(SQLiteDatabase database) {
        DatabaseSession session = (DatabaseSession) cacheHolder.target;
        // The cached session is reused only if it wraps this same SQLiteDatabase instance;
        // otherwise a new session replaces it.
        if (session == null || !Intrinsics.areEqual(session.database, database)) {
            session = new DatabaseSession(database);
            cacheHolder.target = session;
        }
        return session;
    }

    public final SQLiteDatabase openRawDatabase(boolean writable) {
        try {
            String databaseName = getDatabaseName();
            // Parent directories are created only before the first open of a named database.
            if (databaseName != null && !opened) {
                File parentFile = context.getDatabasePath(databaseName).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                    if (!parentFile.isDirectory()) {
                        parentFile.toString();
                    }
                }
            }
            try {
                return writable ? getWritableDatabase() : getReadableDatabase();
            } catch (Throwable throwable) {
                // After the first failure, the code waits 500 ms (an interrupt is ignored) and
                // tries the same open once more.
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    // ignore
                }
                try {
                    return writable ? getWritableDatabase() : getReadableDatabase();
                } catch (Throwable throwable2) {
                    // An ErrorWithCode is replaced by its cause. When BitUtils.ordinalOf gives 0
                    // to 3, the cause is rethrown. For 4, the code falls through only if the cause
                    // is an SQLiteException.
                    if (throwable2 instanceof ErrorWithCode) {
                        ErrorWithCode errorWithCode = (ErrorWithCode) throwable2;
                        throwable2 = errorWithCode.wrapped;
                        int code = errorWithCode.code;
                        switch (BitUtils.ordinalOf(code)) {
                            case 0: case 1: case 2: case 3:
                                throw throwable2;
                            case 4:
                                if (!(throwable2 instanceof SQLiteException)) {
                                    throw throwable2;
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Only when deleteOnError is set, the database is named and the cause is an
                    // SQLiteException does the code delete the file and try a third open. A
                    // failure there is unwrapped to its cause.
                    if (throwable2 instanceof SQLiteException && databaseName != null && deleteOnError) {
                        context.deleteDatabase(databaseName);
                        try {
                            return writable ? getWritableDatabase() : getReadableDatabase();
                        } catch (ErrorWithCode errorWithCode) {
                            throw errorWithCode.wrapped;
                        }
                    }
                    throw throwable2;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        if (!migrating) {
            // When the open is not a migration reopen and the stored version differs from
            // callback.flags, the SQL statement cache is cut to size 1.
            if (callback.flags != database.getVersion()) {
                database.setMaxSqlCacheSize(1);
            }
        }
        try {
            this.getSession(database);
            callback.getClass();
        } catch (Throwable throwable) {
            // Stage numbers used across the callbacks: 1 configure, 2 create, 3 upgrade, 4
            // downgrade, 5 open.
            throw new ErrorWithCode(1, throwable);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        try {
            callback.writeData(this.getSession(database));
        } catch (Throwable throwable) {
            throw new ErrorWithCode(2, throwable);
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int from, int to) {
        // Set before the callback runs, so openDatabase sees it even if the callback fails.
        migrating = true;
        try {
            callback.writeDataRange(this.getSession(database), from, to);
        } catch (Throwable throwable) {
            throw new ErrorWithCode(4, throwable);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        // During a migrating open, writeEnd is skipped; the reopen triggered by openDatabase runs
        // it.
        if (!migrating) {
            try {
                callback.writeEnd(this.getSession(database));
            } catch (Throwable throwable) {
                throw new ErrorWithCode(5, throwable);
            }
        }
        // Set even when writeEnd was skipped, so the next acquire in openDatabase receives false.
        opened = true;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int from, int to) {
        migrating = true;
        try {
            callback.writeEndRange(this.getSession(database), from, to);
        } catch (Throwable throwable) {
            throw new ErrorWithCode(3, throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
