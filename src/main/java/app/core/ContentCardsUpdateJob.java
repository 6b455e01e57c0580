/*
 * Copies the full card list from a content cards update event into the repository's contentCards
 * holder when run as a coroutine body, then completes with Unit.
 */
package app.core;

import com.braze.events.ContentCardsUpdatedEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job launched per Braze update: the repository's cards become the event's cards. */
public final class ContentCardsUpdateJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ContentCardRepository repository;
    public final ContentCardsUpdatedEvent event;

    public ContentCardsUpdateJob(ContentCardRepository repository, ContentCardsUpdatedEvent event, Continuation continuation) {
        this.repository = repository;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        this.repository.contentCards.setValue(this.event.getAllCards());
        return Unit.INSTANCE;
    }
}
