package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Wraps a protobuf lite default instance. All builder behaviour comes from GeneratedMessageLite.Builder.
     */
    public GeneratedMessageAdapter(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
