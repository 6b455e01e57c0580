/*
 * Function1 that forwards a MotionEvent to the host's cached onTouchEvent callback; mode 0 and
 * every other mode take identical paths.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.MotionEvent;

public final class TouchEventForwarder extends Lambda implements Function1 {

    public final int mode;
    public final DataScope host;

    public TouchEventForwarder(DataScope host, int mode) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object e) {
        switch (mode) {
            case 0:
                MotionEvent event = (MotionEvent) e;
                // The callback is read on each event, so a handler set on host later is picked up.
                // A null handler raises UninitializedPropertyAccessException naming onTouchEvent.
                TouchEventCallback handler = host.cachedValue;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                    // Never reached, because the helper always throws; this line only tells Java
                    // that the branch ends.
                    throw null;
                }
                handler.invoke(event);
                return Unit.INSTANCE;
            default:
                MotionEvent event2 = (MotionEvent) e;
                TouchEventCallback handler2 = host.cachedValue;
                if (handler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                    throw null;
                }
                handler2.invoke(event2);
                return Unit.INSTANCE;
        }
    }
}
