package anchor.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import x.ViewLifecycleRegistry

/**
 * A Lifecycle owner for use with views to be able to bind observers to a view's lifecycle
 */
interface ViewLifecycleOwner : LifecycleOwner {

    val viewLifecycleRegistry : ViewLifecycleRegistry

    /**
     * Observers bound to this owner follow the view's registry.
     */
    override val lifecycle: Lifecycle get() = viewLifecycleRegistry
}
