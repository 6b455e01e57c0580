/*
 * Bundles the email verification config, the shared default coroutine scheduler and an API service
 * created from the request runner, all fixed at construction.
 */
package app.core;

import com.spotify.s4p.emailverificationrepository.EmailVerificationRetrofitApi;

public final class EmailVerificationClient {

    public final EmailVerificationConfig config;

    public final CoroutineScheduler scheduler;

    public final EmailVerificationRetrofitApi api;

    public EmailVerificationClient(
            RequestRunner context,
            EmailVerificationConfig config
            ) {
        BaseScheduler defaultScheduler = SchedulerDefaults.DEFAULT;
        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
        this.config = config;
        this.scheduler = scheduler;
        // The service is built once here from the runner and the API interface class.
        this.api = (EmailVerificationRetrofitApi) ComposeUtils.createService(
                context,
                EmailVerificationRetrofitApi.class
        );
    }

}
