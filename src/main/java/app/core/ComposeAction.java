/*
 * A two-argument composable lambda whose creator fills its public fields before it runs. Each call
 * forwards all nine fields, the given Composer and a fixed changed-flags mask to
 * EventFactory.render, then returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public ContentOwner owner;
    public Modifier modifier;
    public ItemKey key;
    public Bounds size;
    public Scrollable layout;
    public ScrollDispatcher style;
    public ScrollableDragState scope;
    public boolean enabled;
    public Function1 block;

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The constant changed-flags mask goes through updateChangedFlags before render is called,
        // in the same way Compose restart lambdas prepare their flags.
        EventFactory.render(this.owner, this.modifier, this.key, this.size, this.layout, this.style, this.scope, this.enabled, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1769473));
        return Unit.INSTANCE;
    }
}
