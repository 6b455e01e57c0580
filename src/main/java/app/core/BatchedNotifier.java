/*
 * Batches RecyclerView notifications for one adapter. Consecutive item-range changes that touch
 * each other and share the same payload object merge into one pending range. flush sends whatever
 * is pending to the adapter held in AdapterRef.target. Any call that cannot merge, and every move,
 * flushes first, so notifications reach the adapter in call order.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class BatchedNotifier {
    public final AdapterRef adapter;
    /**
     * 0 means nothing is pending. flush also handles 1 as an inserted range, 2 as a removed range
     * and 3 as a changed range.
     */
    public int pendingType = 0;
    public int pendingStart = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public BatchedNotifier(AdapterRef adapter) {
        this.adapter = adapter;
    }

    /* Merges an overlapping change with the same payload into the pending one. */
    public final void addChanged(int start, int count, Object payload) {
        if (this.pendingType == 3) {
            int oldStart = this.pendingStart;
            int oldCount = this.pendingCount;
            // Merges only when the new range starts at or before the pending end and ends at or
            // after the pending start, so adjacent ranges join; the payloads must be the same
            // reference. Example: pending start 2 count 3 and new start 4 count 4 become start 2,
            // count max(5, 8) - 2 = 6.
            if (start <= oldStart + oldCount) {
                int end = count + start;
                boolean equals = false;
                if (end < oldStart) {
                    equals = false;
                }
                else {
                    if (this.pendingPayload == payload) {
                        equals = true;
                    }
                    if (equals) {
                        this.pendingStart = Math.min(start, oldStart);
                        this.pendingCount = Math.max(oldStart + oldCount, end) - this.pendingStart;
                    }
                }
                if (equals) {
                    return;
                }
            }
        }
        flush();
        this.pendingStart = start;
        this.pendingCount = count;
        this.pendingPayload = payload;
        this.pendingType = 3;
    }


    public final void addMoved(int from, int to) {
        // Flushes first so any pending range reaches the adapter before the move does.
        flush();
        ((ContentCardAdapter) this.adapter.target).notifyItemMoved(from, to);
    }

    public final void flush() {
        int type = this.pendingType;
        if (type == 0) {
            return;
        }

        RecyclerView.Adapter kotlinAdapter = (ContentCardAdapter) this.adapter.target;

        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    kotlinAdapter.notifyItemRangeChanged(this.pendingStart, this.pendingCount, this.pendingPayload);
                }
            }
            else {
                kotlinAdapter.notifyItemRangeRemoved(this.pendingStart, this.pendingCount);
            }
        }
        else {
            kotlinAdapter.notifyItemRangeInserted(this.pendingStart, this.pendingCount);
        }
        this.pendingPayload = null;
        this.pendingType = 0;
    }
}
