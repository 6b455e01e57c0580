package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The request of the Login5 authenticate call (Login5Client, Login5Service).
 * No caller reads a field of AuthenticateRequest, so it declares none; fields it is sent are kept as unknown
 * fields and written back out unchanged.
 */
public final class EsAuthenticateRequest {
    private EsAuthenticateRequest() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AuthenticateRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AuthenticateRequest extends GeneratedMessageLite<AuthenticateRequest, AuthenticateRequest.Builder> implements AuthenticateRequestOrBuilder {
        private static final AuthenticateRequest DEFAULT_INSTANCE;
        private static volatile Parser<AuthenticateRequest> PARSER;

        static {
            AuthenticateRequest defaultInstance = new AuthenticateRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AuthenticateRequest.class, defaultInstance);
        }

        private AuthenticateRequest() {
        }

        public static AuthenticateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthenticateRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AuthenticateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AuthenticateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateRequest, Builder> implements AuthenticateRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthenticateRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AuthenticateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthenticateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AuthenticateRequest>(DEFAULT_INSTANCE);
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
