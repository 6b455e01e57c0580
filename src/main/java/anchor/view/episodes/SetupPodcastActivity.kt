/*
 * Runs a paged podcast set-up wizard in a ViewPager whose pages list mixes layout resource ids,
 * which are inflated on demand, with cover-art views built once in onCreate. An intent flag
 * chooses between a five-page cover-art-only flow and the full flow: name, optional author,
 * description, cover art, discoverability and, for multi-show set-up, a completion page. Text
 * typed on each page is written to UserPreferences as it changes. The cover-art views call back
 * through their Listener interfaces, which move the pager and keep the chosen image in
 * preSelectedImage, customImageUri and overlaidArtFilePath. The wizard ends in savePodcastSetup,
 * which hands everything to the view model, or in uploadCoverArt for the cover-art-only flow. The
 * cover-art views and pages must exist before the adapter is attached.
 */
package anchor.view.episodes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.Image
import anchor.api.UpdateSettingsError
import anchor.api.model.Episode
import anchor.api.model.Station
import anchor.api.util.ApiUtil
import anchor.view.coverarts.CoverArtAddTextView
import anchor.view.coverarts.CoverArtOptionsView
import anchor.view.coverarts.CoverArtSearchView
import anchor.view.coverarts.CropCoverArtView
import anchor.view.coverarts.FinalizeCoverArtView
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.widget.AnchorImageView
import a.ClientInfo
import di.Injector
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import common.FontCatalog
import fm.anchor.android.databinding.ActivitySetupPodcastBinding
import anchor.extensions.hideKeyboard
import extensions.resolveAttrResourceId
import extensions.showKeyboard
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences
import repository.MumsRepository
import anchor.persistence.UserStore
import javax.inject.Inject

/**
 * Serves as the listener for every cover-art view, so each of those views drives navigation by
 * calling back into this activity rather than touching the pager itself.
 */
class SetupPodcastActivity : BaseActivity(),
    ViewPager.OnPageChangeListener,
    CoverArtOptionsView.Listener,
    CropCoverArtView.Listener,
    CoverArtAddTextView.Listener,
    CoverArtSearchView.Listener,
    FinalizeCoverArtView.Listener {
    /**
     * Inflated on first use, which is the setContentView call in onCreate. NONE skips locking, so
     * it must only be touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySetupPodcastBinding.inflate(layoutInflater) }

    /**
     * Filled by the injection in onCreate. The viewModels delegate reads it only on the first
     * access to viewModel, so viewModel must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: SetupPodcastViewModel by viewModels { viewModelFactory }

    /**
     * Set by bindPodcastNameView. It stays null until the name page has been instantiated, and is
     * only used to bring up the keyboard.
     */
    var podcastNameEditText: EditText? = null
    /**
     * Kept so onPageSelected can rebind the description page each time it is shown.
     */
    var podcastDescriptionView: View? = null
    var podcastAuthorEditText: EditText? = null
    /**
     * Null until the user edits the author field, because the prefill at setText runs before the
     * watcher is attached. The save code then falls back to UserPreferences.authorName or an empty
     * string.
     */
    var authorName: String? = null

    /**
     * Created in onCreate before pages is built. The back, page-selection and navigation code find
     * these instances in pages by equality.
     */
    lateinit var cropCoverArtView: CropCoverArtView
    lateinit var coverArtAddTextView: CoverArtAddTextView
    lateinit var finalizeCoverArtView: FinalizeCoverArtView
    lateinit var coverArtOptionsView: CoverArtOptionsView
    lateinit var coverArtSearchView: CoverArtSearchView

    /**
     * Holds the image picked on the search page. It is null after the Random or Upload option, and
     * onImageTextOptionsFinished then falls back to the crop view's own image.
     */
    var preSelectedImage: Image? = null
    /**
     * True only after the Random option. It tells onBackPressed to return from the crop page
     * straight to the options page instead of to the search page.
     */
    var coverArtImagesSelected = false
    var createWithCoverArtFlow = false

    /**
     * The order of this list fixes pager positions. Int entries are layout ids and the other
     * entries are View instances, so navigation uses indexOf with whichever kind it needs.
     */
    lateinit var pages: MutableList<Any>

    /**
     * The uploaded image. Both save paths send it only while overlaidArtFilePath is null, so any
     * rendered or cropped file takes precedence.
     */
    var customImageUri: Uri? = null
    var overlaidArtFilePath: String? = null

    /**
     * Caches each inflated page by position so revisiting a page returns the same View. Positions
     * stay stable because pages is not changed after onCreate.
     */
    val pageViews = mutableMapOf<Int, View>()

    override fun onCoverArtDismissed() {
        dismiss()
    }

    /**
     * Refuses only in the cover-art-only flow, when the user has no podcast and the station name
     * is null or empty. In that case it also finishes with RESULT_CANCELED. In every other case it
     * returns true.
     */
    override fun canGenerateCoverArt(): Boolean {
        val name = getStation()?.name
        if (createWithCoverArtFlow) {
            if (!UserStore.hasPodcast() && (name == null || name == "")) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return false
            }
        }
        return true
    }

    /**
     * Works in two steps. First it logs a tap name chosen by the current page, matching layout ids
     * and view instances in the same when. Then it moves back one page, jumps to the options page,
     * or dismisses.
     */
    override fun onBackPressed() {
        val trackingName: String?
        when (val page = pages[binding.viewPager.currentItem]) {
            R.layout.podcast_setup_name -> {
                trackingName = "podcast_setup_name_close_button_tapped"
            }

            R.layout.podcast_setup_description -> {
                trackingName = "podcast_setup_description_back_button_tapped"
            }

            coverArtOptionsView -> {
                trackingName = "cover_art_selection_back_button_tapped"
            }

            coverArtSearchView -> {
                trackingName = "cover_art_search_back_button_tapped"
            }

            cropCoverArtView -> {
                trackingName = "cover_art_zoom_scale_back_button_tapped"
            }

            coverArtAddTextView -> {
                trackingName = "cover_art_text_back_button_tapped"
            }

            finalizeCoverArtView -> {
                trackingName = "cover_art_preview_back_button_tapped"
            }

            fm.anchor.android.R.layout.podcast_setup_discoverability -> {
                trackingName = "podcast_discoverability_back_button_tapped"
            }

            else -> {
                trackingName = null
            }
        }
        if (trackingName != null) Analytics.trackTap(trackingName, null)
        val showing = binding.viewPager.currentItem
        var handled = false
        // Position 0 never steps back. For example, the options page is first in the cover-art
        // flow, so back there falls through to dismiss.
        if (showing in 1..<pages.size) {
            val showingPage = pages.getOrNull(binding.viewPager.currentItem)
            // The Random option opens the crop page straight from the options page. With the
            // author page present, options is 3, search 4 and crop 5, so back from crop goes to 3
            // rather than to 4.
            val hasPreviousImageSelected = showingPage == cropCoverArtView && coverArtImagesSelected
            // An upload jumps from options straight to the finalize page, skipping search, crop
            // and text, so back has to jump over them as well.
            val hasCustomUploadSelected = showingPage == finalizeCoverArtView && customImageUri != null
            // Don't allow going back from the complete screen
            if (showingPage != R.layout.podcast_setup_complete) {
                if (hasPreviousImageSelected || hasCustomUploadSelected) {
                    // Return to the cover art options
                    binding.viewPager.currentItem = pages.indexOf(coverArtOptionsView)
                } else {
                    // Just go back a page
                    binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                }
                handled = true
            }
        }
        if (!handled) {
            dismiss()
        }
    }

    /**
     * The order here matters. The content view is set and injection runs first. The cover-art
     * views are built before pages refers to them, and pages is assigned before the adapter is
     * attached, because getCount reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Injector.component(this)
            .inject(this)
        setSupportActionBar(binding.toolbar)
        createWithCoverArtFlow = intent.getBooleanExtra(COVER_ART_FLOW, false)
        cropCoverArtView = CropCoverArtView(this, this)
        coverArtAddTextView = CoverArtAddTextView(this, this)
        finalizeCoverArtView = FinalizeCoverArtView(this, this)
        coverArtOptionsView = CoverArtOptionsView(this, this)
        coverArtSearchView = CoverArtSearchView(this, this)

        // Here the options view is the first page, so its own dismiss button is hidden and
        // disabled, and the finalize button is relabelled for updating existing art.
        if (createWithCoverArtFlow) {
            val coverArtView = coverArtOptionsView
            coverArtView.findViewById<EncoreButton>(R.id.dismiss_button).visibility = View.INVISIBLE
            coverArtView.findViewById<EncoreButton>(R.id.dismiss_button).isEnabled = false
            finalizeCoverArtView.setButtonLabel(R.string.update_cover_art)
        }
        // The cover-art flow has 5 pages and the full flow starts with 8.
        pages = if (createWithCoverArtFlow) mutableListOf(
            coverArtOptionsView,
            coverArtSearchView,
            cropCoverArtView,
            coverArtAddTextView,
            finalizeCoverArtView,
        )
        else mutableListOf(
            fm.anchor.android.R.layout.podcast_setup_name,
            fm.anchor.android.R.layout.podcast_setup_description,
            coverArtOptionsView,
            coverArtSearchView,
            cropCoverArtView,
            coverArtAddTextView,
            finalizeCoverArtView,
            fm.anchor.android.R.layout.podcast_setup_discoverability,
        )

        // Inserting the author page at index 2 shifts every cover-art page by one. With both
        // additions the full flow has 10 pages and the completion page is last.
        if (!createWithCoverArtFlow) {
            val user = viewModel.userRepository.getUser()
            if (user?.isSpotifyUser == true) {
                pages.add(2, fm.anchor.android.R.layout.podcast_author_name)
            }
            if (isMultiShowSetup) {
                pages.add(fm.anchor.android.R.layout.podcast_setup_complete)
            }
        }
        // The toolbar starts with the close icon because position 0 is shown first. onPageSelected
        // swaps the icon later.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.encore_icon_x_24)
            setHomeActionContentDescription(R.string.s_close)
            setDisplayShowTitleEnabled(false)
        }
        binding.viewPager.run {
            adapter = pagerAdapter
            addOnPageChangeListener(this@SetupPodcastActivity)
            // With swiping disabled, the only way to change page is code that sets currentItem.
            setSwipingEnabled(false)
        }
        Analytics.trackScreen("podcast_setup_name", null)
        if (!createWithCoverArtFlow) {
            // The delay gives the pager time to instantiate the name page, which sets
            // podcastNameEditText. If the field is still null, the safe call does nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                podcastNameEditText?.showKeyboard()
            }, 500)
        }
        // Results of the view model's save calls reach the activity through this observer.
        viewModel.setupResult.observe(this, SetupPodcastResultObserver(this))
        if (isMultiShowSetup) {
            Analytics.trackScreen("create_additional_show_view", null)
        }
    }

    /**
     * Reads pages only when the ViewPager calls it, which happens after onCreate has assigned
     * pages.
     */
    val pagerAdapter = object : PagerAdapter() {

        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            // Each position is inflated or cast only once. The bind calls below still run on every
            // instantiation, so a page re-entering the pager is rebound against the cached view.
            val view = pageViews.getOrPut(position) {
                when (val page = pages[position]) {
                    is Int -> LayoutInflater.from(this@SetupPodcastActivity).inflate(page, container, false)
                    else -> page as View
                }
            }
            when (pages[position]) {
                fm.anchor.android.R.layout.podcast_setup_name -> {
                    bindPodcastNameView(view)
                }
                fm.anchor.android.R.layout.podcast_setup_description -> {
                    bindPodcastDescView(view)
                }
                fm.anchor.android.R.layout.podcast_author_name -> {
                    bindPodcastAuthorView(view)
                }
                // The Next button is enabled only when both UserPreferences.podcastCategory and
                // UserPreferences.language are non-null. The two update helpers below re-check
                // this after each choice.
                fm.anchor.android.R.layout.podcast_setup_discoverability -> {
                    Analytics.trackScreen("podcast_category", null)
                    val subheader = view.findViewById<TextView>(R.id.subheader)
                    subheader.setText(
                        if (isMusicAndTalkShowSetup) R.string.discoverability_setup_show_subtitle
                        else R.string.discoverability_setup_subtitle
                    )
                    val nextButton = view.findViewById<View>(R.id.next_button)
                    fun updateNextButtonState() {
                        nextButton.isEnabled =
                            UserPreferences.podcastCategory != null && UserPreferences.language != null
                    }
                    nextButton.setOnClickListener {
                        savePodcastSetup()
                    }
                    val dismissButton = view.findViewById<View>(R.id.dismiss_button)
                    dismissButton.setOnClickListener {
                        dismiss()
                    }

                    // Set up the podcast category
                    val category = if (isMultiShowSetup) {
                        UserPreferences.podcastCategory
                    } else {
                        // Set up category selection to cache initial value.
                        getStation()?.podcastCategory?.also {
                            UserPreferences.podcastCategory = it
                        }
                    }
                    val chooseCategoryButton = view.findViewById<TextView>(R.id.choose_category_button)
                    fun updateCategoryButtonText() {
                        setButtonText(
                            chooseCategoryButton,
                            UserPreferences.podcastCategory?.value,
                            R.string.choose_category,
                        )
                        updateNextButtonState()
                    }
                    updateCategoryButtonText()
                    // The listener gets updateCategoryButtonText as its callback, so the label and
                    // the Next state refresh after a pick.
                    chooseCategoryButton.setOnClickListener(
                        ChooseCategoryClickListener(category, this@SetupPodcastActivity, ::updateCategoryButtonText)
                    )

                    // Set up the podcast language
                    val language = if (isMultiShowSetup) {
                        UserPreferences.language
                    } else {
                        getStation()?.language?.also { UserPreferences.language = it }
                    }
                    val chooseLanguageButton = view.findViewById<TextView>(R.id.choose_language_button)
                    fun updateLanguageButtonText() {
                        setButtonText(chooseLanguageButton, UserPreferences.language, R.string.choose_language)
                        updateNextButtonState()
                    }
                    updateLanguageButtonText()
                    chooseLanguageButton.setOnClickListener(
                        ChooseLanguageClickListener(this@SetupPodcastActivity, language, ::updateLanguageButtonText)
                    )
                }
                fm.anchor.android.R.layout.podcast_setup_complete -> {
                    bindPodcastSetupCompleteView(view)
                }
            }
            container.addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            return view
        }

        // instantiateItem returns the View itself as the page key, so identity of view and key is
        // the test.
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The view leaves the container but stays in pageViews, so a later instantiateItem
            // re-adds the same instance.
            container.removeView(item as View)
        }

        override fun getItemPosition(item: Any): Int {
            // POSITION_NONE makes the ViewPager treat every page as gone on a data-set change and
            // instantiate it again.
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * A null text shows the placeholder string resource in the subdued colour. Any other text is
     * shown as is in the base colour, including an empty string.
     */
    fun setButtonText(view: TextView, text: String?, placeholder: Int) {
        if (text == null) {
            view.setText(placeholder)
            view.setTextColor(ContextCompat.getColor(this, resolveAttrResourceId(R.attr.baseTextSubdued)))
        } else {
            view.text = text
            view.setTextColor(ContextCompat.getColor(this, resolveAttrResourceId(R.attr.baseTextBase)))
        }
    }

    /**
     * Random opens the crop page with no image and position 0. Upload clears overlaidArtFilePath
     * so the save paths send the picked URI, then jumps directly to the finalize page.
     */
    override fun onCoverArtOptionSelected(option: CoverArtOptionsView.Option) {
        when (option) {
            is CoverArtOptionsView.Option.Random -> {
                // Guards against a callback that arrives after the activity has been destroyed,
                // before the pager is touched.
                if (isDestroyed) return
                binding.viewPager.currentItem = pages.indexOf(cropCoverArtView)
                preSelectedImage = null
                coverArtImagesSelected = true
                cropCoverArtView.showImage(null, 0)
            }
            // Move to the finalize page to let the user customize and save that image.
            is CoverArtOptionsView.Option.Upload -> {
                customImageUri = option.imageUri
                overlaidArtFilePath = null
                preSelectedImage = null
                binding.viewPager.currentItem = pages.indexOf(finalizeCoverArtView)
                finalizeCoverArtView.setImageUri(option.imageUri)
            }
        }
    }

    /**
     * Coming from search, coverArtImagesSelected is reset to false, so back from the crop page
     * steps one page back to search.
     */
    override fun onImageSelected(image: Image) {
        if (isDestroyed) return
        hideKeyboard()
        coverArtImagesSelected = false
        binding.viewPager.currentItem = pages.indexOf(cropCoverArtView)
        preSelectedImage = image
        cropCoverArtView.showImage(image, 0)
    }

    /**
     * Moves one page forward, from crop to the text page. Storing the cropped file as
     * overlaidArtFilePath makes it the file sent on save, taking precedence over customImageUri.
     */
    override fun onImageCropFinished(newImageUrl: String) {
        if (isDestroyed) return
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        // The text overlay is prepared for both a search image and the Random option, which
        // leaves preSelectedImage null.
        val name = if (createWithCoverArtFlow) {
            // The cover-art flow has no name page, so the overlay uses the station name or else
            // the author name. The full flow uses the name typed earlier.
            getStation()?.name ?: UserPreferences.authorName
        } else {
            getPodcastName()
        }
        overlaidArtFilePath = newImageUrl
        coverArtAddTextView.setPhoto(
            photoUri = newImageUrl,
            showName = name ?: "",
        )
    }

    /**
     * Moves one page forward, from the text page to finalize. The name is chosen by the same rule
     * as in onImageCropFinished.
     */
    override fun onImageTextOptionsFinished() {
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        val name = if (createWithCoverArtFlow) {
            getStation()?.name ?: UserPreferences.authorName
        } else {
            getPodcastName()
        }

        // Rendering uses the crop rectangle and text options (the image picked from search, or the
        // crop page's random one). Without text, the cropped file saved at crop time is previewed as is.
        val image = preSelectedImage ?: cropCoverArtView.image
        // Rendering needs both enabled text and an image. If no image is available, the finalize
        // page shows the cropped file even when text was requested.
        if (coverArtAddTextView.textOptions.isEnabled && image != null) {
            finalizeCoverArtView.renderImage(
                text = name ?: "",
                image = image,
                imageRect = cropCoverArtView.cropRect,
                textOptions = coverArtAddTextView.textOptions,
            )
        } else {
            overlaidArtFilePath?.let(finalizeCoverArtView::setPreviewImage)
        }
    }

    /**
     * In the cover-art flow finalize is the last page, so saving uploads at once. The save button
     * stays disabled until the upload fails with a size error. The full flow moves on to the
     * discoverability page instead.
     */
    override fun onImageFinalizationFinished() {
        if (createWithCoverArtFlow) {
            val view = finalizeCoverArtView
            view.progressView.visibility = View.VISIBLE
            view.saveButton.isEnabled = false
            uploadCoverArt(false)
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    /**
     * The finalize view reports its latest image here, replacing both fields that uploadCoverArt
     * and savePodcastSetup read.
     */
    override fun onFinalImageUpdated(uri: Uri?, overlaidArtFilePath: String?) {
        customImageUri = uri
        this.overlaidArtFilePath = overlaidArtFilePath
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Sets the toolbar icon: close on the first page and the completion page, back chevron
     * everywhere else. Without a completion page, indexOf returns -1, so only position 0 gets the
     * close icon.
     */
    override fun onPageSelected(position: Int) {
        if (position >= pages.size) {
            val pageView = pageViews[position]
            val input = pageView?.findViewById<EditText>(R.id.input)
            input?.showKeyboard()
            return
        } else if (position == 0 || position == pages.indexOf(fm.anchor.android.R.layout.podcast_setup_complete)) {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.encore_icon_x_24)
                setHomeActionContentDescription(R.string.s_close)
            }
        } else {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.encore_icon_chevron_left_24)
                setHomeActionContentDescription(R.string.back)
            }
        }

        // Only the five cover-art views map to a screen name here. The layout pages are logged by
        // the when at the end.
        val trackingLabel = when (pages[position]) {
            coverArtOptionsView -> "cover_art_selection"
            coverArtSearchView -> "cover_art_search"
            coverArtAddTextView -> "cover_art_text"
            finalizeCoverArtView -> "cover_art_preview"
            cropCoverArtView -> "cover_art_crop"
            else -> null
        }
        if (trackingLabel != null) Analytics.trackScreen(trackingLabel, null)

        if (pages[position] == fm.anchor.android.R.layout.podcast_setup_name) {
            podcastNameEditText?.showKeyboard()
        }
        if (pages[position] == fm.anchor.android.R.layout.podcast_author_name) {
            podcastAuthorEditText?.showKeyboard()
        }
        // Entering the description page seeds the cover-art text field with the current podcast
        // name, so the overlay starts from what was typed on the name page.
        if (pages[position] == fm.anchor.android.R.layout.podcast_setup_description) {
            coverArtAddTextView.setupDefaultTextField(getPodcastName() ?: "")
        }

        if (pages[position] == fm.anchor.android.R.layout.podcast_setup_description) {
            // Rebinding refreshes the description page from the preferences or the station each
            // time it is shown.
            podcastDescriptionView?.let { bindPodcastDescView(it) }
        }

        if (pages[position] == coverArtOptionsView) {
            hideKeyboard()
        }

        if (pages[position] == fm.anchor.android.R.layout.podcast_setup_complete) {
            // getValue throws unless pageViews already holds this position.
            bindPodcastSetupCompleteView(pageViews.getValue(position))
        }
        when (pages[position]) {
            fm.anchor.android.R.layout.podcast_setup_name -> {
                Analytics.trackScreen("podcast_setup_name", null)
            }
            fm.anchor.android.R.layout.podcast_author_name -> {
                Analytics.trackScreen("author_name_edit_screen", null)
            }
            fm.anchor.android.R.layout.podcast_setup_description -> {
                Analytics.trackScreen("podcast_setup_description", null)
            }
            fm.anchor.android.R.layout.podcast_setup_image -> {
                Analytics.trackScreen("podcast_setup_art", null)
            }
            fm.anchor.android.R.layout.podcast_setup_discoverability -> {
                Analytics.trackScreen("podcast_setup_category", null)
            }
            fm.anchor.android.R.layout.podcast_setup_complete -> {
                if (isMultiShowSetup) {
                    Analytics.trackScreen("additional_new_podcast_created", null)
                } else {
                    Analytics.trackScreen("podcast_setup_complete", null)
                }
            }

            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button shares the back logic, so its close or chevron icon behaves
        // exactly like the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Binds the description page. The watcher, attached before the prefill, mirrors each edit into
     * UserPreferences.podcastDescription and enables Next only for non-empty text.
     */
    fun bindPodcastDescView(view: View) {
        podcastDescriptionView = view
        val header = view.findViewById<TextView>(R.id.header)
        val subheader = view.findViewById<TextView>(R.id.subheader)
        val label = view.findViewById<TextView>(R.id.podcast_desc_input_label)
        val input: EditText = view.findViewById(R.id.podcast_desc_input)
        val nextButton = view.findViewById<View>(R.id.next_button)
        val dismissButton = view.findViewById<View>(R.id.dismiss_button)


        header.setText(
            if (isMusicAndTalkShowSetup) R.string.describe_your_show
            else R.string.describe_your_podcast
        )
        subheader.setText(
            if (isMusicAndTalkShowSetup) R.string.setup_show_description_message
            else R.string.tell_people_what_your_podcast_is_about_you_can_always_change_this_later
        )
        label.setText(
            if (isMusicAndTalkShowSetup) R.string.show_description
            else R.string.podcast_description
        )

        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Analytics.trackTap("podcast_setup_description_name_field_focused", null)
        }
        input.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Save the description to memory for update later
                    UserPreferences.podcastDescription = s.toString()

                    nextButton.isEnabled = s.isNotEmpty()
                }
            },
        )
        input.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, event ->
                when {
                    // Done, Next or an Enter key-down all act as a tap on Next, and only while
                    // Next is enabled. The event is consumed either way.
                    actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        event != null &&
                        event.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER ->
                    {
                        if (nextButton.isEnabled) {
                            nextButton.callOnClick()
                        }
                        true
                    }
                    else -> false
                }
            },
        )
        nextButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        dismissButton.setOnClickListener {
            dismiss()
        }
        input.typeface = FontCatalog.regular()
        // For multi-show set-up the field keeps its own current text, so rebinding does not
        // overwrite it. Otherwise the cached description comes first, then the station's. When
        // both are null the field becomes empty and Next stays disabled.
        val prefilledDescription = if (isMultiShowSetup) {
            input.text
        } else {
            UserPreferences.podcastDescription ?: getStation()?.description
        }
        input.setText(prefilledDescription)
        input.setSelection(input.length())
        // Save the initial description
        UserPreferences.podcastDescription = input.text.toString()
    }

    /**
     * Binds the name page. Both watchers store their field in UserPreferences and enable Next only
     * when both fields are non-blank. The URL watcher also re-checks availability on every change,
     * and the observer below shows the slug-taken message when the state is Taken.
     */
    fun bindPodcastNameView(view: View) {
        val nameInput: EditText = view.findViewById(R.id.podcast_name_input)
        val urlInput: EditText = view.findViewById(R.id.vanity_url)
        val slugTakenView: TextView = view.findViewById(R.id.slug_taken)
        val nextButton: View = view.findViewById(R.id.next_button)
        val dismissButton: View = view.findViewById(R.id.dismiss_button)
        val header = view.findViewById<TextView>(R.id.header)
        val subheader = view.findViewById<TextView>(R.id.subheader)
        val label = view.findViewById<TextView>(R.id.podcast_name_input_label)
        val user = UserStore.currentUser()
        val characterCounter = view.findViewById<TextView>(R.id.characters_left)

        val prefilledName = UserPreferences.podcastName ?: user?.stations?.firstOrNull()?.name ?: ""
        val prefilledVanityUrl = UserPreferences.podcastVanityUrl
            ?: user?.stations?.firstOrNull()?.vanitySlug ?: ""

        viewModel.vanityUrlState.observe(this) { state ->
            slugTakenView.visibility =
                if (state is SetupPodcastViewModel.VanityUrlState.Taken) View.VISIBLE else View.GONE
        }

        nameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Analytics.trackTap("podcast_setup_name_field_focused", null)
        }
        nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Save the info to memory for update later
                    UserPreferences.podcastName = s.toString()
                    nextButton.isEnabled = isNameAndVanityFilled(nameInput, urlInput)
                }
            },
        )
        urlInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Analytics.trackTap("podcast_setup_name_url_field_focused", null)
        }
        urlInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    UserPreferences.podcastVanityUrl = s.toString()
                    checkVanityUrl(urlInput)
                    nextButton.isEnabled = isNameAndVanityFilled(nameInput, urlInput)
                }
            },
        )
        // Done advances only when both fields are filled. Any other action is left to the system.
        urlInput.setOnEditorActionListener { _, actionId, _ ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE && isNameAndVanityFilled(nameInput, urlInput) -> {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    true
                }
                else -> false
            }
        }
        nextButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        dismissButton.setOnClickListener {
            dismiss()
        }

        // Stores whatever the field holds before the prefill. The setText below then fires the
        // watcher, which writes the prefilled name back.
        UserPreferences.podcastName = nameInput.text.toString()
        nameInput.typeface = FontCatalog.regular()
        urlInput.typeface = FontCatalog.regular()
        header.setText(if (isMusicAndTalkShowSetup) R.string.give_your_show_a_name else R.string.give_your_podcast_a_name)
        subheader.setText(if (isMusicAndTalkShowSetup) R.string.setup_show_name_message else R.string.setup_podcast_name_message)
        label.setText(if (isMusicAndTalkShowSetup) R.string.your_show_name else R.string.your_podcast_name)

        podcastNameEditText = nameInput
        nameInput.typeface = FontCatalog.regular()
        urlInput.typeface = FontCatalog.regular()
        // As on the description page, multi-show set-up keeps the field's existing text instead of
        // the prefill.
        nameInput.setText(if (isMultiShowSetup) nameInput.text else prefilledName)
        nameInput.setSelection(nameInput.length())
        urlInput.setText(if (isMultiShowSetup) urlInput.text else prefilledVanityUrl)
        urlInput.setSelection(urlInput.length())
        checkVanityUrl(urlInput)

        val customUrl = urlInput.text?.toString()
        val defaultUrl = user?.stations?.firstOrNull()?.vanitySlug
        // Only check availability when the url differs from the station's own slug
        if (customUrl == defaultUrl) slugTakenView.visibility = View.GONE else checkVanityUrl(urlInput)
    }

    /**
     * Binds the author page. The counter counts down from 100, so a 30-character name shows 70
     * left. Next is enabled only for non-empty text, first from the prefill and then on each edit.
     */
    fun bindPodcastAuthorView(view: View) {
        podcastAuthorEditText = view.findViewById(R.id.podcast_author_input)
        val nextButton: EncoreButton = view.findViewById(R.id.next_button)
        val dismissButton: View = view.findViewById<EncoreButton>(R.id.dismiss_button)
        val charactersLeft = view.findViewById<EncoreTextView>(R.id.characters_left)
        fun updateCharacterLeftText() {
            val charactersLeftDigit = 100 - podcastAuthorEditText?.text.toString().length
            charactersLeft.text = resources.getQuantityString(
                R.plurals.characters_left,
                charactersLeftDigit,
                charactersLeftDigit,
            )
        }
        podcastAuthorEditText?.run {
            // The prefill comes from the last edited value or else the cached author name. It runs
            // before the watcher exists, so it neither sets authorName nor updates the counter;
            // the call at the end of this method does that.
            setText(authorName ?: UserPreferences.authorName)
            setSelection(length())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Kept for the save, which sends authorName as the podcast's author.
                    authorName = s.toString()
                    updateCharacterLeftText()
                    nextButton.isEnabled = s.isNotEmpty()
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) Analytics.trackTap("author_name_edit_field_entered", null)
            }
        }
        nextButton.isEnabled = podcastAuthorEditText?.text?.isNotEmpty() == true
        nextButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        dismissButton.setOnClickListener {
            dismiss()
        }

        updateCharacterLeftText()
    }

    /**
     * Fills the completion page from the first station: name, author and image. The subheader is a
     * plural string chosen by the number of episodes EpisodeManager holds.
     */
    fun bindPodcastSetupCompleteView(view: View) {
        val podcastImageView = view.findViewById<AnchorImageView>(R.id.podcastImageView)
        val podcastNameTextView: TextView = view.findViewById<EncoreTextView>(com.braze.R.id.title)
        val subheader: TextView = view.findViewById<EncoreTextView>(R.id.subheader)
        val authorTextView: TextView = view.findViewById<EncoreTextView>(R.id.subtitle)
        val gotItButton = view.findViewById<TextView>(R.id.gotItButton)

        // Update views with station information
        gotItButton.setOnClickListener { dismiss() }
        podcastNameTextView.text = getStation()?.name
        authorTextView.text = getStation()?.authorName
        podcastImageView.loadPodcastImage(getStation())

        val episodeCount = EpisodeManager.getEpisodes().size
        subheader.text = resources.getQuantityString(
            R.plurals.lets_make_some_episodes,
            episodeCount,
            episodeCount,
        )
    }

    /**
     * Behaves in one of three ways. The cover-art flow just finishes. Multi-show set-up either
     * restarts the main screen or clears the cached answers and finishes. Any other set-up asks
     * for confirmation first.
     */
    fun dismiss() {
        hideKeyboard()
        when {
            createWithCoverArtFlow -> {
                finish()
                Analytics.trackEvent("cover_art_close_button_tapped", emptyMap())
            }
            isMultiShowSetup -> {
                if (pages[binding.viewPager.currentItem] == fm.anchor.android.R.layout.podcast_setup_name) {
                    Analytics.trackEvent("create_additional_show_view_cancel_button_tapped", emptyMap())
                } else if (pages[binding.viewPager.currentItem] == fm.anchor.android.R.layout.podcast_setup_complete) {
                    Analytics.trackEvent("additional_new_podcast_created_exit_button_tapped", emptyMap())
                }
                // On the completion page the new show exists, so MainActivity starts on its
                // profile page in a cleared task. Leaving from any earlier page discards the
                // cached answers. UserPreferences.authorName is not reset here.
                val isFinished = pages.getOrNull(binding.viewPager.currentItem) ==
                    R.layout.podcast_setup_complete
                if (isFinished) {
                    val startNewActivity = Intent(
                        this,
                        MainActivity::class.java,
                    )
                    startNewActivity.putExtra("EXTRA_START_WITH_PAGE", MainActivity.StartPage.PROFILE)
                    startNewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(startNewActivity)
                } else {
                    // Clean up temporary saved data
                    UserPreferences.podcastCategory = null
                    UserPreferences.language = null
                    UserPreferences.podcastName = null
                    UserPreferences.podcastVanityUrl = null
                    UserPreferences.podcastDescription = null
                    finish()
                }
            }
            else -> {
                val cancelTitleMessage =
                    if (isMusicAndTalkShowSetup) R.string.are_you_sure_you_dont_want_to_set_up_your_show
                    else R.string.are_you_sure_you_dont_want_to_set_up_your_podcast
                // The message has three variants: the show wording, the trailer wording when the
                // intent carries CREATE_PODCAST_TRAILER, or the default.
                val cancelDescriptionMessage = if (isMusicAndTalkShowSetup) R.string.save_show_setup_message else {
                    if (intent != null && intent.getBooleanExtra(CREATE_PODCAST_TRAILER, false)) {
                        R.string.save_podcast_setup_after_creating_trailer_dialog_message
                    } else {
                        R.string.save_podcast_setup_default_message
                    }
                }
                Analytics.trackScreen("podcast_setup_cancel_modal", null)
                val builder = AlertDialogFragment.Builder(this)
                builder.setTitle(cancelTitleMessage)
                builder.setMessage(cancelDescriptionMessage)
                builder.setPositiveButton(R.string.finish_setup)
                builder.setNegativeButton(R.string.not_right_now_thanks)
                val dialog = builder.build()
                // Only the negative button ends setup. "Finish setup" and cancelling just close it
                // and stay on the current page.
                dialog.positiveCallback = CancelSetupModalHandler
                dialog.negativeCallback = {
                    Analytics.trackTap("podcast_setup_cancel_modal_cancel_button_tapped", null)

                    if (intent != null && intent.getBooleanExtra(CREATE_PODCAST_TRAILER, false)) {
                        // podcastTrailer is read once, when the activity is constructed. The flag
                        // is set only for a trailer that exists and reports isDraft.
                        if (podcastTrailer != null && podcastTrailer!!.isDraft()) {
                            // Remember that setup was dismissed while the trailer is still a draft
                            UserPreferences.setupPodcastDismissedWithDraftPodcastTrailer = true
                        }
                    }

                    it.dismiss()
                    finish()
                }
                dialog.setCancelCallback { dialog.dismiss() }
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Takes a layout id from pages. It clears the progress and error views and shows the pager at
     * that page's position.
     */
    fun showPage(page: Int) {
        binding.progressView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.currentItem = pages.indexOf(page)
    }

    /**
     * Replaces the pager with the error view. Retry runs the given lambda, and close goes through
     * the usual dismiss logic.
     */
    fun showError(title: String, message: String, onRetry: () -> Unit) {
        binding.viewPager.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.progressView.visibility = View.GONE

        binding.errorTitle.text = title
        binding.errorMessage.text = message

        binding.closeButton.setOnClickListener { dismiss() }
        binding.retryButton.setOnClickListener { onRetry() }
    }

    /**
     * Only one of the pager, progress and error views is visible at a time. Here that is the
     * progress view.
     */
    fun showProgress() {
        binding.viewPager.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Only the user's first station is consulted, here and in every other read of the station in
     * this activity.
     */
    fun getStation(): Station? {
        return UserStore.currentUser()?.stations?.firstOrNull()
    }

    /**
     * A null, empty or blank cached name falls back to the author name. For example, a name of "
     * " yields UserPreferences.authorName.
     */
    fun getPodcastName(): String? {
        return if (UserPreferences.podcastName.isNullOrBlank()) UserPreferences.authorName else UserPreferences.podcastName
    }

    companion object {
        /**
         * Intent extra keys. The multi-show key is not here; isMultiShowSetup reads it as a
         * literal string.
         */
        private const val MUSIC_AND_TALK_SHOW_SETUP = "music_and_talk_show_setup"
        private const val EPISODE_ID: String = "episode_id"
        private const val CREATE_PODCAST_TRAILER: String = "from_create_podcast_trailer"
        private const val COVER_ART_FLOW = "COVER_ART_FLOW"

        /**
         * Every flag defaults to false, so a plain call opens the full podcast set-up without
         * trailer wording.
         */
        fun createIntent(
            context: Context,
            isMusicAndTalkShowSetup: Boolean = false,
            createPodcastTrailer: Boolean = false,
            episodeId: Int? = null,
        ): Intent {
            return Intent(context, SetupPodcastActivity::class.java)
                .putExtra(MUSIC_AND_TALK_SHOW_SETUP, isMusicAndTalkShowSetup)
                .putExtra(CREATE_PODCAST_TRAILER, createPodcastTrailer)
                .putExtra(EPISODE_ID, episodeId)
        }

        fun start(context: Context) {
            // Opens the full flow with no extras, so every intent flag reads as false.
            context.startActivity(Intent(context, SetupPodcastActivity::class.java))
        }

        /** Opens the set-up as the music-and-talk show's. */
        fun startWithShowSetup(context: Context) {
            context.startActivity(createIntent(context, isMusicAndTalkShowSetup = true))
        }

        /**
         * Requires both fields to contain non-whitespace text. Whitespace-only input counts as
         * empty.
         */
        fun isNameAndVanityFilled(podcastNameInput: EditText, vanityUrlText: EditText): Boolean {
            return podcastNameInput.text.isNotBlank() && vanityUrlText.text.isNotBlank()
        }
    }

    /**
     * navigate is true only on retries, which use the full-screen progress view. The first attempt
     * already shows the finalize view's spinner. The upload sends customImageUri only when no
     * overlaid file exists, otherwise the overlaid file.
     */
    fun uploadCoverArt(navigate: Boolean) {
        if (navigate) showProgress()
        ApiUtil.updatePodcastCoverArt(
            contentResolver,
            customImageUri.takeIf { overlaidArtFilePath == null },
            overlaidArtFilePath,
        ) { result, errors ->
            val singleError = errors.firstOrNull()
            when {
                result -> {
                    Analytics.trackEvent("cover_art_update_saved", emptyMap())
                    UserPreferences.podcastName = null
                    UserPreferences.podcastDescription = null
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Only the first error is examined. A size violation restores the save button and
                // offers a dialog whose positive button retries with the full-screen progress. Any
                // other failure shows the error view with a retry.
                singleError == UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED -> {
                    finalizeCoverArtView.progressView.visibility = View.GONE
                    finalizeCoverArtView.saveButton.isEnabled = true
                    Analytics.trackEvent("image_size_limit_violated", emptyMap())

                    DialogFactory.createImageFileSizeErrorDialog(this)
                        .apply {
                            positiveCallback = {
                                uploadCoverArt(navigate = true)
                            }
                        }
                        .show(supportFragmentManager)
                }
                else -> {
                    Analytics.trackEvent("cover_art_update_failed", emptyMap())
                    val title = getString(R.string.were_having_trouble_connecting)
                    val message = getString(R.string.please_double_check_your_connection_and_try_again)
                    showError(
                        title = title,
                        message = message,
                        onRetry = { uploadCoverArt(navigate = true) },
                    )
                }
            }
        }
    }

    /**
     * Reads every cached answer at once. Language falls back to the device language from
     * ClientInfo, and the title falls back to an untitled string. Multi-show set-up creates a new
     * podcast; any other set-up updates the current one. Results come back through setupResult.
     */
    fun savePodcastSetup() {
        showProgress()
        val file = customImageUri.takeIf { overlaidArtFilePath == null }
        val language = UserPreferences.language ?: ClientInfo.language(this)
        if (isMultiShowSetup) {
            // Here a null authorName becomes an empty string, while the update path below falls
            // back to the cached author name first. Category is passed as its value here but as
            // the whole object below.
            viewModel.createMultiShowPodcast(
                title = getPodcastName() ?: getString(R.string.s_untitled),
                description = UserPreferences.podcastDescription ?: "",
                author = authorName ?: "",
                language = language,
                category = UserPreferences.podcastCategory?.value,
                vanity = UserPreferences.podcastVanityUrl,
                contentResolver = contentResolver,
                imageUri = file,
                overlaidArtFilePath = overlaidArtFilePath,
            )
        } else {
            viewModel.updatePodcastMetadata(
                vanity = UserPreferences.podcastVanityUrl,
                author = authorName ?: UserPreferences.authorName ?: "",
                title = getPodcastName() ?: getString(R.string.s_untitled),
                description = UserPreferences.podcastDescription ?: "",
                category = UserPreferences.podcastCategory,
                language = language,
                imageUri = file,
                overlaidArtFilePath = overlaidArtFilePath,
                listener = this,
            )
        }
    }

    /**
     * Passes the typed URL together with the first station's own slug to the view model, which
     * drives vanityUrlState.
     */
    fun checkVanityUrl(urlInputText: EditText) {
        val str = urlInputText.text.toString()
        val vanity = UserStore.currentUser()?.stations?.firstOrNull()?.vanitySlug
        viewModel.onVanityUrlTextUpdated(str, vanity)
    }

    /**
     * Both flags are read from the intent on every access rather than cached.
     */
    val isMusicAndTalkShowSetup: Boolean
        get() = intent.getBooleanExtra(MUSIC_AND_TALK_SHOW_SETUP, false)

    val isMultiShowSetup: Boolean
        get() = intent.getBooleanExtra("multi_show_setup", false)

    /**
     * Evaluated when the activity object is constructed, before onCreate, from whatever UserStore
     * holds at that moment.
     */
    val podcastTrailer: Episode? =
        getStation()?.podcastTrailer

    private val hasPublishedEpisode = EpisodeManager.getEpisodes().any { it.isPublished == true }

    /**
     * Shows the message as a short toast.
     */
    fun showToast(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
