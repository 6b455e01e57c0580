package com.spotify.share.linkgeneration.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import app.core.InstanceHolder;

public final class UnshortenUrlRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final UnshortenUrlRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SHORTLINK_FIELD_NUMBER = 1;
    private String shortlink_ = "";

    private UnshortenUrlRequest() {
    }

    static {
        UnshortenUrlRequest defaultInstance = new UnshortenUrlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnshortenUrlRequest.class, defaultInstance);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object obj;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] newObjArr = {"shortlink_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", newObjArr);
        } else if (ordinal == 3) {
            return new UnshortenUrlRequest();
        } else {
            if (ordinal == 4) {
                return new InstanceHolder(DEFAULT_INSTANCE, 25);
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser messageParser = PARSER;
                    obj = messageParser;
                    if (messageParser == null) {
                        Class<UnshortenUrlRequest> cls = UnshortenUrlRequest.class;
                        synchronized (cls) {
                            Parser messageParser2 = PARSER;
                            if (messageParser2 == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = protoParser;
                                messageParser2 = protoParser;
                            }
                            obj = messageParser2;
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                obj = DEFAULT_INSTANCE;
            }
            return obj;
        }
    }
}
