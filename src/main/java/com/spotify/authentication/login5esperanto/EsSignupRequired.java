package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The sign-up-required outcome of an authenticate call (EsAuthenticateResult.AuthenticateResult).
 * No caller reads a field of SignupRequired, so it declares none; fields it is sent are kept as unknown
 * fields and written back out unchanged.
 */
public final class EsSignupRequired {
    private EsSignupRequired() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SignupRequiredOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SignupRequired extends GeneratedMessageLite<SignupRequired, SignupRequired.Builder> implements SignupRequiredOrBuilder {
        private static final SignupRequired DEFAULT_INSTANCE;
        private static volatile Parser<SignupRequired> PARSER;

        static {
            SignupRequired defaultInstance = new SignupRequired();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SignupRequired.class, defaultInstance);
        }

        private SignupRequired() {
        }

        public static SignupRequired parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SignupRequired prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SignupRequired getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SignupRequired> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SignupRequired, Builder> implements SignupRequiredOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignupRequired();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SignupRequired> parser = PARSER;
                    if (parser == null) {
                        synchronized (SignupRequired.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SignupRequired>(DEFAULT_INSTANCE);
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
