@file:JvmName("DistributionInfoViewModelKt")

package anchor.view.distribution

import anchor.api.ExternalPlatform

/**
 * True only for the exact lowercase id "spotify". Any other casing gives false.
 */
val ExternalPlatform.isSpotifyPlatform: Boolean get() = platform == "spotify"
