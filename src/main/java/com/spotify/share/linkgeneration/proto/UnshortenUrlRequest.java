package com.spotify.share.linkgeneration.proto;

import com.google.protobuf.GeneratedMessageLite;

import app.core.InstanceHolder;
import app.core.MessageOrBuilder2;
import app.core.MessageParser;
import app.core.MethodToInvoke;
import app.core.ProtoParser;

public final class UnshortenUrlRequest extends GeneratedMessageLite implements MessageOrBuilder2 {
    private static final UnshortenUrlRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SHORTLINK_FIELD_NUMBER = 1;
    private String shortlink_ = "";

    private UnshortenUrlRequest() {
    }

    static {
        UnshortenUrlRequest defaultInstance = new UnshortenUrlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnshortenUrlRequest.class, defaultInstance);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
                    MessageParser messageParser = PARSER;
                    obj = messageParser;
                    if (messageParser == null) {
                        Class<UnshortenUrlRequest> cls = UnshortenUrlRequest.class;
                        synchronized (cls) {
                            MessageParser messageParser2 = PARSER;
                            if (messageParser2 == null) {
                                ProtoParser protoParser = new ProtoParser(DEFAULT_INSTANCE);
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
