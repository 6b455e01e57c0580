package com.spotify.cosmos.util.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.core.MessageBuilder;
import app.core.ProtoBuilderBase;
import app.core.ProtoMessage;
import app.core.ProtoParser;
import app.core.StatsEntry;
import app.core.MethodToInvoke;
import app.core.CodedInput;
import app.core.ProtoResult;
import app.core.MessageParser;
import com.google.protobuf.ExtensionRegistryLite;
import app.core.ProtoInput;

public final class TrackAlbumArtistMetadata extends GeneratedMessageLite implements TrackAlbumArtistMetadataOrBuilder {
    public static final int LINK_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;

    private static final TrackAlbumArtistMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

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

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Sets the link field
    private void setLink(String value) {
        value.getClass();
        bitField0_ = bitField0_ | 0x00000001;
        link_ = value;
    }

    // Sets the link field using a StatsEntry
    private void setLinkBytes(StatsEntry value) {
        link_ = value.s();
        bitField0_ = bitField0_ | 0x00000001;
    }

    // Sets the name field
    private void setName(String value) {
        value.getClass();
        bitField0_ = bitField0_ | 0x00000002;
        name_ = value;
    }

    // Sets the name field using a StatsEntry
    private void setNameBytes(StatsEntry value) {
        name_ = value.s();
        bitField0_ = bitField0_ | 0x00000002;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke mode, Object arg0, Object arg1) {
        int index = mode.ordinal();

        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (TrackAlbumArtistMetadata.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ProtoParser(DEFAULT_INSTANCE);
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
                Object messageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", fields);
                return messageInfo;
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

    // Returns the link field as StatsEntry
    @Override
    public StatsEntry getLinkBytes() {
        return StatsEntry.f(link_);
    }

    // Returns the name field
    @Override
    public String getName() {
        return name_;
    }

    // Returns the name field as StatsEntry
    @Override
    public StatsEntry getNameBytes() {
        return StatsEntry.f(name_);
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

    public MessageBuilder toBuilder_2() {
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

    public static TrackAlbumArtistMetadata parseFrom(StatsEntry byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TrackAlbumArtistMetadata parseFrom(StatsEntry byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

    public static TrackAlbumArtistMetadata parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackAlbumArtistMetadata parseFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends ProtoBuilderBase implements TrackAlbumArtistMetadataOrBuilder {
        public ProtoMessage build_2() {
            return build();
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartial_2();
        }

        public MessageBuilder clear_2() {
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
        public Object clone() throws CloneNotSupportedException {
            return super.clone_2();
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.getDefaultInstanceForType_2();
        }

        @Override
        public String getLink() {
            return ((TrackAlbumArtistMetadata) instance).getLink();
        }

        @Override
        public StatsEntry getLinkBytes() {
            return ((TrackAlbumArtistMetadata) instance).getLinkBytes();
        }

        @Override
        public String getName() {
            return ((TrackAlbumArtistMetadata) instance).getName();
        }

        @Override
        public StatsEntry getNameBytes() {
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
        public ProtoResult internalMergeFrom(ProtoInput schema) {
            return super.internalMergeFrom((GeneratedMessageLite) schema);
        }

        @Override
        public ProtoResult mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom_4(input, extensionRegistry);
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setLink(value);
            return this;
        }

        public Builder setLinkBytes(StatsEntry value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setLinkBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setName(value);
            return this;
        }

        public Builder setNameBytes(StatsEntry value) {
            copyOnWrite();
            ((TrackAlbumArtistMetadata) instance).setNameBytes(value);
            return this;
        }

        private Builder() {
            super(TrackAlbumArtistMetadata.DEFAULT_INSTANCE);
        }

        public ProtoResult clone_3() {
            return super.clone_2();
        }

        @Override
        public ProtoResult mergeFrom(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom_3(input, offset, length);
        }

        public MessageBuilder clone_4() {
            return super.clone_2();
        }

        @Override
        public ProtoResult mergeFrom(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom_2(input, offset, length, extensionRegistry);
        }

        public MessageBuilder mergeFrom_5(InputStream input) throws IOException {
            return super.mergeFrom(input);
        }

        public MessageBuilder mergeFrom_6(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(input, extensionRegistry);
        }

        public MessageBuilder mergeFrom_7(StatsEntry data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageBuilder mergeFrom_8(StatsEntry data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }

        public MessageBuilder mergeFrom_9(CodedInput input) throws IOException {
            return super.mergeFrom(input);
        }

        public MessageBuilder mergeFrom_10(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom_4(input, extensionRegistry);
        }

        public MessageBuilder mergeFrom_11(ProtoMessage message) {
            return super.mergeFrom(message);
        }

        public MessageBuilder mergeFrom_12(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageBuilder mergeFrom_13(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom_3(input, offset, length);
        }

        public MessageBuilder mergeFrom_14(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom_2(input, offset, length, extensionRegistry);
        }

        public MessageBuilder mergeFrom_15(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistry);
        }
    }

    static {
        DEFAULT_INSTANCE = new TrackAlbumArtistMetadata();
        GeneratedMessageLite.registerDefaultInstance(TrackAlbumArtistMetadata.class, DEFAULT_INSTANCE);
    }
}
