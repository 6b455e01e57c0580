/*
 * Starts a floating action mode on the controller's view, suspends until the completion object
 * finishes, then tears the mode down. Two ModeCallback kinds, 0 and 1, are bound to the controller
 * and list source and wrapped together with the completion. controller.callback may substitute
 * that wrapper. The mode starts at once on the view's looper; otherwise a MenuStateUpdate is
 * posted to the view.
 */
package app.core

import android.os.Looper
import android.view.ActionMode

internal class ActionModeStarter(
    private val controller: ActionModeController,
    private val callback: ListSource,
) {
    suspend fun start() {
        val disposable = ActionModeCompletion()
        val view = controller.view

        val actionModeCallback1 = ModeCallback(0).apply {
            this.controller = this@ActionModeStarter.controller
            this.callback = this@ActionModeStarter.callback
        }
        val actionModeCallback2 = ModeCallback(1).apply {
            this.controller = this@ActionModeStarter.controller
            this.callback = this@ActionModeStarter.callback
        }

        val baseCallback = ModeWrapper(disposable, actionModeCallback1, actionModeCallback2, view)
        // A null controller.callback, or a null result from it, falls back to the base wrapper.
        val unhandledCallback = controller.callback?.invoke(baseCallback) ?: baseCallback

        // If the view has no handler, this takes the posting branch, unless the current thread
        // also has no looper.
        if (Looper.myLooper() == view.handler?.looper) {
            val actionMode = view.startActionMode(
                ActionModeCallbackAdapter(unhandledCallback),
                ActionMode.TYPE_FLOATING
            )
            // A refused mode returns here, before the await and before the cleanup in finally.
            if (actionMode == null) return
            controller.actionMode = actionMode
        } else {
            // An existing menuState is reused as is; a new one is stored on the controller so the
            // cleanup can remove it from the view.
            val state = controller.menuState ?: MenuStateUpdate(0).apply {
                controller = this@ActionModeStarter.controller
                wrapper = unhandledCallback
                result = disposable
            }.also { controller.menuState = it }
            view.post(state)
        }

        // Cleanup also runs on cancellation: it disposes the contextual wrapper, finishes the
        // mode, removes any pending post and clears the mode reference.
        try {
            disposable.deferred.await()
        } finally {
            controller.contextualWrapper.dispose()
            controller.actionMode?.finish()
            controller.menuState?.let { view.removeCallbacks(it) }
            controller.actionMode = null
        }
    }
}
