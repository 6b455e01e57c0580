/*
 * A Function1 with two behaviours, chosen by kind, that act on a shared MainThreadState. Kind 0
 * runs a Function0 on the main thread: directly when the caller is already on it, otherwise by
 * posting it. Any other kind marks the state as finished.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher extends Lambda implements Function1 {
    public final int kind;
    public final MainThreadState target;

    public MainThreadDispatcher(MainThreadState target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Function0 dispatcher = (Function0) obj;
                // Running inline keeps main-thread callers synchronous; callers on other threads
                // get the action run later, after invoke has returned.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    dispatcher.invoke();
                    return Unit.INSTANCE;
                } else {
                    MainThreadState holder = this.target;
                    Handler applicationHandler = holder.handler;
                    // The main-looper Handler is created the first time it is needed and cached on
                    // target for later posts.
                    if (applicationHandler == null) {
                        applicationHandler = new Handler(Looper.getMainLooper());
                        holder.handler = applicationHandler;
                    }
                    ActionRunnable runnable = new ActionRunnable(2);
                    runnable.action = dispatcher;
                    applicationHandler.post(runnable);
                    return Unit.INSTANCE;
                }
            default:
                Unit it = (Unit) obj;
                this.target.finished = true;
                return Unit.INSTANCE;
        }
    }
}
