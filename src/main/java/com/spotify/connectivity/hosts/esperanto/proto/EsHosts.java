package com.spotify.connectivity.hosts.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The hosts message that HostsProvider streams; written from its callers, who read only
 * backendRpcHost (field 1).
 */
public final class EsHosts {
  private EsHosts() {
  }

  public static final class Hosts extends GeneratedMessageLite<Hosts, Hosts.Builder> implements HostsOrBuilder {
    private static final Hosts DEFAULT_INSTANCE;
    public static final int BACKENDRPCHOST_FIELD_NUMBER = 1;
    private static volatile Parser<Hosts> PARSER;

    private String backendRpcHost_ = "";

    static {
      Hosts model = new Hosts();
      DEFAULT_INSTANCE = model;
      GeneratedMessageLite.registerDefaultInstance(Hosts.class, model);
    }

    private Hosts() {
    }

    public static Hosts getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Hosts parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public String getBackendRpcHost() {
      return backendRpcHost_;
    }

    private void setBackendRpcHost(String value) {
      value.getClass();
      backendRpcHost_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "backendRpcHost_" });
        case NEW_MUTABLE_INSTANCE:
          return new Hosts();
        case NEW_BUILDER:
          return new Builder();
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<Hosts> parser = PARSER;
          if (parser == null) {
            synchronized (Hosts.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Hosts, Builder> implements HostsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getBackendRpcHost() {
        return instance.getBackendRpcHost();
      }

      public Builder setBackendRpcHost(String value) {
        copyOnWrite();
        instance.setBackendRpcHost(value);
        return this;
      }
    }
  }

  public interface HostsOrBuilder extends MessageLiteOrBuilder {
    String getBackendRpcHost();
  }
}
