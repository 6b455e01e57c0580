/*
 * Handles a CloseMigrationFlow effect by emitting Unit into the FlowEmitter reached through
 * scope.secondary.primary; the effect's own fields are not read.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EmitEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final DelegatingHandler2 scope;

    public EmitEffectHandler(DelegatingHandler2 scope) {
        this.scope = scope;
    }

    @Override // com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder.EffectHandler
    public final Object a(Object obj, BoundedPriorityQueue boundedPriorityQueue, InterceptedContinuation continuation) {
        CloseMigrationFlow closeMigrationFlow = (CloseMigrationFlow) obj;
        Unit unitValue = Unit.INSTANCE;
        MixedHandler2 mixedHandler2 = (MixedHandler2) this.scope.secondary;
        Object objEmit = ((FlowEmitter) mixedHandler2.primary).emit(unitValue, continuation);
        // If emit suspended, the suspension marker is passed up so the caller waits for the
        // continuation to resume; otherwise emission finished and Unit is returned.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
