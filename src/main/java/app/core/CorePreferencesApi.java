package app.core;

/**
 * The core preferences API, which the connectivity service is built with
 * (ConnectivityServiceModule_ProvideConnectivityServiceFactory); no caller reads a member of it.
 */
public interface CorePreferencesApi {
}
