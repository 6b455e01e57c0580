package com.spotify.cosmos.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class ImageGroup extends GeneratedMessageLite implements ImageGroupOrBuilder {
    public static final int LARGE_LINK_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SMALL_LINK_FIELD_NUMBER = 2;
    public static final int STANDARD_LINK_FIELD_NUMBER = 1;
    public static final int XLARGE_LINK_FIELD_NUMBER = 4;
    private static final ImageGroup DEFAULT_INSTANCE = new ImageGroup();
    private int bitField0_;
    private String standardLink_ = "";
    private String smallLink_ = "";
    private String largeLink_ = "";
    private String xlargeLink_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageGroup.class, DEFAULT_INSTANCE);
    }

    private ImageGroup() {
    }

    private void clearLargeLink() {
        bitField0_ &= -5;
        largeLink_ = getDefaultInstance().getLargeLink();
    }

    private void clearSmallLink() {
        bitField0_ &= -3;
        smallLink_ = getDefaultInstance().getSmallLink();
    }

    private void clearStandardLink() {
        bitField0_ &= -2;
        standardLink_ = getDefaultInstance().getStandardLink();
    }

    private void clearXlargeLink() {
        bitField0_ &= -9;
        xlargeLink_ = getDefaultInstance().getXlargeLink();
    }

    public static ImageGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ImageGroup parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLargeLink(String value) {
        value.getClass();
        bitField0_ |= 4;
        largeLink_ = value;
    }

    private void setLargeLinkBytes(ByteString value) {
        largeLink_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    private void setSmallLink(String value) {
        value.getClass();
        bitField0_ |= 2;
        smallLink_ = value;
    }

    private void setSmallLinkBytes(ByteString value) {
        smallLink_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    private void setStandardLink(String value) {
        value.getClass();
        bitField0_ |= 1;
        standardLink_ = value;
    }

    private void setStandardLinkBytes(ByteString value) {
        standardLink_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    private void setXlargeLink(String value) {
        value.getClass();
        bitField0_ |= 8;
        xlargeLink_ = value;
    }

    private void setXlargeLinkBytes(ByteString value) {
        xlargeLink_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    // Dispatches on the ordinal: 0 initialization state, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (!(ordinal == 0)) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser messageParser = PARSER;
                            if (messageParser != null) {
                                return messageParser;
                            }
                            Parser parser;
                            synchronized (ImageGroup.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder();
                }
                return new ImageGroup();
            }
            Object[] objArr = {"bitField0_", "standardLink_", "smallLink_", "largeLink_", "xlargeLink_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", objArr);
        }
        return (byte) 1;
    }

    @Override
    public String getLargeLink() {
        return largeLink_;
    }

    @Override
    public ByteString getLargeLinkBytes() {
        return ByteString.copyFromUtf8(largeLink_);
    }

    @Override
    public String getSmallLink() {
        return smallLink_;
    }

    @Override
    public ByteString getSmallLinkBytes() {
        return ByteString.copyFromUtf8(smallLink_);
    }

    @Override
    public String getStandardLink() {
        return standardLink_;
    }

    @Override
    public ByteString getStandardLinkBytes() {
        return ByteString.copyFromUtf8(standardLink_);
    }

    @Override
    public String getXlargeLink() {
        return xlargeLink_;
    }

    @Override
    public ByteString getXlargeLinkBytes() {
        return ByteString.copyFromUtf8(xlargeLink_);
    }

    @Override
    public boolean hasLargeLink() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasSmallLink() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasStandardLink() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasXlargeLink() {
        return (bitField0_ & 8) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ImageGroupOrBuilder {
        public Builder clearLargeLink() {
            copyOnWrite();
            ((ImageGroup) this.instance).clearLargeLink();
            return this;
        }

        public Builder clearSmallLink() {
            copyOnWrite();
            ((ImageGroup) this.instance).clearSmallLink();
            return this;
        }

        public Builder clearStandardLink() {
            copyOnWrite();
            ((ImageGroup) this.instance).clearStandardLink();
            return this;
        }

        public Builder clearXlargeLink() {
            copyOnWrite();
            ((ImageGroup) this.instance).clearXlargeLink();
            return this;
        }

        @Override
        public String getLargeLink() {
            return ((ImageGroup) this.instance).getLargeLink();
        }

        @Override
        public ByteString getLargeLinkBytes() {
            return ((ImageGroup) this.instance).getLargeLinkBytes();
        }

        @Override
        public String getSmallLink() {
            return ((ImageGroup) this.instance).getSmallLink();
        }

        @Override
        public ByteString getSmallLinkBytes() {
            return ((ImageGroup) this.instance).getSmallLinkBytes();
        }

        @Override
        public String getStandardLink() {
            return ((ImageGroup) this.instance).getStandardLink();
        }

        @Override
        public ByteString getStandardLinkBytes() {
            return ((ImageGroup) this.instance).getStandardLinkBytes();
        }

        @Override
        public String getXlargeLink() {
            return ((ImageGroup) this.instance).getXlargeLink();
        }

        @Override
        public ByteString getXlargeLinkBytes() {
            return ((ImageGroup) this.instance).getXlargeLinkBytes();
        }

        @Override
        public boolean hasLargeLink() {
            return ((ImageGroup) this.instance).hasLargeLink();
        }

        @Override
        public boolean hasSmallLink() {
            return ((ImageGroup) this.instance).hasSmallLink();
        }

        @Override
        public boolean hasStandardLink() {
            return ((ImageGroup) this.instance).hasStandardLink();
        }

        @Override
        public boolean hasXlargeLink() {
            return ((ImageGroup) this.instance).hasXlargeLink();
        }

        public Builder setLargeLink(String value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setLargeLink(value);
            return this;
        }

        public Builder setLargeLinkBytes(ByteString value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setLargeLinkBytes(value);
            return this;
        }

        public Builder setSmallLink(String value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setSmallLink(value);
            return this;
        }

        public Builder setSmallLinkBytes(ByteString value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setSmallLinkBytes(value);
            return this;
        }

        public Builder setStandardLink(String value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setStandardLink(value);
            return this;
        }

        public Builder setStandardLinkBytes(ByteString value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setStandardLinkBytes(value);
            return this;
        }

        public Builder setXlargeLink(String value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setXlargeLink(value);
            return this;
        }

        public Builder setXlargeLinkBytes(ByteString value) {
            copyOnWrite();
            ((ImageGroup) this.instance).setXlargeLinkBytes(value);
            return this;
        }

        private Builder() {
            super(ImageGroup.DEFAULT_INSTANCE);
        }
    }

    public static ImageGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageGroup parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageGroup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(ImageGroup prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
