package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/**
 * The access token that EsAccessTokenClient.AccessTokenResponse and
 * EsAuthenticateResult.AuthenticateSuccess carry. Its fields are those its callers read (type,
 * token, expires_at in seconds); they are numbered 1 to 3 in that order.
 */
public final class EsAccessToken {
    private EsAccessToken() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AccessTokenOrBuilder extends MessageLiteOrBuilder {
        String getType();

        String getToken();

        boolean hasExpiresAt();

        Timestamp getExpiresAt();
    }

    public static final class AccessToken extends GeneratedMessageLite<AccessToken, AccessToken.Builder> implements AccessTokenOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int EXPIRES_AT_FIELD_NUMBER = 3;
        private static final AccessToken DEFAULT_INSTANCE;
        private static volatile Parser<AccessToken> PARSER;
        private String type_ = "";
        private String token_ = "";
        private Timestamp expiresAt_;

        static {
            AccessToken defaultInstance = new AccessToken();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AccessToken.class, defaultInstance);
        }

        private AccessToken() {
        }

        @Override
        public String getType() {
            return type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(type_);
        }

        private void setType(String value) {
            value.getClass();
            type_ = value;
        }

        @Override
        public String getToken() {
            return token_;
        }

        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }

        private void setToken(String value) {
            value.getClass();
            token_ = value;
        }

        @Override
        public boolean hasExpiresAt() {
            return expiresAt_ != null;
        }

        @Override
        public Timestamp getExpiresAt() {
            return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
        }

        private void setExpiresAt(Timestamp value) {
            value.getClass();
            expiresAt_ = value;
        }

        public static AccessToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AccessToken prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AccessToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AccessToken> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AccessToken, Builder> implements AccessTokenOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getType() {
                return instance.getType();
            }

            public Builder setType(String value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            @Override
            public String getToken() {
                return instance.getToken();
            }

            public Builder setToken(String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            @Override
            public boolean hasExpiresAt() {
                return instance.hasExpiresAt();
            }

            @Override
            public Timestamp getExpiresAt() {
                return instance.getExpiresAt();
            }

            public Builder setExpiresAt(Timestamp value) {
                copyOnWrite();
                instance.setExpiresAt(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccessToken();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t",
                            new Object[] {"type_", "token_", "expiresAt_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AccessToken> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccessToken.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AccessToken>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }
}
