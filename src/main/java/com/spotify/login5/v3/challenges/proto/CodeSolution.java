package com.spotify.login5.v3.challenges.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import app.core.InstanceHolder;

public final class CodeSolution extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private static final CodeSolution DEFAULT_INSTANCE = new CodeSolution();
    private String code_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CodeSolution.class, DEFAULT_INSTANCE);
    }

    private CodeSolution() {
    }

    public static Parser parser() {
        return CodeSolution.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] fields = new Object[]{"code_"};
                return GeneratedMessageLite.newMessageInfo(CodeSolution.DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fields);
            }
            case 3: {
                return new CodeSolution();
            }
            case 4: {
                return new InstanceHolder(CodeSolution.DEFAULT_INSTANCE, 6);
            }
            case 5: {
                return CodeSolution.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CodeSolution.PARSER;
                if(parser == null) {
                    synchronized(CodeSolution.class) {
                        parser = CodeSolution.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(CodeSolution.DEFAULT_INSTANCE);
                            CodeSolution.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
