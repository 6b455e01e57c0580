/*
 * Hands out the Analytics object that AppModule provides. Each get() call goes through the static
 * provideAnalytics, which asks module.getAnalytics() again and keeps nothing, so whether callers
 * share one instance depends on the module.
 */
package anchor.di;

import anchor.util.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<Analytics> {
    private final AppModule module;

    public AnalyticsFactory(AppModule module) {
        this.module = module;
    }


    public static AnalyticsFactory create(AppModule module) {
        return new AnalyticsFactory(module);
    }

    public static Analytics provideAnalytics(AppModule module) {
        Analytics provideAnalytics = module.getAnalytics();
        // A null from the module stops here with this message and never reaches the caller.
        Preconditions.checkNotNull(provideAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return provideAnalytics;
    }

    @Override
    public Analytics get() {
        return provideAnalytics(module);
    }
}
