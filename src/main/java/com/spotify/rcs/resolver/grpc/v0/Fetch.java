package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class Fetch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Fetch DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    static {
        Fetch instance = new Fetch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Fetch.class, instance);
    }

    private Fetch() {
    }

    public static void setType(Fetch fetch, Internal.EnumLite type) {
        fetch.type_ = type.getNumber();
    }

    public static FetchBuilder newBuilder() {
        return (FetchBuilder) Fetch.DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return Fetch.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"type_"};
                return GeneratedMessageLite.newMessageInfo(Fetch.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            }
            case 3: {
                return new Fetch();
            }
            case 4: {
                return new FetchBuilder(Fetch.DEFAULT_INSTANCE);
            }
            case 5: {
                return Fetch.DEFAULT_INSTANCE;
            }
            case 6: {
                if(Fetch.PARSER == null) {
                    synchronized(Fetch.class) {
                        if(Fetch.PARSER == null) {
                            Fetch.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(Fetch.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Fetch.PARSER;
            }
        }
        throw null;
    }
}
