/*
 * Runs ActivityLifecycleAction for the main activity through Bootstrap.repeatOnLifecycle, keyed to
 * the CREATED lifecycle state.
 */
package app.core

import com.spotify.app.s4p.main.applications.s4p.MainActivity

suspend fun activityLifecycleCoroutine(scope: MainActivity) {
    Bootstrap.repeatOnLifecycle(scope.getLifecycle(), LifecycleState.CREATED, ActivityLifecycleAction(scope, null))
}
