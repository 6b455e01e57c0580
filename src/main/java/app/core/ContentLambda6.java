/*
 * Restart lambda for a composable. It stores the arguments of one AudioUtils.renderContent call,
 * and when the runtime invokes it with a Composer and an int, it replays that call with the same
 * state, visibility, enabled flag, modifier and content.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda6 extends Lambda implements Function2 {
    public final ContentState state;
    public final int changedBits;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final Function1 content;
    public final int changedFlags;

    public ContentLambda6(ContentState f, int i1, boolean z, boolean z1, Modifier j1, Function1 br, int i2) {
        super(2);
        this.state = f;
        this.changedBits = i1;
        this.isVisible = z;
        this.isEnabled = z1;
        this.modifier = j1;
        this.content = br;
        this.changedFlags = i2;
    }

    @Override // app.core.Function2
    public final Object invoke(Object o, Object o1) {
        Composer s = (Composer) o;
        ((Number) o1).intValue();
        // The int argument from the runtime is ignored. The stored changedFlags, with the lowest
        // bit set, go through updateChangedFlags and become the changed mask for the replayed
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean visible = this.isVisible;
        boolean enabled = this.isEnabled;
        AudioUtils.renderContent(this.state, this.changedBits, visible, enabled, this.modifier, this.content, s, flags);
        return Unit.INSTANCE;
    }
}
