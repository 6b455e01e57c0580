/*
 * Runs one of several actions on a Store2, picked by the kind fixed at construction; each invoke()
 * switches on kind and acts on the owner field. Several actions launch a coroutine on the owner's
 * scope through ComposeBridge.launchJob and return Boolean.TRUE at once, without waiting for it to
 * finish. Kind 3 keeps the store's background job and selection state in step with whether the
 * store is active. The constructor does not set owner, so callers must assign it before the first
 * invoke().
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    /**
     * Assigned after construction. Every branch dereferences it, so calling invoke() before it is
     * set throws NullPointerException.
     */
    public Store2 owner;
    public final int kind;

    public ActionRunner2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 11 have their own branches. Any other value falls to the default, which
        // switches the selection to Selection mode.
        switch (this.kind) {
            case 0:
                // Returns the text of the current model as a String.
                return this.owner.textState.current.getModel().content.toString();
            case 1:
                Store2 store = this.owner;
                // The launched job is not kept, and TRUE is returned before the job runs.
                ComposeBridge.launchJob(store.getScope(), null, 0, new EnableCommentsContinuation(store, null), 3);
                return Boolean.TRUE;
            case 2:
                Store2 store2 = this.owner;
                ComposeBridge.launchJob(store2.getScope(), null, 0, new PasteContinuation(store2, null), 3);
                return Boolean.TRUE;
            case 3:
                ValueFlowFactory valueFlowFactory = ServiceKey.LOCAL;
                Store2 store3 = this.owner;
                // Refreshes the callback from the composition local before the other steps use the
                // store.
                store3.callback = (Callback2) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(store3, valueFlowFactory);
                Store2 store4 = this.owner;
                // Selection is enabled exactly when the store is active.
                store4.selection.enabled = store4.isActive();
                // Starts a job only when the store is active and no job is held. When inactive, it
                // cancels any held job and clears the field so the next activation can start a
                // fresh one. Active with a job already held does nothing.
                if (!this.owner.isActive() || this.owner.job != null) {
                    if (!this.owner.isActive()) {
                        ReferrerResultHandler job = this.owner.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        this.owner.job = null;
                    }
                } else {
                    Store2 store5 = this.owner;
                    // Keeps the handle so the inactive branch can cancel it later.
                    store5.job = ComposeBridge.launchJob(store5.getScope(), null, 0, new SuspendWaitLambda(store5, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                CommentUiHelpers.dispatchOnPlaced(this.owner);
                return Unit.INSTANCE;
            case 5:
                CommentUiHelpers.dispatchOnPlaced(this.owner);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 both dismiss and differ only in what they return: null here,
                // SelectionResult.NONE for kind 7.
                TextFieldSupport.dismiss(this.owner);
                return null;
            case 7:
                TextFieldSupport.dismiss(this.owner);
                return SelectionResult.NONE;
            case 8:
                Store2 store6 = this.owner;
                ComposeBridge.launchJob(store6.getScope(), null, 0, new StateRefreshContinuation(store6, null), 3);
                return Boolean.TRUE;
            case 9:
                Store2 store7 = this.owner;
                // When inactive, it touches the input only if that input is attached. When active,
                // it hides the toolbar instead.
                if (!store7.isActive()) {
                    InputController input = store7.input;
                    if (input.attached) {
                        UiUtils2.hasFlagSet(input.token);
                    }
                } else {
                    ((ToolbarController) store7.getToolbar()).hide();
                }
                return Boolean.TRUE;
            case 10:
                Store2 store8 = this.owner;
                if (!store8.isActive()) {
                    InputController input2 = store8.input;
                    if (input2.attached) {
                        UiUtils2.hasFlagSet(input2.token);
                    }
                }
                // Runs whether or not the store is active, after the input check.
                this.owner.selection.setMode(SelectionMode.Selection);
                return Boolean.TRUE;
            case 11:
                Store2 store9 = this.owner;
                // With a menu present the toolbar is hidden; otherwise showMenu(true) is called.
                if (store9.menu != null) {
                    ((ToolbarController) store9.getToolbar()).hide();
                } else {
                    store9.showMenu(true);
                }
                return Unit.INSTANCE;
            default:
                this.owner.selection.setMode(SelectionMode.Selection);
                return Unit.INSTANCE;
        }
    }
}
