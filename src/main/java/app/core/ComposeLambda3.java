/*
 * Restart lambda for two composables. Compose calls it with a Composer and an int, and it re-runs
 * the original call with the same captured arguments. kind selects the target: 0 re-invokes
 * UiHelpers7.ImageCore, and 1 or any other value re-invokes ozc.b. Each constructor stores its
 * arguments in shared untyped fields, so what a field holds depends on kind, and invoke casts the
 * fields back to match.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.ozc;

public final class ComposeLambda3 extends Lambda implements Function2 {
    public final int kind;
    public final float value;
    /**
     * Holds the image string for kind 0 and the value-change Function1 for kind 1.
     */
    public final Object source;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the ContentOption for kind 0 and the Function0 for kind 1.
     */
    public final Object option;
    public final Object spec;
    public final Object style;
    /**
     * firstContent and secondContent hold the LongBinaryOp and AspectRatio2 for kind 0, and the
     * two ComposableLambdas for kind 1.
     */
    public final Object firstContent;
    public final Object secondContent;
    public final Object slot;
    /**
     * changed and defaultFlags are the last two int arguments of the original call, passed back as
     * the last two arguments on re-invocation.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * This is the kind 0 constructor. Fields are assigned in a different order from the
     * parameters, so check the mapping against invoke before editing.
     */
    public ComposeLambda3(String str, ContentOption contentOption, float f, Modifier modifier, SpecHolder spec, RenderStyle renderStyle, LongBinaryOp longBinaryOp, AspectRatio2 aspectRatio2, ContentSlot contentSlot, boolean z, int i, int i2) {
        super(2);
        this.kind = 0;
        this.source = str;
        this.option = contentOption;
        this.value = f;
        this.modifier = modifier;
        this.spec = spec;
        this.style = renderStyle;
        this.firstContent = longBinaryOp;
        this.secondContent = aspectRatio2;
        this.slot = contentSlot;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * This is the kind 1 constructor. The Function0 goes into option, the track and thumb specs
     * into spec and style, and LabelStyle into slot.
     */
    public ComposeLambda3(float f, Function1 function1, Modifier modifier, boolean z, Function0 function2, TrackSpec trackSpec, ThumbSpec thumbSpec, ComposableLambda lambda, ComposableLambda lambda2, LabelStyle labelStyle, int i, int i2) {
        super(2);
        this.kind = 1;
        this.value = f;
        this.source = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.option = function2;
        this.spec = trackSpec;
        this.style = thumbSpec;
        this.firstContent = lambda;
        this.secondContent = lambda2;
        this.slot = labelStyle;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the saved changed flags before they go through updateChangedFlags;
                // defaultFlags pass through untouched in this branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers7.ImageCore((String) this.source, (ContentOption) this.option, this.value, this.modifier, (SpecHolder) this.spec, (RenderStyle) this.style, (LongBinaryOp) this.firstContent, (AspectRatio2) this.secondContent, (ContentSlot) this.slot, this.enabled, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike kind 0, this branch also passes defaultFlags through updateChangedFlags.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                // firstContent is passed as the eighth argument and secondContent as the ninth,
                // the same order in which the kind 1 constructor stored them.
                ComposableLambda labelHeight = (ComposableLambda) this.secondContent;
                LabelStyle labelStyle = (LabelStyle) this.slot;
                ComposableLambda thumbLabel = (ComposableLambda) this.firstContent;
                ozc.b(this.value, (Function1) this.source, this.modifier, this.enabled, (Function0) this.option, (TrackSpec) this.spec, (ThumbSpec) this.style, thumbLabel, labelHeight, labelStyle, composer, updateChangedFlags2, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
