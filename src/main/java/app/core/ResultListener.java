/*
 * Callback that receives a result payload together with a lifecycle owner.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface ResultListener extends StatsEventMarker {
    void onResult(LifecycleOwner hasLifecycle, ResultPayload resultPayload);
}
