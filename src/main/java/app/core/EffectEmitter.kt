/*
 * Serves as a single FlowCollector shared by many unrelated flows. The kind code fixed at
 * construction picks a branch in emit, and that branch casts the payload, and usually the emitted
 * value, to the types it needs. A kind paired with the wrong payload therefore fails with
 * ClassCastException on the first emission, not at construction. Branches forward values to views,
 * input methods, channels, Rx emitters, observable holders or callbacks, some of them logging
 * first, and kind 15 switches to the main dispatcher.
 */
package app.core

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.s4p.identity.models.User
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class EffectEmitter : FlowCollector<Any?> {

    private val kind: Int
    private val payload: Any

    constructor(kind: Int, payload: Any) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Fixes kind 16, so emitted values go to the user branch with the service as payload.
     */
    constructor(scope: CoroutineScope, service: UserService) {
        kind = 16
        payload = service
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val token = payload as ReferrerCallbackHolder
                // Stylus handwriting needs API 34, so on older devices this emission does nothing.
                // This branch ignores the emitted value.
                if (Build.VERSION.SDK_INT >= 34) {
                    val adapter = token.handwritingManager()
                    adapter.startStylusHandwriting(token.view as View)
                }
            }
            1 -> {
                (payload as ReferrerCallbackHolder).onReset()
            }
            2 -> {
                val observer = value as CursorAnchorInfo
                val client = payload as InputClient
                val token = client.callbackHolder
                val im = token.inputMethodManager()
                im.updateCursorAnchorInfo(token.view as View, observer)
            }
            3 -> {
                val observer = payload as ZoomController
                // A press start shrinks the scale to 0.9 and a release or cancel restores 1.0. Any
                // other value returns without animating.
                val uiZoom = when (value) {
                    is PressStarted -> 0.9f
                    is PressReleased -> 1.0f
                    is PressCancelled -> 1.0f
                    else -> return
                }
                ScaleAnimations.animateTo(observer.scale, uiZoom)
            }
            4 -> {
                val event = payload as StateSinkImpl
                // A null value is replaced with NullMarker.VALUE, so the channel never receives a
                // raw null.
                val screen = value ?: NullMarker.VALUE
                event.channel.send(screen)
            }
            5 -> {
                val subject = payload as EmitterSubscription
                subject.subscriber.onNext(value)
                // Demand accounting: each emission uses up one requested item. When the count
                // reaches zero or less, for example 1 becomes 0, the coroutine parks its
                // continuation in PRODUCER and stays suspended until something resumes it.
                // Otherwise it only checks that its job is still active, so cancellation is seen
                // between items.
                if (EmitterSubscription.REQUESTED.decrementAndGet(subject) <= 0L) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        EmitterSubscription.PRODUCER.set(subject, continuation)
                    }
                } else {
                    JobChecks.ensureActive(subject.context)
                }
            }
            6 -> {
                val message = value as PageMessage
                val activity = payload as MainActivity
                val pageViewEvent = MainActivity.resolvePageView(message)
                val navigationContext = pageViewEvent.context
                val currentPage = navigationContext.currentPage()
                val previousPage = navigationContext.previousPage()
                val transition = navigationContext.transition()
                val pageId = pageViewEvent.identifier
                val event = PageViewEvent(previousPage, currentPage, transition, pageId)
                // With no event sender on the activity, the event is built and then dropped.
                val eventSender = activity.eventSender ?: return
                eventSender.send(event, pageId)
            }
            7 -> {
                val showUri = value as String
                val logger = LogHub.logger
                logger.tag("RemoteConfigFetcher")
                logger.info("Selected show: $showUri")
                val event = EventArg(showUri)
                val bus = payload as ContentSource
                bus.dispatch(event)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = payload as ObservableEmitter<Any?>
                emitter.onNext(value)
            }
            9 -> {
                val episode = value as EpisodeInfo
                val removeAlohaMigration = payload as MigrationPresenter
                removeAlohaMigration.episode = episode
                removeAlohaMigration.lookup(MigrationView::class.java).post(PresenterTask(5, removeAlohaMigration))
            }
            10 -> {
                val playerState = value as PlayerState
                val holder = payload as PlayerStateHolder
                holder.latest.set(playerState)
            }
            11 -> {
                val selected = value as SelectedShow
                val logger = LogHub.logger
                logger.tag("ShowPermissionsService")
                logger.debug("Show Permissions Changed", selected.permissions.toString())
                val segmentRepository = payload as ShowPermissionsService
                segmentRepository.permissions.publish(selected.permissions)
            }
            12 -> {
                val selection = value as ShowState
                val holder = payload as ShowsService
                // Any state other than SelectedShow publishes Show.EMPTY rather than null, so
                // subscribers always receive a Show.
                if (selection is SelectedShow) {
                    val logger1 = LogHub.logger
                    logger1.tag("ShowsService")
                    logger1.debug("Selected Show Uri", selection.show.uri())
                    holder.selectedShow.publish(selection.show)
                } else {
                    val logger1 = LogHub.logger
                    logger1.tag("ShowsService")
                    logger1.debug("Selected Show Uri", "No show selected")
                    holder.selectedShow.publish(Show.EMPTY)
                }
            }
            13 -> {
                val number = value as Number
                // Any Number is accepted and truncated to Int, so 2.7 becomes 2.
                val notifyConfig = number.toInt()
                @Suppress("UNCHECKED_CAST")
                val onClick = payload as (Int) -> Unit
                onClick.invoke(notifyConfig)
            }
            14 -> {
                val rxS4aMainWidgets = payload as MainWidgets
                val widgetsRxPlayer = rxS4aMainWidgets.inProgress
                // This branch ignores the emitted value and always sets inProgress to false.
                widgetsRxPlayer.setValue(false)
            }
            15 -> {
                val startPage = value as StartPageRequest
                // Looks up the first StartPage whose key matches the request. An unknown key falls
                // back to the selector's fallback page, and the page is applied on the main
                // dispatcher.
                val action = StartPage.ALL.firstOrNull { it.key == startPage.key }
                val selectAppContext = payload as StartPageSelector
                val updateError = action ?: selectAppContext.fallback
                withContext(Dispatchers.Main) {
                    selectAppContext.applyPage(updateError)
                }
            }
            16 -> {
                val user = value as User?
                val publicService = payload as UserService
                // A non-null user is stored through update(null, user), while null clears the
                // selection by publishing null.
                if (user != null) {
                    val logger2 = LogHub.logger
                    logger2.tag("UserService")
                    logger2.debug("Selected User Uri", user.uri)
                    val mutableLiveData = publicService.selectedUser
                    mutableLiveData.update(null, user)
                } else {
                    val liveData = publicService.selectedUser
                    liveData.publish(null)
                }
            }
            17 -> {
                val name = value as MigrationClosed
                val route = payload as MigrationCoordinator
                if (name !is MigrationClosed) {
                    throw NoWhenBranchMatchedException()
                }
                // Every MigrationClosed value is reported as the same error, with no cause
                // attached.
                val snackbar = route.errors
                snackbar.report(MigrationError("User closed migration flow", null))
            }
            else -> {
                // Any kind outside 0 to 17 lands here: the value must be a Number, and it is
                // passed to the target as a Float.
                val snackbar = value as Number
                val supportInput = snackbar.toFloat()
                val container = payload as ValueContainer
                container.target.applyValue(supportInput)
            }
        }
    }
}
