/*
 * An empty-state panel with an image, a title and two buttons. Button clicks become Event values
 * sent through events, so the owner observes events instead of holding the buttons.
 */
package anchor.widget

import anchor.util.lifecycle.LifecycleAwareObservable

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.DrawableRes

import fm.anchor.android.databinding.ProfileEmptyViewBinding

import anchor.extensions.viewBinding

class ProfileEmptyView(context: Context) : FrameLayout(context) {
    companion object {
        private const val ZERO = 0
    }

    enum class Event {
        MAKE_EPISODE_CLICK,
        MAKE_TRAILER_CLICK
    }

    val events = LifecycleAwareObservable<Event>()

    /**
     * Inflated and attached to this view during construction, before init wires the buttons.
     */
    val binding: ProfileEmptyViewBinding = viewBinding(ProfileEmptyViewBinding::inflate, true)

    init {
        binding.emptyStateButton.setOnClickListener { events.send(Event.MAKE_EPISODE_CLICK) }
        binding.emptyStateTrailerButton.setOnClickListener { events.send(Event.MAKE_TRAILER_CLICK) }
    }

    /** The picture, the message and the make-an-episode button's text. */
    fun setContent(@DrawableRes imageRes: Int, title: String, buttonText: String) {
        binding.emptyStateImage.setImageResource(imageRes)
        binding.emptyStateTitle.text = title
        binding.emptyStateButton.text = buttonText
    }

    /**
     * This class only ever sets the view visible; it has no matching hide.
     */
    fun show() {
        visibility = VISIBLE
    }
}
