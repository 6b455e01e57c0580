/*
 * putZero records 0.0 for a key under the instance lock, replacing any earlier value.
 */
package app.core;

import java.util.HashMap;

public final class ScoreMap {
    public final HashMap values = new HashMap();

    public synchronized void putZero(String str) {
        this.values.put(str, Double.valueOf(0.0d));
    }
}
