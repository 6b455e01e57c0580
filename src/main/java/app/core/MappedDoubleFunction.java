/*
 * Wraps a DoubleSource as a one-argument function that clamps to the source's min and max; the
 * mode decides whether clamping comes before the output mapper or after the input mapper.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MappedDoubleFunction
extends Lambda
implements Function1 {
    public final int mode;
    public final DoubleSource source;

    public MappedDoubleFunction(DoubleSource doubleSource, int n) {
        this.mode = n;
        this.source = doubleSource;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        double d;
        // With min 0 and max 10 and input 15, mode 0 hands 10 to outputMapper, while any other
        // mode clamps whatever inputMapper returns for 15.
        switch (this.mode) {
            case 0: {
                d = ((Number)object).doubleValue();
                DoubleSource doubleSource = this.source;
                return doubleSource.outputMapper.apply(RangeUtils.coerceInDouble(d, doubleSource.min, doubleSource.max));
            }
            default: {
                d = ((Number)object).doubleValue();
                DoubleSource doubleSource = this.source;
                return RangeUtils.coerceInDouble(doubleSource.inputMapper.apply(d), doubleSource.min, doubleSource.max);
            }
        }
    }
}
