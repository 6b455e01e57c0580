/*
 * Compose lambda over an AddExistingPodcastView, where kind picks what invoke renders. Kind 0
 * reads the component's uiState and shows it with ComposableUtils.showArtworkCard, passing a
 * remembered onUiEvent reference. Kind 1 wraps a kind-0 lambda, keyed through yv8.J, in
 * UiHelpers11.AdaptiveSwitch. Any other kind calls the component's body b again with flags from
 * updateChangedFlags(1). Every branch returns Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.core.nz7;
import app.core.yv8;
import app.core.zv6;

public final class ScreenBinder extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final AddExistingPodcastView component;

    public ScreenBinder(AddExistingPodcastView component, int kind) {
        super(2);
        this.kind = 2;
        this.component = component;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                int flag = ((Number) flags).intValue();
                int flags1 = flag & 3;
                // When the low two bits equal 2 and c.getSkipping() holds, recomposition of this body is
                // skipped.
                if (flags1 == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Takes the current value of the component's uiState through zv6.u with this
                    // composer.
                    AddExistingPodcastUiState uiState = (AddExistingPodcastUiState) zv6.u(this.component.uiState, c).getValue();
                    // startReplaceGroup and endReplaceGroup bracket the remembered slot and must
                    // stay paired, or later slots in the composition shift.
                    c.startReplaceGroup(5004770);
                    AddExistingPodcastView component = this.component;
                    boolean hasClass = (c.changedInstance(component));
                    Object obj = c.rememberedValue();

                    // The onUiEvent reference is rebuilt only when the component check reports a
                    // change or the slot holds Composer.Empty; otherwise the cached one is reused.
                    if (hasClass || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj = new ClipEventHandler(1, component, AddExistingPodcastView.class, "onUiEvent", "onUiEvent(Lcom/spotify/s4p/addexistingpodcastpage/domain/AddExistingPodcastComponent$Event;)V", 0, 1);
                        c.updateRememberedValue(obj);
                    }

                    nz7 function = (nz7) obj;
                    c.endReplaceGroup();
                    // The remembered reference is passed as a Function1, with null and 0 as the
                    // last arguments.
                    ComposableUtils.showArtworkCard(uiState, (Function1) function, null, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                int flag = ((Number) flags).intValue();
                int flags1 = flag & 3;
                if (flags1 == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The content is a fresh kind-0 ScreenBinder for the same component, so this
                    // branch only adds the switch around the kind-0 screen.
                    UiHelpers11.AdaptiveSwitch(false,
                        yv8.J(-1265021777, new ScreenBinder(this.component, 0, (byte) 0), c), c, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Number) flags).intValue();
                // b runs again directly with flags from updateChangedFlags(1), so this branch
                // serves as the restart path for the component's body.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                this.component.b(changedFlags, c);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the given kind; kind 1 uses this constructor to build its kind-0 content.
     */
    public ScreenBinder(AddExistingPodcastView component, int i, byte b) {
        super(2);
        this.kind = i;
        this.component = component;
    }
}
