/*
 * A Function1 with two cases, selected by caseIndex, that both draw on one ShowFlowProvider. Case
 * 0 builds a ComponentFactory from a SelectionState2 model. Any other index returns a TabDisplay
 * with no entries.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class ComponentFactory3 extends Lambda implements Function1 {
    public final int caseIndex;

    public final ShowFlowProvider deps;

    public ComponentFactory3(ShowFlowProvider that, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.deps = that;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                SelectionState2 model = (SelectionState2)p1;
                ShowFlowProvider provider = this.deps;
                // The handler is created with 1 plus the provider's event log and settings; the
                // model's session pair is wrapped in Converter2 for the factory.
                MixedHandler handler = new MixedHandler(1, provider.eventLog, provider.settings);
                SessionPair sessionPair = model.sessionPair();
                return new ComponentFactory(handler, provider.clock, new Converter2(sessionPair), provider.repository);
            }
            // Any other index returns a TabDisplay over an empty list with the provider's clock.
            default: {
                Bundle bundle = (Bundle)p1;
                ShowFlowProvider provider = this.deps;
                return new TabDisplay(EmptyList.INSTANCE, provider.clock);
            }
        }
    }
}
