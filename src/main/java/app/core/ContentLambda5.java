/*
 * Holds every argument of one SheetContent.render call so that call can be replayed later as a
 * two-argument function taking a Composer and an int. invoke ignores the incoming int, computes
 * changed flags from the constant 71 through updateChangedFlags, and forwards all captured values
 * plus the composer and flags to SheetContent.render. Replaying with the same captured values
 * therefore reproduces the same render call.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda5 extends Lambda implements Function2 {
    public final ContentState config;
    public final Shape snapSpec;
    public final LaunchScope density;
    public final float friction;
    public final long startOffset;
    public final float dragScale;
    public final ComposableLambda onEnd;
    public final Lambda next;
    public final SheetStateController scrollPolicy;
    public final ComposableLambda onStart;
    public final Function0 decayProvider;
    public final Function1 onScroll;
    public final Modifier overscroll;
    public final long endOffset;

    /**
     * Stores each argument in its matching field. The field names follow their own scheme, so map
     * them by constructor position rather than by name.
     */
    public ContentLambda5(ContentState config, LaunchScope density, Function0 decayProvider, Function1 onScroll, Modifier overscroll, SheetStateController scrollPolicy, float friction, Shape snapSpec, long startOffset, long endOffset, float dragScale, ComposableLambda onEnd, Function2 next, ComposableLambda onStart, int i) {
        super(2);
        this.config = config;
        this.density = density;
        this.decayProvider = decayProvider;
        this.onScroll = onScroll;
        this.overscroll = overscroll;
        this.scrollPolicy = scrollPolicy;
        this.friction = friction;
        this.snapSpec = snapSpec;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dragScale = dragScale;
        this.onEnd = onEnd;
        // next must be a Lambda at runtime; it is cast back to Function2 when invoked.
        this.next = (Lambda) next;
        this.onStart = onStart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the fixed value 71, not from the int passed to invoke.
        int i = RecomposeScopeImplKt.updateChangedFlags(71);
        Lambda lambdaBase = this.next;
        ComposableLambda startContent = this.onStart;
        LaunchScope launchScope = this.density;
        float f = this.dragScale;
        ComposableLambda endContent = this.onEnd;
        // Passes the captured values in the constructor's parameter order, followed by the
        // composer and the flags. If either signature changes, both orders must stay aligned.
        SheetContent.render(this.config, launchScope, this.decayProvider, this.onScroll, this.overscroll, this.scrollPolicy, this.friction, this.snapSpec, this.startOffset, this.endOffset, f, endContent, (Function2) lambdaBase, startContent, composer, i);
        return Unit.INSTANCE;
    }
}
