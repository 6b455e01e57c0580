package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EsAuthenticateContext {
    private EsAuthenticateContext() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface AuthenticateContextOrBuilder extends MessageLiteOrBuilder {
        String getID();

        ByteString getIDBytes();
    }

    public static final class AuthenticateContext extends GeneratedMessageLite<AuthenticateContext, AuthenticateContext.Builder> implements AuthenticateContextOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static final AuthenticateContext DEFAULT_INSTANCE;
        private static volatile Parser<AuthenticateContext> PARSER;
        private String iD_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateContext, Builder> implements AuthenticateContextOrBuilder {
            private Builder() {
                super(AuthenticateContext.DEFAULT_INSTANCE);
            }

            @Override
            public String getID() {
                return ((AuthenticateContext) this.instance).getID();
            }

            @Override
            public ByteString getIDBytes() {
                return ((AuthenticateContext) this.instance).getIDBytes();
            }

            public Builder setID(String value) {
                copyOnWrite();
                ((AuthenticateContext) this.instance).setID(value);
                return this;
            }

            public Builder setIDBytes(ByteString value) {
                copyOnWrite();
                ((AuthenticateContext) this.instance).setIDBytes(value);
                return this;
            }

            public Builder clearID() {
                copyOnWrite();
                ((AuthenticateContext) this.instance).clearID();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches on the ordinal of the requested operation; unhandled ordinals throw.
            switch (method.ordinal()) {
                case 3:
                    return new AuthenticateContext();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[] {
                        "iD_"
                    });
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AuthenticateContext> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthenticateContext.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 0:
                    return (byte) 1;
            }
            throw null;
        }

        private AuthenticateContext() {
        }

        @Override
        public String getID() {
            return this.iD_;
        }

        @Override
        public ByteString getIDBytes() {
            return ByteString.copyFromUtf8(this.iD_);
        }

        private void setID(String value) {
            value.getClass();
            this.iD_ = value;
        }

        private void setIDBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.iD_ = value.toStringUtf8();
        }

        private void clearID() {
            this.iD_ = getDefaultInstance().getID();
        }

        public static AuthenticateContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthenticateContext prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AuthenticateContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthenticateContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthenticateContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthenticateContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthenticateContext parseFrom(InputStream input) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthenticateContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthenticateContext parseDelimitedFrom(InputStream input) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthenticateContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthenticateContext parseFrom(CodedInputStream input) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthenticateContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthenticateContext parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static AuthenticateContext parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthenticateContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }

        public static Parser<AuthenticateContext> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            AuthenticateContext defaultInstance = new AuthenticateContext();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AuthenticateContext.class, defaultInstance);
        }
    }
}
