package x

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle that follows a view in and out of its window (written from ViewLifecycleOwner's and
 * MusicToolView's use): attached it is resumed, detached it is back to created, so the observers
 * bound to it pause while the view is off screen. [onCreate] runs once, when the view is first
 * attached, to bind those observers.
 */
class ViewLifecycleRegistry(view: View, private val onCreate: () -> Unit) :
    LifecycleRegistry(view as LifecycleOwner), View.OnAttachStateChangeListener {

    private var created = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) onViewAttachedToWindow(view)
    }

    override fun onViewAttachedToWindow(v: View) {
        if (!created) {
            created = true
            currentState = Lifecycle.State.CREATED
            onCreate()
        }
        currentState = Lifecycle.State.RESUMED
    }

    override fun onViewDetachedFromWindow(v: View) {
        currentState = Lifecycle.State.CREATED
    }
}
