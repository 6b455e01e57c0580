/*
 * Compose restart lambda: when invoked with a composer it calls DrawHelper.draw with the captured
 * alpha, mode, top-left, size and brush, setting bit 1 in the changed flags; the second argument
 * is ignored.
 */
package app.core;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2 {
    public float alpha;
    public Modifier brush;
    public long size;
    public int changedFlags;
    public int mode;
    public long topLeft;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerState = (Composer) obj;
        ((Integer) obj2).intValue();
        DrawHelper.draw(this.alpha, this.mode, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.topLeft, this.size, composerState, this.brush);
        return Unit.INSTANCE;
    }
}
