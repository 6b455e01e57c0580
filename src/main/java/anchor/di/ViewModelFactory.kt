/*
 * Creates view models by looking up the requested class in an injected map of providers.
 */
package anchor.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
        private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider's get runs on each call.
        return viewModels[modelClass]?.get() as T
    }
}
