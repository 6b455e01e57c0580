package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NestedFlingAction extends Lambda implements Function1 {
    public final float velocityX;
    public final float velocityY;

    public NestedFlingAction(float velocityX, float velocityY) {
        super(1);
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public final Object invoke(Object s) {
        // Returns the host's dispatchNestedPreFling result. The argument must be a
        // View (a nested-scrolling child).
        return ((View) s).dispatchNestedPreFling(this.velocityX, this.velocityY);
    }
}
