/*
 * Data source that holds nothing: its event stream never emits or completes, events passed in are
 * ignored and the item list is always empty.
 */
package app.core;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public final class EmptyObservableSource implements DataSource {
    @Override
    public final Observable events() {
        return Observable.never();
    }

    @Override
    public final void onEvent(EventArg event) {

    }

    @Override
    public final List getItems() {
        return EmptyList.INSTANCE;
    }
}
