/*
 * Abstract per-FilterEntry filter with separate include and exclude tests and a self-copy method.
 */
package app.core;

import java.util.ArrayList;

public abstract class EntryFilter {

    public ArrayList entries;

    public abstract boolean include(FilterEntry filterData);

    public abstract EntryFilter copy();

    public abstract boolean exclude(FilterEntry filterData);
}
