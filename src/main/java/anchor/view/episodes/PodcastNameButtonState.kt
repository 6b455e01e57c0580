/*
 * Enables the next button exactly when the name validator passes, recomputed on each call.
 */
package anchor.view.episodes

import android.view.View

class PodcastNameButtonState(private val nextButton: View, private val validator: PodcastNameValidator) : () -> Unit {

    override fun invoke() {
        nextButton.isEnabled = validator.invoke()
    }

}
