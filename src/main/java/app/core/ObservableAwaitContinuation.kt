package app.core

import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.atomic.AtomicReference

suspend fun observableAwaitContinuation(source: ObservableSource, screen: ScreenSource) {
    // Holds the subscription so it can be disposed once the scope closes.
    val reference = AtomicReference<Any?>()
    source.subscribe(ForwardingObserver(screen, reference))
    val holder = IndexedAction(24)
    holder.target = reference
    // Suspends until the screen closes; the holder carries the subscription reference.
    PollUtils.awaitClose2(screen, holder)
}
