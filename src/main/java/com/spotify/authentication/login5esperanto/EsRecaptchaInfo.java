package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


public final class EsRecaptchaInfo {
    private EsRecaptchaInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class RecaptchaInfo extends GeneratedMessageLite<RecaptchaInfo, RecaptchaInfo.Builder> implements RecaptchaInfoOrBuilder {
        private static final RecaptchaInfo DEFAULT_INSTANCE = new RecaptchaInfo();
        public static final int SITE_KEY_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        private java.lang.String siteKey_ = "";
        private java.lang.String token_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(RecaptchaInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecaptchaInfo, Builder> implements RecaptchaInfoOrBuilder {
            public MessageLite buildMessage() {
                return build();
            }

            @Override
            public RecaptchaInfo buildPartial() {
                return super.buildPartial();
            }

            public MessageLite.Builder clearBuilder() {
                return clear();
            }

            public Builder clearSiteKey() {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).clearSiteKey();
                return this;
            }

            public Builder clearToken() {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).clearToken();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public RecaptchaInfo getDefaultInstanceForType() {
                return super.getDefaultInstanceForType();
            }

            @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
            public java.lang.String getSiteKey() {
                return ((RecaptchaInfo) this.instance).getSiteKey();
            }

            @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
            public ByteString getSiteKeyBytes() {
                return ((RecaptchaInfo) this.instance).getSiteKeyBytes();
            }

            @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
            public java.lang.String getToken() {
                return ((RecaptchaInfo) this.instance).getToken();
            }

            @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
            public ByteString getTokenBytes() {
                return ((RecaptchaInfo) this.instance).getTokenBytes();
            }

            @Override
            public Builder internalMergeFrom(RecaptchaInfo protoInput) {
                return super.internalMergeFrom(protoInput);
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistry);
            }

            public Builder setSiteKey(java.lang.String value) {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).setSiteKey(value);
                return this;
            }

            public Builder setSiteKeyBytes(ByteString stats2) {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).setSiteKeyBytes(stats2);
                return this;
            }

            public Builder setToken(java.lang.String value) {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).setToken(value);
                return this;
            }

            public Builder setTokenBytes(ByteString stats2) {
                copyOnWrite();
                ((RecaptchaInfo) this.instance).setTokenBytes(stats2);
                return this;
            }

            private Builder() {
                super(RecaptchaInfo.DEFAULT_INSTANCE);
            }

            public GeneratedMessageLite.Builder cloneResult() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder cloneMessageBuilder() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistry);
            }

            public MessageLite.Builder mergeBuilderFrom(InputStream inputStream) throws IOException {
                return super.mergeFrom(inputStream);
            }

            public MessageLite.Builder mergeBuilderFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(inputStream, extensionRegistry);
            }

            public MessageLite.Builder mergeBuilderFrom(ByteString stats2) throws InvalidProtocolBufferException {
                return super.mergeFrom(stats2);
            }

            public MessageLite.Builder mergeBuilderFrom(ByteString stats2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(stats2, extensionRegistry);
            }

            public MessageLite.Builder mergeBuilderFrom(CodedInputStream codedInput) throws IOException {
                return super.mergeFrom(codedInput);
            }

            public MessageLite.Builder mergeBuilderFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistry);
            }

            public MessageLite.Builder mergeBuilderFrom(MessageLite protoMessage) {
                return super.mergeFrom(protoMessage);
            }

            public MessageLite.Builder mergeBuilderFrom(byte[] data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeBuilderFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder mergeBuilderFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistry);
            }

            public MessageLite.Builder mergeBuilderFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistry);
            }
        }

        private RecaptchaInfo() {
        }

        private void clearSiteKey() {
            this.siteKey_ = getDefaultInstance().getSiteKey();
        }

        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        public static RecaptchaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RecaptchaInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RecaptchaInfo parseFrom(java.nio.ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSiteKey(java.lang.String value) {
            value.getClass();
            this.siteKey_ = value;
        }

        private void setSiteKeyBytes(ByteString stats2) {
            GeneratedMessageLite.checkByteStringIsUtf8(stats2);
            this.siteKey_ = stats2.toStringUtf8();
        }

        private void setToken(java.lang.String value) {
            value.getClass();
            this.token_ = value;
        }

        private void setTokenBytes(ByteString stats2) {
            GeneratedMessageLite.checkByteStringIsUtf8(stats2);
            this.token_ = stats2.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // Dispatches on the ordinal of the requested operation
            switch (methodToInvoke.ordinal()) {
                case 3:
                    return new RecaptchaInfo();
                case 0:
                    return (byte) 1;
                case 4:
                    return new Builder();
                case 2:
                    Object[] fieldNames = {"siteKey_", "token_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", fieldNames);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (RecaptchaInfo.class) {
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

        @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
        public java.lang.String getSiteKey() {
            return this.siteKey_;
        }

        @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
        public ByteString getSiteKeyBytes() {
            return ByteString.copyFromUtf8(this.siteKey_);
        }

        @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
        public java.lang.String getToken() {
            return this.token_;
        }

        @Override // com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfoOrBuilder
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        public MessageLite.Builder toMessageBuilder() {
            return toBuilder();
        }

        public static Builder newBuilder(RecaptchaInfo recaptchaInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(recaptchaInfo);
        }

        public static RecaptchaInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RecaptchaInfo parseFrom(java.nio.ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static RecaptchaInfo parseFrom(ByteString stats2) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stats2);
        }

        public static RecaptchaInfo parseFrom(ByteString stats2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stats2, extensionRegistry);
        }

        public static RecaptchaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecaptchaInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecaptchaInfo parseFrom(InputStream inputStream) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RecaptchaInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RecaptchaInfo parseFrom(CodedInputStream codedInput) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static RecaptchaInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecaptchaInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }
    }

    public interface RecaptchaInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        java.lang.String getSiteKey();

        ByteString getSiteKeyBytes();

        java.lang.String getToken();

        ByteString getTokenBytes();

        @Override
        boolean isInitialized();
    }
}
