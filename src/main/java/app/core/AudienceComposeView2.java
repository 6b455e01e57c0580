/*
 * Draws an audience-segment screen with Compose and connects it to a Mobius loop. The current
 * AudienceModel lives in a MutableStateFlow, restored from the saved Bundle when one is present.
 * Calling b stores an eventSink that forwards events to the loop's output consumer, and eventSink
 * stays null until b has been called. render collects the state flow and passes the model, the
 * fixed segment list and a remembered onEvent reference bound to this view to
 * commentsSectionLayout. It then launches a remembered AudienceLaunchedEffect.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class AudienceComposeView2 extends ComposeMobiusView {
    public final kotlinx.coroutines.flow.MutableStateFlow audienceState;
    public final Context context;
    public final CommentActionTracker eventHandler;
    public Function1 eventSink;
    public final ImmutableList segments;

    public AudienceComposeView2(Context context2, CommentActionTracker notificationHandler, Bundle savedInstanceState) {
        super(context2);
        this.context = context2;
        this.eventHandler = notificationHandler;
        Object audience;
        // The default AudienceModel("", 12, false) is used both when there is no bundle and when
        // the bundle holds no parcelable under "AudienceModel".
        if (savedInstanceState == null || (audience = ComposeHelpers2.getParcelableCompat(savedInstanceState, "AudienceModel", AudienceModel.class)) == null) {
            audience = new AudienceModel("", 12, false);
        }
        this.audienceState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(audience);
        // The segments are fixed at construction in the order gender, age, geographic location,
        // platforms, and the layout receives them in that order.
        this.segments = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) CollectionUtils.arrayToList(new AudienceSegment[]{AudienceSegment.GENDER, AudienceSegment.AGE, AudienceSegment.GEOGRAPHIC_LOCATION, AudienceSegment.PLATFORMS}));
    }

    @Override
    public final Connection b(Consumer output) {
        // Each call to b replaces eventSink, so events always go to the consumer of the most
        // recent connection.
        this.eventSink = new Function1() {
            @Override
            public Object invoke(Object event) {
                output.accept(event);
                return Unit.INSTANCE;
            }
        };
        return new EffectConnection(5, this);
    }

    @Override
    public final void render(int changed, Composer composer) {
        composer.startRestartGroup(21492637);
        // The expression passes the skip test only when this view is unchanged and the low two
        // bits of changed are clear. With changed = 0 and composer.changed(this) false, 2 & 3 = 2,
        // so rendering is skipped if the composer allows it. If this changed, 4 & 3 = 0 and the
        // body runs. If changed = 1, the result is 3 and the body also runs.
        if ((((composer.changed(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the collected state's value means render runs again whenever audienceState
            // emits a new model.
            AudienceModel model = (AudienceModel) SnapshotStateKt.collectAsState(this.audienceState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            CommentsActions actions = rememberActions(composer);
            composer.startReplaceGroup(5004770);
            boolean changedThis = composer.changed(this);
            Object onEvent = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The handler is built only on first composition or when this view changes, so the
            // layout gets the same function reference across recompositions.
            if (changedThis || onEvent == empty) {
                ClipEventHandler handler = new ClipEventHandler(1, this, AudienceComposeView2.class, "onEvent", "onEvent(Lcom/spotify/s4p/analyticsaudience/view/AudienceViewEvent;)V", 0, 6);
                composer.updateRememberedValue(handler);
                onEvent = handler;
            }
            FunctionRef reference = (FunctionRef) onEvent;
            composer.endReplaceGroup();
            CommentsUtils.commentsSectionLayout(this.segments, model, (Function1) reference, null, actions, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean changedAgain = composer.changed(this);
            Object effect = composer.rememberedValue();
            // The effect block is cached by the same rule as the handler above, so the block
            // passed to EffectLauncher stays stable across recompositions.
            if (changedAgain || effect == empty) {
                effect = new AudienceLaunchedEffect(this, null);
                composer.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            composer.endReplaceGroup();
            EffectLauncher.launch(unit, composer, block);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed flags so that Compose can re-run
            // render for this scope when the scope is invalidated.
            scope.updateScope(new ComposableRestarter(changed, 9, this));
        }
    }
}
