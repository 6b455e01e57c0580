package app.core;

/**
 * A service that hands out its API and is shut down with its session.
 */
public interface ApiHolder5 {
    Object getApi();

    void shutdown();
}
