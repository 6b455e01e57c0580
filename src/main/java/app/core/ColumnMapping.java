/*
 * Pairs a schema with parallel arrays of column indices and names, and rejects arrays of different
 * lengths.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ColumnMapping {
    public final SetupFlowDependencies schema;
    public final int[] indices;
    public final String[] names;
    public final Set nameSet;

    public ColumnMapping(SetupFlowDependencies schema, int[] indices, String[] names) {
        this.schema = schema;
        this.indices = indices;
        this.names = names;
        if (indices.length != names.length) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The set holds only the first name, or is the empty set when there are no names.
        Set set = EmptyNameSet.INSTANCE;
        if (!(names.length == 0)) {
            set = Collections.singleton(names[0]);
        }
        this.nameSet = set;
    }
}
