/*
 * Turns incoming events into actions and hands them to the owner's flow callback, with kind
 * choosing how a payload is read. For kind 0, an ActionEvent payload is read as a
 * SelectionArgsFactory and becomes a TrackAction. For any other kind, the payload is read as a
 * PayloadResult, and only a LinkEvent inside it becomes a UriAction. End events produce nothing,
 * and in the second branch neither do message events.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class EventDispatcher2 implements EventCallback {
    public final int kind;
    public final SessionSource owner;

    public EventDispatcher2(SessionSource sessionSource, int i) {
        this.kind = i;
        this.owner = sessionSource;
    }

    @Override
    public final void accept(ParcelableBase4 parcelableBase4) {
        switch (this.kind) {
            case 0:
                if (parcelableBase4 instanceof ActionEvent) {
                    Function1 function1 = this.owner.flow;
                    SelectionArgsFactory selectionArgsFactory = (SelectionArgsFactory) ((ActionEvent) parcelableBase4).payload;
                    function1.invoke(new TrackAction(selectionArgsFactory.key, selectionArgsFactory.label, selectionArgsFactory.checked));
                    return;
                } else if (!(parcelableBase4 instanceof EventEnd)) {
                    // Any event other than ActionEvent or EventEnd, including null, ends here.
                    throw new NoWhenBranchMatchedException();
                } else {
                    return;
                }
            default:
                if (!(parcelableBase4 instanceof ActionEvent)) {
                    // In this branch the end event is matched by equality with EventEnd.INSTANCE,
                    // so a null event throws NullPointerException, not
                    // NoWhenBranchMatchedException.
                    if (!parcelableBase4.equals(EventEnd.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    EventPayload eventPayload = ((PayloadResult) ((ActionEvent) parcelableBase4).payload).payload;
                    if (eventPayload instanceof LinkEvent) {
                        Function1 function12 = this.owner.flow;
                        LinkEvent linkEvent = (LinkEvent) eventPayload;
                        function12.invoke(new UriAction(linkEvent.uri, linkEvent.label));
                    } else if (!(eventPayload instanceof MessageEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return;
        }
    }
}
