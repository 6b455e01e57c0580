/*
 * Content observer with two behaviours, picked by mode, which each constructor sets. Mode 0 keeps
 * an auto-requery adapter's cursor fresh on every change, including changes it caused itself. Mode
 * 1 forwards each change to a listener as Unit. target holds the adapter or the listener and is
 * cast back according to mode.
 */
package app.core;

import kotlin.Unit;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
    public final int mode;
    public final Object target;

    public CursorObserver(AutoRequeryAdapter cursor) {
        // A no-argument Handler binds to the calling thread's Looper, so this constructor must run
        // on a thread that has one.
        super(new Handler());
        this.mode = 0;
        this.target = cursor;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                AutoRequeryAdapter cursor = (AutoRequeryAdapter) this.target;
                if (cursor.autoRequery) {
                    Cursor cursorReal = cursor.cursor;
                    // Only an open cursor is requeried, and the result is kept in dataValid so the
                    // adapter knows whether its data can be used.
                    if (cursorReal != null && !cursorReal.isClosed()) {
                        cursor.dataValid = cursor.cursor.requery();
                    }
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.mode) {
            case 1:
                Unit unit = Unit.INSTANCE;
                ChangeListener callback = (ChangeListener) this.target;
                callback.onChanged(unit);
                break;
            default:
                // In mode 0 the platform default here forwards to the one-argument onChange above,
                // which does the requery.
                super.onChange(selfChange, uri);
                break;
        }
    }

    public CursorObserver(ChangeListener listener, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = listener;
    }
}
