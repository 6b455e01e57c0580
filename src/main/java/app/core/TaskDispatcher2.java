/*
 * Runs one of eight coroutines in a launch scope, chosen by an integer fixed at construction. Each
 * case builds a coroutine around the sheet state controller and starts it through
 * PhantomOwnerHelpersKt.vote with the same extra arguments. Most cases then register a completion
 * callback on the returned handle. Case 0 uses an ActionCallback on the compose factory, and cases
 * 2 to 6 plus the default use a ResultErrorCallback with a distinct index from 0 to 5. Case 1
 * passes the compose factory into the coroutine itself and registers nothing.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Launches one of several coroutines in the given scope, chosen by the case index,
 * mostly with a completion callback attached.
 */
public final class TaskDispatcher2 extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke; values 0 to 6 have their own case, and any other value,
     * including negatives, takes the default.
     */
    public final int bottomTransportGroup;
    public final LaunchScope noteName;
    public final SheetStateController pushArguments;
    /**
     * Used only by the completion callbacks, except in case 1, where the coroutine receives it
     * directly.
     */
    public final ComposeFactory coverUp;

    public TaskDispatcher2(LaunchScope launchScope, SheetStateController sheetStateController, ComposeFactory composeFactory, int i) {
        super(0);
        this.bottomTransportGroup = i;
        this.noteName = launchScope;
        this.pushArguments = sheetStateController;
        this.coverUp = composeFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.bottomTransportGroup) {
            case 0:
                PendingChangesCoroutine pendingChangesCoroutine = new PendingChangesCoroutine(this.pushArguments, null);
                // The callback is chained onto the handle returned by vote, so it is attached
                // after the coroutine is launched.
                PhantomOwnerHelpersKt.vote(this.noteName, null, 0, pendingChangesCoroutine, 3).vote(new ActionCallback(this.coverUp, 29));
                return Unit.INSTANCE;
            case 1:
                DispatchCoroutine dispatchCoroutine = new DispatchCoroutine(this.pushArguments, this.coverUp, null);
                // Launched without a callback, so nothing here observes this coroutine's
                // completion.
                PhantomOwnerHelpersKt.vote(this.noteName, null, 0, dispatchCoroutine, 3);
                return Unit.INSTANCE;
            case 2:
                HandlerInvokeContinuation handlerInvokeContinuation = new HandlerInvokeContinuation(this.pushArguments, null);
                // Returns the result of the callback registration instead of Unit; cases 5, 6 and
                // the default do the same.
                return PhantomOwnerHelpersKt.vote(this.noteName, null, 0, handlerInvokeContinuation, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 0));
            case 3:
                FetchCoroutine fetchCoroutine = new FetchCoroutine(this.pushArguments, null);
                // The last argument, 1 here, tells this case's ResultErrorCallback apart from the
                // others, which use 0 to 5 in case order.
                PhantomOwnerHelpersKt.vote(this.noteName, null, 0, fetchCoroutine, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 1));
                return Unit.INSTANCE;
            case 4:
                HideSheetCoroutine hideSheetCoroutine = new HideSheetCoroutine(this.pushArguments, null);
                PhantomOwnerHelpersKt.vote(this.noteName, null, 0, hideSheetCoroutine, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 2));
                return Unit.INSTANCE;
            case 5:
                PollCoroutine pollCoroutine = new PollCoroutine(this.pushArguments, null);
                return PhantomOwnerHelpersKt.vote(this.noteName, null, 0, pollCoroutine, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 3));
            case 6:
                RetryCoroutine retryCoroutine = new RetryCoroutine(this.pushArguments, null);
                return PhantomOwnerHelpersKt.vote(this.noteName, null, 0, retryCoroutine, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 4));
            // Reached for 7 and any value outside 0 to 6.
            default:
                WorkerResumeCoroutine workerResumeCoroutine = new WorkerResumeCoroutine(this.pushArguments, null);
                return PhantomOwnerHelpersKt.vote(this.noteName, null, 0, workerResumeCoroutine, 3).vote(new ResultErrorCallback(this.pushArguments, this.coverUp, 5));
        }
    }
}
