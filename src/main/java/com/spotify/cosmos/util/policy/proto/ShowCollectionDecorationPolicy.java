package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import core.CodedInput;
import com.google.protobuf.ExtensionRegistryLite;
import app.core.MessageParser;
import app.core.MethodToInvoke;
import core.ProtoBuilderBase;
import core.ProtoMessage;
import core.ProtoMessageBuilder;
import app.core.ProtoParser;
import core.ProtoInput;
import core.ProtoResult;
import core.StatsEntry;

public final class ShowCollectionDecorationPolicy extends GeneratedMessageLite implements ShowCollectionDecorationPolicyOrBuilder {
    private static final ShowCollectionDecorationPolicy DEFAULT_INSTANCE;
    public static final int IS_IN_COLLECTION_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    private boolean isInCollection_;

    public static final class Builder extends ProtoBuilderBase implements ShowCollectionDecorationPolicyOrBuilder {
        public ProtoMessage buildMessage() {
            return build();
        }

        @Override
        public boolean getIsInCollection() {
            return ((ShowCollectionDecorationPolicy) this.instance).getIsInCollection();
        }

        @Override
        public ProtoResult internalMergeFrom(ProtoInput protoInput) {
            return super.internalMergeFrom((GeneratedMessageLite) protoInput);
        }

        @Override
        public ProtoResult mergeFrom(CodedInput codedInput, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeInput(codedInput, emptyRegistryProvider);
        }

        public Builder setIsInCollection(boolean value) {
            copyOnWrite();
            ((ShowCollectionDecorationPolicy) this.instance).setIsInCollection(value);
            return this;
        }

        private Builder() {
            super(ShowCollectionDecorationPolicy.DEFAULT_INSTANCE);
        }

        public ProtoResult cloneResult() {
            return super.cloneInstance();
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public ProtoResult mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeRange(data, offset, length);
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.getDefaultMessage();
        }

        public ProtoMessageBuilder clearBuilder() {
            return clear();
        }

        public ProtoMessageBuilder cloneBuilder() {
            return super.cloneInstance();
        }

        @Override
        public ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeRange(data, offset, length, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromStream(InputStream is) throws IOException {
            return super.mergeFrom(is);
        }

        public ProtoMessageBuilder mergeFromStreamWithRegistry(InputStream is, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeFrom(is, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromByteString(StatsEntry data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public ProtoMessageBuilder mergeFromByteStringWithRegistry(StatsEntry data, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromCodedInput(CodedInput input) throws IOException {
            return super.mergeFrom(input);
        }

        public ProtoMessageBuilder mergeFromCodedInputWithRegistry(CodedInput input, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeInput(input, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromMessage(ProtoMessage message) {
            return super.mergeFrom(message);
        }

        public ProtoMessageBuilder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public ProtoMessageBuilder mergeFromBytesRange(byte[] data, int off, int len) throws InvalidProtocolBufferException {
            return super.mergeRange(data, off, len);
        }

        public ProtoMessageBuilder mergeFromBytesRangeWithRegistry(byte[] data, int off, int len, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeRange(data, off, len, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromBytesWithRegistry(byte[] data, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, emptyRegistryProvider);
        }

        public Builder clearIsInCollection() {
            copyOnWrite();
            ((ShowCollectionDecorationPolicy) this.instance).clearIsInCollection();
            return this;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.cloneInstance();
        }
    }

    static {
        ShowCollectionDecorationPolicy showCollectionDecorationPolicy = new ShowCollectionDecorationPolicy();
        DEFAULT_INSTANCE = showCollectionDecorationPolicy;
        GeneratedMessageLite.registerDefaultInstance(ShowCollectionDecorationPolicy.class, showCollectionDecorationPolicy);
    }

    private ShowCollectionDecorationPolicy() {
    }

    private void clearIsInCollection() {
        this.isInCollection_ = false;
    }

    public static ShowCollectionDecorationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ShowCollectionDecorationPolicy parseDelimitedFrom(InputStream is) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, is);
    }

    public static ShowCollectionDecorationPolicy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsInCollection(boolean value) {
        this.isInCollection_ = value;
    }

    // Dispatches on the ordinal of the requested operation; unsupported ordinals throw.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new ShowCollectionDecorationPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = {"isInCollection_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowCollectionDecorationPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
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
    public boolean getIsInCollection() {
        return this.isInCollection_;
    }

    public ProtoMessageBuilder toProtoBuilder() {
        return toBuilder();
    }

    public static Builder newBuilder(ShowCollectionDecorationPolicy prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShowCollectionDecorationPolicy parseDelimitedFrom(InputStream is, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, is, extensionRegistry);
    }

    public static ShowCollectionDecorationPolicy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShowCollectionDecorationPolicy parseFrom(StatsEntry data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShowCollectionDecorationPolicy parseFrom(StatsEntry data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShowCollectionDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShowCollectionDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShowCollectionDecorationPolicy parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShowCollectionDecorationPolicy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShowCollectionDecorationPolicy parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShowCollectionDecorationPolicy parseFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
