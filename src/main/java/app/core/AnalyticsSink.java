package app.core;

/**
 * Where the app's analytics events go: started with its service, logs impressions and interactions, sends
 * page views and UI events, and is shut down with the session.
 */
public interface AnalyticsSink {
    void initialize();

    void shutdown();

    void log(Object event, boolean immediate);

    void logInteraction(Object event, boolean immediate);

    void logImpression(Object event);

    void send(Object event, boolean immediate);

    void send(Object event, String pageUri);
}
