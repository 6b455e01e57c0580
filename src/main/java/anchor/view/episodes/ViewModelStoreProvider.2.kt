package anchor.view.episodes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * The store is read on each call rather than captured at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
