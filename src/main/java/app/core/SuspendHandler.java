package app.core;

/**
 * Adds cancel, resume and two completion calls on top of Resumable.
 */
public interface SuspendHandler extends Resumable {
    boolean cancel(Throwable th);

    void completeWith(Object obj, ComposableFunction3 composableFunction3);

    void resume(Object obj);

    ResumeToken tryComplete(Object obj, ComposableFunction3 composableFunction3);
}
