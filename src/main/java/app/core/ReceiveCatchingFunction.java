/*
 * Function reference that processes a select result for a receive-catching clause on a channel. It
 * wraps the received value in a ReceiveResult. The closed marker is first turned into a
 * ClosedValue that carries the channel's close cause.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveCatchingFunction extends FunctionReferenceImpl implements ThreeArgFunction {
    /**
     * Describes the referenced ChannelBase method by its name and signature; the arity is 3.
     */
    public static final ReceiveCatchingFunction INSTANCE = new ReceiveCatchingFunction(3, ChannelBase.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelBase channelBase = (ChannelBase) obj;
        AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelBase.updater;
        // getClass throws NullPointerException here if the channel argument is null.
        channelBase.getClass();
        // Identity comparison with the closed marker symbol; every other value is wrapped
        // unchanged.
        if (obj3 == ChannelSymbols.CLOSED) {
            Throwable closeCause = channelBase.getCloseCause();
            obj3 = new ClosedValue(closeCause);
        }
        return new ReceiveResult(obj3);
    }

    public ReceiveCatchingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
