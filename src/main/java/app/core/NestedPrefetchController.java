/*
 * Holds prefetch progress over a list of states, with one pending-list slot per state, a callback,
 * a finished flag and two cursors.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class NestedPrefetchController {
    public final List[] pendingPerState;
    public final PrefetchCallback callback;
    public boolean finished;
    public int statesIndex;
    public final List states;
    public int activeIndex;

    public NestedPrefetchController(PrefetchCallback prefetchcallback, List list) {
        this.callback = prefetchcallback;
        this.states = list;
        this.pendingPerState = new List[list.size()];
        // An empty state list is reported but not rejected, which leaves a zero-length slot array.
        if (((Collection) list).isEmpty()) {
            LogUtils.report("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
