/*
 * Routes values from an RxJava stream to one of several handlers chosen by kind, casting target
 * and value to the types that branch expects, so a mismatched kind and target fail with
 * ClassCastException. Kinds 0 and 3 apply window insets to a view, 1, 2 and 6 forward to
 * callbacks, 4 restarts a preview loop with new content, 5 stores router state and subscribes to
 * router events, and every other kind handles navigation events.
 */
package app.core

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.NoWhenBranchMatchedException

class DispatchConsumer(
    val kind: Int,
    val target: Any,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (this.kind) {
            0 -> {
                // The base padding is added to the inset each time, so repeated insets replace
                // rather than accumulate; an inset d of 48 with base 16 gives 64.
                val windowInsets = value as bi7
                (this.target as BottomPaddingBinder).view.updatePadding(
                    bottom = windowInsets.d + (this.target as BottomPaddingBinder).basePadding,
                )
            }

            1 -> {
                (this.target as ValueCallback).invoke(value)
            }

            2 -> {
                (this.target as EventCallback).invoke(value)
            }

            3 -> {
                val windowInsets = value as bi7
                (this.target as BottomMarginBinder).view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = windowInsets.d + (this.target as BottomMarginBinder).baseMargin
                }
            }

            4 -> {
                val event = value as PreviewRequest
                val options = this.target as PreviewEffectHandler
                val contentType = event.contentType
                val loaded = options.loopFactory as PreviewLoopFactory
                // Reuses the active loop when there is one, otherwise creates one for the event's
                // content type and source.
                var t = loaded.activeLoop
                if (t == null) {
                    t = loaded.createLoop(contentType, event.source)
                }

                // A running loop is stopped so its model can be replaced and the loop started
                // again below.
                if (t.controller().isRunning) {
                    t.stop()
                }

                // Metadata is kept from pending or selected content and dropped for any other
                // kind.
                val meta = (t.controller().d() as PreviewModel).content
                val desc = when (meta) {
                    is PendingContent -> meta.metadata
                    is SelectedContent -> meta.metadata
                    else -> null
                }

                val updatedModel = PreviewModel.copyWith(
                    t.controller().d() as PreviewModel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    SelectedContent(event.item, desc),
                    255,
                )
                t.controller().a(updatedModel)
                t.controller().b(PreviewEventConsumer(28, t))
                t.controller().start()
            }

            // State is assigned before the router events subscription is set up.
            5 -> {
                (this.target as RouterPresenter).state = value as RouterState
                (this.target as RouterPresenter).observe(RouterEvent::class.java)
                    .handle(RouterEventConsumer(6, this.target as RouterPresenter))
            }

            6 -> {
                ((this.target as ItemListenerHolder).listener as ItemListener).onItem((value as ItemEvent).item)
            }

            else -> {
                val intent = value as NavigationEvent
                val view = this.target as NavigationEventHandler
                val nav = view.navigator
                // Only the two request subclasses are handled; the platform page opens modally,
                // and any other event throws NoWhenBranchMatchedException.
                if (intent is PlatformSelectionRequested) {
                    val profile = NavigationCommand(
                        PlatformSelectionDestination(intent.showUri),
                        "Navigating to platform selection page",
                        ModalPresentation,
                    )
                    nav.navigate(profile)
                } else if (intent is ShowSummaryRequested) {
                    val summary = NavigationCommand(
                        ShowSummaryDestination(intent.showUri, false),
                        "navigate to show summary page",
                    )
                    nav.navigate(summary)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
