/*
 * Lets the user put the show name as text on a cover photo, choosing font, vertical and horizontal
 * alignment and fill color, or turning the text off. Every assignment to textOptions goes through
 * its setter and calls updateUi. That method restyles the controls and then either shows the
 * cached overlay preview for the current font or asks the API for that font's overlays. Replies
 * are cached per font name in overlaysByFont, and that cache is cleared whenever the show name or
 * photo changes. setPhoto loads the photo with Glide, PhotoLoadListener redraws once it is ready,
 * and the Next button hands control back to the listener.
 */
package anchor.view.coverarts

import common.AuthTokenProvider
import a.ClientInfo
import extensions.dpToPx
import a.setViewHeight
import a.setViewWidth
import anchor.api.AnchorApi
import anchor.api.ImageOverlay
import anchor.api.ImageOverlayRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import fm.anchor.android.databinding.CoverArtAddTextViewBinding
import fm.anchor.android.R
import kotlin.math.floor
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import common.FontCatalog
import anchor.extensions.viewBinding

class CoverArtAddTextView(
    context: Context, val listener: Listener
) : FrameLayout(context) {

    /**
     * Snapshot of the user's choices; the alignment strings must equal the overlay fields exactly
     * ("top"/"center"/"bottom", "left"/"center"/"right"), or showOverlayPreview finds no match.
     */
    data class CoverArtTextOptions(
        val isEnabled: Boolean,
        val fontName: String,
        val verticalAlignment: String,
        val horizontalAlignment: String,
        val fillHex: String,
    )

    interface Listener {
        fun onImageTextOptionsFinished()
    }

    val binding = viewBinding(CoverArtAddTextViewBinding::inflate, true)

    private val fontOption = binding.coverArtTextOptions.currentFontOption
    private val photoView = binding.photoView
    private val overlay = binding.overlay
    internal val nextButton = binding.nextButton
    private val topAlignButton = binding.coverArtTextOptions.topAlign
    private val centerAlignButton = binding.coverArtTextOptions.centerAlign
    private val bottomAlignButton = binding.coverArtTextOptions.bottomAlign
    private val leftAlignButton = binding.coverArtTextOptions.leftAlign
    private val horizontalCenterAlignButton = binding.coverArtTextOptions.horizontalCenterAlign
    private val rightAlignButton = binding.coverArtTextOptions.rightAlign
    internal val progressIndicator = binding.progressBar
    private val applyTextContainer = binding.applyTextContainer
    private val colorsGrid = binding.coverArtTextOptions.colorsGrid
    private val errorView = binding.errorView
    private val textSwitch = binding.textSwitch
    private val coverTextOptionsScroller = binding.coverTextOptionsScroller

    private var imageUrl = ""

    /** The show name the text overlays spell. */
    private var showName = ""

    /**
     * Font name to the overlays fetched for it, all spelling the current showName; a key holding
     * an empty list still counts as cached and is not fetched again.
     */
    private var overlaysByFont = LinkedHashMap<String, List<ImageOverlay>>()
    /**
     * Defaults to DMSans-Bold when the catalog has it, else the first font; first() throws if the
     * catalog is empty.
     */
    internal var currentFont = FontCatalog.fonts.firstOrNull { it.name == "DMSans-Bold" } ?: FontCatalog.fonts.first()
        set(value) {
            field = value
            // Copying the name into textOptions fires that property's setter, so a font change
            // alone redraws and may start a fetch.
            textOptions = textOptions.copy(
                fontName = value.name
            )
        }

    var textOptions = CoverArtTextOptions(
        isEnabled = true, currentFont.name, "center", "center", "#ffffff"
    )
        /**
         * Private so only this class changes the options, and every change redraws.
         */
        private set(value) {
            field = value
            updateUi()
        }

    init {
        fontOption.setOnClickListener {
            FontsPickerBottomSheet.newInstance {
                currentFont = it
            }.show((context as FragmentActivity).supportFragmentManager, null)
        }
        nextButton.setOnClickListener {
            listener.onImageTextOptionsFinished()
        }
        topAlignButton.setOnClickListener {
            selectTopAlign()
        }
        centerAlignButton.setOnClickListener {
            selectCenterVertical()
        }
        bottomAlignButton.setOnClickListener {
            selectBottomAlign()
        }
        leftAlignButton.setOnClickListener {
            selectLeftAlign()
        }
        horizontalCenterAlignButton.setOnClickListener {
            selectHorizontalCenter()
        }
        rightAlignButton.setOnClickListener {
            selectRightAlign()
        }
        textSwitch.setOnCheckedChangeListener {
            _, isChecked ->
            onTextToggled(isChecked)
        }
        errorView.setOnClickListener {
            updateUi()
        }
        val colors = listOf(
            // Grey
            "#FFFFFF", "#DFE0E1", "#C5C8D1", "#A4ABBF", "#76777B", "#292F36",
            // Red
            "#F2D0D0", "#FEBFB8", "#FF8C85", "#FF6969", "#E93937", "#D4114F",
            // Blue
            "#D8F2F0", "#88CFD7", "#64D2E1", "#428EFF", "#5368F5", "#453F8F",
            // Purple / Magenta
            "#FFCAFE", "#EBA9F6", "#C977EB", "#C445D0", "#8940FA", "#7E21AA",
            // Green
            "#C3E5D3", "#A8E6B1", "#6FE08E", "#47E56C", "#04AD68", "#16574D",
            // Yellow
            "#FFFCD3", "#F8EAAE", "#FDEE7A", "#F4EA0F", "#E0C63A", "#CFA01F",
            // Orange
            "#FFE7CF", "#FFDDB2", "#EFBD7C", "#F49F60", "#E97737", "#BF7500"
        )
        val inflater = LayoutInflater.from(context)
        val screenSize = ClientInfo.screenSize((context as Activity))
        // Six circles share the width left after 80dp, each minus 10dp. If dpToPx(80) gives 210
        // and dpToPx(10) gives 26, a 1080-pixel screen gives (1080 - 210) / 6 - 26 = 145 - 26 =
        // 119 pixels.
        val circleSize = (((screenSize.x - dpToPx(80).toInt()) / 6) - dpToPx(10).toInt())
        val colorViews = colors.mapIndexed { position, color ->
            inflater.inflate(R.layout.color_grid_item, colorsGrid, false).apply {
                // Six colors per row
                val row = floor(position / 6f).toInt()
                // Position 13 goes to row 2, column 13 - 12 = 1; the 42 colors fill 7 rows.
                layoutParams =
                    GridLayout.LayoutParams(GridLayout.spec(row, 1), GridLayout.spec(position - row * 6, 1))
                val circle = findViewById<View>(R.id.circle)
                setViewWidth(circle, circleSize)
                setViewHeight(circle, circleSize)
                circle.setOnClickListener {
                    selectColor(color)
                }
                circle.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }
        colorViews.forEach {
            colorsGrid.addView(it)
        }
        updateUi()
    }

    fun updateUi() {
        // Hidden on every pass, so tapping the error view, which calls this method, acts as a
        // retry.
        errorView.visibility = View.GONE
        fontOption.text = currentFont.name
        fontOption.typeface = currentFont.typeface
        topAlignButton.isSelected = textOptions.verticalAlignment == "top"
        centerAlignButton.isSelected = textOptions.verticalAlignment == "center"
        bottomAlignButton.isSelected = textOptions.verticalAlignment == "bottom"
        leftAlignButton.alpha = if (textOptions.horizontalAlignment == "left") 1f else 0.5f
        horizontalCenterAlignButton.alpha = if (textOptions.horizontalAlignment == "center") 1f else 0.5f
        rightAlignButton.alpha = if (textOptions.horizontalAlignment == "right") 1f else 0.5f
        // With text off, no overlay is fetched or shown and Next stays usable, so the user can go
        // on with the bare photo.
        if (!textOptions.isEnabled) {
            nextButton.isEnabled = true
            overlay.visibility = View.GONE
            progressIndicator.visibility = View.GONE
            coverTextOptionsScroller.alpha = 0.5f
            applyTextContainer.alpha = 0.5f
            return
        }
        applyTextContainer.alpha = 1f
        coverTextOptionsScroller.alpha = 1f
        overlay.visibility = View.VISIBLE
        // The cache is keyed only by font; the chosen alignment is picked from the cached list
        // later, so changing alignment or color never refetches.
        val cached = overlaysByFont[currentFont.name]
        if (cached != null) {
            progressIndicator.visibility = View.GONE
            showOverlayPreview()
        } else {
            nextButton.isEnabled = false
            errorView.visibility = View.GONE
            progressIndicator.visibility = View.VISIBLE
            // Font and show name are captured now so the async reply can be checked against what
            // is current when it arrives.
            val fontName = currentFont.name
            val requestShowName = showName
            // No request goes out until setPhoto stores a URL; the spinner and disabled Next then
            // remain until PhotoLoadListener clears them and calls this method again.
            if (imageUrl != "") {
                overlay.visibility = View.VISIBLE
                // The request names a single font, so each font costs its own call. The user id
                // comes from the stored preferences, and a missing station id is sent as 0.
                ApiManager.getApi(AnchorApi::class.java, 60L).requestImageOverlay(
                    ImageOverlayRequest(
                        AuthTokenProvider.getUserId(UserPreferences.current),
                        UserPreferences.stationId ?: 0,
                        showName,
                        listOf(fontName)
                    )
                ).executeAsync { response ->
                    // A reply for an earlier show name spells the old name, so it is neither
                    // cached nor shown. The current font is fetched again for the current name.
                    if (requestShowName != showName) {
                        // Refetch only if this font is still selected; otherwise the next
                        // selection of it will fetch anyway.
                        if (fontName == currentFont.name) updateUi()
                        return@executeAsync
                    }
                    if (response != null && response.isSuccessful) {
                        // A success without a body caches an empty list, which shows nothing and
                        // is not retried.
                        val overlays = response.body()?.overlays ?: emptyList()
                        overlaysByFont[fontName] = overlays
                        // A reply for a font the user has since left is still cached but not
                        // shown.
                        if (fontName == currentFont.name) {
                            progressIndicator.visibility = View.GONE
                            nextButton.isEnabled = true
                            showOverlayPreview()
                        }
                        Analytics.logEvent("cover_art_text_fetch_succeeded", null)
                    } else if (fontName == currentFont.name && overlaysByFont[fontName] == null) {
                        progressIndicator.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                        Analytics.logEvent("cover_art_text_fetch_failed", null)
                    }
                }
            } else {
                overlay.visibility = View.GONE
            }
        }
    }

    /** Shows the cropped photo to put text on, with overlays spelling [showName]. */
    fun setPhoto(photoUri: String, showName: String) {
        // Clears the cache because overlays spell the previous show name, and keeps Next disabled
        // until the photo is ready.
        imageUrl = photoUri
        this.showName = showName
        overlaysByFont.clear()
        progressIndicator.visibility = View.VISIBLE
        nextButton.isEnabled = false
        // The photo request does not itself redraw; PhotoLoadListener does so once Glide delivers
        // the image.
        Glide.with(context).load(photoUri).listener(PhotoLoadListener(this)).into(photoView)
    }

    /** The show name the overlays spell until a photo is set with its own. */
    fun setupDefaultTextField(text: String) {
        // Cached overlays are kept when the name is unchanged; this method does not redraw, so new
        // overlays appear on the next updateUi.
        if (showName != text) overlaysByFont.clear()
        showName = text
    }

    private fun showOverlayPreview() {
        // Skips the image load while the view is not in a window.
        if (!isAttachedToWindow) return
        // The overlay must match both alignments and the font; if none does, the previous preview
        // image stays.
        overlaysByFont[currentFont.name]?.find {
            it.verticalAlignment == textOptions.verticalAlignment && it.horizontalAlignment == textOptions.horizontalAlignment && it.font == currentFont.name
        }?.let { overlay ->
            Glide.with(context).load(overlay.previewUrl).into(this@CoverArtAddTextView.overlay)
            // The fill color is applied as a color filter on the preview; parseColor throws on a
            // malformed hex string, and all grid colors use the #RRGGBB form.
            this@CoverArtAddTextView.overlay.setColorFilter(Color.parseColor(textOptions.fillHex))
        }
    }

    /**
     * Each select method replaces one field through copy, which redraws via the setter, then logs
     * the tap.
     */
    private fun selectLeftAlign() {
        textOptions = textOptions.copy(
            horizontalAlignment = "left"
        )
        Analytics.logEvent("cover_art_horizontal_text_align_button_tapped", mapOf(
            "option" to "left"
        ))
    }

    private fun selectRightAlign() {
        textOptions = textOptions.copy(
            horizontalAlignment = "right"
        )
        Analytics.logEvent("cover_art_horizontal_text_align_button_tapped", mapOf(
            "option" to "right"
        ))
    }

    /**
     * Vertical choices are shown with isSelected, horizontal ones by dimming unselected buttons to
     * half alpha.
     */
    private fun selectTopAlign() {
        textOptions = textOptions.copy(
            verticalAlignment = "top"
        )
        Analytics.logEvent("cover_art_vertical_text_align_button_tapped", mapOf(
            "option" to "top"
        ))
    }

    private fun selectBottomAlign() {
        textOptions = textOptions.copy(
            verticalAlignment = "bottom"
        )
        Analytics.logEvent("cover_art_vertical_text_align_button_tapped", mapOf(
            "option" to "bottom"
        ))
    }

    private fun selectCenterVertical() {
        textOptions = textOptions.copy(
            verticalAlignment = "center"
        )
        Analytics.logEvent("cover_art_vertical_text_align_button_tapped", mapOf(
            "option" to "center"
        ))
    }

    private fun selectHorizontalCenter() {
        textOptions = textOptions.copy(
            horizontalAlignment = "center"
        )
        Analytics.logEvent("cover_art_horizontal_text_align_button_tapped", mapOf(
            "option" to "center"
        ))
    }

    private fun selectColor(color: String) {
        Analytics.logEvent("cover_art_text_color_button_tapped", mapOf(
            "color" to color
        ))
        // Any hex string in the grid is accepted; only the color filter changes, not the cached
        // overlays.
        textOptions = textOptions.copy(
            fillHex = color
        )
        updateUi()
    }

    private fun onTextToggled(isChecked: Boolean) {
        // Turning text back on redraws through the setter and fetches overlays for the current
        // font if none are cached.
        textOptions = textOptions.copy(
            isEnabled = isChecked
        )
        Analytics.logEvent("cover_art_text_toggled", mapOf(
            "state" to if (isChecked) "on" else "off"
        ))
    }
}
