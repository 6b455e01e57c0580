/*
 * Function that builds the named Mobius loop for the forced upgrade page from an effect emitter
 * and the view model's dispatcher.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class ForcedUpgradeLoop extends Lambda implements Function2 {
    public final ComposeViewModel dependencies;

    public ForcedUpgradeLoop(ComposeViewModel viewModel) {
        super(2);
        this.dependencies = viewModel;
    }

    @Override
    public final Object invoke(Object selectionArg, Object emitterArg) {
        SelectionState2 selectionState = (SelectionState2) selectionArg;
        EffectEmitter2 emitter = (EffectEmitter2) emitterArg;
        PolicyUpdate policyUpdate = PolicyUpdate.instance;
        // The emitter and the view model's dispatcher reach the effect handler through this
        // dependencies object.
        SetupFlowDependencies setupDependencies = new SetupFlowDependencies(emitter, this.dependencies.dispatcher);
        MainCoroutineContext context = IoDispatchers.INSTANCE;
        Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
        CoroutinesSubtypeEffectHandlerBuilder builder = EffectHandlerFactory.builderFor(MobiusCoroutines.a);
        // EffectState effects are registered with a run-sequentially policy, so they run one after
        // another rather than concurrently.
        CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
        CoroutineEffectHandler4 effectHandler = new CoroutineEffectHandler4(setupDependencies);
        builder.a(ClassTypes.INSTANCE.of(EffectState.class), sequentially.a(effectHandler));
        // The loop pairs the PolicyUpdate singleton with the built effect handler and is labelled
        // ForcedUpgradePage-mobius.
        return EffectHandlerFactory.named("ForcedUpgradePage-mobius", Mobius.b(policyUpdate, builder.b(dispatcher)));
    }
}
