/*
 * Two event modes; the static block pairs NOT_SET with code 0 and EVENT_OVERRIDE with 5.
 */
package app.core;

import android.util.SparseArray;

public enum EventMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
