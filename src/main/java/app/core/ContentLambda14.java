/*
 * Compose restart lambda that stores the arguments of KeyedBase.RetentionSection and calls it
 * again with the Composer it is given. It keeps no saved flag value: the trailing int constructor
 * argument is discarded, and the changed-flags are always rebuilt from the constant 9 whatever the
 * lambda was built with.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ContentLambda14 extends Lambda implements Function2 {
    public final ScreenPlayback state;
    public final boolean enabled;
    public final boolean visible;
    public final Modifier modifier;
    public final Function0 onDone;
    public final Function0 content;

    public ContentLambda14(ScreenPlayback playback, boolean enabled, boolean visible, Modifier modifier, Function0 onDone, Function0 content, int i) {
        // Arity 2 matches the Composer and int handed to invoke.
        super(2);
        this.state = playback;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.onDone = onDone;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        KeyedBase.RetentionSection(this.state, this.enabled, this.visible, this.modifier, this.onDone, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
