package anchor.extensions

import androidx.lifecycle.MutableLiveData

/** Sends the current value to the observers again (e.g. to a view that just started observing late). */
fun <T> MutableLiveData<T>.triggerLastEvent() {
    value = value
}
