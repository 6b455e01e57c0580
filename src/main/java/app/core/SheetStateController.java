/*
 * Controls a sheet's position through an AnchoredDragState, animating it to SheetValue targets
 * such as Hidden or PartiallyExpanded. When skipPartiallyExpanded is true, the constructor rejects
 * PartiallyExpanded as the start value and halfExpand refuses to move there. hide and halfExpand
 * delegate to animateTo, which starts from the drag state's last velocity. isVisible reads the
 * drag state's current value.
 */
package app.core;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SheetStateController {

    public final AnchoredDragState anchoredDraggableState;
    /**
     * Set once, and checked by the constructor and by halfExpand.
     */
    public final boolean skipPartiallyExpanded;

    public SheetStateController(boolean skipPartiallyExpanded, Density args, SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        // Checked before the drag state is built, so an invalid combination fails without creating
        // any state.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        }
        CacheConfig spec = AnimationDefaults.DEFAULT_ANIMATION_SPEC;
        // Built once per controller with the default animation spec. confirmValueChange is handed
        // to the drag state as given.
        this.anchoredDraggableState = new AnchoredDragState(
                initialValue,
                new LambdaDispatcher(23, args),
                new DispatchingCallable(18, args),
                spec,
                confirmValueChange
        );
    }

    /**
     * Animates with the last drag velocity the drag state holds as the initial velocity. Returns
     * COROUTINE_SUSPENDED while suspended and Unit.INSTANCE once finished.
     */
    public static Object animateTo(SheetStateController controller, SheetValue target, Continuation continuation) {
        // lastVelocity must be a ParcelableFloatState for this cast to succeed.
        float lastVelocity = ((ParcelableFloatState) controller.anchoredDraggableState.lastVelocity).readValue();
        Object result = androidx.compose.material3.internal.a.b(controller.anchoredDraggableState, target, lastVelocity, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object hide(Continuation continuation) {
        // Passes COROUTINE_SUSPENDED back so the caller suspends. Any other result becomes Unit.
        Object result = animateTo(this, SheetValue.Hidden, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Any value other than Hidden, PartiallyExpanded included, counts as visible.
        return ((ParcelableMutableState) this.anchoredDraggableState.currentValue).getValue() != SheetValue.Hidden;
    }

    public final Object halfExpand(SuspendLambda continuation) {
        // Throws before any animation starts, leaving the drag state as it was.
        if (this.skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        Object result = animateTo(this, SheetValue.PartiallyExpanded, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
