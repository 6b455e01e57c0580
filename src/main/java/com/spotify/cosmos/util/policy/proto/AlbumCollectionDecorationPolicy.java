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


public final class AlbumCollectionDecorationPolicy extends GeneratedMessageLite implements AlbumCollectionDecorationPolicyOrBuilder {
    public static final int COLLECTION_LINK_FIELD_NUMBER = 1;
    public static final int COMPLETE_FIELD_NUMBER = 3;
    private static final AlbumCollectionDecorationPolicy DEFAULT_INSTANCE;
    public static final int NUM_TRACKS_IN_COLLECTION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private boolean collectionLink_;
    private boolean complete_;
    private boolean numTracksInCollection_;

    public static final class Builder extends GeneratedMessageLite.Builder implements AlbumCollectionDecorationPolicyOrBuilder {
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

        public Builder clearCollectionLink() {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).clearCollectionLink();
            return this;
        }

        public Builder clearComplete() {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).clearComplete();
            return this;
        }

        public Builder clearNumTracksInCollection() {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).clearNumTracksInCollection();
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder clone() {
            return super.clone();
        }

        @Override
        public boolean getCollectionLink() {
            return ((AlbumCollectionDecorationPolicy) this.instance).getCollectionLink();
        }

        @Override
        public boolean getComplete() {
            return ((AlbumCollectionDecorationPolicy) this.instance).getComplete();
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
        }

        @Override
        public boolean getNumTracksInCollection() {
            return ((AlbumCollectionDecorationPolicy) this.instance).getNumTracksInCollection();
        }

        @Override
        public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
            return super.internalMergeFrom((GeneratedMessageLite) protoInput);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistryLite);
        }

        public Builder setCollectionLink(boolean value) {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).setCollectionLink(value);
            return this;
        }

        public Builder setComplete(boolean value) {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).setComplete(value);
            return this;
        }

        public Builder setNumTracksInCollection(boolean value) {
            copyOnWrite();
            ((AlbumCollectionDecorationPolicy) this.instance).setNumTracksInCollection(value);
            return this;
        }

        private Builder() {
            super(AlbumCollectionDecorationPolicy.DEFAULT_INSTANCE);
        }

        public GeneratedMessageLite.Builder cloneResult() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder cloneBuilder() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromStreamBuilder(InputStream inputStream) throws IOException {
            return super.mergeFrom(inputStream);
        }

        public MessageLite.Builder mergeFromStreamRegistryBuilder(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(inputStream, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromStatsEntryBuilder(ByteString statsEntry) throws InvalidProtocolBufferException {
            return super.mergeFrom(statsEntry);
        }

        public MessageLite.Builder mergeFromStatsEntryRegistryBuilder(ByteString statsEntry, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(statsEntry, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromCodedInputBuilder(CodedInputStream codedInput) throws IOException {
            return super.mergeFrom(codedInput);
        }

        public MessageLite.Builder mergeFromCodedInputRegistryBuilder(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromMessageBuilder(MessageLite protoMessage) {
            return super.mergeFrom(protoMessage);
        }

        public MessageLite.Builder mergeFromBytesBuilder(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFromBytesRangeBuilder(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder mergeFromBytesRangeRegistryBuilder(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromBytesRegistryBuilder(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistryLite);
        }
    }

    private void clearCollectionLink() {
        this.collectionLink_ = false;
    }

    private void clearComplete() {
        this.complete_ = false;
    }

    private void clearNumTracksInCollection() {
        this.numTracksInCollection_ = false;
    }

    public static AlbumCollectionDecorationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlbumCollectionDecorationPolicy parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCollectionLink(boolean value) {
        this.collectionLink_ = value;
    }

    private void setComplete(boolean value) {
        this.complete_ = value;
    }

    private void setNumTracksInCollection(boolean value) {
        this.numTracksInCollection_ = value;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"collectionLink_", "numTracksInCollection_", "complete_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0007\u0002\u0007\u0003\u0007", objects);
            case 3:
                return new AlbumCollectionDecorationPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AlbumCollectionDecorationPolicy.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    @Override
    public boolean getCollectionLink() {
        return this.collectionLink_;
    }

    @Override
    public boolean getComplete() {
        return this.complete_;
    }

    @Override
    public boolean getNumTracksInCollection() {
        return this.numTracksInCollection_;
    }

    public MessageLite.Builder toBuilderMessage() {
        return toBuilder();
    }

    static {
        AlbumCollectionDecorationPolicy albumCollectionDecorationPolicy = new AlbumCollectionDecorationPolicy();
        DEFAULT_INSTANCE = albumCollectionDecorationPolicy;
        GeneratedMessageLite.registerDefaultInstance(AlbumCollectionDecorationPolicy.class, albumCollectionDecorationPolicy);
    }

    public static Builder newBuilder(AlbumCollectionDecorationPolicy albumCollectionDecorationPolicy) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(albumCollectionDecorationPolicy);
    }

    public static AlbumCollectionDecorationPolicy parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistryLite);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(InputStream inputStream) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(CodedInputStream codedInput) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static AlbumCollectionDecorationPolicy parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AlbumCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
    }
}
