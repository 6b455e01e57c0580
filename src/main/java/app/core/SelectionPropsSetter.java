package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the selection-handle property on the receiver each time it runs; wide selections pass 1,
 * others 3.
 */
public final class SelectionPropsSetter implements Function1 {
    public mv9 source;
    public boolean isStartHandle;
    public boolean isWide;

    @Override
    public final Object invoke(Object object) {
        oac receiver = (oac) object;
        long l = this.source.a();
        lx6 handle = this.isStartHandle ? lx6.SelectionStart : lx6.SelectionEnd;
        boolean bl = this.isWide;
        // the last argument is false while the position is the packed "unspecified" marker
        receiver.h(bac.c, new aac(handle, l, bl ? 1 : 3, (0x7fffffff7fffffffL & l) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
