/*
 * Builds a new Mobius loop for show preferences on each invocation. The argument is cast to
 * SelectionState2. A new PreferencesRepository is made over the provider's preferences and shared
 * by two effect handlers, one for PreferencesEffect and one for PreferencesUpdateEffect. The
 * combined handler, tied to the IO dispatcher, becomes the effect handler of a loop whose update
 * function is a new ShowPreferencesUpdate.
 */
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class MobiusLoopFactory extends Lambda implements Function1 {

    public final ShowFlowProvider deps;

    public MobiusLoopFactory(ShowFlowProvider flowProvider) {
        super(1);
        this.deps = flowProvider;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast throws ClassCastException for any other argument type; state is not read after
        // the cast.
        SelectionState2 state = (SelectionState2) arg;
        PreferenceSource preferences = deps.preferences;
        PreferencesRepository repository = new PreferencesRepository(preferences);
        MainCoroutineContext dispatcher = IoDispatchers.dispatcher;
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
        // Each effect class gets its own RunSequentially policy object wrapping its handler, so
        // the two registrations never share a policy instance.
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        SuspendingEffectHandler2 effectHandler = new SuspendingEffectHandler2(repository);
        ReflectionFactory classTypes = Reflection.factory;
        builder.a(classTypes.kotlinClass(PreferencesEffect.class), sequentially.a(effectHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentiallyUpdate = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        PreferencesUpdateEffectHandler effectHandler2 = new PreferencesUpdateEffectHandler(repository);
        builder.a(classTypes.kotlinClass(PreferencesUpdateEffect.class), sequentiallyUpdate.a(effectHandler2));
        CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0 lambda = builder.b(dispatcher);
        return Mobius.loop(new ShowPreferencesUpdate(), lambda);
    }
}
