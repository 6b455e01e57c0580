package com.spotify.connectivity.hosts.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The connection-error report sent to HostsProvider; written from its callers, who set only the
 * service type (field 1) it failed for.
 */
public final class EsConnectionError {
  private EsConnectionError() {
  }

  public static final class ConnectionError extends GeneratedMessageLite<ConnectionError, ConnectionError.Builder> implements ConnectionErrorOrBuilder {
    private static final ConnectionError DEFAULT_INSTANCE;
    public static final int SERVICETYPE_FIELD_NUMBER = 1;
    private static volatile Parser<ConnectionError> PARSER;

    private EsServiceType.ServiceType serviceType_;

    static {
      ConnectionError model = new ConnectionError();
      DEFAULT_INSTANCE = model;
      GeneratedMessageLite.registerDefaultInstance(ConnectionError.class, model);
    }

    private ConnectionError() {
    }

    public static ConnectionError getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectionError parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public EsServiceType.ServiceType getServiceType() {
      return serviceType_ == null ? EsServiceType.ServiceType.getDefaultInstance() : serviceType_;
    }

    private void setServiceType(EsServiceType.ServiceType value) {
      value.getClass();
      serviceType_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[] { "serviceType_" });
        case NEW_MUTABLE_INSTANCE:
          return new ConnectionError();
        case NEW_BUILDER:
          return new Builder();
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ConnectionError> parser = PARSER;
          if (parser == null) {
            synchronized (ConnectionError.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ConnectionError, Builder> implements ConnectionErrorOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public EsServiceType.ServiceType getServiceType() {
        return instance.getServiceType();
      }

      public Builder setServiceType(EsServiceType.ServiceType value) {
        copyOnWrite();
        instance.setServiceType(value);
        return this;
      }
    }
  }

  public interface ConnectionErrorOrBuilder extends MessageLiteOrBuilder {
    EsServiceType.ServiceType getServiceType();
  }
}
