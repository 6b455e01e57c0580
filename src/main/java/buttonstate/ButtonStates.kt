package buttonstate

import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton

/** Shows the retry label [textRes]; [showProgress] keeps the progress indicator on or off. */
fun EncoreProgressIndicatorButton.setRetryState(textRes: Int, showProgress: Boolean) {
    setTextState(textRes)
    showProgressIndicator = showProgress
}
