package observers

import androidx.lifecycle.Observer

/** An [Observer] that hands each value to [block] (written from its callers). */
class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
