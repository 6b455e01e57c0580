package com.spotify.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;


import app.core.InstanceHolder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class S4PUserLanguage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private static final S4PUserLanguage DEFAULT_INSTANCE = new S4PUserLanguage();
    private int bitField0_;
    private String language_ = "";


    private S4PUserLanguage() {
    }

    public static void setLanguage(S4PUserLanguage message, String value) {
        message.getClass();
        value.getClass();
        message.bitField0_ |= 1;
        message.language_ = value;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" flag
                return (byte) 1;
            case 2:
                Object[] objects = (new Object[]{"bitField0_", "language_"});
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new S4PUserLanguage();
            case 4:
                return new InstanceHolder(DEFAULT_INSTANCE, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (S4PUserLanguage.class) {
                        cachedParser = PARSER;
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = cachedParser;
                        }
                    }
                }
                return cachedParser;
            default:
                throw null;
        }
    }

    public static InstanceHolder newBuilder() {
        return (InstanceHolder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        registerDefaultInstance(S4PUserLanguage.class, DEFAULT_INSTANCE);
    }
}
