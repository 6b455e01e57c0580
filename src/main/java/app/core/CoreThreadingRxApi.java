package app.core;

/**
 * The core threading API in RxJava form, which the connectivity service is built with
 * (ConnectivityServiceModule_ProvideConnectivityServiceFactory); no caller reads a member of it.
 */
public interface CoreThreadingRxApi {
}
