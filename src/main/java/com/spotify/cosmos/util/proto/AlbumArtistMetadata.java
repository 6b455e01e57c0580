package com.spotify.cosmos.util.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import app.core.MessageParser;
import app.core.MethodToInvoke;
import core.ProtoBuilderBase;
import core.ProtoMessage;
import core.ProtoMessageBuilder;
import app.core.ProtoParser;
import core.ProtoInput;
import core.ProtoResult;
import core.CodedInput;
import core.StatsEntry;

public final class AlbumArtistMetadata extends GeneratedMessageLite implements AlbumArtistMetadataOrBuilder {
    private static final AlbumArtistMetadata DEFAULT_INSTANCE;
    public static final int LINK_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private String link_;
    private String name_;

    public static final class Builder extends ProtoBuilderBase implements AlbumArtistMetadataOrBuilder {
        public ProtoMessage buildMessage() {
            return build();
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialInstance();
        }

        public ProtoMessageBuilder clearBuilder() {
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
        public Object clone() throws CloneNotSupportedException {
            return super.cloneBuilder();
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.defaultInstanceForType();
        }

        @Override
        public String getLink() {
            return ((AlbumArtistMetadata) this.instance).getLink();
        }

        @Override
        public StatsEntry getLinkBytes() {
            return ((AlbumArtistMetadata) this.instance).getLinkBytes();
        }

        @Override
        public String getName() {
            return ((AlbumArtistMetadata) this.instance).getName();
        }

        @Override
        public StatsEntry getNameBytes() {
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

        public Builder setLink(String str) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setLink(str);
            return this;
        }

        public Builder setLinkBytes(StatsEntry bytes) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setLinkBytes(bytes);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(StatsEntry bytes) {
            copyOnWrite();
            ((AlbumArtistMetadata) this.instance).setNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(AlbumArtistMetadata.DEFAULT_INSTANCE);
        }

        public ProtoResult cloneAsResult() {
            return super.cloneBuilder();
        }

        @Override
        public ProtoResult mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFromRange(data, offset, length);
        }

        public ProtoMessageBuilder cloneAsMessageBuilder() {
            return super.cloneBuilder();
        }

        @Override
        public ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFromRangeWithRegistry(data, offset, length, emptyRegistryProvider);
        }

        @Override
        public ProtoResult mergeFrom(CodedInput input, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeFromInput(input, emptyRegistryProvider);
        }

        @Override
        public ProtoResult internalMergeFrom(ProtoInput message) {
            return super.internalMergeFrom((GeneratedMessageLite) message);
        }

        public ProtoMessageBuilder mergeFromCodedInputWithRegistry(CodedInput input, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeFromInput(input, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromMessage(ProtoMessage protoMessage) {
            return super.mergeFrom(protoMessage);
        }

        public ProtoMessageBuilder mergeFromArray(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public ProtoMessageBuilder mergeFromArrayRange(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFromRange(data, offset, length);
        }

        public ProtoMessageBuilder mergeFromArrayRangeWithRegistry(byte[] data, int offset, int length, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFromRangeWithRegistry(data, offset, length, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromArrayWithRegistry(byte[] data, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromStream(InputStream inputStream) throws IOException {
            return super.mergeFrom(inputStream);
        }

        public ProtoMessageBuilder mergeFromStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
            return super.mergeFrom(inputStream, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromStatsEntry(StatsEntry bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
        }

        public ProtoMessageBuilder mergeFromStatsEntryWithRegistry(StatsEntry bytes, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, emptyRegistryProvider);
        }

        public ProtoMessageBuilder mergeFromCodedInput(CodedInput input) throws IOException {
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

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLink(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.link_ = str;
    }

    private void setLinkBytes(StatsEntry bytes) {
        this.link_ = bytes.asString();
        this.bitField0_ |= 1;
    }

    private void setName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.name_ = str;
    }

    private void setNameBytes(StatsEntry bytes) {
        this.name_ = bytes.asString();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MessageParser parser;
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
                MessageParser existing = PARSER;
                if (existing == null) {
                    synchronized (AlbumArtistMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtoParser created = new ProtoParser(DEFAULT_INSTANCE);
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

    public ProtoMessageBuilder toMessageBuilder() {
        return toBuilder();
    }

    public static Builder newBuilder(AlbumArtistMetadata albumArtistMetadata) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(albumArtistMetadata);
    }

    public static AlbumArtistMetadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryProvider);
    }

    public static AlbumArtistMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryProvider);
    }

    public static AlbumArtistMetadata parseFrom(StatsEntry bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AlbumArtistMetadata parseFrom(StatsEntry bytes, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, emptyRegistryProvider);
    }

    public static AlbumArtistMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlbumArtistMetadata parseFrom(byte[] data, ExtensionRegistryLite emptyRegistryProvider) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, emptyRegistryProvider);
    }

    public static AlbumArtistMetadata parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AlbumArtistMetadata parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryProvider);
    }

    public static AlbumArtistMetadata parseFrom(CodedInput input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumArtistMetadata parseFrom(CodedInput input, ExtensionRegistryLite emptyRegistryProvider) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, emptyRegistryProvider);
    }

    @Override
    public String getLink() {
        return this.link_;
    }

    @Override
    public StatsEntry getLinkBytes() {
        return StatsEntry.fromString(this.link_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public StatsEntry getNameBytes() {
        return StatsEntry.fromString(this.name_);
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
