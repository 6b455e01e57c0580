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


public final class AlbumSyncDecorationPolicy extends GeneratedMessageLite implements AlbumSyncDecorationPolicyOrBuilder {
    private static final AlbumSyncDecorationPolicy DEFAULT_INSTANCE;
    public static final int INFERRED_OFFLINE_FIELD_NUMBER = 1;
    public static final int OFFLINE_STATE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SYNC_PROGRESS_FIELD_NUMBER = 3;
    private boolean inferredOffline_;
    private boolean offlineState_;
    private boolean syncProgress_;

    public static final class Builder extends GeneratedMessageLite.Builder implements AlbumSyncDecorationPolicyOrBuilder {
        private Builder() {
            super(AlbumSyncDecorationPolicy.DEFAULT_INSTANCE);
        }

        public MessageLite buildMessage() {
            return build();
        }

        @Override
        public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
        }

        public MessageLite.Builder clearMessage() {
            return clear();
        }

        @Override
        public GeneratedMessageLite.Builder clone() {
            return super.clone();
        }

        public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
        }

        public MessageLite.Builder cloneAsBuilder() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
        }

        @Override
        public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
            return super.internalMergeFrom((GeneratedMessageLite) protoInput);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistry);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        }

        // Variants of the inherited merge methods typed to the builder interface.
        public MessageLite.Builder mergeBuilder(InputStream inputStream) throws IOException {
            return super.mergeFrom(inputStream);
        }

        public MessageLite.Builder mergeBuilder(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(inputStream, extensionRegistry);
        }

        public MessageLite.Builder mergeBuilder(ByteString statsEntry) throws InvalidProtocolBufferException {
            return super.mergeFrom(statsEntry);
        }

        public MessageLite.Builder mergeBuilder(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(statsEntry, extensionRegistry);
        }

        public MessageLite.Builder mergeBuilder(CodedInputStream codedInput) throws IOException {
            return super.mergeFrom(codedInput);
        }

        public MessageLite.Builder mergeBuilder(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistry);
        }

        public MessageLite.Builder mergeBuilder(MessageLite protoMessage) {
            return super.mergeFrom(protoMessage);
        }

        public MessageLite.Builder mergeBuilder(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeBuilder(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder mergeBuilder(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        }

        public MessageLite.Builder mergeBuilder(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        @Override
        public boolean getInferredOffline() {
            return ((AlbumSyncDecorationPolicy) this.instance).getInferredOffline();
        }

        public Builder setInferredOffline(boolean value) {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).setInferredOffline(value);
            return this;
        }

        public Builder clearInferredOffline() {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).clearInferredOffline();
            return this;
        }

        @Override
        public boolean getOfflineState() {
            return ((AlbumSyncDecorationPolicy) this.instance).getOfflineState();
        }

        public Builder setOfflineState(boolean value) {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).setOfflineState(value);
            return this;
        }

        public Builder clearOfflineState() {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).clearOfflineState();
            return this;
        }

        @Override
        public boolean getSyncProgress() {
            return ((AlbumSyncDecorationPolicy) this.instance).getSyncProgress();
        }

        public Builder setSyncProgress(boolean value) {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).setSyncProgress(value);
            return this;
        }

        public Builder clearSyncProgress() {
            copyOnWrite();
            ((AlbumSyncDecorationPolicy) this.instance).clearSyncProgress();
            return this;
        }
    }

    private void clearInferredOffline() {
        this.inferredOffline_ = false;
    }

    private void clearOfflineState() {
        this.offlineState_ = false;
    }

    private void clearSyncProgress() {
        this.syncProgress_ = false;
    }

    public static AlbumSyncDecorationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AlbumSyncDecorationPolicy albumSyncDecorationPolicy) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(albumSyncDecorationPolicy);
    }

    public static AlbumSyncDecorationPolicy parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumSyncDecorationPolicy parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(ByteString entry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry, extensionRegistry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(byte[] buffer) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static AlbumSyncDecorationPolicy parseFrom(byte[] entry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry, extensionRegistry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(InputStream entry) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(InputStream entry, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry, extensionRegistry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(CodedInputStream entry) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(CodedInputStream entry, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry, extensionRegistry);
    }

    public static AlbumSyncDecorationPolicy parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static AlbumSyncDecorationPolicy parseFrom(ByteBuffer entry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AlbumSyncDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, entry, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInferredOffline(boolean value) {
        this.inferredOffline_ = value;
    }

    private void setOfflineState(boolean value) {
        this.offlineState_ = value;
    }

    private void setSyncProgress(boolean value) {
        this.syncProgress_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized initialization state: always initialized
                return (byte) 1;
            case 2:
                // message info describing the three bool fields
                Object[] objects = new Object[]{"inferredOffline_", "offlineState_", "syncProgress_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007", objects);
            case 3:
                return new AlbumSyncDecorationPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (AlbumSyncDecorationPolicy.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            default:
                throw null;
        }
    }

    @Override
    public boolean getInferredOffline() {
        return this.inferredOffline_;
    }

    @Override
    public boolean getOfflineState() {
        return this.offlineState_;
    }

    @Override
    public boolean getSyncProgress() {
        return this.syncProgress_;
    }

    public MessageLite.Builder toMessageBuilder() {
        return toBuilder();
    }

    static {
        AlbumSyncDecorationPolicy defaultInstance = new AlbumSyncDecorationPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AlbumSyncDecorationPolicy.class, defaultInstance);
    }
}
