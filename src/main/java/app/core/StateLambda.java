/*
 * Holds the arguments of one IconItem call in mutable fields and replays that call whenever
 * Compose invokes it with a Composer; the fields must be set before the first invoke.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class StateLambda implements Function2 {
    public int count;
    public boolean enabled;
    public int limit;
    public Modifier modifier;
    public int offset;
    public Painter state;
    public String tag;
    public int mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit makes Compose run IconItem instead of skipping it.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        SearchIcons24Cache.IconItem(this.tag, this.modifier, this.state, this.count, this.enabled, this.offset, this.limit, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
