package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageAdapter extends ProtoBuilderBase implements MessageOrBuilder2 {

    /**
     * Wraps a protobuf lite default instance. All builder behaviour comes from ProtoBuilderBase.
     */
    public GeneratedMessageAdapter(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
