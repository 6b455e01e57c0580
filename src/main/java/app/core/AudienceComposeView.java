/*
 * Compose-backed Mobius view for the audience screen. The state field starts at
 * AudienceViewState("", 10, false), content renders it through ComposeHelper.ContentSection with a
 * cached event handler, and connect installs eventSink so that UI events reach the Mobius
 * consumer. Both the event handler and the AudienceSignalCoroutine are stored in composer slots
 * and are rebuilt only when this view instance changes.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import app.core.b7f;
import app.core.d4a;
import app.core.ed8;
import app.core.es2;
import app.core.nz7;
import app.core.rhb;
import app.core.s33;
import app.core.z9d;
import app.core.zv6;

public final class AudienceComposeView extends MobiusComposeView {

    public final z9d state;
    public final ViewAdapter audienceStore;
    public final Context context;
    /**
     * Null until connect runs; after that it forwards each event to the Mobius consumer and
     * returns Unit.
     */
    public Function1 eventSink;

    public AudienceComposeView(Context context, ViewAdapter viewAdapter) {
        super(context);
        this.context = context;
        this.audienceStore = viewAdapter;
        this.state = b7f.l(new AudienceViewState("", 10, false));
    }

    @Override
    public final void content(int i, s33 composer) {
        composer.startRestartGroup(1195401881);
        // Change flags: 4 marks this instance as changed and 2 as unchanged, OR-ed with the
        // caller's flags in i.
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;
        // The body is skipped only when the low two bits read exactly 2 and the composer allows
        // skipping.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AudienceViewState audienceState = (AudienceViewState) zv6.u(this.state, composer).getValue();
            ed8 modifier = rootModifier(composer);
            composer.startReplaceGroup(5004770);
            boolean zI = composer.changedInstance(this);
            Object objL = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The event handler is recreated only when i(this) reports a change or the slot holds
            // Composer.Empty; otherwise the cached one is reused.
            if (zI || objL == empty) {
                ClipEventHandler eventHandler = new ClipEventHandler(1, this, AudienceComposeView.class, "onEvent", "onEvent(Lcom/spotify/s4p/nonhostedanalyticsaudience/view/AudienceViewEvent;)V", 0, 5);
                composer.updateRememberedValue(eventHandler);
                objL = eventHandler;
            }
            nz7 onEvent = (nz7) objL;
            composer.endReplaceGroup();
            // The cached handler is passed as a Function1, so events from ContentSection call back
            // into this view's onEvent.
            ComposeHelper.ContentSection(audienceState, (Function1) onEvent, modifier, null, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean zI2 = composer.changedInstance(this);
            Object objL2 = composer.rememberedValue();
            if (zI2 || objL2 == empty) {
                objL2 = new AudienceSignalCoroutine(this, null);
                composer.updateRememberedValue(objL2);
            }
            Function2 effect = (Function2) objL2;
            composer.endReplaceGroup();
            es2.u(unit, composer, effect);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a RestartGroupLambda that carries the same flags i, so the composer can
            // re-run content for this view later.
            recomposeScope.updateScope(new RestartGroupLambda(i, 8, this));
        }
    }

    @Override
    public final Connection connect(Consumer consumer) {
        this.eventSink = event -> { consumer.accept(event); return Unit.INSTANCE; };
        // Each call replaces eventSink, so only the most recently connected consumer receives
        // events.
        return new EffectConnection(4, this);
    }
}
