package anchor.widget.utils

import androidx.annotation.DrawableRes
import fm.anchor.android.R

/**
 * What an image shows; assetPath is the drawable shown while it loads or when it has none. The
 * app holds one default artwork, which every kind uses.
 */
enum class ImageType(@DrawableRes val assetPath: Int) {
    DEFAULT(R.drawable.ic_default_art),
    USER(R.drawable.ic_default_art),
    PODCAST(R.drawable.ic_default_art),
    EPISODE(R.drawable.ic_default_art),
    EPISODE_LIST(R.drawable.ic_default_art),
    SPOTIFY(R.drawable.ic_default_art),
}
