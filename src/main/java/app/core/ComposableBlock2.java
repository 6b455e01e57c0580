/*
 * Function2 wrapper that calls one of five composable functions again with the arguments it
 * captured, choosing the target by the kind field fixed at construction. Every constructor fills
 * the same slots: two object slots ($item, $items), a long key and an int mask. Which type each
 * object slot holds therefore depends on kind, and invoke casts the slots back to match. The
 * Composer comes in as the first argument, and the second is read as a number and ignored. In
 * every branch but kind 1, the stored mask gets its lowest bit set before updateChangedFlags is
 * applied.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableBlock2 extends Lambda implements Function2 {
    public final Object $item;
    public final long $key;
    public final Object $items;
    public final int $$changed;
    public final int kind;

    public ComposableBlock2(long key, Modifier modifier, kotlin.Function lazyItemScope, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$key = key;
        this.$item = modifier;
        this.$items = lazyItemScope;
        this.$$changed = changed;
    }

    /**
     * Always sets kind 1 and stores the list in $items; the fourth int parameter is not stored
     * anywhere.
     */
    public ComposableBlock2(ImmutableList list, long key, Modifier modifier, int unused, int changed) {
        super(2);
        this.kind = 1;
        this.$items = list;
        this.$key = key;
        this.$item = modifier;
        this.$$changed = changed;
    }

    /**
     * The caller chooses kind and must pass item and items whose runtime types match that kind's
     * casts in invoke, or invoke throws ClassCastException.
     */
    public ComposableBlock2(Object item, long key, Object items, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$item = item;
        this.$key = key;
        this.$items = items;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUpdater.update(this.$key, (Modifier) this.$item, (Function0) this.$items, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, kind 1 passes updateChangedFlags(1) and then forwards
                // the stored mask unchanged as a separate last argument.
                UiHelpersKt.VersusTitle((ImmutableList) this.$items, this.$key, (Modifier) this.$item, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUtilsKt.IconButtonRow((Modifier) this.$item, this.$key, (DisplayState2) this.$items, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                AnnotationBase.drawPollTotal((PollTotal) this.$item, this.$key, (Modifier) this.$items, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here, so such instances must hold a Modifier in $item
            // and a ComposableLambda in $items.
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                KeyCodeRegistry.BackgroundContainer(this.$key, (Modifier) this.$item, (ComposableLambda) this.$items, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
