/*
 * Renders the distribution settings screen as one RecyclerView list made of several kinds of rows.
 * A caller pushes a complete list of Item values through update. getItemViewType maps each item to
 * a layout resource ID, and onCreateViewHolder maps that ID back to a binding and a holder. Each
 * holder's bind then copies the item's fields and button states onto its views. Taps go out
 * through actor, which the inner holders call directly, and the adapter keeps no state besides the
 * item list.
 */
package anchor.view.distribution

import anchor.api.ExternalPlatform
import anchor.view.distribution.DistributionInfoViewModel.EnableRssButtonState
import anchor.view.distribution.DistributionInfoViewModel.RssEmailButtonState
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorImageView
import anchor.widget.glide.transformations.GrayscaleTransformation
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import buttonstate.setRetryState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton
import com.spotify.encoremobile.component.icons.IconChevronRight
import com.spotify.encoremobile.component.textview.EncoreTextView
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.PodcastInfoPlatformCellBinding
import fm.anchor.android.databinding.RssSettingsDistributeLearnMoreCellBinding
import fm.anchor.android.databinding.RssSettingsDividerCellBinding
import fm.anchor.android.databinding.RssSettingsNeedHelpCellBinding
import fm.anchor.android.databinding.RssSettingsRssEmailCellBinding
import fm.anchor.android.databinding.RssSettingsRssFeedCellBinding
import fm.anchor.android.databinding.RssSettingsUnavailablePlatformCellBinding

/**
 * The view model passed in is stored below typed as DistributionInfoActor, so the holders reach it
 * only through that type's click callbacks.
 */
internal class DistributionInfoAdapter(actor: DistributionInfoViewModel) :
    BaseRecyclerViewAdapter() {
    /**
     * Overrides the list the base adapter declares; in this file it is changed only by update.
     */
    override val items: MutableList<Item> = ArrayList()

    /** Replaces every row with [newItems]. */
    fun update(newItems: List<Item>) {
        // Clearing before adding means positions match newItems exactly, and an empty list leaves
        // no rows.
        items.clear()
        items.addAll(newItems)
        // Redraws every row instead of diffing, so every visible holder is bound again; for the
        // email row this replaces any unsaved text in the field with the item's saved email.
        notifyDataSetChanged()
    }
    private val actor: DistributionInfoActor = actor

    /**
     * Each subtype is one kind of row: the objects are rows with no data, matched by identity in
     * getItemViewType, while the data classes carry what their holder binds.
     */
    sealed class Item {
        /**
         * rssFeedUrl may be null, and the holder then shows a placeholder string instead.
         */
        data class RssFeed(
            val rssFeedUrl: String?,
            val enableRssButtonState: EnableRssButtonState
        ) : Item()

        object RssFeedUnavailable : Item()

        /**
         * Holds one state for each of the three email buttons, and the holder applies each state
         * separately.
         */
        data class RssEmail(
            val rssEmail: String?,
            val rssAddEmailButtonState: RssEmailButtonState,
            val rssUpdateEmailButtonState: RssEmailButtonState,
            val rssEmailRemoveButtonState: RssEmailButtonState
        ) : Item()
        object DistributeLearnMore : Item()
        object SectionDivider : Item()

        object RssSetting : Item()
        /**
         * isRssAvailable chooses between the clickable platform layout and the greyscale
         * unavailable layout.
         */
        data class Platform(
            val platform: ExternalPlatform,
            val isRssAvailable: Boolean
        ) : Item()
        object RssNeedHelp : Item()
    }

    /**
     * The returned layout ID doubles as the view type, so it is also the key onCreateViewHolder
     * switches on. Object rows are compared with == and data classes are checked with is.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        when {
            item is Item.RssFeed -> return R.layout.rss_settings_rss_feed_cell
            item is Item.RssEmail -> return R.layout.rss_settings_rss_email_cell
            item == Item.RssFeedUnavailable-> return R.layout.rss_settings_rss_feed_unavailable_cell
            item == Item.DistributeLearnMore -> return R.layout.rss_settings_distribute_learn_more_cell
            item == Item.SectionDivider -> return R.layout.rss_settings_divider_cell
            item == Item.RssSetting -> return R.layout.podcast_availability_rss_setting_cell
            // Example: Platform(p, isRssAvailable = false) yields
            // rss_settings_unavailable_platform_cell, which onCreateViewHolder turns into a
            // PlatformUnavailableViewHolder.
            item is Item.Platform -> {
                return when (item.isRssAvailable) {
                    true -> R.layout.rss_settings_platform_cell
                    false -> R.layout.rss_settings_unavailable_platform_cell
                }
            }
            item == Item.RssNeedHelp -> return R.layout.rss_settings_need_help_cell
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every branch here must match a value that getItemViewType can return; any other type reaches
     * the exception at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.rss_settings_rss_feed_cell -> {
                val binding = parent.viewBinding(RssSettingsRssFeedCellBinding::inflate)
                return RssFeedViewHolder(binding)
            }
            // This row inflates the feed cell binding and uses only its save button.
            R.layout.rss_settings_rss_feed_unavailable_cell -> {
                val binding = parent.viewBinding(RssSettingsRssFeedCellBinding::inflate)
                return RssFeedUnavailableViewHolder(binding)
            }
            R.layout.rss_settings_rss_email_cell -> {
                val binding = parent.viewBinding(RssSettingsRssEmailCellBinding::inflate)
                return RssFeedEmailViewHolder(binding)
            }
            R.layout.rss_settings_distribute_learn_more_cell -> {
                val binding = parent.viewBinding(RssSettingsDistributeLearnMoreCellBinding::inflate)
                return DistributeLearnMoreViewHolder(binding)
            }
            R.layout.rss_settings_divider_cell -> {
                val binding = parent.viewBinding(RssSettingsDividerCellBinding::inflate)
                return SectionDividerViewHolder(binding)
            }
            // The RSS setting row and real platform rows share PodcastInfoPlatformCellBinding but
            // have different view types.
            R.layout.podcast_availability_rss_setting_cell -> {
                val binding = parent.viewBinding(PodcastInfoPlatformCellBinding::inflate)
                return RssSettingViewHolder(binding)
            }
            R.layout.rss_settings_platform_cell -> {
                val binding = parent.viewBinding(PodcastInfoPlatformCellBinding::inflate)
                return PlatformViewHolder(binding)
            }
            R.layout.rss_settings_unavailable_platform_cell -> {
                val binding = parent.viewBinding(RssSettingsUnavailablePlatformCellBinding::inflate)
                return PlatformUnavailableViewHolder(binding)
            }
            R.layout.rss_settings_need_help_cell -> {
                val binding = parent.viewBinding(RssSettingsNeedHelpCellBinding::inflate)
                return RssNeedHelpViewHolder(binding)
            }
        }

        // Reached only for a view type that none of the branches above handles.
        throw Exception("Cannot create ViewHolder for view type: $viewType")
    }

    /**
     * The button's label and click target follow enableRssButtonState, and the URL text follows
     * rssFeedUrl.
     */
    inner class RssFeedViewHolder(binding: RssSettingsRssFeedCellBinding) :
        BindViewHolder<Item.RssFeed>(binding.root) {
        val urlText: EncoreTextView = binding.rssSettingsRssFeedUrl
        val saveButton: EncoreProgressIndicatorButton = binding.rssSettingsRssFeedSaveButton

        override fun bind(position: Int, item: Item.RssFeed) {
            urlText.text = item.rssFeedUrl ?: itemView.context.getString(R.string.rss_link)
            when (item.enableRssButtonState) {
                EnableRssButtonState.COPY -> {
                    saveButton.showProgressIndicator = false
                    saveButton.text = itemView.context.getString(R.string.copy)
                    // Listeners are set again on each bind because holders are recycled, so each
                    // state replaces whatever listener was there before.
                    saveButton.setOnClickListener { actor.onCopyRssButtonClicked() }
                }
                EnableRssButtonState.ENABLE -> {
                    saveButton.showProgressIndicator = false
                    saveButton.text = itemView.context.getString(R.string.enable)
                    saveButton.setOnClickListener { actor.onEnableRssButtonClicked() }
                }
                // LOADING only turns on the indicator and keeps whatever text and click listener
                // the button last had.
                EnableRssButtonState.LOADING -> {
                    saveButton.showProgressIndicator = true
                }
                // RETRY calls the same callback as ENABLE, so retrying repeats the enable action.
                EnableRssButtonState.RETRY -> {
                    saveButton.showProgressIndicator = false
                    saveButton.text = itemView.context.getString(R.string.retry)
                    saveButton.setOnClickListener { actor.onEnableRssButtonClicked() }
                }
            }
        }
    }

    /**
     * The item carries no data, so binding only disables the save button.
     */
    inner class RssFeedUnavailableViewHolder(binding: RssSettingsRssFeedCellBinding) :
        BindViewHolder<Item.RssFeedUnavailable>(binding.root) {
        val saveButton: EncoreProgressIndicatorButton = binding.rssSettingsRssFeedSaveButton

        override fun bind(position: Int, item: Item.RssFeedUnavailable) {
            saveButton.isEnabled = false
        }
    }

    /**
     * The add, update and remove buttons each take their state from a separate field of RssEmail,
     * while the email field holds the saved address.
     */
    inner class RssFeedEmailViewHolder(binding: RssSettingsRssEmailCellBinding) :
        BindViewHolder<Item.RssEmail>(binding.root) {
        val addButton: EncoreProgressIndicatorButton = binding.rssSettingsAddEmailButton
        val updateButton: EncoreProgressIndicatorButton = binding.rssSettingsUpdateEmailButton
        val removeButton: EncoreProgressIndicatorButton = binding.rssSettingsRemoveEmailButton
        val emailField: EditText = binding.rssSettingsEmail
        val warningText: EncoreTextView = binding.rssSettingsEmailWarning
        /**
         * Holds the watcher from the previous bind so it can be detached before this holder is
         * reused.
         */
        private var emailWatcher: TextWatcher? = null

        override fun bind(position: Int, item: Item.RssEmail) {
            // Detaching must come first, because otherwise setText below would fire the old
            // watcher, which compares against the previous item's email. Watchers would also pile
            // up on a recycled field.
            emailWatcher?.let { emailField.removeTextChangedListener(it) }
            emailField.setText(item.rssEmail)
            removeButton.setOnClickListener { actor.onRemoveRssEmailClicked() }
            // A new watcher is made on each bind and captures this item, so its comparisons use
            // this item's saved email.
            val watcher = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // updating is only possible once the entered email differs from the saved one
                    updateButton.isEnabled = s.toString() != item.rssEmail
                }
            }
            emailWatcher = watcher
            // The watcher is added after setText, so loading the saved email does not fire it.
            // That is why the initial enabled state is computed separately below.
            emailField.addTextChangedListener(watcher)
            // Add and update send the field's current text at click time, not item.rssEmail.
            addButton.setOnClickListener { actor.onAddRssEmailClicked(emailField.text.toString()) }
            updateButton.isEnabled = emailField.text.toString() != item.rssEmail
            updateButton.setOnClickListener { actor.onUpdateRssEmailClicked(emailField.text.toString()) }
            // Only the HIDDEN branches and the success blocks change visibility, so the other
            // states leave each button as visible or hidden as the last bind left it.
            when (item.rssAddEmailButtonState) {

                RssEmailButtonState.DEFAULT -> {
                    addButton.setTextState(R.string.s_add)
                }
                RssEmailButtonState.SUCCESS -> {
                    // The block also sets the label back to s_add so that the button reads
                    // correctly when a later removal shows it again.
                    addButton.setSuccessState(R.string.s_added) {
                        // hide the add button and show the rest
                        addButton.setTextState(R.string.s_add)
                        addButton.visibility = View.GONE
                        removeButton.visibility = View.VISIBLE
                        updateButton.visibility = View.VISIBLE
                    }
                }
                RssEmailButtonState.LOADING -> {
                    addButton.setLoadingState()
                }
                RssEmailButtonState.RETRY -> {
                    // All three RETRY branches use the same retry label and the same false
                    // argument to setRetryState.
                    addButton.setRetryState(R.string.retry, false)
                }
                RssEmailButtonState.HIDDEN -> {
                    addButton.visibility = View.GONE
                }
            }
            when (item.rssUpdateEmailButtonState) {

                RssEmailButtonState.DEFAULT -> {
                    updateButton.setTextState(R.string.update)
                }
                RssEmailButtonState.SUCCESS -> {
                    // Unlike add and remove, a successful update keeps every button visible and
                    // only restores the label.
                    updateButton.setSuccessState(R.string.s_updated) {
                        updateButton.setTextState(R.string.update)
                    }
                }
                RssEmailButtonState.LOADING -> {
                    updateButton.setLoadingState()
                }
                RssEmailButtonState.RETRY -> {
                    updateButton.setRetryState(R.string.retry, false)
                }
                RssEmailButtonState.HIDDEN -> {
                    updateButton.visibility = View.GONE
                }
            }
            when (item.rssEmailRemoveButtonState) {

                RssEmailButtonState.DEFAULT -> {
                    removeButton.setTextState(R.string.s_remove)
                }
                RssEmailButtonState.SUCCESS -> {
                    // This mirrors the add success block, so after a removal only the add button
                    // is visible.
                    removeButton.setSuccessState(R.string.s_removed) {
                        // hide the remove button and go back to the add button
                        removeButton.setTextState(R.string.s_remove)
                        removeButton.visibility = View.GONE
                        updateButton.visibility = View.GONE
                        addButton.visibility = View.VISIBLE
                    }
                }
                RssEmailButtonState.LOADING -> {
                    removeButton.setLoadingState()
                }
                RssEmailButtonState.RETRY -> {
                    removeButton.setRetryState(R.string.retry, false)
                }
                RssEmailButtonState.HIDDEN -> {
                    removeButton.visibility = View.GONE
                }
            }
        }
    }

    inner class DistributeLearnMoreViewHolder(
        binding: RssSettingsDistributeLearnMoreCellBinding
    ) : BindViewHolder<Item.DistributeLearnMore>(binding.root) {
        override fun bind(position: Int, item: Item.DistributeLearnMore) {
            // The whole row is the tap target.
            itemView.setOnClickListener { actor.onDistributeYourPodcastLearnMoreClicked() }
        }
    }

    /**
     * Not declared inner, so it has no access to actor; it binds nothing and handles no taps.
     */
    class SectionDividerViewHolder(
        binding: RssSettingsDividerCellBinding
    ) : BindViewHolder<Item.SectionDivider>(binding.root) {
        override fun bind(position: Int, item: Item.SectionDivider) {
            // no-op
        }
    }

    /**
     * Fills the shared platform layout with a fixed RSS label and icon, and shows the chevron.
     */
    inner class RssSettingViewHolder(
        binding: PodcastInfoPlatformCellBinding
    ) : BindViewHolder<Item.RssSetting>(binding.root) {
        val platformImage: AnchorImageView = binding.rssSettingsPlatformImage
        val platformText: EncoreTextView = binding.rssSettingsPlatformTextView
        val chevron: IconChevronRight = binding.podcastInfoPlatformMoreImage

        override fun bind(position: Int, item: Item.RssSetting) {
            platformText.setText(R.string.rss_distribution)
            // Set explicitly here; PlatformViewHolder never touches the chevron, so its visibility
            // in platform rows comes from the layout.
            chevron.visibility = View.VISIBLE
            platformImage.setImageResource(R.drawable.ic_rss)
            itemView.setOnClickListener { actor.onViewRssSettingsClicked() }
        }
    }

    inner class PlatformViewHolder(
        binding: PodcastInfoPlatformCellBinding
    ) : BindViewHolder<Item.Platform>(binding.root) {
        val platformImage: AnchorImageView = binding.rssSettingsPlatformImage
        val platformText: EncoreTextView = binding.rssSettingsPlatformTextView

        override fun bind(position: Int, item: Item.Platform) {
            val platform = item.platform
            // Loading through Glide.with(platformImage) and into(platformImage) replaces any
            // earlier request on a recycled view, so a reused row does not keep the previous
            // platform's logo.
            Glide.with(platformImage).loadPlatformLogo(platform).into(platformImage)
            platformText.text = platform.displayName
            // The captured platform is passed on a tap, so the callback gets the platform of the
            // item bound most recently.
            itemView.setOnClickListener { actor.onExternalPlatformClicked(platform) }
        }
    }

    /**
     * Declared without inner, so it cannot reach actor, and unavailable platforms get no click
     * handler.
     */
    class PlatformUnavailableViewHolder(
        binding: RssSettingsUnavailablePlatformCellBinding
    ) : BindViewHolder<Item.Platform>(binding.root) {
        val platformImage: AnchorImageView = binding.rssSettingsPlatformUnavailableImage
        val platformName: TextView = binding.rssSettingsPlatformUnavailablePlatformName
        /**
         * Built once per holder and reused on each bind to draw the logo in greyscale.
         */
        val requestOptions: RequestOptions = RequestOptions().transform(GrayscaleTransformation())

        override fun bind(position: Int, item: Item.Platform) {
            val platform = item.platform
            Glide.with(platformImage).loadPlatformLogo(platform).apply(requestOptions).into(platformImage)
            platformName.text = platform.displayName
        }
    }

    inner class RssNeedHelpViewHolder(
        binding: RssSettingsNeedHelpCellBinding
    ) : BindViewHolder<Item.RssNeedHelp>(binding.root) {
        override fun bind(position: Int, item: Item.RssNeedHelp) {
            // The whole row opens help through the actor, and no item data is read.
            itemView.setOnClickListener { actor.onNeedHelpWithRssDistributionClicked() }
        }
    }
}
