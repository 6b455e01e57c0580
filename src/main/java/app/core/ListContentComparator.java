/*
 * Single-method contract comparing the contents of two ArrayLists for equality.
 */
package app.core;

import java.util.ArrayList;

public interface ListContentComparator {
    public boolean areContentsEqual(ArrayList first, ArrayList second);
}
