/*
 * Growing event list that signals observers through a PublishSubject each time an event is added.
 */
package app.core;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;


public final class MessageQueue implements ContentSource {
    public final ArrayList items = new ArrayList();
    public final PublishSubject subject = PublishSubject.create();

    @Override
    public final Observable observeChanges() {
        // Emissions carry only Unit, so subscribers read getItems for the contents. A
        // PublishSubject replays nothing to late subscribers.
        return this.subject;
    }

    @Override
    public final void add(EventArg event) {
        this.items.add(event);
        // The signal is sent after the add, so a subscriber that reads the items already sees the
        // new event.
        this.subject.onNext(Unit.INSTANCE);
    }

    @Override
    public final List getItems() {
        // Returns the backing list itself, so later adds show up in it.
        return this.items;
    }
}
