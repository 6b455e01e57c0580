/*
 * Dagger factory for ApiUtil. get() runs provideApiUtil, which reads the module's ApiUtil INSTANCE
 * and throws a NullPointerException if that is null. No result is cached here.
 */
package anchor.di;

import anchor.api.util.ApiUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiUtilFactory implements Factory<ApiUtil> {
    private final ApiModule module;

    public ApiUtilFactory(ApiModule module) {
        this.module = module;
    }


    public static ApiUtilFactory create(ApiModule module) {
        return new ApiUtilFactory(module);
    }

    public static ApiUtil provideApiUtil(ApiModule module) {
        ApiUtil provideApiUtil = module.provideApiUtil();
        Preconditions.checkNotNull(provideApiUtil, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiUtil;
    }

    @Override
    public ApiUtil get() {
        return provideApiUtil(module);
    }
}
