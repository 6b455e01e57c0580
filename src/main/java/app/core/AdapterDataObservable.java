/*
 * Forwards adapter change notifications to every registered observer by queuing an update record
 * on the AdapterUpdateHelper of each observed RecyclerView. Each notify method casts every
 * observer to RecyclerObserver, so the list must hold only that type. A record is queued only for
 * a real change: a non-empty range, or a move between different positions. Each record also sets
 * its operation's bit in the helper's updateTypes mask (1 insert, 2 remove, 4 change, 8 move). The
 * observer's onChanged runs only when that record is the first one pending.
 */
package app.core;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyMoved(int fromPosition, int toPosition) {
        // Walks from the last observer to the first, so an observer that removes itself during its
        // callback does not shift the entries still to be visited.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver recyclerObserver = (RecyclerObserver) ((ObserverBase) this.mObservers.get(size));
            RecyclerView recyclerView = recyclerObserver.recyclerView;
            recyclerView.k(null);
            AdapterUpdateHelper helper = recyclerView.e_2;
            // Throws NullPointerException here if the view has no helper, before anything is
            // queued.
            helper.getClass();
            // A move to the same position queues nothing and does not call onChanged. A move
            // record carries toPosition in the slot where the other operations carry itemCount.
            if (fromPosition != toPosition) {
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdate(null, 8, fromPosition, toPosition));
                helper.updateTypes |= 8;
                // Only the first pending record triggers onChanged; later records join the same
                // batch. For two moves in a row, the first makes the size 1 and calls onChanged,
                // and the second makes it 2 and does not.
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    recyclerObserver.onChanged();
                }
            }
        }
    }

    public final void notifyChanged(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver recyclerObserver = (RecyclerObserver) ((ObserverBase) this.mObservers.get(size));
            RecyclerView recyclerView = recyclerObserver.recyclerView;
            recyclerView.k(null);
            AdapterUpdateHelper helper = recyclerView.e_2;
            helper.getClass();
            // A count of zero or less is ignored. Only change records carry the payload; the other
            // operations pass null.
            if (itemCount >= 1) {
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdate(payload, 4, positionStart, itemCount));
                helper.updateTypes = 4 | helper.updateTypes;
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    recyclerObserver.onChanged();
                }
            }
        }
    }

    /**
     * Same flow as notifyChanged, with operation bit 1 and no payload.
     */
    public final void notifyInserted(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver recyclerObserver = (RecyclerObserver) ((ObserverBase) this.mObservers.get(size));
            RecyclerView recyclerView = recyclerObserver.recyclerView;
            recyclerView.k(null);
            AdapterUpdateHelper helper = recyclerView.e_2;
            helper.getClass();
            if (itemCount >= 1) {
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdate(null, 1, positionStart, itemCount));
                helper.updateTypes |= 1;
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    recyclerObserver.onChanged();
                }
            }
        }
    }

    /**
     * Same flow as notifyInserted, with operation bit 2.
     */
    public final void notifyRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver recyclerObserver = (RecyclerObserver) ((ObserverBase) this.mObservers.get(size));
            RecyclerView recyclerView = recyclerObserver.recyclerView;
            recyclerView.k(null);
            AdapterUpdateHelper helper = recyclerView.e_2;
            helper.getClass();
            if (itemCount >= 1) {
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdate(null, 2, positionStart, itemCount));
                helper.updateTypes |= 2;
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    recyclerObserver.onChanged();
                }
            }
        }
    }
}
