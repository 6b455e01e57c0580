/*
 * Handles a chosen music-and-talk overflow option. Disconnecting Spotify only logs an analytics
 * event here, while watching the tutorial goes through the music tool view model.
 */
package anchor.view.addsound

import anchor.view.addsound.musictool.MusicAndTalkOverflowDialog.Option
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import anchor.util.analytics.Analytics

internal class MusicAndTalkOverflowOptionListener(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<Option, Unit> {
  override fun invoke(option: Option) {
    when (option) {
      Option.DisconnectSpotifyAccount -> {
        Analytics.logEvent("mt_disconnect_spotify_tapped", emptyMap())
      }
      Option.WatchTutorial -> {
        fragment.musicToolViewModel.onWatchTutorialClicked()
      }
    }
  }
}
