/*
 * Dagger factory for the ApiInteractor binding. get() calls the static provideApiInteractor, which
 * asks ApiModule and throws a NullPointerException with the shown message on a null result. The
 * factory keeps no instance, so every get() asks the module again.
 */
package anchor.di;

import anchor.api.util.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInteractorFactory implements Factory<ApiInteractor> {
    private final ApiModule module;

    public ApiInteractorFactory(ApiModule module) {
        this.module = module;
    }


    public static ApiInteractorFactory create(ApiModule module) {
        return new ApiInteractorFactory(module);
    }

    public static ApiInteractor provideApiInteractor(ApiModule module) {
        ApiInteractor provideApiInteractor = module.provideApiInteractor();
        Preconditions.checkNotNull(provideApiInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiInteractor;
    }

    @Override
    public ApiInteractor get() {
        return provideApiInteractor(module);
    }
}
