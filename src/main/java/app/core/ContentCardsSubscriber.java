package app.core;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;

public final class ContentCardsSubscriber implements IEventSubscriber {
	public final ContentCardRepository repository;

	public ContentCardsSubscriber(final ContentCardRepository repository) {
		this.repository = repository;
	}

	@Override
	public final void trigger(final Object payload) {
		ContentCardRepository repository = this.repository;
		// The cast assumes every payload is a ContentCardsUpdatedEvent; any other type throws
		// ClassCastException.
		ContentCardsUpdatedEvent event = (ContentCardsUpdatedEvent)payload;
		ContentCardsUpdateJob job = new ContentCardsUpdateJob(repository, event, null);
		// The event is handed to an update job launched on the repository's scope
		// instead of being handled inline.
		kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
	}
}
