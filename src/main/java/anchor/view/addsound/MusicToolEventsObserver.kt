package anchor.view.addsound

import anchor.view.addsound.musictool.MusicToolViewModel.Events
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Routes each one-off music tool event to its fragment action; the when covers OpenUrl,
 * WatchTutorialError and Close.
 */
internal class MusicToolEventsObserver(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<Events, Unit> {
  override fun invoke(event: Events) {
    when (event) {
      is Events.OpenUrl -> fragment.openUrl(event.url, event.inAppBrowser)
      is Events.WatchTutorialError -> fragment.showErrorDialog()
      is Events.Close -> fragment.navigateToEpisodeSelectionFragmentDeleteTempFiles()
    }
  }
}
