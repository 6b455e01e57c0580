/*
 * Completes a shared EpisodeSelectionTask exactly once, with either a result or an exception, and
 * then hands the task to its dispatcher. Both setters take the task lock and check done first. The
 * first completion of either kind wins, and any later call returns without changing the task or
 * dispatching again.
 */
package app.core;

public final class CompletableResult {
    public final EpisodeSelectionTask task = new EpisodeSelectionTask();

    public final void setException(Exception exception) {
        EpisodeSelectionTask episodeSelectionTask = this.task;
        synchronized (episodeSelectionTask.lock) {
            if (episodeSelectionTask.done) {
                return;
            }
            // The done flag is set under the lock, so only the winning call reaches the dispatch,
            // which then runs outside the lock.
            episodeSelectionTask.done = true;
            episodeSelectionTask.value = exception;
        }
        ((ListenerQueue) episodeSelectionTask.dispatcher).dispatch(episodeSelectionTask);
    }

    public final void setResult(Object obj) {
        EpisodeSelectionTask episodeSelectionTask = this.task;
        synchronized (episodeSelectionTask.lock) {
            if (episodeSelectionTask.done) {
                return;
            }
            episodeSelectionTask.done = true;
            episodeSelectionTask.payload = obj;
        }
        ((ListenerQueue) episodeSelectionTask.dispatcher).dispatch(episodeSelectionTask);
    }
}
