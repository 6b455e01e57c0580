package com.spotify.cosmos.util.proto;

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


public final class AlbumArtistMetadata extends GeneratedMessageLite implements AlbumArtistMetadataOrBuilder {
    private static final AlbumArtistMetadata DEFAULT_INSTANCE;
    public static final int LINK_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String link_;
    private String name_;

    public static final class Builder extends GeneratedMessageLite.Builder implements AlbumArtistMetadataOrBuilder {
        public MessageLite buildMessage() {
            return build();
        }

        @Override
        public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
        }

        public MessageLite.Builder clearBuilder() {
            return clear();
        }

        public Builder clearLink() {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).clearLink();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).clearName();
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder clone() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
        }

        @Override
        public String getLink() {
            return ((AlbumArtistMetadata) this.instance).getLink();
        }

        @Override
        public ByteString getLinkBytes() {
            return ((AlbumArtistMetadata) this.instance).getLinkBytes();
        }

        @Override
        public String getName() {
            return ((AlbumArtistMetadata) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((AlbumArtistMetadata) this.instance).getNameBytes();
        }

        @Override
        public boolean hasLink() {
            return ((AlbumArtistMetadata) this.instance).hasLink();
        }

        @Override
        public boolean hasName() {
            return ((AlbumArtistMetadata) this.instance).hasName();
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setLink(value);
            return this;
        }

        public Builder setLinkBytes(ByteString bytes) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setLinkBytes(bytes);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString bytes) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(AlbumArtistMetadata.DEFAULT_INSTANCE);
        }

        public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        @Override
        public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite) message);
        }

        public MessageLite.Builder mergeFromCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public MessageLite.Builder mergeFromMessage(MessageLite protoMessage) {
            return super.mergeFrom(protoMessage);
        }

        public MessageLite.Builder mergeFromArray(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFromArrayRange(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder mergeFromArrayRangeWithRegistry(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        }

        public MessageLite.Builder mergeFromArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        public MessageLite.Builder mergeFromStream(InputStream inputStream) throws IOException {
            return super.mergeFrom(inputStream);
        }

        public MessageLite.Builder mergeFromStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(inputStream, extensionRegistry);
        }

        public MessageLite.Builder mergeFromStatsEntry(ByteString bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
        }

        public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, extensionRegistry);
        }

        public MessageLite.Builder mergeFromCodedInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
        }
    }

    static {
        AlbumArtistMetadata albumArtistMetadata = new AlbumArtistMetadata();
        DEFAULT_INSTANCE = albumArtistMetadata;
        GeneratedMessageLite.registerDefaultInstance(AlbumArtistMetadata.class, albumArtistMetadata);
    }

    private AlbumArtistMetadata() {
        this.link_ = "";
        this.name_ = "";
    }

    private void clearLink() {
        this.bitField0_ &= ~1;
        this.link_ = getDefaultInstance().getLink();
    }

    private void clearName() {
        this.bitField0_ &= ~2;
        this.name_ = getDefaultInstance().getName();
    }

    public static AlbumArtistMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlbumArtistMetadata parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumArtistMetadata parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLink(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.link_ = value;
    }

    private void setLinkBytes(ByteString bytes) {
        this.link_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void setNameBytes(ByteString bytes) {
        this.name_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "link_", "name_"});
            case 3:
                return new AlbumArtistMetadata();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser existing = PARSER;
                if (existing == null) {
                    synchronized (AlbumArtistMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            return created;
                        }
                    }
                    return parser;
                }
                return existing;
            default:
                throw null;
        }
    }

    public MessageLite.Builder toMessageBuilder() {
        return toBuilder();
    }

    public static Builder newBuilder(AlbumArtistMetadata albumArtistMetadata) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(albumArtistMetadata);
    }

    public static AlbumArtistMetadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AlbumArtistMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AlbumArtistMetadata parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AlbumArtistMetadata parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AlbumArtistMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlbumArtistMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlbumArtistMetadata parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumArtistMetadata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AlbumArtistMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumArtistMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public String getLink() {
        return this.link_;
    }

    @Override
    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(this.link_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public boolean hasLink() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }
}
