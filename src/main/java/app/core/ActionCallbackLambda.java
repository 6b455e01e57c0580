/*
 * A no-argument callback that builds a ClipItemClickedEvent from the stored index, the request's
 * name and the visible and expanded flags, hands that event to the stored callback, and returns
 * Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackLambda extends Lambda implements Function0 {

    public final Function1 callback;
    public final ClipFileError request;
    public final int index;
    public final boolean visible;
    public final boolean expanded;

    public ActionCallbackLambda(Function1 callback, ClipFileError request, int index, boolean visible, boolean expanded) {
        // super(0) records the lambda's arity as zero arguments, which matches Function0.
        super(0);
        this.callback = callback;
        this.request = request;
        this.index = index;
        this.visible = visible;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        ClipFileError request = this.request;
        int index = this.index;
        boolean visible = this.visible;
        // The request must be non-null: reading name from a null request throws
        // NullPointerException before any event is built.
        String name = request.name;
        boolean expanded = this.expanded;
        ClipItemClickedEvent event = new ClipItemClickedEvent(index, name, visible, expanded);
        this.callback.invoke(event);
        return Unit.INSTANCE;
    }
}
