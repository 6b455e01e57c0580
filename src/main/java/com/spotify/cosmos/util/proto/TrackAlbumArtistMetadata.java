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


public final class TrackAlbumArtistMetadata extends GeneratedMessageLite implements TrackAlbumArtistMetadataOrBuilder {
    public static final int LINK_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;

    private static final TrackAlbumArtistMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private int bitField0_;
    private String link_ = "";
    private String name_ = "";

    private TrackAlbumArtistMetadata() {
    }

    // Clears the link field
    private void clearLink() {
        bitField0_ = bitField0_ & ~0x00000001;
        link_ = getDefaultInstance().getLink();
    }

    // Clears the name field
    private void clearName() {
        bitField0_ = bitField0_ & ~0x00000002;
        name_ = getDefaultInstance().getName();
    }

    public static TrackAlbumArtistMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackAlbumArtistMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackAlbumArtistMetadata parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Sets the link field
    private void setLink(String value) {
        value.getClass();
        bitField0_ = bitField0_ | 0x00000001;
        link_ = value;
    }

    // Sets the link field using a ByteString
    private void setLinkBytes(ByteString value) {
        link_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000001;
    }

    // Sets the name field
    private void setName(String value) {
        value.getClass();
        bitField0_ = bitField0_ | 0x00000002;
        name_ = value;
    }

    // Sets the name field using a ByteString
    private void setNameBytes(ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000002;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mode, Object arg0, Object arg1) {
        int index = mode.ordinal();

        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (TrackAlbumArtistMetadata.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new Builder();
                    }
                } else {
                    return new TrackAlbumArtistMetadata();
                }
            } else {
                Object[] fields = {"bitField0_", "link_", "name_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", fields);
            }
        } else {
            return (byte) 1;
        }
    }

    // Returns the link field
    @Override
    public String getLink() {
        return link_;
    }

    // Returns the link field as ByteString
    @Override
    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(link_);
    }

    // Returns the name field
    @Override
    public String getName() {
        return name_;
    }

    // Returns the name field as ByteString
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    // Checks if the link field is set
    @Override
    public boolean hasLink() {
        return (bitField0_ & 1) != 0;
    }

    // Checks if the name field is set
    @Override
    public boolean hasName() {
        return (bitField0_ & 2) != 0;
    }

    public MessageLite.Builder toBuilder_2() {
        return toBuilder();
    }

    public static Builder newBuilder(TrackAlbumArtistMetadata prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TrackAlbumArtistMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrackAlbumArtistMetadata parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static TrackAlbumArtistMetadata parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TrackAlbumArtistMetadata parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TrackAlbumArtistMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackAlbumArtistMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackAlbumArtistMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackAlbumArtistMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrackAlbumArtistMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackAlbumArtistMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements TrackAlbumArtistMetadataOrBuilder {
        public MessageLite build_2() {
            return build();
        }

        @Override
        public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
        }

        public MessageLite.Builder clear_2() {
            return clear();
        }

        public Builder clearLink() {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).clearLink();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).clearName();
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
            return ((TrackAlbumArtistMetadata) instance).getLink();
        }

        @Override
        public ByteString getLinkBytes() {
            return ((TrackAlbumArtistMetadata) instance).getLinkBytes();
        }

        @Override
        public String getName() {
            return ((TrackAlbumArtistMetadata) instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((TrackAlbumArtistMetadata) instance).getNameBytes();
        }

        @Override
        public boolean hasLink() {
            return ((TrackAlbumArtistMetadata) instance).hasLink();
        }

        @Override
        public boolean hasName() {
            return ((TrackAlbumArtistMetadata) instance).hasName();
        }

        @Override
        public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite schema) {
            return super.internalMergeFrom((GeneratedMessageLite) schema);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setLink(value);
            return this;
        }

        public Builder setLinkBytes(ByteString value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setLinkBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setNameBytes(value);
            return this;
        }

        private Builder() {
            super(TrackAlbumArtistMetadata.DEFAULT_INSTANCE);
        }

        public GeneratedMessageLite.Builder clone_3() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(input, offset, length);
        }

        public MessageLite.Builder clone_4() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(input, offset, length, extensionRegistry);
        }

        public MessageLite.Builder mergeFrom_5(InputStream input) throws IOException {
            return super.mergeFrom(input);
        }

        public MessageLite.Builder mergeFrom_6(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public MessageLite.Builder mergeFrom_7(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFrom_8(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        public MessageLite.Builder mergeFrom_9(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
        }

        public MessageLite.Builder mergeFrom_10(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public MessageLite.Builder mergeFrom_11(MessageLite message) {
            return super.mergeFrom(message);
        }

        public MessageLite.Builder mergeFrom_12(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFrom_13(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(input, offset, length);
        }

        public MessageLite.Builder mergeFrom_14(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(input, offset, length, extensionRegistry);
        }

        public MessageLite.Builder mergeFrom_15(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }
    }

    static {
        DEFAULT_INSTANCE = new TrackAlbumArtistMetadata();
        GeneratedMessageLite.registerDefaultInstance(TrackAlbumArtistMetadata.class, DEFAULT_INSTANCE);
    }
}
