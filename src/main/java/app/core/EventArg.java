package app.core;

/**
 * Event carrying the uri of the selected show.
 */
public final class EventArg {
    public final String showUri;

    public EventArg(String showUri) {
        this.showUri = showUri;
    }
}
