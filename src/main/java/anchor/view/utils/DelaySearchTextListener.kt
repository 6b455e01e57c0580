/*
 * Debounces search-field typing and republishes it as events through the events observable. Each
 * text change cancels the previous pending TextRunnable and posts a new one on the handler: 300 ms
 * later for non-empty text, or with no delay for null or empty text. A submit cancels any pending
 * change and emits TextSubmit at once.
 */
package anchor.view.utils

import anchor.util.lifecycle.LifecycleAwareObservable
import android.os.Handler
import android.widget.SearchView

class DelaySearchTextListener : SearchView.OnQueryTextListener {

    companion object {
        private val DELAY_MILLIS = 300L
    }

    private val handler = Handler()
    val events = LifecycleAwareObservable<Event>()
    private var pendingRunnable: TextRunnable? = null

    override fun onQueryTextChange(newText: String?): Boolean {
        // Cancelling first keeps at most one change pending, so typing "abc" quickly emits only
        // TextChange("abc").
        handler.removeCallbacks(pendingRunnable)
        pendingRunnable = TextRunnable(newText).also {
            handler.postDelayed(it, if (newText != null && newText.isNotEmpty()) DELAY_MILLIS else 0)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Drops the pending change so a stale TextChange cannot arrive after the TextSubmit.
        handler.removeCallbacks(pendingRunnable)
        events.value = Event.TextSubmit(query)
        return true
    }

    inner class TextRunnable(val text: String?) : Runnable {

        override fun run() {
            events.value = Event.TextChange(text)
        }
    }

    sealed class Event {
        data class TextChange(val text: String?) : Event()
        data class TextSubmit(val text: String?) : Event()
    }
}
