/*
 * Compose restart function holding the modifier, start and end times, mode and flags for
 * ReplayDialogs.replay. It calls replay again with the Composer it is given.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class ReplayDialogInvoker implements Function2 {
    public Modifier state;
    public long startTime;
    public long endTime;
    public int mode;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on the stored flags first; for example, stored 4 is passed to
        // updateChangedFlags as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier2 = this.state;
        long startTime = this.startTime;
        long endTime = this.endTime;
        int mode = this.mode;
        // Argument order differs from field order: mode and flags come before the times, and the
        // modifier comes last.
        ReplayDialogs.replay(mode, flags, startTime, endTime, composer, modifier2);
        return Unit.INSTANCE;
    }
}
