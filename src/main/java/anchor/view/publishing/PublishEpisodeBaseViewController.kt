/*
 * Wires the shared views of a publish or edit episode screen through a ViewListener that owns the
 * views and the enable rule. Construction attaches one watcher to both text fields and sets their
 * line limits and IME actions; bindEpisode then fills the fields, picks the toolbar title and
 * hooks the click handlers. Publish enablement is recomputed on every text change and checked
 * again on click.
 */
package anchor.view.publishing

import anchor.api.model.Episode
import anchor.view.SimpleTextWatcher
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import extensions.EditorActionListener
import extensions.setMaxLinesAndImeAction

class PublishEpisodeBaseViewController(private val viewListener: ViewListener) {
    /**
     * Implemented by the hosting screen; all non-null views must already exist at construction,
     * since init uses them.
     */
    interface ViewListener {
        val isPublishButtonEnabled: Boolean

        val toolbar: Toolbar
        val titleEditText: EditText
        val descriptionEditText: EditText
        val publishButton: View
        val sponsoredContentYes: TextView?
        val sponsoredContentNo: TextView?

        @get:StringRes
        val publishToolbarTitleStringResId: Int

        @get:StringRes
        val editToolbarTitleStringResId: Int

        fun onPublishButtonClick()
        fun onSponsoredContentOptionSelected(selected: Boolean)
    }

    init {
        val textWatcher = ActivationTextWatcher()
        viewListener.titleEditText.addTextChangedListener(textWatcher)
        viewListener.descriptionEditText.addTextChangedListener(textWatcher)
        // 5 and 6 are EditorInfo.IME_ACTION_NEXT and EditorInfo.IME_ACTION_DONE
        setMaxLinesAndImeAction(viewListener.titleEditText, 4, 5)
        // The description has no line cap and ends with done, while the title stops at four lines
        // and moves on with next.
        setMaxLinesAndImeAction(viewListener.descriptionEditText, Int.MAX_VALUE, 6)
        viewListener.descriptionEditText.setOnEditorActionListener(EditorActionListener())
    }

    fun bindEpisode(episode: Episode) {
        viewListener.toolbar.setTitle(
            when {
                // Drafts get the publish title; any other episode gets the edit title.
                episode.isDraft() -> viewListener.publishToolbarTitleStringResId
                else -> viewListener.editToolbarTitleStringResId
            }
        )

        // setText fires the watcher, so the publish button's enabled state is refreshed from the
        // bound text.
        viewListener.titleEditText.setText(episode.title)
        viewListener.descriptionEditText.setText(episode.description)

        viewListener.publishButton.setOnClickListener {
            // A click is ignored unless the rule holds at that moment.
            if (viewListener.isPublishButtonEnabled) {
                viewListener.onPublishButtonClick()
            }
        }
        // Sponsored-content views are optional; when one is absent no listener is set.
        viewListener.sponsoredContentYes?.setOnClickListener {
            viewListener.onSponsoredContentOptionSelected(true)
        }
        viewListener.sponsoredContentNo?.setOnClickListener {
            viewListener.onSponsoredContentOptionSelected(false)
        }
    }

    private inner class ActivationTextWatcher : SimpleTextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            viewListener.publishButton.isEnabled = viewListener.isPublishButtonEnabled
        }
    }
}
