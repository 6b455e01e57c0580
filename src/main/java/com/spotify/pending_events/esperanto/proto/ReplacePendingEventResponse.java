package com.spotify.pending_events.esperanto.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.InstanceHolder;
import app.core.ReplaceErrorCode;

public final class ReplacePendingEventResponse extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  private ReplacePendingEventResponse() {
    error_ = 0;
  }
  public static final int SUCCESS_FIELD_NUMBER = 1;
  private boolean success_;
  /**
   * <code>bool success = 1;</code>
   */
  public boolean getSuccess() {
    return success_;
  }

  public static final int ERROR_FIELD_NUMBER = 2;
  private int error_;

  public ReplaceErrorCode getError() {
    ReplaceErrorCode result = ReplaceErrorCode.forNumber(error_);
    return result == null ? ReplaceErrorCode.UNRECOGNIZED : result;
  }

  public static ReplacePendingEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser PARSER;

  // Dispatches on the ordinal of the requested operation; unsupported ordinals throw.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "success_",
            "error_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\f";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ReplacePendingEventResponse();
      }
      case 4: {
        return new InstanceHolder(DEFAULT_INSTANCE, 22);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ReplacePendingEventResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  private static final ReplacePendingEventResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReplacePendingEventResponse();
    GeneratedMessageLite.registerDefaultInstance(
        ReplacePendingEventResponse.class, DEFAULT_INSTANCE);
  }
}
