/*
 * Bundles a request runner and client configuration with a terms-of-service API service that
 * ComposeUtils.createService creates from that runner at construction.
 */
package app.core;

import com.spotify.s4p.termsofserviceapi.api.TermsOfServiceRetrofitApi;

public final class TermsOfServiceClient {
    public final RequestRunner retrofit;
    public final ClientConfig configuration;
    public final TermsOfServiceRetrofitApi api;

    public TermsOfServiceClient(RequestRunner retrofit, ClientConfig configuration) {
        this.retrofit = retrofit;
        this.configuration = configuration;
        this.api = (TermsOfServiceRetrofitApi)ComposeUtils.createService(retrofit, TermsOfServiceRetrofitApi.class);
    }
}
