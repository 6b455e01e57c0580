package observers

import anchor.view.coverarts.CoverArtOptionsView
import android.net.Uri
import androidx.lifecycle.Observer

/** Hands an image picked on the cover art options page to its listener as an upload. */
class CoverArtImageObserver(private val view: CoverArtOptionsView) : Observer<Uri> {
    override fun onChanged(value: Uri) {
        view.listener.onCoverArtOptionSelected(CoverArtOptionsView.Option.Upload(value))
    }
}
