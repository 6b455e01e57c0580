/*
 * Sets up the screen where a guest joins a call under a typed name. It fills the invite text and
 * avatar from the optional inviting user, and keeps the join button enabled only while the name
 * field holds non-blank text.
 */
package anchor.view.rwf

import anchor.api.model.user.User
import anchor.view.SimpleTextWatcher
import anchor.widget.AnchorEditText
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import fm.anchor.android.databinding.JoinCallAnonymouslyBinding
import fm.anchor.android.databinding.JoinCallBottomSectionBinding
import fm.anchor.android.R
import q.TextFormatter

class JoinCallAnonymouslyViewController(binding: JoinCallAnonymouslyBinding, user: User?) {
    val input: AnchorEditText = binding.joinCallAnonymouslyInput
    val joinButton: ImageView
    val joinText: AnchorTextView

    /** The name the guest typed to join with. */
    val displayName: String get() = input.text.toString()

    init {
        // The join button and its label sit in the bottom section layout, which is bound from the
        // same root view.
        val joinCallBottomSectionBinding = JoinCallBottomSectionBinding.bind(binding.root)
        joinButton = joinCallBottomSectionBinding.joinCallJoinButton
        joinText = joinCallBottomSectionBinding.joinCallJoinText
        // With no user, the name slot gets an empty string.
        binding.joinCallAnonymouslyInvitedText.text = TextFormatter.format(
            binding.root.resources.getString(
                R.string.invited_to_join_recording_on_anchor
            ), user?.name ?: ""
        )
        AnchorImageView.loadUserImage(binding.joinCallAnonymouslyAvatar, user)
        // Makes links in the description text respond to taps.
        binding.joinCallAnonymouslyDescription.movementMethod = LinkMovementMethod.getInstance()
        input.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) = updateJoinButton(s)
        })
        // Runs once at setup so the button matches any text already in the field before the first
        // edit.
        updateJoinButton(input.text)
    }

    fun updateJoinButton(s: CharSequence?) {
        // Whitespace-only input counts as empty, so "  " disables the button and dims both views
        // to alpha 0.5.
        val hasText = !s.isNullOrBlank()
        joinButton.isEnabled = hasText
        val alpha = if (hasText) 1.0f else 0.5f
        joinButton.alpha = alpha
        joinText.alpha = alpha
    }
}
