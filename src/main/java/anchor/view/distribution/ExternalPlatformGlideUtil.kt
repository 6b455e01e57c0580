package anchor.view.distribution

import android.graphics.drawable.Drawable
import anchor.api.ExternalPlatform
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import fm.anchor.android.R

fun RequestManager.loadPlatformLogo(platform: ExternalPlatform): RequestBuilder<Drawable> =
    when {
        // Spotify platforms use bundled logos, the rest load the logo image from the platform
        platform.platform == "spotify for podcasters" -> load(R.drawable.ic_spotify_for_podcasters_logo)
        // The exact name check comes first, so that platform gets its own logo even if
        // isSpotifyPlatform also matches it.
        isSpotifyPlatform(platform) -> load(R.drawable.ic_spotify_logo)
        else -> load(platform.logoImage)
    }
