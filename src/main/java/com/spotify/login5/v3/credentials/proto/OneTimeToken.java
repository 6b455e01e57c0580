package com.spotify.login5.v3.credentials.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import app.core.InstanceHolder;

public final class OneTimeToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final OneTimeToken DEFAULT_INSTANCE;
    private String token_ = "";

    static {
        com.spotify.login5.v3.credentials.proto.OneTimeToken instance = new com.spotify.login5.v3.credentials.proto.OneTimeToken();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(com.spotify.login5.v3.credentials.proto.OneTimeToken.class, instance);
    }

    private OneTimeToken() {
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"token_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            case 3:
                return new com.spotify.login5.v3.credentials.proto.OneTimeToken();
            case 4:
                return new InstanceHolder(DEFAULT_INSTANCE, 17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (com.spotify.login5.v3.credentials.proto.OneTimeToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
