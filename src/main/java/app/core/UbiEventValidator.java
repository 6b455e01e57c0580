/*
 * Checks the shape of a UBI event and reports any event that fails through Assertions.fail,
 * putting the event in the message. The checks require an interaction event to have a non-empty
 * info id and name and no extras. A grid shown event needs a non-empty id and name, and any other
 * event type passes.
 */
package app.core;

public final class UbiEventValidator {
    public final void validate(final UbiEvent event) {
        if (!Boolean.FALSE) {
            return;
        }
        boolean b;
        if (event instanceof InteractionEvent) {
            final InteractionEvent interactionEventData2 = (InteractionEvent)event;
            // info, its id and name, and extras must all be non-null, since each is dereferenced.
            if (interactionEventData2.info.id.length() > 0 && interactionEventData2.info.name.length() > 0 && interactionEventData2.extras.items().isEmpty()) {
                b = true;
            }
            else {
                b = false;
            }
        }
        else if (event instanceof GridShownEvent) {
            final GridShownEvent gridShownEventData = (GridShownEvent)event;
            if (gridShownEventData.info.id.length() > 0 && gridShownEventData.info.name.length() > 0) {
                b = true;
            }
            else {
                b = false;
            }
        }
        else {
            b = true;
        }
        if (b) {
            return;
        }
        Assertions.fail("UBI event is invalid: " + event);
    }
}
