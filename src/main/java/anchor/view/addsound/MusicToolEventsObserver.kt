package anchor.view.addsound

import anchor.view.addsound.musictool.MusicToolViewModel.Events
import anchor.view.splash.AuthenticationDialogs
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import util.UrlLauncher

/**
 * Routes each one-off music tool event to its fragment action; the when covers OpenUrl,
 * WatchTutorialError and Close. ShowOptions is sent on playbackEvents, which the fragment observes
 * itself.
 */
internal class MusicToolEventsObserver(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<Events, Unit> {
  override fun invoke(event: Events) {
    when (event) {
      is Events.OpenUrl -> UrlLauncher.openUrl(fragment.requireContext(), event.url, event.inAppBrowser, null)
      is Events.WatchTutorialError -> AuthenticationDialogs.showGenericErrorDialog(fragment.requireActivity()).onPositiveClickListener = ErrorDialogRetryListener(fragment)::invoke
      is Events.Close -> fragment.activity?.finish()
      Events.ShowOptions -> Unit
    }
  }
}
