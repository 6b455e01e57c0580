package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder that several protobuf-lite messages hand out for NEW_BUILDER, built on the message's
 * default instance. kind is the message's number in the shared builder; building goes through
 * GeneratedMessageLite.Builder, which works from the default instance alone.
 */
public final class InstanceHolder extends GeneratedMessageLite.Builder {
    public final int kind;

    public InstanceHolder(GeneratedMessageLite defaultInstance, int kind) {
        super(defaultInstance);
        this.kind = kind;
    }
}
