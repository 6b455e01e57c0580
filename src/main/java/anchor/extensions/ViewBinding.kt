package anchor.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound from its view on first read and dropped when the view is
 * destroyed, so a new view gets a new binding. Reading it while the fragment has no view throws.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            val owner = thisRef.viewLifecycleOwner
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
            return bind(thisRef.requireView()).also { binding = it }
        }
    }

/** Inflates a binding with this view group as its parent, attached to it only when asked. */
fun <T : ViewBinding> ViewGroup.viewBinding(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> T,
    attachToParent: Boolean = false,
): T = inflate(LayoutInflater.from(context), this, attachToParent)
