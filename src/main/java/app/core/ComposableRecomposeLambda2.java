/*
 * Compose restart lambda that re-invokes one of four composables with the stored index, modifier
 * and changed flags when its scope recomposes. kind picks the target: 0 calls
 * MiscHelpers2.IconContent, 1 calls ContextServiceKt.renderSection, 2 calls
 * ComposableFactory.render, and any other value calls MediaTypeParser.showShowTypeHeader. The
 * Composer comes from the first argument; the second int argument is read but not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRecomposeLambda2 extends Lambda implements Function2 {
    public final int kind;
    public final int index;
    public final Modifier content;
    public final int changed;

    /**
     * Argument order differs from field order: i is the index, i2 the saved changed bits and i3
     * the kind.
     */
    public ComposableRecomposeLambda2(int i, int i2, int i3, Modifier composableLambdaN) {
        super(2);
        this.kind = i3;
        this.index = i;
        this.content = composableLambdaN;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iInterleaveBits;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the low bit of the saved changed bits before updateChangedFlags is the
                // Compose restart pattern, which makes the re-invoked call run instead of
                // skipping. The same step repeats in every branch.
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiscHelpers2.IconContent(this.index, this.content, composer, iInterleaveBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContextServiceKt.renderSection(this.index, this.content, composer2, iInterleaveBits);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableFactory.render(this.index, this.content, composer3, iInterleaveBits);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MediaTypeParser.showShowTypeHeader(this.index, this.content, composer4, iInterleaveBits);
                return Unit.INSTANCE;
        }
    }
}
