package q

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The latest values of two LiveData as one pair, updated whenever either changes. */
class CombinedLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(first) { value = it to second.value }
        addSource(second) { value = first.value to it }
    }
}
