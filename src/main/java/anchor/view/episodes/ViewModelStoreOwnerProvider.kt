/*
 * Returns the fragment from a FragmentProvider as its ViewModelStoreOwner, which Fragment
 * implements.
 */
package anchor.view.episodes

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: FragmentProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
