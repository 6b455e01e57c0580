/*
 * Holds a scheduler and a ServiceApiWrapper and lazily creates a store through CacheFactory.
 * getApi returns the provider itself, and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerProvider implements ApiHolder5 {
	public final Scheduler scheduler;
	public final ServiceApiWrapper ticker;
	public final Lazy store;

	public SchedulerProvider(Scheduler scheduler, RequestRunner context, ServiceApiWrapper tickerParameter) {
		this.scheduler = scheduler;
		this.ticker = tickerParameter;
		CacheFactory factory = new CacheFactory(context, 5);
		// Nothing is built here; CacheFactory runs on the first store.getValue() call.
		this.store = LazyKt.lazy(factory);
	}

	@Override
	public final Object getApi(){
		return this;
	}

	@Override
	public final void shutdown() {
	}
}
