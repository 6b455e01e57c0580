/*
 * List adapter backed by an Android Cursor. swapCursor moves the content and data-set observers
 * from the old cursor to the new one, records the _id column and sets dataValid, then tells the
 * list whether data changed or was invalidated. The row accessors check dataValid and the cursor
 * and return 0 or null when no data is available, while getView throws instead. Subclasses supply
 * view creation, binding and string conversion. getDropDownView casts this to DropDownAdapter when
 * it must inflate a view, so that path needs that subclass.
 */
package app.core;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    /**
     * May be null; swapCursor then skips registering and unregistering it rather than failing.
     */
    public CursorObserver changeObserver;
    /**
     * True only while swapCursor has installed a non-null cursor; cleared when the cursor is
     * swapped to null.
     */
    public boolean dataValid;
    public CursorDataSetObserver dataSetObserver;
    public Cursor cursor;
    public CursorFilter cursorFilter;
    /**
     * Column index of _id in the current cursor, or -1 once the cursor is swapped to null;
     * getItemId reads row ids from it.
     */
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    /**
     * Swapping in the cursor already installed does nothing and closes nothing; any other swap
     * detaches the observers from the old cursor, attaches them to the new one, notifies the list
     * and finally closes the old cursor. For example, swapping A for B closes A, while swapping A
     * for A leaves A open and sends no notification.
     */
    public void swapCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            // Clearing oldCursor keeps the final close step from closing the cursor that is still
            // in use.
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                CursorObserver cursorObserver = this.changeObserver;
                if (cursorObserver != null) {
                    oldCursor.unregisterContentObserver(cursorObserver);
                }
                CursorDataSetObserver cursorDataSetObserver = this.dataSetObserver;
                if (cursorDataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(cursorDataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorObserver cursorObserver2 = this.changeObserver;
                if (cursorObserver2 != null) {
                    cursor.registerContentObserver(cursorObserver2);
                }
                CursorDataSetObserver cursorDataSetObserver2 = this.dataSetObserver;
                if (cursorDataSetObserver2 != null) {
                    cursor.registerDataSetObserver(cursorDataSetObserver2);
                }
                // Throws IllegalArgumentException if the new cursor has no _id column; by then the
                // cursor field is already set and the observers are already registered.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // Invalidation rather than a change notice tells the list that no data remains.
                notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            // The old cursor is closed only after the new one is installed and the list has been
            // notified.
            oldCursor.close();
        }
    }

    @Override
    public final int getCount() {
        Cursor cursor;
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return 0;
        }
        return cursor.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        if (this.dataValid) {
            this.cursor.moveToPosition(position);
            if (convertView == null) {
                // Without a recycled view this cast requires the adapter to be a DropDownAdapter,
                // whose inflater and layout resource build the row.
                DropDownAdapter adapter = (DropDownAdapter) this;
                view = adapter.inflater.inflate(adapter.dropDownResource, parent, false);
            } else {
                view = convertView;
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (this.cursorFilter == null) {
            // Created lazily on first request and reused afterwards; the owner back-reference
            // gives the filter access to this adapter.
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.owner = this;
            this.cursorFilter = cursorFilter;
        }
        return this.cursorFilter;
    }

    @Override
    public final Object getItem(int position) {
        Cursor cursor;
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return null;
        }
        // Returns the shared cursor itself, moved to the row; a later move by anyone changes what
        // the caller sees.
        cursor.moveToPosition(position);
        return this.cursor;
    }

    @Override
    public final long getItemId(int position) {
        Cursor cursor;
        // Returns 0 when there is no valid data or the position is out of range, because
        // moveToPosition then returns false.
        if (!this.dataValid || (cursor = this.cursor) == null || !cursor.moveToPosition(position)) {
            return 0L;
        }
        return this.cursor.getLong(this.rowIdColumn);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (!this.dataValid) {
            // Unlike getDropDownView, which returns null when the data is invalid, getView throws
            // so that an invalid adapter state surfaces at once.
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(i)) {
            throw new IllegalStateException(MiscHelpers.concatInt(i, "couldn't move cursor to position "));
        }
        // Reuses the recycled view when one is given and only asks the subclass for a new view
        // otherwise.
        View view2 = view != null ? view : newView(viewGroup);
        bindView(view2, this.cursor);
        return view2;
    }
}
