/*
 * Decides what tapping a prompt's call-to-action does and publishes the outcome on events for the
 * dialog to act on. userPromptData must be assigned before handleCTATap runs. A
 * SPONSORSHIPS_REMINDER prompt only dismisses; a DEEPLINK prompt with a deeplinkType first emits a
 * Deeplink with its data flattened to strings, then dismisses; every other type just dismisses.
 */
package anchor.view.userprompt

import anchor.api.UserModalPrompt
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject

class UserPromptViewModel @Inject constructor() : AnchorViewModel() {

    sealed class Event {
        object Dismiss : Event()
        class Deeplink(val deeplinkType: String, val deeplinkData: HashMap<String, String>) :
            Event()

        class AutoPairedAnchorSponsorship : Event()
    }

    lateinit var userPromptData: UserModalPrompt
    val events = LifecycleAwareObservable<Event>()
    val isVisible = MutableLiveData<Boolean>()
    val stringResId = MutableLiveData<Int>()
    val drawableResId = MutableLiveData<Int>()

    fun handleCTATap() {
        if (userPromptData.typeEnum == UserModalPrompt.Type.SPONSORSHIPS_REMINDER) {
            events.value = Event.Dismiss
        } else {
            if (userPromptData.typeEnum == UserModalPrompt.Type.DEEPLINK) {
                userPromptData.deeplinkType?.let { deeplinkType ->
                    // Whole numbers are written without a decimal part, nested maps as JSON
                    val deeplinkData = userPromptData.deeplinkData?.mapValues { entry ->
                        val value = entry.value
                        // E.g. 42.0 gives "42" while 2.5 falls through to "2.5"; values past the
                        // Long range saturate in toLong, compare unequal and use toString.
                        if (value is Double && value.compareTo(value.toLong()) == 0) {
                            "%d".format(value.toLong())
                        } else if (value is Float && value.compareTo(value.toLong()) == 0) {
                            "%d".format(value.toLong())
                        } else if (value is Map<*, *>) {
                            Gson().toJson(value)
                        } else {
                            entry.value?.toString() ?: ""
                        }
                    } ?: emptyMap()
                    events.value = Event.Deeplink(deeplinkType, HashMap(deeplinkData))
                }
            }
            // Reached for DEEPLINK too, including when deeplinkType is null, so the prompt closes
            // either way.
            events.value = Event.Dismiss
        }
    }

}
