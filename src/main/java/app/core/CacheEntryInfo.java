/*
 * Immutable carrier for a min and max pair, an extras map and a policy function. The policy is
 * handed out by getFactory as a Function1, and reset does nothing.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class CacheEntryInfo implements MeasureResult {

    public final int min;
    public final int max;
    public final Map extras;
    public final EventActionLambda policy;

    public CacheEntryInfo(int min, int max, Map extras, EventActionLambda policy) {
        this.min = min;
        this.max = max;
        this.extras = extras;
        this.policy = policy;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    public final Map getExtras() {
        return this.extras;
    }

    /**
     * Intentionally empty; no field here can change.
     */
    public final void reset() {
    }

    public final Function1 getFactory() {
        return this.policy;
    }
}
