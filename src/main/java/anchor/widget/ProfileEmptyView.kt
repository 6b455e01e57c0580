package anchor.widget

import anchor.util.lifecycle.LifecycleAwareObservable

import android.content.Context
import android.widget.FrameLayout

import fm.anchor.android.databinding.ProfileEmptyViewBinding

import anchor.extensions.viewBinding

class ProfileEmptyView(context: Context) : FrameLayout(context) {
    companion object {
        private const val ZERO = 0
    }

    /**
     * Actions reported to observers of events.
     */
    enum class Event {
        MAKE_EPISODE_CLICK,
        MAKE_TRAILER_CLICK
    }

    val events = LifecycleAwareObservable<Event>()

    val binding: ProfileEmptyViewBinding = viewBinding(ProfileEmptyViewBinding::inflate, true)
}
