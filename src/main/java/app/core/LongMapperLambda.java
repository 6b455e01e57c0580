/*
 * A one-argument function that converts its input to a long and maps it through
 * StateFlowHolder.mapValue with the stored owner and offset.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongMapperLambda extends Lambda implements Function1 {
    public final int mode;
    public final StateFlowHolder owner;
    public final int offset;

    public LongMapperLambda(StateFlowHolder ownerRef, int offset34, int mode) {
        super(1);
        this.mode = mode;
        this.owner = ownerRef;
        this.offset = offset34;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes run the same conversion and call, so mode does not change the result; any
        // Number is accepted, and a non-Number input throws ClassCastException.
        switch (this.mode) {
            case 0: {
                long longVal = ((Number) obj).longValue();
                return StateFlowHolder.mapValue(this.owner, this.offset, longVal);
            }
            default: {
                long longVal = ((Number) obj).longValue();
                return StateFlowHolder.mapValue(this.owner, this.offset, longVal);
            }
        }
    }
}
