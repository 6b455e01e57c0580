/*
 * Callback contract with two steps: test whether a MutableClassMapping can be handled, and collect
 * from it into an ArrayList.
 */
package app.core;

import java.util.ArrayList;

public interface SelectionCallback extends CallbackBase {
    boolean canHandle(MutableClassMapping mutableList);

    void collect(MutableClassMapping mutableList, ArrayList arrayList);
}
