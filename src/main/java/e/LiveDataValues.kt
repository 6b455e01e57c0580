package e

import androidx.lifecycle.LiveData

/** The current value, which the caller knows is set; throws when it is not (written from its callers). */
fun <T> LiveData<T>.requireValue(): T = checkNotNull(value) { "LiveData has no value" }
