package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class ScreenContentLambda8 implements Function2 {
    public int changedFlags;
    public Repository config;
    public int index;
    public boolean showDialog;

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changedFlags is forced on before interleaveBits. The Integer argument is
        // only null-checked.
        EffectUtils.DraggableBox(this.showDialog, this.index, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
