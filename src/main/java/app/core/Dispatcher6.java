package app.core;

/**
 * Implementations receive each PageEvent through dispatch and decide how to handle it.
 */
public interface Dispatcher6 extends SourceBase {
    public void dispatch(PageEvent event);
}
