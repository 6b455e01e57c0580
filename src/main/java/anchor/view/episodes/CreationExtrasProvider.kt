/*
 * Supplies ViewModel creation extras from a lazily resolved store owner, falling back to
 * CreationExtras.Empty when the owner has no default factory or its default extras are null.
 */
package anchor.view.episodes

import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /** An activity owns its own extras; it is read on each call. */
    constructor(activity: ComponentActivity) : this(lazyOf<ViewModelStoreOwner>(activity))

    override fun invoke(): CreationExtras {
        // Lazy resolves the owner on the first call and reuses that same owner afterwards.
        val viewModelStoreOwner = owner.value

        val hasDefaultVmProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        val extras = hasDefaultVmProviderFactory?.defaultViewModelCreationExtras

        return extras ?: CreationExtras.Empty
    }
}
