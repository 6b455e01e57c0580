package anchor.view

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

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
}
