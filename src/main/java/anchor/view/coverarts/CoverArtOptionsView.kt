/*
 * Inflates the cover-art option buttons. Upload opens an image picker dialog whose choices go
 * through an ImagePickerHelper, and dismiss is forwarded to the listener. The observer is
 * registered on the helper's observable on attach and removed on detach, so it only gets updates
 * between the two.
 */
package anchor.view.coverarts

import anchor.BaseActivity
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog
import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import com.spotify.encoremobile.component.buttons.EncoreButton
import common.ImagePickerHelper
import fm.anchor.android.R
import observers.CoverArtImageObserver

class CoverArtOptionsView(
        context: Context,
        var listener: Listener)
    : FrameLayout(context) {

    interface Listener {
        fun onCoverArtOptionSelected(option: Option)
        fun canGenerateCoverArt(): Boolean
        fun onCoverArtDismissed()

    }

    sealed class Option {
        class Random : Option()
        class Upload(val imageUri: Uri) : Option()
    }

    val observableHost: ImagePickerHelper = ImagePickerHelper()
    val observer: CoverArtImageObserver = CoverArtImageObserver(this)

    init {
        inflate(context, R.layout.cover_art_options, this)
        findViewById<EncoreButton>(R.id.upload_an_image)
                .setOnClickListener { showManualImageOptions(context as BaseActivity) }
        findViewById<EncoreButton>(R.id.dismiss_button).setOnClickListener { this.listener.onCoverArtDismissed() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observableHost.observable.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observableHost.observable.removeObserver(observer)
    }

    private fun showManualImageOptions(activity: BaseActivity) {
        ImagePickerDialog { option ->
            when (option.ordinal) {
                0 -> observableHost.takePhoto(activity)
                1 -> observableHost.chooseFromPhone(activity)
            }
        }.show(activity.supportFragmentManager, null)
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }
}
