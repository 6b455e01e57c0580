/*
 * Adapts a ServiceProvider2 into a zero-argument function: each invoke calls provider.get and
 * returns the result with the cast that index selects. Because the index is fixed at construction,
 * an instance always declares the same result type, and callers cast the result again. For
 * example, DispatchLambda7's case 16 expects an ApiSource from its secondArg, which fits an
 * instance built with index 16.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The index only chooses the cast applied to provider.get(). The index therefore has to match what
 * this provider actually returns, or invoke throws ClassCastException. Several indices share a
 * type, and any index outside 0 to 19 is cast to CoroutineScope.
 */
public final class ServiceProvider4 extends Lambda implements Function0 {
    /**
     * Set once in the constructor. Indices 6 to 9, 12 and 17 all select ApiProvider2.
     */
    public final int index;
    public final ServiceProvider2 provider;

    public ServiceProvider4(ServiceProvider2 provider, int index) {
        super(0);
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // This method caches nothing, so every invoke calls get again and returns whatever the
        // provider gives at that moment.
        switch (this.index) {
            case 0:
                return (CoroutineScope) this.provider.get();
            case 1:
                return (Store) this.provider.get();
            case 2:
                return (AccountSource) this.provider.get();
            case 3:
                return (CoroutineScope) this.provider.get();
            case 4:
                return (CoroutineScope) this.provider.get();
            case 5:
                return (CoroutineScope) this.provider.get();
            case 6:
                return (ApiProvider2) this.provider.get();
            case 7:
                return (ApiProvider2) this.provider.get();
            case 8:
                return (ApiProvider2) this.provider.get();
            case 9:
                return (ApiProvider2) this.provider.get();
            case 10:
                return (WorkRequestRepository) this.provider.get();
            case 11:
                return (CoroutineScope) this.provider.get();
            case 12:
                return (ApiProvider2) this.provider.get();
            case 13:
                return (CoroutineScope) this.provider.get();
            case 14:
                return (CoroutineScope) this.provider.get();
            case 15:
                return (CoroutineScope) this.provider.get();
            case 16:
                return (ApiSource) this.provider.get();
            case 17:
                return (ApiProvider2) this.provider.get();
            case 18:
                return (SubscriptionHub) this.provider.get();
            case 19:
                return (ServiceProvider) this.provider.get();
            default:
                return (CoroutineScope) this.provider.get();
        }
    }
}
