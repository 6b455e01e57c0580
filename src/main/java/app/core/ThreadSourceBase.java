package app.core;

/**
 * Base of ThreadSource: supplies the thread it stands for.
 */
public abstract class ThreadSourceBase {
    public abstract Thread getThread();
}
