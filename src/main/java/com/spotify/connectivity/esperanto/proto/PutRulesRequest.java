package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The rules request of ConnectivityPolicy.setRules: an optional allow_sync_over_cellular (field 1),
 * as PutRulesRequestOrBuilder describes it.
 */
public final class PutRulesRequest extends GeneratedMessageLite<PutRulesRequest, PutRulesRequest.Builder> implements PutRulesRequestOrBuilder {
  public static final int ALLOW_SYNC_OVER_CELLULAR_FIELD_NUMBER = 1;
  private static final PutRulesRequest DEFAULT_INSTANCE;
  private static volatile Parser<PutRulesRequest> PARSER;

  private int bitField0_;
  private boolean allowSyncOverCellular_;

  static {
    PutRulesRequest model = new PutRulesRequest();
    DEFAULT_INSTANCE = model;
    GeneratedMessageLite.registerDefaultInstance(PutRulesRequest.class, model);
  }

  private PutRulesRequest() {
  }

  public static PutRulesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static PutRulesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public boolean getAllowSyncOverCellular() {
    return allowSyncOverCellular_;
  }

  @Override
  public boolean hasAllowSyncOverCellular() {
    return (bitField0_ & 0x1) != 0;
  }

  private void setAllowSyncOverCellular(boolean value) {
    bitField0_ |= 0x1;
    allowSyncOverCellular_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[] { "bitField0_", "allowSyncOverCellular_" });
      case NEW_MUTABLE_INSTANCE:
        return new PutRulesRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<PutRulesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PutRulesRequest.class) {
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

  public static final class Builder extends GeneratedMessageLite.Builder<PutRulesRequest, Builder> implements PutRulesRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getAllowSyncOverCellular() {
      return instance.getAllowSyncOverCellular();
    }

    @Override
    public boolean hasAllowSyncOverCellular() {
      return instance.hasAllowSyncOverCellular();
    }

    public Builder setAllowSyncOverCellular(boolean value) {
      copyOnWrite();
      instance.setAllowSyncOverCellular(value);
      return this;
    }
  }
}
