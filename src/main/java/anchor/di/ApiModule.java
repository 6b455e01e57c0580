/*
 * Exposes the ApiManager and ApiUtil INSTANCE objects as the ApiInteractor and ApiUtil bindings.
 */
package anchor.di;

import anchor.api.util.ApiInteractor;
import anchor.api.util.ApiManager;
import anchor.api.util.ApiUtil;

public final class ApiModule {
    public final ApiInteractor provideApiInteractor() {
        return ApiManager.INSTANCE;
    }

    public final ApiUtil provideApiUtil() {
        return ApiUtil.INSTANCE;
    }
}
