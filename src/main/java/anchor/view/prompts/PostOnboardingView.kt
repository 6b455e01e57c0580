/*
 * Shows post-onboarding prompt pages in a pager with one page per HomeScreenFlowManager.Step, so a
 * page's position always equals its step's ordinal. The adapter inflates pages on demand: it asks
 * flowManager for a template and layout for the step, then bindTemplate picks a bind method by the
 * template's type. Swiping is off, so pages change only through setCurrentStep, button listeners
 * and the hosting BaseActivity's result and back-press callbacks. In the import flow, the search
 * page queries a podcast search API as the user types, and a tapped result is stored in
 * selectedPodcast before the pager moves to the confirm page. Once the user confirms, the confirm
 * page sends the import request; on success it finishes its activity with a NEXT_STEP extra that
 * the result callback registered in init reads. Bind methods store views such as searchInput,
 * selectedPodcastView and nuxStartView in fields, and the page-change listener and setCurrentStep
 * read them later.
 */
package anchor.view.prompts

import anchor.BaseActivity
import anchor.MainActivity
import anchor.SystemUtils
import anchor.api.AnchorApi
import anchor.api.ImportPodcastRequest
import anchor.api.external.ApplePodcastItem
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.SocialHelper
import anchor.util.StringUtils
import anchor.view.StartPodcastTutorialView
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.home.builder.EpisodeBuilderFragment
import anchor.view.myprofile.MyProfileFragment
import anchor.widget.AnchorImageView
import anchor.widget.NonSwipeableViewPager
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics

import fm.anchor.android.R

/**
 * Holds only the pager. Several handlers cast context with as, so the hosting activity is expected
 * to be a BaseActivity; hosted elsewhere, the result and back-press callbacks are never registered
 * and the casting handlers throw.
 */
class PostOnboardingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set through setCreationScreen. While it is null, showEpisodeBuilder and close do nothing
     * inside a MainActivity.
     */
    private var creationScreen: EpisodeBuilderFragment? = null

    /**
     * Captured when the NuxStartView page is bound. Auto-scroll starts on selection only if this
     * view is a StartPodcastTutorialView.
     */
    private var nuxStartView: View? = null

    /**
     * Page index and Step ordinal are the same number everywhere, so every navigation converts a
     * Step to its ordinal and back.
     */
    private val viewPager = NonSwipeableViewPager(context, null)


    companion object {
        // The result callback in init acts only on results whose request code equals this value.
        private var requestCode = 122
        fun getRequestCode(): Int { return requestCode }
    }

    /**
     * Builds the template and layout id for each step; a new template is created each time a page
     * is instantiated or refreshed.
     */
    private var flowManager = HomeScreenFlowManager()
    /**
     * Set from the search list and read by the confirm page and the import request. The import
     * throws before sending if this or its feedUrl is null.
     */
    private var selectedPodcast: ApplePodcastItem? = null
    /**
     * Run by the action button of the PublishAudioFailure page; the default does nothing.
     */
    var retryUploadAction: () -> Unit = { }
    /**
     * Called after the listener's own handling, with the Step of each newly selected page.
     */
    var onPageChanged: (HomeScreenFlowManager.Step) -> Unit = { }
    
    init {
        val inflater = LayoutInflater.from(context)

        // With swiping disabled, only code can change the page.
        viewPager.setSwipingEnabled(false)
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        viewPager.adapter = object : PagerAdapter() {
            // One page per step, so position i is always Step.values()[i].
            override fun getCount(): Int = HomeScreenFlowManager.Step.values().size

            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            override fun isViewFromObject(view: View, obj: Any) = view == obj

            // A page is rebound from scratch each time the pager re-creates it. Fields it
            // captures, such as searchInput, are then overwritten with the new view.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val step = HomeScreenFlowManager.Step.values()[position]
                val template = flowManager.createTemplate(context, step)

                // The layout follows the template, not the step, so different steps can share one
                // layout.
                val view = inflater.inflate(flowManager.getLayoutResId(template), container, false)
                bindTemplate(view, HomeScreenFlowManager.Step.values()[position], template)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Only detaches the view; fields that captured it keep pointing at the detached
                // view until the page is bound again.
                container.removeView(obj as View)
            }
        }

        (context as? BaseActivity)?.let { activity ->
            activity.addOnActivityResultCallback { requestCode, resultCode, data ->
                if (requestCode == getRequestCode()) {
                    // Results that are not RESULT_OK, or that carry another request code, are
                    // ignored.
                    if (resultCode == Activity.RESULT_OK) {

                        // bindImportStatus sets this extra on a successful import. A missing extra
                        // or a value of another type becomes null and is ignored.
                        val nextStep = data?.getSerializableExtra("NEXT_STEP") as? HomeScreenFlowManager.Step

                        // The import-confirmation step shows a dialog instead of changing the
                        // page.
                        if (nextStep == HomeScreenFlowManager.Step.ImportPodcastConfirmation) {
                            // Any exception from building or showing the dialog is swallowed, so
                            // the result callback cannot crash the activity.
                            try {
                                AlertDialogFragment.Builder(context).apply {
                                    setTitle(R.string.s_weve_imported_your_podcast_ud83cudf89)
                                    setMessage(R.string.s_weve_imported_your_podcast_message)
                                    setPositiveButtonText(R.string.s_ok)
                                }.build().show((context as BaseActivity).supportFragmentManager)
                            } catch (e: Exception) { }
                        } else if(nextStep != null) {
                            setCurrentStep(nextStep)
                        }
                    }
                }
            }
        }

        (context as? BaseActivity)?.addOnBackPressedCallback {
            // On the confirm page, back returns to search and consumes the event by returning
            // true. On every other page it returns false and leaves the back press to the
            // activity.
            return@addOnBackPressedCallback if (viewPager.currentItem == HomeScreenFlowManager.Step.ImportPodcastConfirm.ordinal) {
                setCurrentStep(HomeScreenFlowManager.Step.ImportPodcastSearch)
                true
            } else { false }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(it: Int) {
                // This flag is set on selection, but the AudioPublishedPrompt page is bound when
                // instantiated, before selection. bindGenericInspiration therefore sees the value
                // from before this visit.
                if (it == HomeScreenFlowManager.Step.AudioPublishedPrompt.ordinal) {
                    UserPreferences.isDidPublishAlready = true
                } else if (it == HomeScreenFlowManager.Step.EmptyEpisodeView.ordinal) {
                    // Rebinds only when an empty-episode view has been stored in the field.
                    if (emptyEpisodeView != null) {
                        bindEmptyEpisode(emptyEpisodeView ?: throw NullPointerException())
                    }
                }

                // Entering the search page logs the screen and focuses the search field with the
                // keyboard raised; nothing happens if no search field has been bound yet.
                if (it == HomeScreenFlowManager.Step.ImportPodcastSearch.ordinal) {
                    Analytics.logScreen("switch_search")
                    showKeyboard(searchInput)
                } else if (it == HomeScreenFlowManager.Step.NuxStartView.ordinal) {
                    (nuxStartView as? StartPodcastTutorialView)?.startAutoScroll()
                }

                // Reports the step after the flags, keyboard and auto-scroll above have been
                // handled.
                onPageChanged(HomeScreenFlowManager.Step.values()[it])
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
    }


    /**
     * If the confirm page already exists it is rebound right away to show the new podcast.
     * Otherwise it reads selectedPodcast when it is first instantiated.
     */
    private fun setSelectedPodcast(selectedPodcast: ApplePodcastItem) {
        this.selectedPodcast = selectedPodcast
        selectedPodcastView?.let { bindPodcastImport(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set on attach, followed by an insets request, so that system-window insets are applied
        // to this view.
        fitsSystemWindows = true
        requestApplyInsets()
    }

    fun setCreationScreen(episodeBuilderFragment: EpisodeBuilderFragment) {
        creationScreen = episodeBuilderFragment
    }

    /**
     * Null hides the whole pager instead of choosing a page.
     */
    fun setCurrentStep(step: HomeScreenFlowManager.Step?) {
        if (step != null) {
            viewPager.visibility = View.VISIBLE
            // ViewPager does not call onPageSelected when the item is unchanged, so the keyboard
            // step in the listener would be skipped. For example, a call for ImportPodcastSearch
            // while already on that page has pageChanges false and opens the keyboard here
            // instead.
            val pageChanges = viewPager.currentItem != step.ordinal
            // Passing false moves to the page without the scroll animation.
            viewPager.setCurrentItem(step.ordinal, false)
            if (step == HomeScreenFlowManager.Step.ImportPodcastSearch && !pageChanges) {
                showKeyboard(searchInput)
            }
        } else {
            viewPager.visibility = View.GONE
        }
    }

    fun hideKeyboard() {
        // Uses this view's window token, so the keyboard is hidden whichever view in the window
        // holds focus.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private var emptyEpisodeView: View? = null

    fun showEmptyEpisode() {
        // Rebinds the stored view, if any, before moving to the page.
        emptyEpisodeView?.let { bindEmptyEpisode(it) }

        setCurrentStep(HomeScreenFlowManager.Step.EmptyEpisodeView)
    }

    /**
     * A null view does nothing. Otherwise the soft input is toggled, and the focus request is
     * posted 10 ms later on a Handler for the calling thread's looper.
     */
    fun showKeyboard(view: View?) {
        if (view != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)

            Handler().postDelayed({
                view.requestFocus()
            }, 10)
        }
    }
    /**
     * Inside MainActivity, closing only refreshes the episode builder through creationScreen. In
     * any other Activity it finishes that activity, and with any other context it does nothing.
     */
    fun close() {
        if (context is MainActivity) {
            showEpisodeBuilder()
        } else {
            val activity = context as? Activity
            activity?.finish()
        }
    }


    // - [Template Bind Methods]

    fun bindTemplate(view: View, step: HomeScreenFlowManager.Step, template: HomeScreenFlowManager.Template) {
        // Any layout with a hide_button gets close first. The bind methods below run afterwards
        // and can override its text or listener, as bindGenericInspiration does for
        // PublishAudioFailure.
        view.findViewById<View>(R.id.hide_button)?.setOnClickListener {
            close()
        }

        // Dispatches on the template's type, not on the step. A template of another type leaves
        // the page with only the hide button wired.
        when (template) {
            is HomeScreenFlowManager.NuxStartView -> setNuxStartView(view)
            is HomeScreenFlowManager.NuxRecordTipView -> bindNuxRecordTip(view)
            is HomeScreenFlowManager.EmptyEpisodeView -> bindEmptyEpisode(view)
            is HomeScreenFlowManager.HomeScreenTipsOptions -> bindTipsOptions(view, template)
            is HomeScreenFlowManager.HelpButtons -> bindHelpButtons(view)
            is HomeScreenFlowManager.EmptyEpisodeView -> bindEmptyEpisode(view)
            is HomeScreenFlowManager.GenericInspiration -> bindGenericInspiration(view, step, template)
            is HomeScreenFlowManager.ImportPodcastSearch -> bindPodcastSearch(view)
            is HomeScreenFlowManager.ImportPodcastConfirm -> bindPodcastImport(view)
            is HomeScreenFlowManager.GenericMessage -> bindGenericMessage(view, template)
        }
    }

    fun bindTipsOptions(view: View, template: HomeScreenFlowManager.HomeScreenTipsOptions) {
        // findViewById is not null-checked here, so a layout used with this template must contain
        // tips_button.
        view.findViewById<View>(R.id.tips_button).setOnClickListener {
            setCurrentStep(HomeScreenFlowManager.Step.HelpButtons)
        }
    }

    fun bindNuxRecordTip(view: View) {
        // The record-tip page also leads to the help menu.
        view.findViewById<View>(R.id.help_button).setOnClickListener {
            setCurrentStep(HomeScreenFlowManager.Step.HelpButtons)
        }
    }

    fun bindHelpButtons(view: View) {
        // The four help options are looked up by position id, so which option lands on which
        // button depends only on these assignments.
        val tellMeMoreButton: Button = view.findViewById(R.id.button1)
        val ideasButton: Button = view.findViewById(R.id.button2)
        val alreadyHaveButton: Button = view.findViewById(R.id.button3)
        val contactButton: Button = view.findViewById(R.id.button4)

        tellMeMoreButton.text = context.getString(R.string.tell_me_more_about_the_tools) + " ⚓"

        ideasButton.text = context.getString(R.string.i_need_some_podcast_ideas) + " 💡"

        // Hidden when a podcast is already set up; its text and listener are still set, so it
        // comes back correctly if the view is shown again.
        if (UserPreferences.isPodcastSetup) {
            alreadyHaveButton.visibility = View.GONE
        }

        alreadyHaveButton.text = context.getString(R.string.i_already_have_a_podcast) + " 🎙️"

        contactButton.text = context.getString(R.string.contact_anchor_support) + " 💁"

        tellMeMoreButton.setOnClickListener {
            setCurrentStep(HomeScreenFlowManager.Step.PostOnboardingToolWalkthrough)
        }

        ideasButton.setOnClickListener {
            setCurrentStep(HomeScreenFlowManager.Step.HardcodedInspiration)
        }

        alreadyHaveButton.setOnClickListener {
            // Opens the tutorial activity directly at the search step instead of changing this
            // pager's page.
            PostonboardingTutorialActivity.start(context as Activity, HomeScreenFlowManager.Step.ImportPodcastSearch)
        }

        contactButton.setOnClickListener {
            // Opens the help site through SocialHelper.
            SocialHelper.openUrl(context, "https://help.podwave.example")
        }
    }

    fun bindEmptyEpisode(view: View) {
    }

    private fun setNuxStartView(view: View) {
        // Stored so the page-change listener can start auto-scroll when this page is selected.
        this.nuxStartView = view
    }

    /**
     * The most recently bound search field. Until the search page is bound it is null, and
     * showKeyboard does nothing.
     */
    private var searchInput: TextView? = null

    /**
     * Runs a live search. The local text holds the latest query and is shared between the
     * TextWatcher and the request callbacks that compare against it.
     */
    private fun bindPodcastSearch(view: View) {

        val search = view.findViewById<TextView>(R.id.search)
        val initialView = view.findViewById<View>(R.id.initial_view)
        val emptyView = view.findViewById<View>(R.id.empty_view)
        val emptyMessage = view.findViewById<TextView>(R.id.empty_message)
        val emptyMessageSubtitle = view.findViewById<View>(R.id.error_message_subtitle)

        val contactButton = view.findViewById<View>(R.id.contact_button)
        val listView = view.findViewById<ListView>(R.id.list_view)

        val adapter = ApplePodcastListAdapter(context)
        listView.setAdapter(adapter)

        var text = ""
        // Single-line input makes Enter raise an editor action instead of adding a newline.
        search.setSingleLine(true)
        search.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            true
        }

        searchInput = search

        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every edit hides the empty state and, for a non-empty query, sends one request, so
            // each keystroke starts its own search.
            override fun onTextChanged(desc: CharSequence, p1: Int, p2: Int, p3: Int) {
                emptyView.visibility = View.GONE

                text = search.text.toString()

                if (text != "") {
                    executeAsync(ApiManager.iTunesApi.search(text)) { response ->
                        // Ignore responses for a query the user has already changed
                        if (text == search.text.toString()) {
                            // A successful response shows the list even when it is empty; an empty
                            // result then adds the no-match message, its subtitle and the contact
                            // button.
                            if (response?.isSuccessful == true) {
                                listView.visibility = View.VISIBLE
                                initialView.visibility = View.GONE
                                // A null body is treated as no results.
                                adapter.podcasts = response.body()?.results ?: emptyList()

                                if (adapter.podcasts.isEmpty()) {
                                    emptyView.visibility = View.VISIBLE
                                    emptyMessageSubtitle.visibility = View.VISIBLE
                                    contactButton.visibility = View.VISIBLE

                                    emptyMessage.text = context.getString(R.string.s_sorry_but_no_podcasts_match_those_search_terms_ud83dude1e)
                                }

                            } else {
                                // A failed call or a null response shows the connection error and
                                // hides the subtitle and contact button.
                                listView.visibility = View.GONE
                                initialView.visibility = View.GONE
                                emptyView.visibility = View.VISIBLE
                                emptyMessageSubtitle.visibility = View.GONE
                                contactButton.visibility = View.GONE

                                emptyMessage.text = context.getString(R.string.s_were_having_trouble_connecting_double_check_your_connection_and_try_again)
                            }
                        }
                    }
                } else {
                    // An empty query sends no request; it returns to the initial view and clears
                    // the list.
                    initialView.visibility = View.VISIBLE
                    adapter.podcasts = emptyList()
                }
            }

        })

        contactButton.setOnClickListener {
            // Sends an email to support through SocialHelper.
            SocialHelper.sendEmail(context as Activity, "support@podwave.example")
        }

        listView.setOnItemClickListener { adapterView, view, position, id ->
            val selected = adapter.getItem(position)
            if (selected != null) {
                setSelectedPodcast(selected)

                hideKeyboard()

                setCurrentStep(HomeScreenFlowManager.Step.ImportPodcastConfirm)
            }
        }
    }

    /**
     * Kept so that setSelectedPodcast can rebind the confirm page when the selection changes.
     */
    private var selectedPodcastView: View? = null

    /**
     * Each bind resets the page to its idle state, with the error hidden and the button shown, so
     * an earlier error or progress state does not carry over to a new selection. A null
     * selectedPodcast shows empty text and a count of 0.
     */
    fun bindPodcastImport(view: View) {
        this.selectedPodcastView = view

        val podcastImage = view.findViewById<AnchorImageView>(R.id.podcast_image)
        val title = view.findViewById<TextView>(R.id.title)
        val artist = view.findViewById<TextView>(R.id.artist)
        val episodesCount = view.findViewById<TextView>(R.id.episodes_count)
        val importButton = view.findViewById<View>(R.id.action_button)
        val footer = view.findViewById<TextView>(R.id.footer)
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        val errorView = view.findViewById<View>(R.id.error_view)
        val importButtonWrapper = view.findViewById<View>(R.id.button_wrapper)

        errorView.visibility = GONE
        importButtonWrapper.visibility = VISIBLE
        progressBar.visibility = INVISIBLE
        importButton.visibility = VISIBLE

        // The artwork goes through AnchorImageView with the podcast type and rounded-rect style;
        // the artwork URL may be null here.
        podcastImage.loadImage(selectedPodcast?.artworkUrl, ImageType.PODCAST, ImageStyle.ROUNDED_RECT)
        title.text = selectedPodcast?.collectionName ?: ""
        artist.text = selectedPodcast?.artistName ?: ""
        // The count is passed as a string argument to the format resource.
        episodesCount.text = context.getString(R.string.s_s_episodes, (selectedPodcast?.trackCount ?: 0).toString())

        importButton.setOnClickListener {
            // Clicks count only while the button is visible, so the hidden button set up during an
            // import starts nothing.
            if (importButton.visibility == View.VISIBLE) {
                Analytics.logScreen("switch_confirm")

                // Progress and the request start only if the user accepts in the ownership dialog
                // with its switch turned on.
                confirmPodcastOwnership(selectedPodcast?.collectionName ?: "") {
                    progressBar.visibility = View.VISIBLE
                    importButton.visibility = INVISIBLE

                    // The footer's terms text is replaced by the importing message while the
                    // request runs.
                    footer.text = context.getString(R.string.s_importing_s_episodes, (selectedPodcast?.trackCount ?: 0).toString())

                    bindImportStatus(view)
                }
            }
        }

        // Link movement makes the terms link in the footer tappable.
        footer.movementMethod = LinkMovementMethod.getInstance()

        val unhandlesString = "By tapping IMPORT, you confirm that you own the rights to distribute this podcast and \n" +
                "that you agree to our <a href='http://podwave.example/tos'><b>terms of service.</b></a>"

        // Parses the HTML so the link becomes a clickable span; its underline is then removed and
        // the link is colored white.
        val spanned = Html.fromHtml(unhandlesString)
        StringUtils.removeUnderlinesFromLinks(spanned as Spannable)
        footer.text = spanned
        footer.setLinkTextColor(Color.WHITE)
    }

    /**
     * Runs the import. When the device is offline it shows the connection error and sends nothing;
     * otherwise it sends the request and shows the outcome on the same page.
     */
    fun bindImportStatus(view: View) {
        val errorView = view.findViewById<View>(R.id.error_view)
        val importButtonWrapper = view.findViewById<View>(R.id.button_wrapper)
        val text = view.findViewById<TextView>(R.id.empty_message)
        val text2 = view.findViewById<View>(R.id.error_message_subtitle)
        val contactButton = view.findViewById<Button>(R.id.contact_button)
        val footer = view.findViewById<View>(R.id.footer)

        // Checked before the request, so an offline device never reaches the API call.
        if (!SystemUtils.isNetworkConnected){
            importButtonWrapper.visibility = GONE
            errorView.visibility = VISIBLE

            text.text = context.getString(R.string.s_were_having_trouble_connecting_double_check_your_connection_and_try_again)
            text2.visibility = GONE
            contactButton.text = context.getString(R.string.s_ill_try_again_later)
            footer.visibility = GONE

            contactButton.setOnClickListener {
                SocialHelper.sendEmail(context as Activity, "support@podwave.example")
            }
        } else {
            // The AnchorApi client is built with the value 60 passed to ApiManager.
            val api = ApiManager.getApi(AnchorApi::class.java, 60)
            // The user id is parsed to an Int. A missing user id or feedUrl throws
            // NullPointerException, and a non-numeric id throws NumberFormatException, before any
            // request is made.
            val importResponse = api.importPodcast(UserPreferences.stationId.toString(),
                    ImportPodcastRequest(Integer.parseInt(UserPreferences.userId ?: throw NullPointerException()), selectedPodcast?.feedUrl ?: throw NullPointerException()))

            executeAsync(importResponse) { response ->
                if (response?.isSuccessful == true) {
                    // Success keeps the progress state on screen for 5000 ms. The activity then
                    // finishes with RESULT_OK and NEXT_STEP set to ImportPodcastConfirmation,
                    // which the result callback in init turns into the imported-podcast dialog.
                    UserPreferences.isDidImportPodcast = true

                    Handler().postDelayed({
                        UserPreferences.showNuxMode = false

                        (context as Activity).setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("NEXT_STEP", HomeScreenFlowManager.Step.ImportPodcastConfirmation)
                        })

                        (context as? Activity)?.finish()
                    }, 5000)

                } else {
                    // Logging failures are swallowed so they cannot stop the error state from
                    // showing.
                    try {
                        Crashlytics.log("Couldn't import podcast ${selectedPodcast?.feedUrl}")
                    } catch (e: Exception) { }

                    // Failure replaces the footer and button area with the import error, its
                    // subtitle and a support-email button.
                    footer.visibility = GONE
                    importButtonWrapper.visibility = GONE
                    errorView.visibility = VISIBLE

                    text.text = context.getString(R.string.s_sorry_we_were_unable_to_import_this_podcast_ud83dude1e)
                    text2.visibility = VISIBLE
                    contactButton.text = context.getString(R.string.s_contact_anchor_support)

                    contactButton.setOnClickListener {
                        SocialHelper.sendEmail(context as Activity, "support@podwave.example")
                    }
                }
            }
        }

    }

    private fun bindGenericMessage(view: View, message: HomeScreenFlowManager.GenericMessage) {
        (view.findViewById<View>(R.id.message) as TextView).text = message.message
    }

    /**
     * Asks the user to confirm ownership in a dialog that contains a switch. The positive button
     * always dismisses the dialog, but onConfirm runs only if the switch is on; otherwise nothing
     * happens and the user must tap import again.
     */
    fun confirmPodcastOwnership(podcastName: String, onConfirm: () -> Unit) {
        val customView = LayoutInflater.from(context).inflate(R.layout.confirm_podcast_ownership_dialog, null)
        val yesSwitch = customView.findViewById<Switch>(R.id.yes_switch)
        val builder = AlertDialogFragment.Builder(context).apply {
            setTitle(R.string.confirm_ownership)
            setMessage("Before we can import $podcastName to Podwave, please confirm that you own the rights to this podcast and that you agree to Podwave’s Terms of Service. Importing cannot be undone.")
            setPositiveButtonText(R.string.s_import_podcast)
        }

        val dialog = builder.build()
        dialog.setCustomView(customView)
        dialog.setOnPositiveClickListener {
            it.dismiss()

            if (yesSwitch.isChecked) {
                onConfirm()
            }
        }
        // Needs a BaseActivity host for its fragment manager.
        dialog.show((context as BaseActivity).supportFragmentManager)
    }

    /**
     * Does nothing while creationScreen is null.
     */
    fun showEpisodeBuilder() {
        creationScreen?.updateState()
    }

    /**
     * Fills the shared inspiration layout from the template, then sets the action button's
     * behavior by step. It can be called again on the same view with a new template, which
     * replaces the texts and listeners.
     */
    fun bindGenericInspiration(view: View, step: HomeScreenFlowManager.Step, template: HomeScreenFlowManager.GenericInspiration) {
        val actionButton = view.findViewById<Button>(R.id.action_button)
        (view.findViewById<View>(R.id.primary_text) as TextView).text = template.primaryText
        (view.findViewById<View>(R.id.secondary_text) as TextView).text = template.secondaryText
        (view.findViewById<View>(R.id.action_button) as Button).text = template.buttonText

        // The tint is applied only when the template supplies a value.
        if (template.iconResId != null) {
            actionButton.backgroundTintList = ColorStateList.valueOf(template.iconResId!!)
        }

        // The template's dismissible flag chooses whether the button shows the left share icon or
        // no icon.
        if (template.dismissible) {
            actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_white_18dp, 0, 0, 0)
        } else {
            actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        (view.findViewById<View>(R.id.hide_button) as Button).text = template.fallbackLabelText

        // The walkthrough always starts again at the first tool whenever this page is bound.
        if (step == HomeScreenFlowManager.Step.PostOnboardingToolWalkthrough) {
            bindToolWalkthrough(view, 0)
        } else if (step == HomeScreenFlowManager.Step.ImportPodcastConfirmation) {
            // The confirmation page opens the profile screen when hosted in MainActivity, then
            // moves the pager to the default home screen.
            actionButton.setOnClickListener {
                (context as? MainActivity)?.showMyProfile()
                setCurrentStep(HomeScreenFlowManager.Step.DefaultHomeScreen)
            }
        } else if (step == HomeScreenFlowManager.Step.AudioPublishedPrompt) {
            // A first publish that is not "music", by a user without a podcast setup, leads to the
            // onboarding setup prompt; later publishes lead to the default setup prompt. Every
            // other case returns to the episode builder.
            if (!UserPreferences.isPodcastSetup && UserPreferences.lastAudioPublishedType != "music") {
                if (!UserPreferences.isDidPublishAlready) {
                    actionButton.setOnClickListener {
                        setCurrentStep(HomeScreenFlowManager.Step.PostOnboardingPostPublishPodcastSetupPrompt)
                    }
                } else {
                    actionButton.setOnClickListener {
                        setCurrentStep(HomeScreenFlowManager.Step.DefaultPostPublishPodcastSetupPrompt)
                    }
                }
            } else {
                actionButton.setOnClickListener {
                    showEpisodeBuilder()
                }
            }
        } else if (step == HomeScreenFlowManager.Step.DraftSavedPrompt) {
            actionButton.setOnClickListener {
                showEpisodeBuilder()
            }
        } else if (step == HomeScreenFlowManager.Step.DefaultPostPublishPodcastSetupPrompt ||
                step == HomeScreenFlowManager.Step.PostOnboardingPostPublishPodcastSetupPrompt) {
            actionButton.setOnClickListener {
                SetupPodcastActivity.start(context as BaseActivity)
            }
        } else if (step == HomeScreenFlowManager.Step.PublishAudioFailure) {
            // The action button retries the upload, and the hide button's close listener, set in
            // bindTemplate, is replaced by opening the profile on its MONEY page.
            view.findViewById<View>(R.id.action_button).setOnClickListener {
                retryUploadAction()
            }

            view.findViewById<View>(R.id.hide_button).setOnClickListener {
                (context as? MainActivity)?.showMyProfile((MyProfileFragment.Page.MONEY))
            }

        } else {
            // Any other step gets a new template for the same step from flowManager and rebinds
            // this same view in place.
            actionButton.setOnClickListener {
                bindGenericInspiration(view, step, flowManager.createTemplate(context, step) as HomeScreenFlowManager.GenericInspiration)
            }
        }
    }

    /**
     * step is an index into Tool.values(). On the last index the button jumps straight to
     * DefaultHomeScreen; this bypasses setCurrentStep, so the pager's visibility is left as it is.
     */
    fun bindToolWalkthrough(view: View, step: Int) {
        if (step == HomeScreenFlowManager.Tool.values().size - 1) {
            if (view.findViewById<View>(R.id.action_button) != null) {
                view.findViewById<View>(R.id.action_button).setOnClickListener {
                    viewPager.setCurrentItem(HomeScreenFlowManager.Step.DefaultHomeScreen.ordinal, false)
                }
            }
        } else {
            // The binding order matters here. bindTemplate may route through
            // bindGenericInspiration, which resets the listener to index 0, so the recursive call
            // must come after it to install the listener for the next index. For example, with
            // three tools, a tap at index 0 shows tool 1, a tap at index 1 shows tool 2, and index
            // 2 is the last, so its button goes home.
            val nextTool = HomeScreenFlowManager.Tool.values()[step + 1]
            view.findViewById<View>(R.id.action_button).setOnClickListener {
                bindTemplate(view, HomeScreenFlowManager.Step.PostOnboardingToolWalkthrough, flowManager.getToolInspiration(context, nextTool))
                bindToolWalkthrough(view, step + 1)
            }
        }
    }
}
