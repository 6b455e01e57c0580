package anchor.view.episodes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    /** An activity owns its own store; it is read on each call. */
    constructor(activity: ComponentActivity) : this(lazyOf<ViewModelStoreOwner>(activity))

    override fun invoke(): Any {
        // The lazy owner is first read here, then its store is returned as Any.
        return owner.value.viewModelStore
    }
}
