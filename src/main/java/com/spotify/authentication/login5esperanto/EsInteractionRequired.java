package com.spotify.authentication.login5esperanto;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.authentication.login5esperanto.EsAuthenticateContext.AuthenticateContext;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EsInteractionRequired {
  private EsInteractionRequired() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface InteractionRequiredOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasContext();
    AuthenticateContext getContext();

    @Override
    MessageLite getDefaultInstanceForType();

    String getInteractionUrl();
    ByteString
        getInteractionUrlBytes();

    String getFinishUrl();
    ByteString
        getFinishUrlBytes();

    @Override
    boolean isInitialized();
  }
  public static final class InteractionRequired extends
      GeneratedMessageLite<InteractionRequired, InteractionRequired.Builder> implements
      InteractionRequiredOrBuilder {
    private InteractionRequired() {
      interactionUrl_ = "";
      finishUrl_ = "";
    }
    private int bitField0_;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private AuthenticateContext context_;
    public static final int INTERACTION_URL_FIELD_NUMBER = 2;
    private String interactionUrl_;
    public static final int FINISH_URL_FIELD_NUMBER = 3;
    private String finishUrl_;
    @Override
    public boolean hasContext() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public AuthenticateContext getContext() {
      return context_ == null ? AuthenticateContext.getDefaultInstance() : context_;
    }
    private void setContext(AuthenticateContext value) {
      value.getClass();
      context_ = value;
      bitField0_ |= 0x00000001;
      }
    private void clearContext()  {
      context_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeContext(AuthenticateContext value) {
      value.getClass();
      if (context_ != null &&
          context_ != AuthenticateContext.getDefaultInstance()) {
        context_ =
          AuthenticateContext.newBuilder(context_)
            .mergeFrom(value).buildPartial();
      } else {
        context_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    @Override
    public String getInteractionUrl() {
      return interactionUrl_;
    }
    @Override
    public ByteString
        getInteractionUrlBytes() {
      return ByteString.copyFromUtf8(interactionUrl_);
    }
    private void setInteractionUrl(
        String value) {
      value.getClass();
  
      interactionUrl_ = value;
    }
    private void clearInteractionUrl() {
  
      interactionUrl_ = getDefaultInstance().getInteractionUrl();
    }
    private void setInteractionUrlBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      interactionUrl_ = value.toStringUtf8();
  
    }
  
    @Override
    public String getFinishUrl() {
      return finishUrl_;
    }
    @Override
    public ByteString
        getFinishUrlBytes() {
      return ByteString.copyFromUtf8(finishUrl_);
    }
    private void setFinishUrl(
        String value) {
      value.getClass();
  
      finishUrl_ = value;
    }
    private void clearFinishUrl() {
  
      finishUrl_ = getDefaultInstance().getFinishUrl();
    }
    private void setFinishUrlBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      finishUrl_ = value.toStringUtf8();
  
    }
  
    public static InteractionRequired parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequired parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequired parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequired parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequired parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequired parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequired parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequired parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequired parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequired parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequired parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequired parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractionRequired prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InteractionRequired, Builder> implements
        InteractionRequiredOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      @Override
      public boolean hasContext() {
        return instance.hasContext();
      }
      @Override
      public AuthenticateContext getContext() {
        return instance.getContext();
      }
      public Builder setContext(AuthenticateContext value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
        }
      public Builder setContext(
          AuthenticateContext.Builder builderForValue) {
        copyOnWrite();
        instance.setContext(builderForValue.build());
        return this;
      }
      public Builder mergeContext(AuthenticateContext value) {
        copyOnWrite();
        instance.mergeContext(value);
        return this;
      }
      public Builder clearContext() {  copyOnWrite();
        instance.clearContext();
        return this;
      }
  
      @Override
      public String getInteractionUrl() {
        return instance.getInteractionUrl();
      }
      @Override
      public ByteString
          getInteractionUrlBytes() {
        return instance.getInteractionUrlBytes();
      }
      public Builder setInteractionUrl(
          String value) {
        copyOnWrite();
        instance.setInteractionUrl(value);
        return this;
      }
      public Builder clearInteractionUrl() {  
        copyOnWrite();
        instance.clearInteractionUrl();
        return this;
      }
      public Builder setInteractionUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setInteractionUrlBytes(value);
        return this;
      }
  
      @Override
      public String getFinishUrl() {
        return instance.getFinishUrl();
      }
      @Override
      public ByteString
          getFinishUrlBytes() {
        return instance.getFinishUrlBytes();
      }
      public Builder setFinishUrl(
          String value) {
        copyOnWrite();
        instance.setFinishUrl(value);
        return this;
      }
      public Builder clearFinishUrl() {  
        copyOnWrite();
        instance.clearFinishUrl();
        return this;
      }
      public Builder setFinishUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFinishUrlBytes(value);
        return this;
      }
    }
  
  
  
    // Operations are selected by their position in GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "context_",
            "interactionUrl_",
            "finishUrl_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new InteractionRequired();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<InteractionRequired> parser = PARSER;
          if (parser == null) {
            synchronized (InteractionRequired.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<InteractionRequired>(
                        DEFAULT_INSTANCE);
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
  
  
    private static final InteractionRequired DEFAULT_INSTANCE;
    static {
      InteractionRequired defaultInstance = new InteractionRequired();
      GeneratedMessageLite.registerDefaultInstance(InteractionRequired.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  
    public static InteractionRequired getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<InteractionRequired> PARSER;
  
    public static Parser<InteractionRequired> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractionRequiredProceedRequestOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasContext();
    AuthenticateContext getContext();

    @Override
    MessageLite getDefaultInstanceForType();

    String getInteractionRef();
    ByteString
        getInteractionRefBytes();

    String getServerHash();
    ByteString
        getServerHashBytes();

    @Override
    boolean isInitialized();
  }
  public static final class InteractionRequiredProceedRequest extends
      GeneratedMessageLite<InteractionRequiredProceedRequest, InteractionRequiredProceedRequest.Builder> implements
      InteractionRequiredProceedRequestOrBuilder {
    private InteractionRequiredProceedRequest() {
      interactionRef_ = "";
      serverHash_ = "";
    }
    private int bitField0_;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private AuthenticateContext context_;
    public static final int INTERACTION_REF_FIELD_NUMBER = 2;
    private String interactionRef_;
    public static final int SERVER_HASH_FIELD_NUMBER = 3;
    private String serverHash_;
    @Override
    public boolean hasContext() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public AuthenticateContext getContext() {
      return context_ == null ? AuthenticateContext.getDefaultInstance() : context_;
    }
    private void setContext(AuthenticateContext value) {
      value.getClass();
      context_ = value;
      bitField0_ |= 0x00000001;
      }
    private void clearContext()  {
      context_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeContext(AuthenticateContext value) {
      value.getClass();
      if (context_ != null &&
          context_ != AuthenticateContext.getDefaultInstance()) {
        context_ =
          AuthenticateContext.newBuilder(context_)
            .mergeFrom(value).buildPartial();
      } else {
        context_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    @Override
    public String getInteractionRef() {
      return interactionRef_;
    }
    @Override
    public ByteString
        getInteractionRefBytes() {
      return ByteString.copyFromUtf8(interactionRef_);
    }
    private void setInteractionRef(
        String value) {
      value.getClass();
  
      interactionRef_ = value;
    }
    private void clearInteractionRef() {
  
      interactionRef_ = getDefaultInstance().getInteractionRef();
    }
    private void setInteractionRefBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      interactionRef_ = value.toStringUtf8();
  
    }
  
    @Override
    public String getServerHash() {
      return serverHash_;
    }
    @Override
    public ByteString
        getServerHashBytes() {
      return ByteString.copyFromUtf8(serverHash_);
    }
    private void setServerHash(
        String value) {
      value.getClass();
  
      serverHash_ = value;
    }
    private void clearServerHash() {
  
      serverHash_ = getDefaultInstance().getServerHash();
    }
    private void setServerHashBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      serverHash_ = value.toStringUtf8();
  
    }
  
    public static InteractionRequiredProceedRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedRequest parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractionRequiredProceedRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InteractionRequiredProceedRequest, Builder> implements
        InteractionRequiredProceedRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      @Override
      public boolean hasContext() {
        return instance.hasContext();
      }
      @Override
      public AuthenticateContext getContext() {
        return instance.getContext();
      }
      public Builder setContext(AuthenticateContext value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
        }
      public Builder setContext(
          AuthenticateContext.Builder builderForValue) {
        copyOnWrite();
        instance.setContext(builderForValue.build());
        return this;
      }
      public Builder mergeContext(AuthenticateContext value) {
        copyOnWrite();
        instance.mergeContext(value);
        return this;
      }
      public Builder clearContext() {  copyOnWrite();
        instance.clearContext();
        return this;
      }
  
      @Override
      public String getInteractionRef() {
        return instance.getInteractionRef();
      }
      @Override
      public ByteString
          getInteractionRefBytes() {
        return instance.getInteractionRefBytes();
      }
      public Builder setInteractionRef(
          String value) {
        copyOnWrite();
        instance.setInteractionRef(value);
        return this;
      }
      public Builder clearInteractionRef() {  
        copyOnWrite();
        instance.clearInteractionRef();
        return this;
      }
      public Builder setInteractionRefBytes(
          ByteString value) {
        copyOnWrite();
        instance.setInteractionRefBytes(value);
        return this;
      }
  
      @Override
      public String getServerHash() {
        return instance.getServerHash();
      }
      @Override
      public ByteString
          getServerHashBytes() {
        return instance.getServerHashBytes();
      }
      public Builder setServerHash(
          String value) {
        copyOnWrite();
        instance.setServerHash(value);
        return this;
      }
      public Builder clearServerHash() {  
        copyOnWrite();
        instance.clearServerHash();
        return this;
      }
      public Builder setServerHashBytes(
          ByteString value) {
        copyOnWrite();
        instance.setServerHashBytes(value);
        return this;
      }
    }
  
  
  
    // Operations are selected by their position in GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "context_",
            "interactionRef_",
            "serverHash_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new InteractionRequiredProceedRequest();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<InteractionRequiredProceedRequest> parser = PARSER;
          if (parser == null) {
            synchronized (InteractionRequiredProceedRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<InteractionRequiredProceedRequest>(
                        DEFAULT_INSTANCE);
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
  
  
    private static final InteractionRequiredProceedRequest DEFAULT_INSTANCE;
    static {
      InteractionRequiredProceedRequest defaultInstance = new InteractionRequiredProceedRequest();
      GeneratedMessageLite.registerDefaultInstance(InteractionRequiredProceedRequest.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  
    public static InteractionRequiredProceedRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<InteractionRequiredProceedRequest> PARSER;
  
    public static Parser<InteractionRequiredProceedRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractionRequiredProceedSuccessOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class InteractionRequiredProceedSuccess extends
      GeneratedMessageLite<InteractionRequiredProceedSuccess, InteractionRequiredProceedSuccess.Builder> implements
      InteractionRequiredProceedSuccessOrBuilder {
    private InteractionRequiredProceedSuccess() {
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedSuccess parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedSuccess parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedSuccess parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedSuccess parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedSuccess parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedSuccess parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedSuccess parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractionRequiredProceedSuccess prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InteractionRequiredProceedSuccess, Builder> implements
        InteractionRequiredProceedSuccessOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  
  
  
    // Operations are selected by their position in GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case 3: {
          return new InteractionRequiredProceedSuccess();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<InteractionRequiredProceedSuccess> parser = PARSER;
          if (parser == null) {
            synchronized (InteractionRequiredProceedSuccess.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<InteractionRequiredProceedSuccess>(
                        DEFAULT_INSTANCE);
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
  
  
    private static final InteractionRequiredProceedSuccess DEFAULT_INSTANCE;
    static {
      InteractionRequiredProceedSuccess defaultInstance = new InteractionRequiredProceedSuccess();
      GeneratedMessageLite.registerDefaultInstance(InteractionRequiredProceedSuccess.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  
    public static InteractionRequiredProceedSuccess getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<InteractionRequiredProceedSuccess> PARSER;
  
    public static Parser<InteractionRequiredProceedSuccess> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractionRequiredProceedErrorOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getErrorValue();
    InteractionRequiredProceedError.Error getError();

    @Override
    boolean isInitialized();
  }
  public static final class InteractionRequiredProceedError extends
      GeneratedMessageLite<InteractionRequiredProceedError, InteractionRequiredProceedError.Builder> implements
      InteractionRequiredProceedErrorOrBuilder {
    private InteractionRequiredProceedError() {
    }
    public enum Error implements Internal.EnumLite {
      unknownContext(0),
      UNRECOGNIZED(-1),
      ;

      public static final int unknownContext_VALUE = 0;


      @Override
      public final int getNumber() {
          if (this == UNRECOGNIZED) {
              throw new IllegalArgumentException(
                  "Can't get the number of an unknown enum value.");
          }
          return value;
      }

      @Deprecated
      public static Error valueOf(int value) {
        return forNumber(value);
      }

      public static Error forNumber(int value) {
        switch (value) {
          case 0: return unknownContext;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Error>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Error> internalValueMap =
            new Internal.EnumLiteMap<Error>() {
              public Error findValueByNumber(int number) {
                return Error.forNumber(number);
              }
            };

      public static Internal.EnumVerifier internalGetVerifier() {
        return ErrorVerifier.INSTANCE;
      }

      public static final class ErrorVerifier implements
           Internal.EnumVerifier {
        static final Internal.EnumVerifier
          INSTANCE = new ErrorVerifier();
        private ErrorVerifier() {}
        @Override
        public boolean isInRange(int number) {
          return Error.forNumber(number) != null;
        }
      }

      private final int value;

      private Error(int value) {
        this.value = value;
      }
    }

    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    @Override
    public int getErrorValue() {
      return error_;
    }
    @Override
    public Error getError() {
      Error result = Error.forNumber(error_);
      return result == null ? Error.UNRECOGNIZED : result;
    }
    private void setErrorValue(int value) {
        error_ = value;
    }
    private void setError(Error value) {
      error_ = value.getNumber();
      
    }
    private void clearError() {
      
      error_ = 0;
    }
  
    public static InteractionRequiredProceedError parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedError parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedError parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedError parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedError parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedError parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedError parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedError parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedError parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedError parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedError parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedError parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractionRequiredProceedError prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InteractionRequiredProceedError, Builder> implements
        InteractionRequiredProceedErrorOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      @Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      @Override
      public Error getError() {
        return instance.getError();
      }
      public Builder setError(Error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      public Builder clearError() {  copyOnWrite();
        instance.clearError();
        return this;
      }
    }
  
  
  
    // Operations are selected by their position in GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          Object[] objects = new Object[] {
            "error_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new InteractionRequiredProceedError();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<InteractionRequiredProceedError> parser = PARSER;
          if (parser == null) {
            synchronized (InteractionRequiredProceedError.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<InteractionRequiredProceedError>(
                        DEFAULT_INSTANCE);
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
  
  
    private static final InteractionRequiredProceedError DEFAULT_INSTANCE;
    static {
      InteractionRequiredProceedError defaultInstance = new InteractionRequiredProceedError();
      GeneratedMessageLite.registerDefaultInstance(InteractionRequiredProceedError.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  
    public static InteractionRequiredProceedError getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<InteractionRequiredProceedError> PARSER;
  
    public static Parser<InteractionRequiredProceedError> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractionRequiredProceedResultOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasSuccess();
    InteractionRequiredProceedSuccess getSuccess();

    boolean hasError();
    InteractionRequiredProceedError getError();

    public InteractionRequiredProceedResult.ResultCase getResultCase();

    @Override
    boolean isInitialized();
  }
  public static final class InteractionRequiredProceedResult extends
      GeneratedMessageLite<InteractionRequiredProceedResult, InteractionRequiredProceedResult.Builder> implements
      InteractionRequiredProceedResultOrBuilder {
    private InteractionRequiredProceedResult() {
    }
    // Holds either the success or the error message; resultCase_ tells which.
    private int resultCase_ = 0;
    private Object result_;
    public enum ResultCase {
      SUCCESS(1),
      ERROR(2),
      RESULT_NOT_SET(0);
      private final int value;
      private ResultCase(int value) {
        this.value = value;
      }
      @Deprecated
      public static ResultCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResultCase forNumber(int value) {
        switch (value) {
          case 1: return SUCCESS;
          case 2: return ERROR;
          case 0: return RESULT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public ResultCase
    getResultCase() {
      return ResultCase.forNumber(
          resultCase_);
    }

    private void clearResult() {
      resultCase_ = 0;
      result_ = null;
    }

    public static final int SUCCESS_FIELD_NUMBER = 1;
    @Override
    public boolean hasSuccess() {
      return resultCase_ == 1;
    }
    @Override
    public InteractionRequiredProceedSuccess getSuccess() {
      if (resultCase_ == 1) {
         return (InteractionRequiredProceedSuccess) result_;
      }
      return InteractionRequiredProceedSuccess.getDefaultInstance();
    }
    private void setSuccess(InteractionRequiredProceedSuccess value) {
      value.getClass();
    result_ = value;
      resultCase_ = 1;
    }
    private void mergeSuccess(InteractionRequiredProceedSuccess value) {
      value.getClass();
    if (resultCase_ == 1 &&
        result_ != InteractionRequiredProceedSuccess.getDefaultInstance()) {
      result_ = InteractionRequiredProceedSuccess.newBuilder((InteractionRequiredProceedSuccess) result_)
          .mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
      resultCase_ = 1;
    }
    private void clearSuccess() {
      if (resultCase_ == 1) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    @Override
    public boolean hasError() {
      return resultCase_ == 2;
    }
    @Override
    public InteractionRequiredProceedError getError() {
      if (resultCase_ == 2) {
         return (InteractionRequiredProceedError) result_;
      }
      return InteractionRequiredProceedError.getDefaultInstance();
    }
    private void setError(InteractionRequiredProceedError value) {
      value.getClass();
    result_ = value;
      resultCase_ = 2;
    }
    private void mergeError(InteractionRequiredProceedError value) {
      value.getClass();
    if (resultCase_ == 2 &&
        result_ != InteractionRequiredProceedError.getDefaultInstance()) {
      result_ = InteractionRequiredProceedError.newBuilder((InteractionRequiredProceedError) result_)
          .mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
      resultCase_ = 2;
    }
    private void clearError() {
      if (resultCase_ == 2) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static InteractionRequiredProceedResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedResult parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InteractionRequiredProceedResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractionRequiredProceedResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractionRequiredProceedResult parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractionRequiredProceedResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractionRequiredProceedResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InteractionRequiredProceedResult, Builder> implements
        InteractionRequiredProceedResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      @Override
      public ResultCase
          getResultCase() {
        return instance.getResultCase();
      }

      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }


      @Override
      public boolean hasSuccess() {
        return instance.hasSuccess();
      }
      @Override
      public InteractionRequiredProceedSuccess getSuccess() {
        return instance.getSuccess();
      }
      public Builder setSuccess(InteractionRequiredProceedSuccess value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
        }
      public Builder setSuccess(
          InteractionRequiredProceedSuccess.Builder builderForValue) {
        copyOnWrite();
        instance.setSuccess(builderForValue.build());
        return this;
      }
      public Builder mergeSuccess(InteractionRequiredProceedSuccess value) {
        copyOnWrite();
        instance.mergeSuccess(value);
        return this;
      }
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      @Override
      public InteractionRequiredProceedError getError() {
        return instance.getError();
      }
      public Builder setError(InteractionRequiredProceedError value) {
        copyOnWrite();
        instance.setError(value);
        return this;
        }
      public Builder setError(
          InteractionRequiredProceedError.Builder builderForValue) {
        copyOnWrite();
        instance.setError(builderForValue.build());
        return this;
      }
      public Builder mergeError(InteractionRequiredProceedError value) {
        copyOnWrite();
        instance.mergeError(value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }
    }
  
  
  
    // Operations are selected by their position in GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
          Object[] objects = new Object[] {
            "result_",
            "resultCase_",
            InteractionRequiredProceedSuccess.class,
            InteractionRequiredProceedError.class,
          };
          String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
              "<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new InteractionRequiredProceedResult();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<InteractionRequiredProceedResult> parser = PARSER;
          if (parser == null) {
            synchronized (InteractionRequiredProceedResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<InteractionRequiredProceedResult>(
                        DEFAULT_INSTANCE);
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
  
  
    private static final InteractionRequiredProceedResult DEFAULT_INSTANCE;
    static {
      InteractionRequiredProceedResult defaultInstance = new InteractionRequiredProceedResult();
      GeneratedMessageLite.registerDefaultInstance(InteractionRequiredProceedResult.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  
    public static InteractionRequiredProceedResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<InteractionRequiredProceedResult> PARSER;
  
    public static Parser<InteractionRequiredProceedResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
