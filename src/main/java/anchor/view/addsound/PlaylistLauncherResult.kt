/*
 * Wraps a single dismiss flag as an immutable data-class result value.
 */
package anchor.view.addsound

data class PlaylistLauncherResult(val dismiss: Boolean)
