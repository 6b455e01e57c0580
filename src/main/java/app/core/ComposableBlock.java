/*
 * Holds every argument of one SearchIconsCache.render call in mutable public fields, so the same
 * call can be replayed as a two-argument function. Each invoke supplies a fresh Composer and
 * reuses the stored values. The fields must be filled before the first invoke, and extra must hold
 * a Map or the cast fails.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ComposableBlock implements Function2 {
    public Alignment alignment;
    public int changedBits;
    public Object extra;
    public int flagA;
    public boolean flagB;
    public Function1 content;
    public SnapshotState scope;
    public Shape shape;
    public int sizeA;
    public int sizeB;
    public TextStyle style;
    public Modifier modifier;

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the stored changed bits, then normalizes them with
        // updateChangedFlags before they go to render.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SearchIconsCache.render(
                this.scope,
                this.modifier,
                this.style,
                this.content,
                this.flagA,
                this.flagB,
                this.sizeA,
                this.sizeB,
                (Map) this.extra,
                this.alignment,
                this.shape,
                uiComposer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
