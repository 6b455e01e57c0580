// Stand-in for the maker's connectivity protocol (com.spotify.connectivity.auth.common.esperanto.proto.EsAuthBlob):
// the auth blob that a sign-in through the native core returns. No native core exists here to fill it, so it is a protobuf-lite
// message with no fields of its own (fields it is given in wire form are kept as unknown fields and written back).
package com.spotify.connectivity.auth.common.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class EsAuthBlob {
  private EsAuthBlob() {}

  public static final class AuthBlob extends GeneratedMessageLite<AuthBlob, AuthBlob.Builder> {
    private static final AuthBlob DEFAULT_INSTANCE = new AuthBlob();
    private static volatile Parser<AuthBlob> parser;

    static {
      GeneratedMessageLite.registerDefaultInstance(AuthBlob.class, DEFAULT_INSTANCE);
    }

    private AuthBlob() {}

    public static AuthBlob getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

    public static Builder newBuilder(AuthBlob prototype) { return DEFAULT_INSTANCE.createBuilder(prototype); }

    public static AuthBlob parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AuthBlob> parser() { return DEFAULT_INSTANCE.getParserForType(); }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AuthBlob();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<AuthBlob> p = parser;
          if (p == null) {
            synchronized (AuthBlob.class) {
              p = parser;
              if (p == null) {
                p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED: return null;
        default: throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthBlob, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
