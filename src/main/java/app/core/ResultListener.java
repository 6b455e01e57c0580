package app.core;

/**
 * Callback that receives a result payload together with the lifecycle owner it belongs to.
 */
public interface ResultListener extends StatsEventMarker {
    void onResult(HasLifecycle hasLifecycle, ResultPayload resultPayload);
}
