/*
 * Turns a subpage and event name pair into a ReportEvent and hands it to the dispatcher held by
 * the tracker's owner.
 */
package app.core;

final public class AnalyticsReporter {
    public final EventTracker tracker;

    public AnalyticsReporter(EventTracker tracker) {
        this.tracker = tracker;
    }

    public final void report(String subpage, String event) {
        EventTracker tracker = this.tracker;
        // The owner's sink must be a Dispatcher, or this cast throws ClassCastException.
        Dispatcher dispatcher = (Dispatcher) tracker.owner.sink;
        ReportEvent reportEvent = new ReportEvent(5);
        reportEvent.receiver = tracker;
        reportEvent.first = subpage;
        reportEvent.second = event;
        dispatcher.dispatch(reportEvent);
    }
}
