package anchor.view

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AnchorViewModel(
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * Every coroutine in this scope runs on the given dispatcher under one job.
     */
    final override val coroutineContext: CoroutineContext = dispatcher + job

    /**
     * Cancelling the job here stops all work started in this scope.
     */
    override fun onCleared() {
        job.cancel(null)
    }

    /** Loads the screen's data; a [deferred] load that answers false fails it. Screens that load override it. */
    open fun doLoadData(deferred: Deferred<Boolean>?) {}

    /** Starts the screen's request in this scope. */
    fun launchApi(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    /** Starts a request beside the screen's load (a save, an update) in this scope. */
    fun launchSecondaryApi(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}
