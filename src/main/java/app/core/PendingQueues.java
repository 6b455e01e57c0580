/*
 * Two mutable lists that keep queued items and failed items side by side.
 */
package app.core;

import java.util.ArrayList;

public final class PendingQueues {
    public final ArrayList queued = new ArrayList<>();
    public final ArrayList failed = new ArrayList<>();
}
