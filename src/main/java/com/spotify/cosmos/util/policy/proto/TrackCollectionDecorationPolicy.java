package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class TrackCollectionDecorationPolicy extends GeneratedMessageLite implements TrackCollectionDecorationPolicyOrBuilder {
    public static final int CAN_ADD_TO_COLLECTION_FIELD_NUMBER = 2;
    public static final int CAN_BAN_FIELD_NUMBER = 4;
    private static final TrackCollectionDecorationPolicy DEFAULT_INSTANCE;
    public static final int IS_BANNED_FIELD_NUMBER = 3;
    public static final int IS_IN_COLLECTION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean canAddToCollection_;
    private boolean canBan_;
    private boolean isBanned_;
    private boolean isInCollection_;

    public static final class Builder extends GeneratedMessageLite.Builder implements TrackCollectionDecorationPolicyOrBuilder {
        private Builder() {
            super(TrackCollectionDecorationPolicy.DEFAULT_INSTANCE);
        }

        public Builder clearCanAddToCollection() {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).clearCanAddToCollection();
            return this;
        }

        public Builder clearCanBan() {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).clearCanBan();
            return this;
        }

        public Builder clearIsBanned() {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).clearIsBanned();
            return this;
        }

        public Builder clearIsInCollection() {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).clearIsInCollection();
            return this;
        }

        @Override
        public boolean getCanAddToCollection() {
            return ((TrackCollectionDecorationPolicy) this.instance).getCanAddToCollection();
        }

        @Override
        public boolean getCanBan() {
            return ((TrackCollectionDecorationPolicy) this.instance).getCanBan();
        }

        @Override
        public boolean getIsBanned() {
            return ((TrackCollectionDecorationPolicy) this.instance).getIsBanned();
        }

        @Override
        public boolean getIsInCollection() {
            return ((TrackCollectionDecorationPolicy) this.instance).getIsInCollection();
        }

        public Builder setCanAddToCollection(boolean value) {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).setCanAddToCollection(value);
            return this;
        }

        public Builder setCanBan(boolean value) {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).setCanBan(value);
            return this;
        }

        public Builder setIsBanned(boolean value) {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).setIsBanned(value);
            return this;
        }

        public Builder setIsInCollection(boolean value) {
            copyOnWrite();
            ((TrackCollectionDecorationPolicy) this.instance).setIsInCollection(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new TrackCollectionDecorationPolicy();
        GeneratedMessageLite.registerDefaultInstance(TrackCollectionDecorationPolicy.class, DEFAULT_INSTANCE);
    }

    private TrackCollectionDecorationPolicy() {
    }

    private void clearCanAddToCollection() {
        this.canAddToCollection_ = false;
    }

    private void clearCanBan() {
        this.canBan_ = false;
    }

    private void clearIsBanned() {
        this.isBanned_ = false;
    }

    private void clearIsInCollection() {
        this.isInCollection_ = false;
    }

    public static TrackCollectionDecorationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrackCollectionDecorationPolicy prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TrackCollectionDecorationPolicy parseDelimitedFrom(InputStream input) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackCollectionDecorationPolicy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrackCollectionDecorationPolicy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackCollectionDecorationPolicy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackCollectionDecorationPolicy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackCollectionDecorationPolicy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackCollectionDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackCollectionDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackCollectionDecorationPolicy parseFrom(InputStream input) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackCollectionDecorationPolicy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrackCollectionDecorationPolicy parseFrom(CodedInputStream input) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackCollectionDecorationPolicy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TrackCollectionDecorationPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCanAddToCollection(boolean value) {
        this.canAddToCollection_ = value;
    }

    private void setCanBan(boolean value) {
        this.canBan_ = value;
    }

    private void setIsBanned(boolean value) {
        this.isBanned_ = value;
    }

    private void setIsInCollection(boolean value) {
        this.isInCollection_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: // new mutable instance
                return new TrackCollectionDecorationPolicy();
            case 4: // new builder
                return new Builder();
            case 2: // build message info
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"isInCollection_", "canAddToCollection_", "isBanned_", "canBan_"});
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackCollectionDecorationPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized "is initialized" value
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public boolean getCanAddToCollection() {
        return this.canAddToCollection_;
    }

    @Override
    public boolean getCanBan() {
        return this.canBan_;
    }

    @Override
    public boolean getIsBanned() {
        return this.isBanned_;
    }

    @Override
    public boolean getIsInCollection() {
        return this.isInCollection_;
    }
}
