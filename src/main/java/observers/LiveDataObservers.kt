package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observing helpers of the legacy screens. */
object LiveDataObservers {

    /** Calls [onChanged] with every value [liveData] emits while [owner] is active. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(owner) { onChanged(it) }
    }
}
