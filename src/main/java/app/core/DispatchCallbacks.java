/*
 * One callback per event type, thirteen in all, each returning an object.
 */
package app.core;

public interface DispatchCallbacks {
    Object onStart(StartEvent event, Object obj);

    Object onStop(StopEvent event, Object obj);

    Object onPause(PauseEvent event, Object obj);

    Object onCancel(CancelEvent event, Object obj);

    /**
     * onFinish alone takes the extra object before the event rather than after it.
     */
    Object onFinish(Object obj, FinishEvent event);

    Object onResume(ResumeEvent event, Object obj);

    Object onRetry(RetryEvent event, Object obj);

    Object onAction(ActionEvent event, Object obj);

    Object onTimeout(TimeoutEvent event, Object obj);

    Object onUpdate(UpdateEvent event, Object obj);

    Object onExpire(ExpireEvent event, Object obj);

    Object onSelect(SelectEvent event, Object obj);

    Object onRefresh(RefreshEvent event, Object obj);
}
