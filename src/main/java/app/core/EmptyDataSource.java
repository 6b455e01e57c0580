/*
 * A DataProvider with no content, shared through the single INSTANCE: the three key methods return
 * an empty set, findAll returns an empty list for any key, and findItem and findField return null.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class EmptyDataSource implements DataProvider {
    public static final EmptyDataSource INSTANCE = new EmptyDataSource();

    @Override // app.core.DataProvider
    public final Set keys() {
        return EmptySet.INSTANCE;
    }

    @Override // app.core.DataProvider
    public final Collection findAll(Key2 key2) {
        return EmptyList.INSTANCE;
    }

    @Override // app.core.DataProvider
    public final FilteredItem findItem(Key2 key2) {
        // Callers must handle null here, since no key ever matches.
        return null;
    }

    @Override // app.core.DataProvider
    public final Set fieldKeys() {
        return EmptySet.INSTANCE;
    }

    @Override // app.core.DataProvider
    public final Set itemKeys() {
        return EmptySet.INSTANCE;
    }

    @Override // app.core.DataProvider
    public final FieldMember findField(Key2 key2) {
        return null;
    }
}
