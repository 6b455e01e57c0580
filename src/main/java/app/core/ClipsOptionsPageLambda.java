/*
 * Builds the Mobius loop for the clips options page when invoked. A single ExistingClipLoader,
 * made from the session's scope and dispatcher, is shared by five effect handlers. Each handler is
 * registered for one effect subtype on a coroutine subtype-effect-handler builder. The finished
 * handler runs on the IO dispatcher and is paired with the PlayerUpdate2 update function. The
 * resulting loop is wrapped under a fixed name.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class ClipsOptionsPageLambda extends Lambda implements Function2 {
    public final SessionSource $dependencies;

    public ClipsOptionsPageLambda(SessionSource sessionSource) {
        super(2);
        this.$dependencies = sessionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionState2 selectionState2 = (SelectionState2) obj;
        EffectEmitter2 emitter = (EffectEmitter2) obj2;
        PlayerUpdate2 updater = PlayerUpdate2.INSTANCE;
        SessionSource sessionSource = this.$dependencies;
        // One loader instance backs every handler, so all of them work through the session's scope
        // and dispatcher.
        ExistingClipLoader existingClipLoader = new ExistingClipLoader(sessionSource.scope, sessionSource.dispatcher);
        CoroutineDispatcher ioDispatcher = IoDispatchers.IO;
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
        // With the library's CancelPrevious policy, a new effect of this subtype cancels the run
        // still in progress for the previous one of the same subtype, so only the latest request
        // completes.
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious firstPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        FirstEffectHandler firstHandler = new FirstEffectHandler(existingClipLoader);
        ReflectionFactory reflection = Reflection.FACTORY;
        // Each subtype is keyed by its Kotlin class object, obtained from the reflection factory,
        // and maps to its handler wrapped in its execution policy.
        builder.a(reflection.createClassAdapter(FirstEvent.class), firstPolicy.a(firstHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious secondPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        SecondEffectHandler secondHandler = new SecondEffectHandler(existingClipLoader);
        builder.a(reflection.createClassAdapter(SecondEvent.class), secondPolicy.a(secondHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious thirdPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        ThirdEffectHandler thirdHandler = new ThirdEffectHandler(existingClipLoader);
        builder.a(reflection.createClassAdapter(ThirdEvent.class), thirdPolicy.a(thirdHandler));
        // FourthEvent is the only subtype that runs sequentially. Its effects queue up, and each
        // one finishes instead of being cancelled by a newer one.
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentialPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        SearchEffectHandler searchHandler = new SearchEffectHandler(existingClipLoader);
        builder.a(reflection.createClassAdapter(FourthEvent.class), sequentialPolicy.a(searchHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious fifthPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        FlowEffectHandler2 flowHandler = new FlowEffectHandler2(existingClipLoader);
        builder.a(reflection.createClassAdapter(FifthEvent.class), fifthPolicy.a(flowHandler));
        // builder.b turns the five registrations into one effect handler running on the IO
        // dispatcher. Mobius.b joins that handler with the update function, and the string names
        // the wrapped loop.
        return ComposerChangeCheck.wrapLoop("ClipsOptionsPage-mobius", Mobius.b(updater, builder.b(ioDispatcher)));
    }
}
