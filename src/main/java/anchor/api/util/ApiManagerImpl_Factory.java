/*
 * Builds ApiManagerImpl from six dependencies: an application Context, three converter factories,
 * an OkHttpClient and an auth interceptor. The constructor or create() only stores the providers.
 * get() resolves each provider once per call, in parameter order, and hands the values to
 * newInstance(). The annotations record the application-context qualifier and the singleton scope
 * only as metadata strings. This class caches nothing, so each get() constructs a new
 * ApiManagerImpl.
 */
package anchor.api.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata("anchor.di.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiManagerImpl_Factory implements Factory<ApiManagerImpl> {
    /**
     * First of six providers; the order of these fields matches the order of the ApiManagerImpl
     * constructor arguments.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<Base64ConverterFactory> base64ConverterFactoryProvider;

    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private final Provider<AnchorMoshiConverterFactory> moshiConverterFactoryProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<ApiAuthInterceptor> authInterceptorProvider;

    public ApiManagerImpl_Factory(Provider<Context> appContextProvider,
            Provider<Base64ConverterFactory> base64ConverterFactoryProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<AnchorMoshiConverterFactory> moshiConverterFactoryProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<ApiAuthInterceptor> authInterceptorProvider) {
        this.appContextProvider = appContextProvider;
        this.base64ConverterFactoryProvider = base64ConverterFactoryProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public ApiManagerImpl get() {
        // Java evaluates the six get() calls left to right, so if one provider throws, the later
        // ones are never asked and no ApiManagerImpl is built.
        return newInstance(appContextProvider.get(), base64ConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), moshiConverterFactoryProvider.get(), httpClientProvider.get(), authInterceptorProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor; it stores the providers without
     * calling any of them.
     */
    public static ApiManagerImpl_Factory create(Provider<Context> appContextProvider,
            Provider<Base64ConverterFactory> base64ConverterFactoryProvider,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<AnchorMoshiConverterFactory> moshiConverterFactoryProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<ApiAuthInterceptor> authInterceptorProvider) {
        return new ApiManagerImpl_Factory(appContextProvider, base64ConverterFactoryProvider, gsonConverterFactoryProvider, moshiConverterFactoryProvider, httpClientProvider, authInterceptorProvider);
    }

    /**
     * Builds an ApiManagerImpl directly from dependencies that are already resolved, bypassing the
     * providers; get() delegates here.
     */
    public static ApiManagerImpl newInstance(Context appContext,
            Base64ConverterFactory base64ConverterFactory,
            GsonConverterFactory gsonConverterFactory,
            AnchorMoshiConverterFactory moshiConverterFactory,
            OkHttpClient httpClient, ApiAuthInterceptor authInterceptor) {
        return new ApiManagerImpl(appContext, base64ConverterFactory, gsonConverterFactory, moshiConverterFactory, httpClient, authInterceptor);
    }
}
