/*
 * Wraps one ApiDelegate built from the timer holder and returns itself as the API object. shutdown
 * cancels the delegate's scope, passing null as the second argument.
 */
package app.core;

public final class ApiWrapper implements ApiInterface, ApiHolder5 {
    public final ApiDelegate delegate;

    public ApiWrapper(TimerThreadHolder timerThreadHolder) {
        this.delegate = new ApiDelegate(timerThreadHolder);
    }

    @Override
    public Object getApi() {
        return this;
    }

    @Override
    public void shutdown() {
        PodcastUiHelpers.cancelScope(this.delegate, null);
    }
}
