/*
 * Decides, for work items whose requiredNetworkType is 5, whether the current ConnectivityInfo
 * meets them, using a rule that depends on the SDK level.
 */
package app.core;

import android.os.Build;

public final class NetworkMeteredController extends GuardedFilter {
    static {
        WorkLogger.createTag("NetworkMeteredCtrlr");
    }


    @Override
    public final boolean hasConstraint(Item state) {
        return state.constraints.requiredNetworkType == 5;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final boolean accepts(Object value) {
        ConnectivityInfo n = (ConnectivityInfo) value;
        boolean isConnected = n.isConnected;
        int i = Build.VERSION.SDK_INT;
        // Trace: on SDK 26 or later, a connected metered network returns false and every other
        // state returns true. Below 26, only a disconnected state returns true.
        if (i >= 26 && isConnected && n.isMetered) {
            return false;
        }
        if (i < 26) {
            WorkLogger.get();
            return !isConnected;
        }
        return true;
    }

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }
}
