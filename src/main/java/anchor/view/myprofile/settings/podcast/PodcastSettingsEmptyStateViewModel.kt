/*
 * Holds the setup state written by the fragment on resume; it stays empty until the first write.
 */
package anchor.view.myprofile.settings.podcast

import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class PodcastSettingsEmptyStateViewModel @Inject constructor(
) : AnchorViewModel() {

    enum class SetupState {
        START,
        FINISH
    }

    val setupState = MutableLiveData<PodcastSettingsEmptyStateViewModel.SetupState>()
}
