/*
 * Sends events to every registered listener, each through that listener's own handler. Each notify
 * method walks the shared list, wraps the event in a runnable holding this dispatcher, the
 * listener's scheduler and any payload, and hands it to Defaults3.postOrRun with the listener's
 * handler. Passing the dispatcher as the runnable's request or owner is what carries eventId and
 * sender along with the event.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher
{
    /**
     * Holds HandlerHolder2 entries. Iterating a CopyOnWriteArrayList walks a snapshot, so
     * listeners added or removed during a notify do not affect that pass.
     */
    public final CopyOnWriteArrayList listeners;
    public final PeriodKey sender;
    public final int eventId;

    public EventDispatcher(final CopyOnWriteArrayList listeners, final int eventId, final PeriodKey sender) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.sender = sender;
    }

    public final void notifyStart() {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final HandlerHolder2 handlerHolder2 = (HandlerHolder2)iterator.next();
            final SessionListener scheduler = handlerHolder2.scheduler;
            // Start, stop and complete differ only in this SwitchRunnable code: 1, 0 and 2.
            final SwitchRunnable switchRunnable = new SwitchRunnable(1);
            switchRunnable.request = this;
            switchRunnable.target = scheduler;
            Defaults3.postOrRun(handlerHolder2.handler, switchRunnable);
        }
    }

    public final void notifyStop() {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final HandlerHolder2 handlerHolder2 = (HandlerHolder2)iterator.next();
            final SessionListener scheduler = handlerHolder2.scheduler;
            final SwitchRunnable switchRunnable = new SwitchRunnable(0);
            switchRunnable.request = this;
            switchRunnable.target = scheduler;
            Defaults3.postOrRun(handlerHolder2.handler, switchRunnable);
        }
    }

    public final void notifyProgress(final int n) {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final HandlerHolder2 handlerHolder2 = (HandlerHolder2)iterator.next();
            final SessionListener scheduler = handlerHolder2.scheduler;
            // n is copied into each runnable when it is built, so every listener receives the
            // value from this call even if it runs later.
            final IntRunnable intRunnable = new IntRunnable(5);
            intRunnable.owner = this;
            intRunnable.target = scheduler;
            intRunnable.value = n;
            Defaults3.postOrRun(handlerHolder2.handler, intRunnable);
        }
    }

    public final void notifyError(final Exception ex) {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final HandlerHolder2 handlerHolder2 = (HandlerHolder2)iterator.next();
            final SessionListener scheduler = handlerHolder2.scheduler;
            final ErrorRunnable errorRunnable = new ErrorRunnable(8);
            errorRunnable.owner = this;
            errorRunnable.target = scheduler;
            // The same exception instance goes to every listener.
            errorRunnable.error = ex;
            Defaults3.postOrRun(handlerHolder2.handler, errorRunnable);
        }
    }

    public final void notifyComplete() {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final HandlerHolder2 handlerHolder2 = (HandlerHolder2)iterator.next();
            final SessionListener scheduler = handlerHolder2.scheduler;
            final SwitchRunnable switchRunnable = new SwitchRunnable(2);
            switchRunnable.request = this;
            switchRunnable.target = scheduler;
            Defaults3.postOrRun(handlerHolder2.handler, switchRunnable);
        }
    }
}
