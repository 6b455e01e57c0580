/*
 * Plays haptic feedback and asks ComposeUtils for the selection handle nearest timestamp. If the
 * repository then reports a completed selection, it plays a second feedback type and reports
 * SelectionDone. It then passes the first item of the first selection entry to onResult, together
 * with true.
 */
package app.core

import android.view.View

suspend fun HapticFeedbackLambda(repository: EpisodeRepository, timestamp: Long, view: View, controller: BarLayoutParams, onSuccess: Function1<Any?, Unit>, onResult: Function2<Any?, Any?, Any?>, onError: Function1<Any?, Unit>, selectionState: ImmutableList): Unit {
    view.performHapticFeedback(12)
    ComposeUtils.findNearestSelectionHandle(timestamp, controller, false, onSuccess, onResult, onError, selectionState)
    val holdCheck = repository.checkSelection()
    if (holdCheck) {
        view.performHapticFeedback(13)
        onSuccess.invoke(SelectionDone)
        val firstElement = CollectionPlusKt.firstOf(selectionState)
        val items = firstElement.items
        val firstItem = CollectionPlusKt.firstOf(items)
        val pair = Pair(firstItem, null)
        onResult.invoke(pair, true)
    }
    return
}
