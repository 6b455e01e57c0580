/*
 * Defers one of four actions as a no-argument Kotlin function whose behavior is fixed by kind at
 * construction; invoke casts callback and source to the types that kind expects, so mismatched
 * arguments fail with ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
	public final int index;
	/**
	 * 0 builds an episode event, 1 an item event, 2 fetches polls, and any other value builds a
	 * publish event.
	 */
	public final int kind;
	public final Object callback;
	public final Object source;

	public CallbackAction(int index, int kind, Object callback, Object source) {
		super(0);
		this.kind = kind;
		this.callback = callback;
		this.source = source;
		this.index = index;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				// The episode event gets a one-based number, so index 0 becomes 1.
				EpisodeEvent2 episodeEvent2 = new EpisodeEvent2(((EpisodeInfo) this.source).id, this.index + 1, true);
				((Function1) this.callback).invoke(episodeEvent2);
				return unit;
			case 1:
				ItemEvent itemEvent = new ItemEvent(((ItemInfo) this.source).id, this.index);
				((Function1) this.callback).invoke(itemEvent);
				return unit;
			case 2:
				// Unlike the other kinds, this returns the Rx Single instead of Unit.
				return kotlinx.coroutines.rx3.RxSingleKt.rxSingle(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchPollsCoroutine((PollsRepository) this.callback, (String) this.source, this.index, null));
			default:
				PublishInfo publishInfo = (PublishInfo) this.source;
				boolean scheduled = publishInfo.scheduled;
				String key = publishInfo.key;
				String name = publishInfo.name;
				int position = this.index;
				// Flags are checked in the order scheduled, draft, error, so a scheduled item that
				// is also a draft yields KeyedLabel.
				ListEvent event = scheduled ? new KeyedLabel(position, key, name) : publishInfo.draft ? new TaggedText(position, key, name) : publishInfo.error ? new NamedCount(name, position) : new IdentifierKey2(position, key, name);
				((Function1) this.callback).invoke(event);
				return unit;
		}
	}
}
