/*
 * A protobuf-lite builder for TransactionMetrics. Each setter first calls copyOnWrite, which in
 * GeneratedMessageLite gives the builder its own copy of instance if a built message still shares
 * it. The setter then passes instance and the value to a static method on TransactionMetrics. The
 * merge overloads delegate to the base builder and rethrow any Throwable unchecked. buildPartial,
 * clone and getDefaultInstanceForType go straight to the superclass.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import spotify.connectivity.http.proto.TransactionMetrics;

public final class TransactionMetricsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setMethod(String str) {
        // Without this call, a change to instance after a build would also alter the message that
        // was already returned.
        copyOnWrite();
        TransactionMetrics.s((TransactionMetrics)this.instance, str);
    }
    @Override
    public final MessageLite buildPartial() {
        return super.buildPartialMessage();
    }
    public final void setUrl(String str) {
        copyOnWrite();
        TransactionMetrics.g((TransactionMetrics)this.instance, str);
    }
    public final void setEndTime(long value) {
        copyOnWrite();
        TransactionMetrics.j((TransactionMetrics)this.instance, value);
    }
    public final void setStartTime(long value) {
        copyOnWrite();
        TransactionMetrics.k((TransactionMetrics)this.instance, value);
    }
    public final void setSuccess(boolean value) {
        copyOnWrite();
        TransactionMetrics.p((TransactionMetrics)this.instance, value);
    }
    /**
     * Takes no value; only instance is passed on.
     */
    public final void clearStatus() {
        copyOnWrite();
        TransactionMetrics.r((TransactionMetrics)this.instance);
    }
    @Override
    public final Object clone() {
        return super.cloneBuilder();
    }
    public final void setTimestamp(long value) {
        copyOnWrite();
        TransactionMetrics.q((TransactionMetrics)this.instance, value);
    }
    public final void setDurationMs(long value) {
        copyOnWrite();
        TransactionMetrics.f((TransactionMetrics)this.instance, value);
    }
    public final void setConnectTimeMs(long value) {
        copyOnWrite();
        TransactionMetrics.m((TransactionMetrics)this.instance, value);
    }
    public final void setTlsTimeMs(long value) {
        copyOnWrite();
        TransactionMetrics.l((TransactionMetrics)this.instance, value);
    }
    public final void setStatusCode(int value) {
        copyOnWrite();
        TransactionMetrics.t((TransactionMetrics)this.instance, value);
    }
    public final void setCached(boolean value) {
        copyOnWrite();
        TransactionMetrics.n((TransactionMetrics)this.instance, value);
    }
    public final void setRetried(boolean value) {
        copyOnWrite();
        TransactionMetrics.o((TransactionMetrics)this.instance, value);
    }
    public final void setBytesSent(long value) {
        copyOnWrite();
        TransactionMetrics.i((TransactionMetrics)this.instance, value);
    }
    public final void setBytesReceived(long value) {
        copyOnWrite();
        TransactionMetrics.h((TransactionMetrics)this.instance, value);
    }

    /**
     * The generic cast erases the checked exception type, so an IOException from the merge calls
     * can leave without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }
    /**
     * Casts the argument to the base builder's input type; any other implementation throws
     * ClassCastException.
     */
    @Override
    public final ProtoResult internalMergeFrom(ProtoInput protoInput) {
        return super.internalMergeFrom((com.google.protobuf.e)protoInput);
    }
    public TransactionMetricsBuilder(com.google.protobuf.e protoInput) {
        super(protoInput);
    }

    @Override
    public final ProtoResult mergeFrom(ProtoInputStream codedInput, ProtoExtensionRegistry extensionRegistry) {
        try {
            // Merges data read from codedInput into this builder, using extensionRegistry for
            // extensions.
            return super.mergeFromInput(codedInput, extensionRegistry);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bs, int n, int n2, ProtoExtensionRegistry extensionRegistry) {
        try {
            return super.mergeFromBytes(bs, n, n2, extensionRegistry);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Works like the overload above, but without an extension registry.
     */
    @Override
    public final ProtoResult mergeFrom(byte[] bs, int n, int n2) {
        try {
            return super.mergeFromBytes(bs, n, n2);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
