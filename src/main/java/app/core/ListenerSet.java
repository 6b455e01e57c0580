/*
 * Keeps listeners, each wrapped in a ValueHolder4 inside a copy-on-write set, and delivers events
 * to them in FIFO order on one looper thread. queueEvent snapshots the current listeners into a
 * task on queuedEvents; flushEvents moves pending tasks to runningQueue and runs them only if no
 * drain is already under way, so reentrant flushes append instead of recursing. When checkThread
 * is true, every method except addListener and the constructors must run on the looper's thread.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    /**
     * Receives a listener's accumulated flags when that listener is removed or the set is
     * released.
     */
    public final EventDispatcher eventDispatcher;
    public final HandlerWrapper handler;
    public final FunctionHub clock;
    /**
     * When false, verifyThread skips the looper-thread check; the short constructor always passes
     * true.
     */
    public final boolean checkThread;
    /**
     * Guards only the released flag, so an addListener call from another thread cannot add after
     * release has set it.
     */
    public final Object lock;
    /**
     * Holds tasks being drained; it is non-empty only while an outer flushEvents loop is running.
     */
    public final ArrayDeque runningQueue;
    public final ArrayDeque queuedEvents;
    public final CopyOnWriteArraySet listeners;
    public boolean released;

    public ListenerSet(Looper looper, FunctionHub clock, EventDispatcher eventDispatcher) {
        this(new CopyOnWriteArraySet(), looper, clock, eventDispatcher, true);
    }

    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, FunctionHub clock, EventDispatcher eventDispatcher, boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.eventDispatcher = eventDispatcher;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        ListenerSetCallback handlerCallback = new ListenerSetCallback();
        handlerCallback.listenerSet = this;
        this.handler = clock.createHandler(looper, handlerCallback);
        this.checkThread = checkThread;
    }

    public final void addListener(Object object) {
        // Throws NullPointerException for a null listener before the lock is taken.
        object.getClass();
        synchronized (this.lock) {
            // After release, new listeners are dropped without error.
            if (!this.released) {
                this.listeners.add(new ValueHolder4(object));
            }
        }
    }

    public final void flushEvents() {
        this.verifyThread();
        ArrayDeque arrayDeque = this.queuedEvents;
        if (arrayDeque.isEmpty()) {
            return;
        }
        HandlerWrapper handlerWrapper = this.handler;
        // Posts message 1 at the front of the queue only if one is not already pending, so
        // repeated flushes leave at most one queued.
        if (!handlerWrapper.handler.hasMessages(1)) {
            handlerWrapper.getClass();
            SystemMessage systemMessage = HandlerWrapper.obtainSystemMessage();
            systemMessage.message = handlerWrapper.handler.obtainMessage(1);
            handlerWrapper.getClass();
            Message message = systemMessage.message;
            message.getClass();
            handlerWrapper.handler.sendMessageAtFrontOfQueue(message);
            systemMessage.recycle();
        }
        // Pending tasks move over in order and queuedEvents is emptied first, so tasks queued
        // during the drain wait there until the next flushEvents call.
        ArrayDeque arrayDeque1 = this.runningQueue;
        boolean empty = arrayDeque1.isEmpty();
        arrayDeque1.addAll(arrayDeque);
        arrayDeque.clear();
        // Only the outermost call drains the queue; nested calls just enqueue.
        if (!empty) {
            return;
        }
        // Each task runs before it is removed, so a nested flush from inside it sees a non-empty
        // runningQueue and only appends behind it.
        while (!arrayDeque1.isEmpty()) {
            ((Runnable) arrayDeque1.peekFirst()).run();
            arrayDeque1.removeFirst();
        }
    }

    public final void queueEvent(int event, ResultHandler2 invocation) {
        verifyThread();
        // Snapshot taken at queue time, so listeners added later do not receive this event.
        CopyOnWriteArraySet set = new CopyOnWriteArraySet(this.listeners);
        ArrayDeque arrayDeque = this.queuedEvents;
        TaskRunnable runnable = new TaskRunnable(7);
        runnable.firstArg = set;
        runnable.intArg = event;
        runnable.secondArg = invocation;
        arrayDeque.add(runnable);
    }

    public final void release() {
        verifyThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Any pending flags of each listener are delivered once through the dispatcher before the
        // set is emptied.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ValueHolder4 listenerHolder = (ValueHolder4) iterator.next();
            listenerHolder.released = true;
            if (listenerHolder.hasPendingFlags) {
                listenerHolder.hasPendingFlags = false;
                FlagSet flags = listenerHolder.flagsBuilder.build();
                this.eventDispatcher.dispatch(listenerHolder.value, flags);
            }
        }
        this.listeners.clear();
    }

    public final void removeListener(Object object) {
        verifyThread();
        CopyOnWriteArraySet set = this.listeners;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ValueHolder4 listener = (ValueHolder4) iterator.next();
            // Matching uses equals on the wrapped value and the loop does not stop at a match, so
            // every holder whose value equals the argument is removed.
            if (((Object) listener.value).equals(object)) {
                listener.released = true;
                if (listener.hasPendingFlags) {
                    listener.hasPendingFlags = false;
                    FlagSet flags = listener.flagsBuilder.build();
                    this.eventDispatcher.dispatch(listener.value, flags);
                }
                // Removing during iteration is allowed because CopyOnWriteArraySet iterators walk
                // a snapshot.
                set.remove(listener);
            }
        }
    }

    /**
     * The event runs at once, unless a drain is already under way; then it runs after the tasks
     * ahead of it.
     */
    public final void queueAndFlush(int event, ResultHandler2 invocation) {
        queueEvent(event, invocation);
        flushEvents();
    }

    public final void verifyThread() {
        if (!this.checkThread) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        Thread looperThread = this.handler.handler.getLooper().getThread();
        Assertions.checkState(currentThread == looperThread);
    }
}
