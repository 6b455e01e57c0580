/*
 * Captures every argument of a PollContent call and replays that call when invoked with a
 * Composer, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PollContentLambda extends Lambda implements Function2 {
    public final String optionIndex;
    public final int title;
    public final boolean enabled;
    public final ContentLambda uiState;
    public final ElementModifier theme;
    public final ValueProvider provider;
    public final Function0 changed;
    public final int defaultsMask;
    public final int defaults;

    /**
     * defaultsMask receives the value that invoke turns into changed flags, and defaults receives
     * the value passed as the last argument to PollContent.
     */
    public PollContentLambda(final String str, final int i, final boolean z, final ContentLambda contentLambda, final ElementModifier elementModifier, final ValueProvider valueProvider, final Function0 action2, final int i2, final int i3) {
        super(2);
        this.optionIndex = str;
        this.title = i;
        this.enabled = z;
        this.uiState = contentLambda;
        this.theme = elementModifier;
        this.provider = valueProvider;
        this.changed = action2;
        this.defaultsMask = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed in before updateChangedFlags, the Compose pattern that keeps the replayed
        // call from being skipped.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultsMask | 1);
        final ElementModifier theme = this.theme;
        ContextServiceKt.PollContent(this.optionIndex, this.title, this.enabled, this.uiState, theme, this.provider, this.changed, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
