/*
 * Builds and binds the money list: a wallet panel, sponsorship campaign sections, help links and
 * listener support. Callers set listener, wallet and adCampaignsList, then call rebuildItems. It
 * turns them into an ordered list of Item entries and notifies the list view. getView then binds
 * each entry by its ViewType, and the list view recycles views only within a type. Row taps open
 * dialogs or make asynchronous SponsorshipsApi calls, and successful changes go back to the
 * Listener through requestAdCampaignRefresh so the owner can reload data and rebuild. Dialogs are
 * shown through the context's fragment manager, so the context must be a BaseActivity.
 */
package anchor.view.myprofile

import anchor.BaseActivity
import anchor.CreationActivity
import anchor.api.AdCampaign
import anchor.api.AdCampaignsList
import anchor.api.model.sponsorships.AdInterestRequest
import anchor.api.DeleteAdCampaignRequest
import anchor.api.SponsorshipsApi
import anchor.api.model.paidSubscriptions.StripeAuthUrlRequestBody
import anchor.api.model.sponsorships.Wallet
import anchor.api.model.Audio
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.sponsorships.CashOutDialog
import anchor.view.myprofile.money.common.WalletCupCtaType
import anchor.view.sponsorships.MoneyTabActivateMonetization
import anchor.view.sponsorships.SponsorshipOptionsDialog
import anchor.view.sponsorships.SponsorshipOptionsDialog.Option
import anchor.view.tutorials.ViewPagerTutorialActivity
import anchor.widget.AnchorButton
import anchor.widget.AnchorTextView
import anchor.widget.PlayButton

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import player.SingleAudioPlayer
import anchor.service.prefs.UserPreferences
import anchor.persistence.RealmManager
import extensions.inflate
import anchor.util.analytics.Analytics
import anchor.util.StringUtils
import app.util.StripeAuthUrlCallback
import app.util.StripeConnect
import util.UrlLauncher

import fm.anchor.android.R

/**
 * context inflates layouts, resolves strings and colors and starts activities. Cast to
 * BaseActivity, it also supplies the fragment manager for every dialog shown from this adapter.
 */
class MoneyAdapter(private val context: Context) :
        BaseAdapter() {

    /**
     * Each constant's ordinal is the list view type, so getViewTypeCount grows with the enum. A
     * new constant also needs an Item that carries it and a branch in getView.
     */
    enum class ViewType {
        HEADER, SPACER,
        YOUR_WALLET_ACTIVATE, YOUR_WALLET_BALANCE,
        ACTIVATE_SPONSORSHIPS, ACTIVE_SPONSORSHIPS_EMPTY, AD_CAMPAIGN, COMPLETED_AD_CAMPAIGN_HEADER, HELP,
        ACTIVATE_LISTENER_SUPPORT, LISTENER_SUPPORT;

    }

    /**
     * Each subclass fixes the ViewType it is drawn with. Header alone lets the caller choose, and
     * rebuildItems uses this to give the ended-campaigns header its own type, so its help icon and
     * click handler are never recycled into a plain header.
     */
    sealed class Item(val viewType: ViewType) {
        class YourWalletActivate : Item(ViewType.YOUR_WALLET_ACTIVATE)
        class YourWalletBalance(val wallet: Wallet) : Item(ViewType.YOUR_WALLET_BALANCE)
        class Header(val titleRes: Int, viewType: ViewType = ViewType.HEADER) : Item(viewType)
        class Spacer : Item(ViewType.SPACER)
        class AdCampaignRow(val campaign: AdCampaign) : Item(ViewType.AD_CAMPAIGN)
        class HelpRow(val type: HelpRow.Type) : Item(ViewType.HELP) {
            enum class Type {
                LEARN_MORE,
                TIPS_ON_PLACEMENT,
                ANCHOR_SUPPORT
            }
        }
        class ActivateSponsorships(val enabled: Boolean) : Item(ViewType.ACTIVATE_SPONSORSHIPS)
        class ActivateListenerSupport(val enabled: Boolean) : Item(ViewType.ACTIVATE_LISTENER_SUPPORT)
        class ActiveSponsorshipsEmpty : Item(ViewType.ACTIVE_SPONSORSHIPS_EMPTY)
        class ListenerSupport : Item(ViewType.LISTENER_SUPPORT)
    }

    /**
     * The two needsTo queries decide the layout in rebuildItems. The setUp methods run on every
     * bind of an activate panel. requestAdCampaignRefresh is called after a successful cash-out,
     * delete, remove or restore.
     */
    interface Listener {
        fun needsToActivateSponsorships(): Boolean
        fun needsToActivateListenerSupport(): Boolean

        fun setUpMoneyTabActivateSponsorshipsView(view: MoneyTabActivateMonetization)
        fun setupMoneyTabActivateListenerSupportView(view: MoneyTabActivateMonetization)
        fun viewFullListOfSupporters()

        fun requestAdCampaignRefresh()
        fun requestReloadUser()
    }

    /**
     * Rows in display order. Only rebuildItems clears and refills it, and every adapter method
     * reads it by position.
     */
    private val items = mutableListOf<Item>()
    /**
     * One player serves all campaign rows. A row shows pause only when this player's currentAudio
     * equals the row's audio and it is playing.
     */
    private val audioPlayer = SingleAudioPlayer()
    /**
     * Audios from the last rebuild that had a campaigns list. Rows match on audioId and fall back
     * to the dollar icon when none matches.
     */
    private var audios: List<Audio> = listOf()

    /**
     * The listener and both data fields below are read in rebuildItems, so setting them changes
     * nothing on screen until it runs again.
     */
    var listener: Listener? = null
    var adCampaignsList: AdCampaignsList? = null
    var wallet: Wallet? = null

    /**
     * Serves both HEADER and COMPLETED_AD_CAMPAIGN_HEADER rows. The item at position must be an
     * Item.Header, or the cast throws.
     */
    fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val itemView = if (convertView != null) {
            convertView
        } else {
            LayoutInflater.from(context).inflate(R.layout.ad_campaign_header, parent, false)
        }

        val header = item as Item.Header
        val headerTitle = itemView.findViewById<TextView>(R.id.text)
        headerTitle.setText(header.titleRes)
        return itemView
    }

    /**
     * The as? cast makes a recycled view of another class fall back to inflating layoutResource,
     * whose root must be a MoneyTabActivateMonetization. The title is hidden for the enabled
     * panel, which rebuildItems always places under its own Header row, and shown on the first-run
     * screen, which has no headers.
     */
    fun getActivateMonetizationView(
            convertView: View?,
            parent: ViewGroup,
            layoutResource: Int,
            enabled: Boolean
    ): MoneyTabActivateMonetization {
        val view = (convertView as? MoneyTabActivateMonetization) ?:
            parent.inflate(layoutResource, false) as MoneyTabActivateMonetization
        view.findViewById<View>(R.id.title).visibility = if (enabled) View.GONE else View.VISIBLE
        return view
    }

    /**
     * With no listener both queries yield null, neither comparison is false, and the first-run
     * layout is built. That layout has two disabled activate panels around a spacer.
     */
    fun rebuildItems() {
        // The local copy lets the null check below smart-cast adCampaignsList for the whole block.
        val adCampaignsList = adCampaignsList
        items.clear()

        // True once at least one of sponsorships or listener support no longer needs activation
        val activeListenerSupport = listener?.needsToActivateSponsorships() == false
                || listener?.needsToActivateListenerSupport() == false

        // Sections are appended in a fixed order: wallet, sponsorships, help, then listener
        // support.
        if (activeListenerSupport) {
            // The wallet panel is left out entirely while wallet is null.
            wallet?.let {
                // We only show the user's "Your Wallet" panel with the Activate link
                // if the user hasn't connected stripe yet.
                val stripeConnected = RealmManager
                        .findUser(UserPreferences.getNumericUserId().toString())
                        ?.moneyStatus
                        ?.isStripeConnected
                        ?: false
                if (stripeConnected != true) {
                    items.add(Item.YourWalletActivate())
                } else {
                    items.add(Item.YourWalletBalance(it))
                }
            }
            // While sponsorships still need activation, the enabled activate panel replaces the
            // campaign sections. Otherwise campaign sections appear only once adCampaignsList is
            // set.
            if (listener?.needsToActivateSponsorships() == true) {
                items.add(Item.Header(R.string.sponsorships))
                items.add(Item.ActivateSponsorships(true))
            } else if (adCampaignsList != null) {
                // Example: A active, B completed, C paused but not interested, and D with status
                // unknown and not interested. This gives active [A], completed [B] and ignored
                // [C], and D appears in none. An interested campaign with any status outside the
                // four named ones is also dropped.
                val activeCampaigns = adCampaignsList.adCampaigns.filter {
                    it.isNotInterested == false &&
                            (it.campaignStatus == "active" ||
                                    it.campaignStatus == "paused" ||
                                    it.campaignStatus == "awaitingRecording")
                }
                val completedCampaigns = adCampaignsList.adCampaigns.filter {
                    it.campaignStatus == "completed" &&
                            it.isNotInterested == false
                }
                val notInterestedCampaigns = adCampaignsList.adCampaigns.filter {
                    it.campaignStatus != "unknown" &&
                            it.isNotInterested == true
                }
                // Null audios become an empty list, so every row shows the dollar icon instead of
                // a play button.
                audios = adCampaignsList.audios ?: listOf()

                items.add(Item.Header(R.string.active_sponsorships))

                // The active header is always present once campaigns are loaded, with an
                // empty-message row when no campaign qualifies.
                if (activeCampaigns.isEmpty()) {
                    items.add(Item.ActiveSponsorshipsEmpty())
                } else {
                    activeCampaigns.forEach { items.add(Item.AdCampaignRow(it)) }
                }

                // The ended and ignored sections, headers included, are omitted when empty.
                if (completedCampaigns.isNotEmpty()) {
                    items.add(Item.Header(R.string.ended_sponsorships,
                            ViewType.COMPLETED_AD_CAMPAIGN_HEADER))
                    completedCampaigns.forEach { items.add(Item.AdCampaignRow(it)) }
                }

                if (notInterestedCampaigns.isNotEmpty()) {
                    items.add(Item.Header(R.string.ignored_sponsorships))
                    notInterestedCampaigns.forEach { items.add(Item.AdCampaignRow(it)) }
                }
                // Redraws every row whenever the player reports a state change, so play buttons
                // track the player. This hook is installed only once a campaigns list has been
                // loaded.
                audioPlayer.onPlayingStateChanged = { _, _ ->
                    notifyDataSetChanged()
                }
            }

            // Help rows appear as soon as sponsorships no longer need activation, even if
            // campaigns have not loaded.
            if (listener?.needsToActivateSponsorships() == false) {
                items.add(Item.Header(R.string.sponsorships_help))
                items.add(Item.HelpRow(Item.HelpRow.Type.LEARN_MORE))
                items.add(Item.HelpRow(Item.HelpRow.Type.TIPS_ON_PLACEMENT))
                items.add(Item.HelpRow(Item.HelpRow.Type.ANCHOR_SUPPORT))
            }

            // Listener support shows its enabled activate panel while it still needs activation.
            // Otherwise it shows the supporters row under its own header.
            if (listener?.needsToActivateListenerSupport() ?: false) {
                items.add(Item.Header(R.string.listener_support))
                items.add(Item.ActivateListenerSupport(true))
            } else {
                items.add(Item.Header(R.string.listener_support_on))
                items.add(Item.ListenerSupport())
            }
        } else {
            // Neither feature is active, so both panels use their disabled variants with visible
            // titles and no section headers.
            items.add(Item.ActivateSponsorships(false))
            items.add(Item.Spacer())
            items.add(Item.ActivateListenerSupport(false))
        }
        // Runs for every branch, so the list always redraws after items change.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Ids are positions, so they are not stable across rebuilds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * This must cover every ordinal getItemViewType can return, and using the enum size keeps the
     * two in step.
     */
    override fun getViewTypeCount(): Int {
        return ViewType.values().size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        // Maps the stored ordinal back to its constant. Each branch below then casts
        // items[position] to the Item subclass that carries that type.
        val viewType = ViewType.values().find { it.ordinal == getItemViewType(position) }
                ?: throw Exception("Missing getView() for view type: ${getItemViewType(position)}")

        when (viewType) {
            // The spacer is inflated fresh on every call and ignores convertView.
            ViewType.SPACER -> return parent.inflate(R.layout.money_tab_spacer_list_item, false)
            ViewType.YOUR_WALLET_ACTIVATE -> {
                // The click handler is attached again on every bind, so a recycled cell gets a
                // fresh one.
                val view = (convertView ?: LayoutInflater.from(context)
                        .inflate(R.layout.your_wallet_activate_cell, parent, false)).also {
                    it.findViewById<AnchorButton>(R.id.moneyTabActivateButton).setOnClickListener {
                        Analytics.logEvent("stripe_activate_button_tapped", mapOf(
                                "source_view" to "money"
                        ))
                        Analytics.logEvent("stripe_flow_entered", mapOf(
                                "source_view" to "money"
                        ))
                        // Clears any earlier StripeConnect completion hook before a new
                        // authorization starts.
                        StripeConnect.completionListener = null

                        val progDailog = ProgressDialog(context)
                        val text = context.getString(R.string.redirecting_you_to_stripe)
                        progDailog.setMessage(text)
                        progDailog.show()
                        // The progress dialog and context go to StripeAuthUrlCallback, which
                        // receives the auth URL response.
                        val progressDialogCallback = StripeAuthUrlCallback(progDailog, context)
                        // The request carries the numeric user id, two fixed labels and a false
                        // flag.
                        ApiManager.getApi(SponsorshipsApi::class.java)
                                .getStripeAuthUrl(StripeAuthUrlRequestBody(
                                        UserPreferences.getNumericUserId(),
                                        "Android",
                                        "Sponsorships",
                                        false
                                ))
                                .executeAsync(progressDialogCallback)
                    }
                }
                return view
            }
            ViewType.YOUR_WALLET_BALANCE -> {
                val view = (convertView ?: LayoutInflater.from(context)
                        .inflate(R.layout.your_wallet_balance_cell, parent, false))
                val wallet = (items[position] as Item.YourWalletBalance).wallet

                val howToCashOutButton: AnchorTextView = view.findViewById(R.id.moneyTabHowToCashOutButton)
                val cashOutButton: AnchorTextView = view.findViewById(R.id.moneyTabCashOutButton)
                val pendingTextView: TextView = view.findViewById(R.id.moneyTabPendingBalance)
                val balanceTextView: TextView = view.findViewById(R.id.moneyTabBalance)
                val allTimeBalanceTextView: TextView = view.findViewById(R.id.moneyTabAllTimeBalance)
                val pendingDetailsTextView: TextView = view.findViewById(R.id.moneyTabPendingButton)

                // Exactly one of the two cash-out controls is visible, chosen by isPayoutEnabled.
                howToCashOutButton.visibility = if (wallet.isPayoutEnabled) View.GONE else View.VISIBLE
                cashOutButton.visibility = if (wallet.isPayoutEnabled) View.VISIBLE else View.GONE

                howToCashOutButton.setOnClickListener {
                    Alerts.showDontHaveEnoughToCashOutDialog(context)
                }

                cashOutButton.apply {
                    setOnClickListener {
                        Analytics.logEvent("money_payout_modal_button_tapped")

                        // A null dashboard URL or currency becomes an empty string. The fee and
                        // the current amount are passed in cents.
                        val dialog = CashOutDialog(WalletCupCtaType.StripeCashOut(
                                wallet.normalPayoutProcessingFeeInCents,
                                wallet.currentWalletAmountInCents,
                                wallet.stripeDashboardURL.orEmpty(),
                                wallet.currency.orEmpty(),
                                wallet.areStripeRequirementsMet))
                        // After a cash-out the listener is asked to refresh, which is expected to
                        // reload the wallet and campaigns. The dialog shows its cash-out details
                        // itself.
                        dialog.onCompleted = { listener?.requestAdCampaignRefresh() }
                        // The context is cast to BaseActivity when the button is tapped, and the
                        // cast throws if it is any other type.
                        dialog.show((context as BaseActivity).supportFragmentManager)
                        Analytics.logScreen("cash_out")
                    }
                }

                // Pending views are hidden first so a recycled cell never keeps another wallet's
                // pending line. They return only for a positive pending amount, so zero or
                // negative shows nothing.
                pendingDetailsTextView.visibility = View.GONE
                pendingTextView.visibility = View.GONE

                // Current and all-time balances are formatted from cents by
                // StringUtils.formatCents.
                balanceTextView.text = StringUtils.formatCents(wallet.currentWalletAmountInCents)
                allTimeBalanceTextView.text = StringUtils.formatCents(wallet.allTimeWalletAmountInCents)
                if (wallet.pendingWalletAmountInCents > 0) {
                    pendingTextView.visibility = View.VISIBLE
                    pendingTextView.text = context.resources
                            .getString(R.string.pending_balance,
                                    StringUtils.formatCents(wallet.pendingWalletAmountInCents))
                    pendingDetailsTextView.visibility = View.VISIBLE

                    // The pending details link exists only while a pending amount is shown, and
                    // tapping it opens pendingDataWalletModal.
                    pendingDetailsTextView.setOnClickListener {
                        pendingDataWalletModal(context)
                    }
                }
                return view
            }
            ViewType.HEADER -> {
                return getHeaderView(position, convertView, parent)
            }
            ViewType.COMPLETED_AD_CAMPAIGN_HEADER -> {
                val view = getHeaderView(position, convertView, parent)
                val title = view.findViewById<TextView>(R.id.text)
                // Adds a help icon to the right of the title. Because this row has its own view
                // type, the icon is never reused on a plain header.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_icon_light, 0)
                // Tapping the title explains ended sponsorships in an alert with a single confirm
                // button.
                title.setOnClickListener {
                    val builder = AlertDialogFragment.Builder(context)
                    builder.setTitle(R.string.sponsorship_ended_dialog_title)
                    builder.setMessage(R.string.sponsorship_ended_dialog_body)
                    builder.setPositiveButtonText(R.string.ok_thanks)
                    builder.build()
                            .show((context as BaseActivity).supportFragmentManager)
                }
                return view
            }
            ViewType.AD_CAMPAIGN -> {
                val row = items[position] as Item.AdCampaignRow
                val campaign = row.campaign

                // The holder is cached in the cell tag, so the child lookups run once per cell.
                val adCampaignViewHolder = inflateCampaignRow(convertView, parent)
                val view = adCampaignViewHolder.itemView

                with(adCampaignViewHolder) {
                    // Everything a later branch may change is reset here first, because the cell
                    // may have shown a campaign in another state.
                    rootView.setBackgroundColor(Color.WHITE)
                    stateText.setTextColor(ContextCompat.getColor(context, R.color.text_subtitle))
                    stateHelpIcon.visibility = View.GONE
                    recordButton.visibility = View.GONE

                    currentText.visibility = View.VISIBLE
                    titleText.text = campaign.campaignName
                    currentText.text = StringUtils.formatCents(campaign.currentAmountEarnedInCents)
                    // A null price shows as a zero CPM.
                    cpmText.text = "${StringUtils.formatCents(campaign.pricePerThousandInCents ?: 0)} CPM"

                    // Clears a row click left from a recycled cell. Only not-interested and
                    // awaiting-recording rows set one again below.
                    view.setOnClickListener(null)
                    view.isClickable = false

                    menuButton.setOnClickListener {
                        Analytics.logEvent("ad_campaign_overflow_button_tapped")
                        showCampaignOptions(campaign)
                    }

                    val audio = audios.firstOrNull { it.audioId == campaign.audioId }
                    // Ignored or ended campaigns are grey and all others green. The color tints
                    // whichever of the dollar icon or play button is shown.
                    val color = if (campaign.isNotInterested || campaign.campaignStatus == "completed") {
                        context.resources.getColor(R.color.text_subtitle)
                    } else {
                        context.resources.getColor(R.color.green)
                    }
                    if (audio == null) {
                        playButton.visibility = View.GONE
                        dollarIcon.visibility = View.VISIBLE
                        dollarIcon.imageTintList = ColorStateList.valueOf(color)
                    } else {
                        playButton.visibility = View.VISIBLE
                        dollarIcon.visibility = View.GONE

                        playButton.buttonBackground = color
                        playButton.buttonForeground = context.resources.getColor(R.color.white)
                        // Tapping the row that is playing pauses it, and tapping any other row
                        // plays its audio. notifyDataSetChanged then rebinds all rows, so a
                        // previously playing row's button returns to play.
                        playButton.setOnClickListener {
                            if (audioPlayer.currentAudio == audio && audioPlayer.isPlaying) {
                                audioPlayer.togglePause()
                            } else {
                                audioPlayer.play(audio)
                            }
                            notifyDataSetChanged()
                        }
                        // Chooses the button icon from the shared player's current state on every
                        // bind.
                        if (audioPlayer.currentAudio == audio && audioPlayer.isPlaying) {
                            playButton.animateToPause()
                        } else {
                            playButton.animateToPlay()
                        }
                    }

                    // Order matters because the not-interested check comes first. An ignored
                    // campaign that is also completed reads tap-to-activate and restores on tap
                    // instead of showing ended.
                    if (campaign.isNotInterested) {
                        rootView.setBackgroundResource(R.drawable.selectable_row)
                        stateText.setText(R.string.tap_to_activate)
                        itemView.setOnClickListener {
                            restoreSponsorship(campaign)
                        }
                    } else if (campaign.campaignStatus == "completed") {
                        stateText.setText(R.string.ended)
                    } else if (campaign.campaignStatus == "awaitingRecording") {
                        // An awaiting-recording row hides play, dollar icon and earnings and shows
                        // the record button in red. Both the row and the button open the options
                        // menu.
                        rootView.setBackgroundResource(R.drawable.selectable_row)
                        stateText.setText(R.string.tap_to_record)
                        stateText.setTextColor(ContextCompat.getColor(context, R.color.redColor))

                        recordButton.visibility = View.VISIBLE
                        playButton.visibility = View.GONE
                        dollarIcon.visibility = View.GONE
                        currentText.visibility = View.GONE

                        itemView.setOnClickListener {
                            showCampaignOptions(campaign)
                        }
                        recordButton.setOnClickListener {
                            showCampaignOptions(campaign)
                        }

                    } else if (campaign.campaignStatus == "paused") {
                        // For paused and active campaigns, showMidrollRequired replaces this state
                        // text and reveals the help icon.
                        stateText.setText(R.string.paused)
                        if (campaign.isMidrollRequired) {
                            showMidrollRequired(adCampaignViewHolder)
                        }
                    } else if (campaign.campaignStatus == "active") {
                        stateText.setText(R.string.active)
                        if (campaign.isMidrollRequired) {
                            showMidrollRequired(adCampaignViewHolder)
                        }
                    }
                }
                return view
            }

            ViewType.ACTIVATE_SPONSORSHIPS,
            ViewType.ACTIVATE_LISTENER_SUPPORT -> {
                // Both activate panels share this path. The else arms are never taken because
                // viewType here is always one of the two.
                val enabled = when (viewType) {
                    ViewType.ACTIVATE_SPONSORSHIPS -> (item as Item.ActivateSponsorships).enabled
                    ViewType.ACTIVATE_LISTENER_SUPPORT -> {
                        (item as Item.ActivateListenerSupport).enabled
                    }
                    else -> true
                }

                val layoutResource = when (viewType) {
                    ViewType.ACTIVATE_SPONSORSHIPS -> {
                        R.layout.money_tab_activate_sponsorships
                    }
                    ViewType.ACTIVATE_LISTENER_SUPPORT -> {
                        R.layout.money_tab_activate_listener_support
                    }
                    else -> 0
                }
                // The listener configures the panel on every bind, including recycled ones.
                return getActivateMonetizationView(convertView, parent, layoutResource, enabled)
                        .also { view ->
                            when (viewType) {
                                ViewType.ACTIVATE_SPONSORSHIPS -> {
                                    listener?.setUpMoneyTabActivateSponsorshipsView(view)
                                }
                                ViewType.ACTIVATE_LISTENER_SUPPORT -> {
                                    listener?.setupMoneyTabActivateListenerSupportView(view)
                                }
                                else -> {
                                }
                            }
                        }
            }

            ViewType.ACTIVE_SPONSORSHIPS_EMPTY -> {
                // The root of this layout must be a TextView for the cast to succeed.
                val view = (convertView ?: parent.inflate(R.layout.money_tab_empty_list_item, false))
                        as TextView
                view.setText(R.string.active_sponsorships_empty_message)

                return view
            }

            ViewType.LISTENER_SUPPORT -> {
                val view = (convertView ?: parent.inflate(R.layout.money_tab_listener_support_list_item, false))
                // The link hands control to the listener's supporters screen.
                view.findViewById<View>(R.id.view_supporter_list_link).setOnClickListener {
                    listener?.viewFullListOfSupporters()
                }
                return view
            }

            ViewType.HELP -> {
                val row = items[position] as Item.HelpRow

                val view = (convertView ?: parent.inflate(R.layout.ad_campaign_help_row, false))
                val textView = view.findViewById<TextView>(R.id.textView)
                val imageView = view.findViewById<ImageView>(R.id.imageView)

                // Label, icon and tap action are all chosen from the same row.type, so the three
                // stay paired.
                textView.text = when (row.type) {
                    Item.HelpRow.Type.LEARN_MORE -> "Learn more about Sponsorships"
                    Item.HelpRow.Type.TIPS_ON_PLACEMENT -> "Tips on ad placement"
                    Item.HelpRow.Type.ANCHOR_SUPPORT -> "Visit Podwave support"
                }
                imageView.setImageResource(when (row.type) {
                    Item.HelpRow.Type.LEARN_MORE -> R.drawable.ic_help_icon_light
                    Item.HelpRow.Type.TIPS_ON_PLACEMENT -> R.drawable.ic_help_video
                    Item.HelpRow.Type.ANCHOR_SUPPORT -> R.drawable.ic_help_question_light
                })
                view.setOnClickListener {
                    when (row.type) {
                        Item.HelpRow.Type.LEARN_MORE -> {
                            // Opens the sponsorships tutorial with the extended version turned
                            // off.
                            val intent = Intent(context, ViewPagerTutorialActivity::class.java)
                            intent.putExtra("tutorial type", ViewPagerTutorialActivity.Tutorial.SPONSORSHIPS)
                            intent.putExtra("show extended version", false)
                            context.startActivity(intent)
                        }
                        Item.HelpRow.Type.TIPS_ON_PLACEMENT -> {
                            // If no app can handle the view intent, the exception is caught and
                            // the tap does nothing.
                            try {
                                context.startActivity(Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.youtube.com/watch?v=_d00m1r6DhI"))
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                        Item.HelpRow.Type.ANCHOR_SUPPORT -> {
                            // Opens the support page through UrlLauncher.
                            UrlLauncher.openUrl(context, "https://help.podwave.example")
                        }
                    }
                }
                return view
            }
            else -> {
                // Reached only if a ViewType constant has no branch above.
                throw Exception("Missing getView() for view type: ${getItemViewType(position)}")
            }
        }
    }

    /**
     * Options follow the same precedence as the row state. An ignored campaign gets RESTORE, a
     * completed one gets DELETE, and any other gets RE_RECORD and REMOVE.
     */
    private fun showCampaignOptions(adCampaign: AdCampaign) {
        val dialog = SponsorshipOptionsDialog()

        val options = mutableListOf<Option>()
        if (adCampaign.isNotInterested)
            options.add(Option.RESTORE)
        else if (adCampaign.campaignStatus == "completed") {
            options.add(Option.DELETE)
        } else {
            options.add(Option.RE_RECORD)
            options.add(Option.REMOVE)
        }
        // One section keyed by null holds all options.
        dialog.sections = listOf(null to options)
        dialog.onOptionClick = { option ->
            when (option) {
                // Re-recording opens the creation screen for this campaign id.
                Option.RE_RECORD -> {
                    Analytics.logEvent("ad_recording_rerecord_ad_overflow_option_tapped",
                            mapOf("rerecord" to "true"))
                    CreationActivity.startAdCampaign(context, adCampaign.adCampaignId)
                }
                Option.DELETE -> {
                    Analytics.logEvent("ad_recording_rerecord_ad_overflow_option_tapped",
                            mapOf("delete" to "true"))
                    Analytics.logEvent("ad_campaign_permanently_deleted")
                    val builder = AlertDialogFragment.Builder(context)
                    builder.setTitle(R.string.are_you_sure)
                    builder.setMessage(R.string.delete_sponsorship_message)
                    builder.setPositiveButtonText(R.string.delete_sponsorship_button)
                    builder.setPositiveButtonColor(R.color.red_dialog_delete)
                    val alertDialogFragment = builder.build()
                    // On confirm the button shows loading and the delete request is sent. Success
                    // asks the listener to refresh and closes the dialog. Failure stops loading
                    // and turns the button into a red retry label while the dialog stays open, so
                    // another tap resends the request.
                    alertDialogFragment.setOnPositiveClickListener { fragment ->
                        fragment.setPositiveButtonLoading(true)
                        ApiManager
                                .getApi(SponsorshipsApi::class.java)
                                .deleteAdCampaign(DeleteAdCampaignRequest(
                                        UserPreferences.getNumericUserId(),
                                        (UserPreferences.stationId ?: 0),
                                        adCampaign.adCampaignId))
                                .executeAsync { response ->
                                    if (response != null && response.isSuccessful) {
                                        listener?.requestAdCampaignRefresh()
                                        fragment.dismiss()
                                    } else {
                                        fragment.setPositiveButtonLoading(false)
                                        fragment.setPositiveButtonTextColor(context.resources.getColor(R.color.red_dialog_delete))
                                        fragment.setPositiveButtonText("Unable to delete, retry?")
                                    }
                                }
                    }
                    alertDialogFragment.show((context as BaseActivity).supportFragmentManager)

                }
                // Remove does not delete the campaign. It sends an interest request with the
                // campaign id in the second list, while restoreSponsorship uses the first list.
                Option.REMOVE -> {
                    Analytics.logEvent("ad_recording_rerecord_ad_overflow_option_tapped",
                            mapOf("remove" to "true"))
                    Analytics.logEvent("ad_campaign_permanently_deleted")
                    val builder = AlertDialogFragment.Builder(context)
                    builder.setTitle(R.string.are_you_sure)
                    builder.setMessage(R.string.remove_sponsorship_message)
                    builder.setPositiveButtonText(R.string.remove_sponsorship_button)
                    val alertDialogFragment = builder.build()
                    // Success and failure handling match DELETE, apart from the retry wording.
                    alertDialogFragment.setOnPositiveClickListener { fragment ->
                        fragment.setPositiveButtonLoading(true)
                        ApiManager
                                .getApi(SponsorshipsApi::class.java)
                                .submitAdInterestRequest(AdInterestRequest(
                                        UserPreferences.getNumericUserId(),
                                        (UserPreferences.stationId ?: 0),
                                        listOf(),
                                        listOf(adCampaign.adCampaignId)
                                ))
                                .executeAsync { response ->
                                    if (response != null && response.isSuccessful) {
                                        listener?.requestAdCampaignRefresh()
                                        fragment.dismiss()
                                    } else {
                                        fragment.setPositiveButtonLoading(false)
                                        fragment.setPositiveButtonTextColor(context.resources.getColor(R.color.red_dialog_delete))
                                        fragment.setPositiveButtonText("Unable to remove, retry?")
                                    }
                                }
                    }
                    alertDialogFragment.show((context as BaseActivity).supportFragmentManager)
                }
                Option.RESTORE -> {
                    restoreSponsorship(adCampaign)
                }
            }
        }
        // Showing the menu also requires the context to be a BaseActivity.
        dialog.show((context as BaseActivity).supportFragmentManager)
    }

    /**
     * Overrides the state text the caller set and reveals the help icon. The icon's dialog has a
     * learn-more button that opens a page and then dismisses the dialog.
     */
    fun showMidrollRequired(holder: AdCampaignViewHolder) {
        holder.stateText.setText(R.string.midroll_required)
        holder.stateHelpIcon.setOnClickListener {
            val builder = AlertDialogFragment.Builder(context)
            builder.setTitle(R.string.require_midroll_dialog_title)
            builder.setMessage(context.getText(R.string.require_midroll_dialog_body))
            builder.setPositiveButtonText(R.string.got_it_thanks)
            builder.setNegativeButtonText(R.string.learn_more)
            val dialog = builder.build()
            dialog.setOnNegativeClickListener {
                UrlLauncher.openUrl(context, "https://go.podwave.example/midroll")
                it.dismiss()
            }
            dialog.show((context as BaseActivity).supportFragmentManager)
        }
        holder.stateHelpIcon.visibility = View.VISIBLE
    }

    /**
     * Looks up every campaign-row child once, so ad_campaign_row must contain all of these ids.
     */
    class AdCampaignViewHolder(val itemView: View) {
        val rootView = itemView.findViewById<View>(R.id.root)
        val stateText: TextView = itemView.findViewById(R.id.campaign_state)
        val stateHelpIcon: ImageView = itemView.findViewById(R.id.campaignStateHelpIcon)
        val titleText: TextView = itemView.findViewById(R.id.title)
        val cpmText: TextView = itemView.findViewById(R.id.cpm)
        val currentText: TextView = itemView.findViewById(R.id.current)
        val playButton: PlayButton = itemView.findViewById(R.id.playButton)
        val dollarIcon: ImageView = itemView.findViewById(R.id.campaignDollarImageView)
        val recordButton: View = itemView.findViewById(R.id.ad_record_button)
        val menuButton: View = itemView.findViewById(R.id.menu_button)
    }

    /**
     * Reuses convertView when given. A cell whose tag is not a holder, such as a fresh inflation,
     * gets a new holder stored in its tag.
     */
    private fun inflateCampaignRow(
            convertView: View?,
            parent: ViewGroup
    ): AdCampaignViewHolder {
        val cell: View = convertView ?: parent.inflate(R.layout.ad_campaign_row, false)

        if (cell.tag is AdCampaignViewHolder) {
            return cell.tag as AdCampaignViewHolder
        }

        return AdCampaignViewHolder(cell).also {
            cell.tag = it
        }
    }

    /**
     * Sends the campaign id in the first list of an interest request. Success asks the listener to
     * refresh. A null or failed response shows an error alert and leaves the list as it was.
     */
    fun restoreSponsorship(campaign: AdCampaign) {
        Analytics.logEvent("ad_campaign_interested_toggled", mapOf("is_interested" to "true"))
        ApiManager.getApi(SponsorshipsApi::class.java)
                .submitAdInterestRequest(AdInterestRequest(
                        UserPreferences.getNumericUserId(),
                        (UserPreferences.stationId ?: 0),
                        listOf(campaign.adCampaignId),
                        listOf()))
                .executeAsync { response ->
                    if (response != null && response.isSuccessful) {
                        listener?.requestAdCampaignRefresh()
                    } else {
                        val builder = AlertDialogFragment.Builder(context)
                        builder.setTitle(R.string.s_error)
                        builder.setMessage("There was an error while updating the ad campaign, please check your internet connection")
                        builder.setPositiveButtonText(R.string.s_ok)
                        builder.build()
                                .show((context as BaseActivity).supportFragmentManager)
                    }
                }
    }
}
