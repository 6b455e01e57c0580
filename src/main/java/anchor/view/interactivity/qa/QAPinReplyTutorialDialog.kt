/*
 * Shows a full-screen tutorial on pinning replies: a pager of two images with a tab strip that
 * tracks the current page. onCreateView logs an analytics event, inflates the layout and looks up
 * each required child view, failing fast if one is missing. It then wires the toolbar's back
 * action and the button to close the dialog, and attaches the pager adapter and the tab mediator
 * in that order.
 */
package anchor.view.interactivity.qa

import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.AnchorToolbar
import anchor.widget.FitsSystemWindowConstraintLayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView

import fm.anchor.android.R
import fm.anchor.android.databinding.QaPinReplyTutorialImageCellBinding

import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder

import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

import android.widget.ImageView

class QAPinReplyTutorialDialog : BaseDialogFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated dialog logs the event again.
        Analytics.logEvent("qa_pinning_replies_tutorial", null)
        // Inflated with no parent and not attached, since the root is returned to the framework
        // directly.
        val view = inflater.inflate(R.layout.qa_pin_reply_tutorial_dialog, null, false)
        // Error raised when a required child view is absent from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val button = ViewBindings.findChildViewById<EncoreButton>(view, R.id.qaPinReplyTutorialButton)
            ?: throw missingView(R.id.qaPinReplyTutorialButton)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.qaPinReplyTutorialTabLayout)
            ?: throw missingView(R.id.qaPinReplyTutorialTabLayout)
        // The text view must be present in the layout, or creating the view throws.
        ViewBindings.findChildViewById<EncoreTextView>(view, R.id.qaPinReplyTutorialTextView)
            ?: throw missingView(R.id.qaPinReplyTutorialTextView)
        val toolbar = ViewBindings.findChildViewById<AnchorToolbar>(view, R.id.qaPinReplyTutorialToolbar)
            ?: throw missingView(R.id.qaPinReplyTutorialToolbar)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.qaPinReplyTutorialViewPager)
            ?: throw missingView(R.id.qaPinReplyTutorialViewPager)
        // Throws ClassCastException if the layout's root is any other view type.
        val fitsSystemWindowConstraintLayout = view as FitsSystemWindowConstraintLayout
        toolbar.setNavigationOnClickListener { dismiss() }
        button.setOnClickListener { dismiss() }

        viewPager.adapter = object : BaseRecyclerViewAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return QaPinReplyTutorialViewHolder(parent.viewBinding(QaPinReplyTutorialImageCellBinding::inflate))
            }

            // Drawable resource ids of the tutorial images, one page per image, so the pager shows
            // exactly two pages.
            override val items: List<Int> = listOf(
                2131232258, 2131232259
            )

            // Each page holds one ImageView, filled from the drawable id that bind receives.
            inner class QaPinReplyTutorialViewHolder(binding: QaPinReplyTutorialImageCellBinding) :
                BindViewHolder<Int>(binding.root) {
                val tutorialImage: ImageView = binding.tutorialImage

                override fun bind(adapterPosition: Int, item: Int) {
                    tutorialImage.setImageResource(item)
                }
            }
        }

        // Called after the adapter is set, because TabLayoutMediator needs an adapter when
        // attaching. It makes one tab per page and keeps the selected tab and the current page in
        // sync, and the empty callback leaves each tab without text.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        return fitsSystemWindowConstraintLayout
    }

    /**
     * Applies the full-screen Encore dialog theme to this dialog.
     */
    override fun getThemeResId(): Int = R.style.FullScreenDialogTheme_EncoreBase
}
