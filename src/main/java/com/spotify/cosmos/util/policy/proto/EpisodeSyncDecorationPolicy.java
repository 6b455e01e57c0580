package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EpisodeSyncDecorationPolicy extends GeneratedMessageLite implements EpisodeSyncDecorationPolicyOrBuilder {
    private static final EpisodeSyncDecorationPolicy DEFAULT_INSTANCE;
    public static final int OFFLINE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SYNC_PROGRESS_FIELD_NUMBER = 2;
    private boolean offline_;
    private boolean syncProgress_;

    public static final class Builder extends GeneratedMessageLite.Builder implements EpisodeSyncDecorationPolicyOrBuilder {
        public MessageLite buildMessage() {
            return build();
        }

        @Override
        public boolean getOffline() {
            return ((EpisodeSyncDecorationPolicy) this.instance).getOffline();
        }

        @Override
        public boolean getSyncProgress() {
            return ((EpisodeSyncDecorationPolicy) this.instance).getSyncProgress();
        }

        @Override
        public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
            return super.internalMergeFrom((GeneratedMessageLite) protoInput);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistry);
        }

        public Builder setOffline(boolean value) {
            copyOnWrite();
            ((EpisodeSyncDecorationPolicy) this.instance).setOffline(value);
            return this;
        }

        public Builder setSyncProgress(boolean value) {
            copyOnWrite();
            ((EpisodeSyncDecorationPolicy) this.instance).setSyncProgress(value);
            return this;
        }

        private Builder() {
            super(EpisodeSyncDecorationPolicy.DEFAULT_INSTANCE);
        }

        public GeneratedMessageLite.Builder cloneResult() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
        }

        public MessageLite.Builder clearBuilder() {
            return clear();
        }

        public MessageLite.Builder cloneBuilder() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        }

        public MessageLite.Builder mergeFromStream(InputStream is) throws IOException {
            return super.mergeFrom(is);
        }

        public MessageLite.Builder mergeFromStreamWithRegistry(InputStream is, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(is, extensionRegistry);
        }

        public MessageLite.Builder mergeFromByteString(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        public MessageLite.Builder mergeFromCodedInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
        }

        public MessageLite.Builder mergeFromCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
        }

        public MessageLite.Builder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFromBytesRange(byte[] data, int off, int len) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, off, len);
        }

        public MessageLite.Builder mergeFromBytesRangeWithRegistry(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, off, len, extensionRegistry);
        }

        public MessageLite.Builder mergeFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        public Builder clearOffline() {
            copyOnWrite();
            ((EpisodeSyncDecorationPolicy) this.instance).clearOffline();
            return this;
        }

        public Builder clearSyncProgress() {
            copyOnWrite();
            ((EpisodeSyncDecorationPolicy) this.instance).clearSyncProgress();
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder clone() {
            return super.clone();
        }
    }

    static {
        EpisodeSyncDecorationPolicy episodeSyncDecorationPolicy = new EpisodeSyncDecorationPolicy();
        DEFAULT_INSTANCE = episodeSyncDecorationPolicy;
        GeneratedMessageLite.registerDefaultInstance(EpisodeSyncDecorationPolicy.class, episodeSyncDecorationPolicy);
    }

    private EpisodeSyncDecorationPolicy() {
    }

    private void clearOffline() {
        this.offline_ = false;
    }

    private void clearSyncProgress() {
        this.syncProgress_ = false;
    }

    public static EpisodeSyncDecorationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EpisodeSyncDecorationPolicy parseDelimitedFrom(InputStream is) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, is);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOffline(boolean value) {
        this.offline_ = value;
    }

    private void setSyncProgress(boolean value) {
        this.syncProgress_ = value;
    }

    // Dispatches on the ordinal of the requested operation; unsupported ordinals throw.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new EpisodeSyncDecorationPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = {"offline_", "syncProgress_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", objects);
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EpisodeSyncDecorationPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public boolean getOffline() {
        return this.offline_;
    }

    @Override
    public boolean getSyncProgress() {
        return this.syncProgress_;
    }

    public MessageLite.Builder toProtoBuilder() {
        return toBuilder();
    }

    public static Builder newBuilder(EpisodeSyncDecorationPolicy prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EpisodeSyncDecorationPolicy parseDelimitedFrom(InputStream is, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, is, extensionRegistry);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EpisodeSyncDecorationPolicy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
