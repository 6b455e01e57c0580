/*
 * Holds what is needed to show an ActionMode over a view: the view, a callback, a dismiss
 * callback, three ActionHandler instances that each point back at this controller, and the current
 * ActionMode and MenuState. produce starts the mode for a ToolbarRequest by running an
 * ActionModeStarter under this controller's MutexLock, so starts on one controller never overlap.
 * awaitResult shows content through the ContextualWrapper and returns the value that show leaves
 * in a fresh ResultHolder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeController implements ResultProducer {

    public final View view;

    public final Function1 callback;

    public final Function0 dismissCallback;

    /**
     * The lock belongs to this instance, so two controllers never wait on each other.
     */
    public final MutexLock mutex = new MutexLock();

    public final ContextualWrapper contextualWrapper;
    public ActionMode actionMode;

    public final ActionHandler primaryHandler;

    public final ActionHandler secondaryHandler;

    public MenuState menuState;

    public ActionModeController(View view, Function1 function1, Function0 function0) {
        this.view = view;
        this.callback = function1;
        this.dismissCallback = function0;
        // Each handler is given its kind and linked back to this controller before it is wrapped
        // or stored, so all three are complete once the constructor returns.
        ActionHandler actionHandler = new ActionHandler(0);
        actionHandler.controller = this;
        this.contextualWrapper = new ContextualWrapper(actionHandler);
        ActionHandler actionHandler2 = new ActionHandler(1);
        actionHandler2.controller = this;
        this.primaryHandler = actionHandler2;
        ActionHandler actionHandler3 = new ActionHandler(2);
        actionHandler3.controller = this;
        this.secondaryHandler = actionHandler3;
    }

    @Override
    public final Object produce(ToolbarRequest request, CoroutineContinuation continuation) {
        // withLock returns COROUTINE_SUSPENDED when the caller must suspend; that marker is passed
        // through unchanged, and any other outcome is reported as Unit.
        Object objWithLock = MutexLock.withLock(this.mutex, new ActionModeStarter(this, request), continuation);
        return objWithLock == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithLock : Unit.INSTANCE;
    }

    public final Object awaitResult(String str, Function1 function1, Function0 function0) {
        ResultHolder resultHolder = new ResultHolder();
        // The dismiss callback and the result holder travel into show together inside this
        // wrapper.
        CallbackWrapper callbackWrapper = new CallbackWrapper(1);
        callbackWrapper.resultHolder = resultHolder;
        callbackWrapper.callback = function0;
        this.contextualWrapper.show(str, function1, callbackWrapper);
        // show must fill the result before it returns. A null value goes to throwUninitializedPropertyAccessException, and
        // throw null raises NullPointerException if that returns.
        Object result = resultHolder.value;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }
}
