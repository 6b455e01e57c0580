/*
 * Lets SQLite cursor creation be supplied as a four-argument function. Each newCursor call passes
 * its arguments through unchanged and casts the result to a Cursor, so handler must be set before
 * the database first asks for a cursor.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public kotlin.jvm.functions.Function4 handler;

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        return (Cursor) this.handler.invoke(db, masterQuery, editTable, query);
    }
}
