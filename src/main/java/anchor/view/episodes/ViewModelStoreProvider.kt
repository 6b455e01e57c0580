package anchor.view.episodes

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        // The lazy owner is first read here, then its store is returned as Any.
        return owner.value.viewModelStore
    }
}
