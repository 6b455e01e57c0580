/*
 * Pointer input handler with two behaviours, chosen by the constructor used. One takes a
 * Repository and runs a PointerEventBlock in a new coroutine scope. The other takes a StrokeSink
 * and runs a StrokeGestureBlock through runPointerBlock. Both return the suspension marker when
 * the work suspends, and Unit otherwise.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    /**
     * Holds either the Repository or the StrokeSink; mode tells invoke which cast is valid.
     */
    public final Object block;
    public final GestureCallbacks handler;

    public PointerInputHandler(GestureCallbacks handler, Repository block) {
        mode = 0;
        this.handler = handler;
        this.block = block;
    }

    public PointerInputHandler(StrokeSink strokeSink, GestureCallbacks handler) {
        mode = 1;
        this.block = strokeSink;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        switch (mode) {
            case 0: {
                Repository repository = (Repository) block;
                GestureCallbacks callbacks = handler;
                Object result = CoroutineScopeKt.coroutineScope(new PointerEventBlock(scope, callbacks, repository, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                // This branch requires the scope to be a PointerInputNode; the delay provider of
                // its node coordinator is wrapped in a MediaDrmHandler for the gesture block.
                PointerInputNode pointerInputNode = (PointerInputNode) scope;
                DelayProvider delayProvider = CommentUiHelpers.getNodeCoordinator(pointerInputNode).delayProvider;
                MediaDrmHandler mediaDrmHandler = new MediaDrmHandler(delayProvider);
                GestureCallbacks callbacks = handler;
                StrokeSink strokeSink = (StrokeSink) block;
                Object result = ContextServiceKt.runPointerBlock(scope, new StrokeGestureBlock(strokeSink, mediaDrmHandler, callbacks, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
