/*
 * Static shared state: one default log tree, a mutable listener list, and a volatile entries array
 * that starts empty.
 */
package app.core;

import java.util.ArrayList;

public abstract class LogTreeRegistry {
   public static final CrashlyticsLogTree defaultEntry = new CrashlyticsLogTree(1);
   public static final ArrayList listeners = new ArrayList<>();
   public static volatile CrashlyticsLogTree[] entries = new CrashlyticsLogTree[0];
}
