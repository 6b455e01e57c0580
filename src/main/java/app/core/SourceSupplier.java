/*
 * RxJava Supplier whose kind selects how source is turned into a stream each time get is called.
 * Kind 0 reads an EventRelay, kind 1 a MessageBroadcaster, and any other kind an Analytics object.
 * Each returned stream subscribes on the scheduler of its own source.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class SourceSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public SourceSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                EventRelay eventRelay = (EventRelay) this.source;
                return eventRelay.subject.subscribeOn(eventRelay.scheduler);

            case 1:
                MessageBroadcaster messageBroadcaster = (MessageBroadcaster) this.source;
                // The broadcaster is marked started, then its pending messages are copied and the
                // buffer is cleared. The copy is needed because clearing the original list would
                // also empty what gets replayed. The copied messages are emitted ahead of live
                // subject events, and disposal runs a DisposeCallback for the broadcaster.
                messageBroadcaster.started.set(true);
                ArrayList pendingMessages = messageBroadcaster.pendingMessages;
                List replayedMessages = CollectionsKt.toList(pendingMessages);
                pendingMessages.clear();
                return messageBroadcaster.subject.startWithIterable((Iterable) replayedMessages).doOnDispose(new DisposeCallback(3, messageBroadcaster)).subscribeOn(messageBroadcaster.scheduler);

            default:
                Analytics analytics = (Analytics) this.source;
                return analytics.source.subscribeOn(analytics.scheduler);
        }
    }
}
