/*
 * Maps a Cursor to an IdPair of the next row's first column and the stored lastId, or to null once
 * the cursor has no rows left.
 */
package app.core;

import android.database.Cursor;

public final class LastIdCursorMapper implements Transformer2 {

    public long lastId;

    public LastIdCursorMapper() {
        lastId = Long.MIN_VALUE;
    }

    // Leaves lastId at zero.
    public LastIdCursorMapper(int i) {}

    @Override
    public Object apply(Object any) {
        Cursor cursor = (Cursor) any;

        // moveToNext advances the cursor, so each call uses up one row.
        if (!cursor.moveToNext()) {
            return null;
        }
        long id = cursor.getLong(0);
        return new IdPair(id, lastId);
    }

    public CursorMapperSource newSource() {
        return new CursorMapperSource(this);
    }

}
