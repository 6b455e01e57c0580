/*
 * Wraps a callback and the six values of a back-navigation event as a no-argument lambda. When
 * invoked, it builds a NavigateBackEvent from the stored values, passes it to the callback and
 * returns Unit. Every value of kind takes the same path, so kind does not change the result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventLambda extends Lambda implements Function0 {
	public final int kind;
	public final Function1 callback;
	public final EpisodeType client;
	public final String name;
	public final String tag;
	public final String extra;
	public final boolean enabled;
	public final boolean visible;
	/**
	 * Arguments are stored as given. The int comes last here, but it is assigned to kind.
	 */
	public AnalyticsEventLambda(Function1 analyticsLoggerParameter, EpisodeType coroutineScopeParameter, String cacheDirParameter, String loggerParameter, String contentCardsManagerParameter, boolean pushProviderParameter, boolean lifecycleOwnerParameter, int i) {
		super(0);
		this.kind = i;
		this.callback = analyticsLoggerParameter;
		this.client = coroutineScopeParameter;
		this.name = cacheDirParameter;
		this.tag = loggerParameter;
		this.extra = contentCardsManagerParameter;
		this.enabled = pushProviderParameter;
		this.visible = lifecycleOwnerParameter;
	}
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				String tag = this.tag;
				String extra = this.extra;
				EpisodeType episodeType = this.client;
				// Arguments go in the order client, name, tag, extra, enabled, visible, which must
				// match NavigateBackEvent's constructor.
				NavigateBackEvent event = new NavigateBackEvent(episodeType, this.name, tag, extra, this.enabled, this.visible);
				this.callback.invoke(event);
				return Unit.INSTANCE;
			}
			default: {
				String tag = this.tag;
				String extra = this.extra;
				EpisodeType episodeType = this.client;
				NavigateBackEvent event = new NavigateBackEvent(episodeType, this.name, tag, extra, this.enabled, this.visible);
				this.callback.invoke(event);
				return Unit.INSTANCE;
			}
		}
	}
}
