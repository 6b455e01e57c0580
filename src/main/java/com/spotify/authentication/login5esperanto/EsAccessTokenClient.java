package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EsAccessTokenClient {
   private EsAccessTokenClient() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface AccessTokenResponseOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      boolean hasToken();

      EsAccessToken.AccessToken getToken();

      boolean hasError();

      ErrorResponse getError();

      AccessTokenResponse.ResponseCase getResponseCase();

      @Override
      boolean isInitialized();
   }

   public interface ErrorResponseOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      boolean hasGenericError();

      ErrorResponse.GenericError getGenericError();

      boolean hasSpecificError();

      ErrorResponse.SpecificError getSpecificError();

      int getSpecificErrorValue();

      ErrorResponse.ErrorCase getErrorCase();

      @Override
      boolean isInitialized();
   }

   public interface GetTokenRequestOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      boolean getRenew();

      @Override
      boolean isInitialized();
   }

   public static final class AccessTokenResponse extends GeneratedMessageLite implements AccessTokenResponseOrBuilder {
      private int responseCase_ = 0;
      private Object response_;
      private static final AccessTokenResponse DEFAULT_INSTANCE = new AccessTokenResponse();
      public static final int TOKEN_FIELD_NUMBER = 1;
      public static final int ERROR_FIELD_NUMBER = 2;
      private static volatile Parser PARSER;

      private AccessTokenResponse() {
      }

      @Override
      public ResponseCase getResponseCase() {
         return ResponseCase.forNumber(this.responseCase_);
      }

      private void clearResponse() {
         this.responseCase_ = 0;
         this.response_ = null;
      }

      @Override
      public boolean hasToken() {
         return this.responseCase_ == 1;
      }

      @Override
      public EsAccessToken.AccessToken getToken() {
         return this.responseCase_ == 1 ? (EsAccessToken.AccessToken)this.response_ : EsAccessToken.AccessToken.getDefaultInstance();
      }

      private void setToken(EsAccessToken.AccessToken value) {
         value.getClass();
         this.response_ = value;
         this.responseCase_ = 1;
      }

      private void mergeToken(EsAccessToken.AccessToken value) {
         value.getClass();
         if (this.responseCase_ == 1 && this.response_ != EsAccessToken.AccessToken.getDefaultInstance()) {
            this.response_ = ((EsAccessToken.AccessToken.Builder)EsAccessToken.AccessToken.newBuilder((EsAccessToken.AccessToken)this.response_).mergeFrom(value)).buildPartial();
         } else {
            this.response_ = value;
         }

         this.responseCase_ = 1;
      }

      private void clearToken() {
         if (this.responseCase_ == 1) {
            this.responseCase_ = 0;
            this.response_ = null;
         }

      }

      @Override
      public boolean hasError() {
         return this.responseCase_ == 2;
      }

      @Override
      public ErrorResponse getError() {
         return this.responseCase_ == 2 ? (ErrorResponse)this.response_ : ErrorResponse.getDefaultInstance();
      }

      private void setError(ErrorResponse value) {
         value.getClass();
         this.response_ = value;
         this.responseCase_ = 2;
      }

      private void mergeError(ErrorResponse value) {
         value.getClass();
         if (this.responseCase_ == 2 && this.response_ != ErrorResponse.getDefaultInstance()) {
            this.response_ = ((ErrorResponse.Builder)ErrorResponse.newBuilder((ErrorResponse)this.response_).mergeFrom(value)).buildPartial();
         } else {
            this.response_ = value;
         }

         this.responseCase_ = 2;
      }

      private void clearError() {
         if (this.responseCase_ == 2) {
            this.responseCase_ = 0;
            this.response_ = null;
         }

      }

      public static AccessTokenResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AccessTokenResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AccessTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AccessTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AccessTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AccessTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AccessTokenResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AccessTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AccessTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AccessTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AccessTokenResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AccessTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(AccessTokenResponse prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AccessTokenResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         // dispatches on the ordinal of the requested operation
         switch (method.ordinal()) {
            case 3:
               return new AccessTokenResponse();
            case 4:
               return new Builder();
            case 2:
               Object[] objects = new Object[]{"response_", "responseCase_", EsAccessToken.AccessToken.class, ErrorResponse.class};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser tmp = PARSER;
               if (tmp == null) {
                  synchronized(AccessTokenResponse.class) {
                     tmp = PARSER;
                     if (tmp == null) {
                        tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = tmp;
                     }
                  }
               }

               return tmp;
            case 0:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(AccessTokenResponse.class, DEFAULT_INSTANCE);
      }

      public static enum ResponseCase {
         TOKEN(1),
         ERROR(2),
         RESPONSE_NOT_SET(0);

         private final int value;

         private ResponseCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static ResponseCase valueOf(int value) {
            return forNumber(value);
         }

         public static ResponseCase forNumber(int value) {
            switch(value) {
            case 0:
               return RESPONSE_NOT_SET;
            case 1:
               return TOKEN;
            case 2:
               return ERROR;
            default:
               return null;
            }
         }

         public int getNumber() {
            return this.value;
         }
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements AccessTokenResponseOrBuilder {
         private Builder() {
            super(AccessTokenResponse.DEFAULT_INSTANCE);
         }

         @Override
         public ResponseCase getResponseCase() {
            return ((AccessTokenResponse)this.instance).getResponseCase();
         }

         public Builder clearResponse() {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).clearResponse();
            return this;
         }

         @Override
         public boolean hasToken() {
            return ((AccessTokenResponse)this.instance).hasToken();
         }

         @Override
         public EsAccessToken.AccessToken getToken() {
            return ((AccessTokenResponse)this.instance).getToken();
         }

         public Builder setToken(EsAccessToken.AccessToken value) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).setToken(value);
            return this;
         }

         public Builder setToken(EsAccessToken.AccessToken.Builder builderForValue) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).setToken((EsAccessToken.AccessToken)builderForValue.build());
            return this;
         }

         public Builder mergeToken(EsAccessToken.AccessToken value) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).mergeToken(value);
            return this;
         }

         public Builder clearToken() {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).clearToken();
            return this;
         }

         @Override
         public boolean hasError() {
            return ((AccessTokenResponse)this.instance).hasError();
         }

         @Override
         public ErrorResponse getError() {
            return ((AccessTokenResponse)this.instance).getError();
         }

         public Builder setError(ErrorResponse value) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).setError(value);
            return this;
         }

         public Builder setError(ErrorResponse.Builder builderForValue) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).setError((ErrorResponse)builderForValue.build());
            return this;
         }

         public Builder mergeError(ErrorResponse value) {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).mergeError(value);
            return this;
         }

         public Builder clearError() {
            this.copyOnWrite();
            ((AccessTokenResponse)this.instance).clearError();
            return this;
         }
      }
   }

   public static final class ErrorResponse extends GeneratedMessageLite implements ErrorResponseOrBuilder {
      private int errorCase_ = 0;
      private Object error_;
      private static final ErrorResponse DEFAULT_INSTANCE = new ErrorResponse();
      public static final int GENERIC_ERROR_FIELD_NUMBER = 1;
      public static final int SPECIFIC_ERROR_FIELD_NUMBER = 2;
      private static volatile Parser PARSER;

      private ErrorResponse() {
      }

      @Override
      public ErrorCase getErrorCase() {
         return ErrorCase.forNumber(this.errorCase_);
      }

      private void clearError() {
         this.errorCase_ = 0;
         this.error_ = null;
      }

      @Override
      public boolean hasGenericError() {
         return this.errorCase_ == 1;
      }

      @Override
      public GenericError getGenericError() {
         return this.errorCase_ == 1 ? (GenericError)this.error_ : GenericError.getDefaultInstance();
      }

      private void setGenericError(GenericError value) {
         value.getClass();
         this.error_ = value;
         this.errorCase_ = 1;
      }

      private void mergeGenericError(GenericError value) {
         value.getClass();
         if (this.errorCase_ == 1 && this.error_ != GenericError.getDefaultInstance()) {
            this.error_ = ((GenericError.Builder)GenericError.newBuilder((GenericError)this.error_).mergeFrom(value)).buildPartial();
         } else {
            this.error_ = value;
         }

         this.errorCase_ = 1;
      }

      private void clearGenericError() {
         if (this.errorCase_ == 1) {
            this.errorCase_ = 0;
            this.error_ = null;
         }

      }

      @Override
      public boolean hasSpecificError() {
         return this.errorCase_ == 2;
      }

      @Override
      public SpecificError getSpecificError() {
         if (this.errorCase_ == 2) {
            SpecificError result = SpecificError.forNumber((Integer)this.error_);
            return result == null ? SpecificError.UNRECOGNIZED : result;
         } else {
            return SpecificError.INVALID_CREDENTIALS;
         }
      }

      @Override
      public int getSpecificErrorValue() {
         return this.errorCase_ == 2 ? (Integer)this.error_ : 0;
      }

      private void setSpecificErrorValue(int value) {
         this.errorCase_ = 2;
         this.error_ = value;
      }

      private void setSpecificError(SpecificError value) {
         this.error_ = value.getNumber();
         this.errorCase_ = 2;
      }

      private void clearSpecificError() {
         if (this.errorCase_ == 2) {
            this.errorCase_ = 0;
            this.error_ = null;
         }

      }

      public static ErrorResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ErrorResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ErrorResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ErrorResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ErrorResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ErrorResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ErrorResponse parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ErrorResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ErrorResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ErrorResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(ErrorResponse prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ErrorResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         // dispatches on the ordinal of the requested operation
         switch (method.ordinal()) {
            case 3:
               return new ErrorResponse();
            case 4:
               return new Builder();
            case 2:
               Object[] objects = new Object[]{"error_", "errorCase_", GenericError.class};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002?\u0000", objects);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser tmp = PARSER;
               if (tmp == null) {
                  synchronized(ErrorResponse.class) {
                     tmp = PARSER;
                     if (tmp == null) {
                        tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = tmp;
                     }
                  }
               }

               return tmp;
            case 0:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(ErrorResponse.class, DEFAULT_INSTANCE);
      }

      public static final class GenericError extends GeneratedMessageLite implements GenericErrorOrBuilder {
         private int errorCode_;
         private String errorMessage_ = "";
         private static final GenericError DEFAULT_INSTANCE = new GenericError();
         public static final int ERROR_CODE_FIELD_NUMBER = 1;
         public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
         private static volatile Parser PARSER;

         private GenericError() {
         }

         @Override
         public int getErrorCode() {
            return this.errorCode_;
         }

         private void setErrorCode(int value) {
            this.errorCode_ = value;
         }

         private void clearErrorCode() {
            this.errorCode_ = 0;
         }

         @Override
         public String getErrorMessage() {
            return this.errorMessage_;
         }

         @Override
         public ByteString getErrorMessageBytes() {
            return ByteString.copyFromUtf8(this.errorMessage_);
         }

         private void setErrorMessage(String value) {
            value.getClass();
            this.errorMessage_ = value;
         }

         private void clearErrorMessage() {
            this.errorMessage_ = getDefaultInstance().getErrorMessage();
         }

         private void setErrorMessageBytes(ByteString value) {
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            this.errorMessage_ = value.toStringUtf8();
         }

         public static GenericError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }

         public static GenericError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }

         public static GenericError parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }

         public static GenericError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }

         public static GenericError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
         }

         public static GenericError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
         }

         public static GenericError parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
         }

         public static GenericError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static GenericError parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
         }

         public static GenericError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static GenericError parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
         }

         public static GenericError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
         }

         public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
         }

         public static Builder newBuilder(GenericError prototype) {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
         }

         public static GenericError getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         @Override
         public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatches on the ordinal of the requested operation
            switch (method.ordinal()) {
               case 3:
                  return new GenericError();
               case 4:
                  return new Builder();
               case 2:
                  Object[] objects = new Object[]{"errorCode_", "errorMessage_"};
                  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
               case 5:
                  return DEFAULT_INSTANCE;
               case 6:
                  Parser tmp = PARSER;
                  if (tmp == null) {
                     synchronized(GenericError.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                           tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                           PARSER = tmp;
                        }
                     }
                  }

                  return tmp;
               case 0:
                  return (byte)1;
               default:
                  throw null;
            }
         }

         static {
            GeneratedMessageLite.registerDefaultInstance(GenericError.class, DEFAULT_INSTANCE);
         }

         public static final class Builder extends GeneratedMessageLite.Builder implements GenericErrorOrBuilder {
            private Builder() {
               super(GenericError.DEFAULT_INSTANCE);
            }

            @Override
            public int getErrorCode() {
               return ((GenericError)this.instance).getErrorCode();
            }

            public Builder setErrorCode(int value) {
               this.copyOnWrite();
               ((GenericError)this.instance).setErrorCode(value);
               return this;
            }

            public Builder clearErrorCode() {
               this.copyOnWrite();
               ((GenericError)this.instance).clearErrorCode();
               return this;
            }

            @Override
            public String getErrorMessage() {
               return ((GenericError)this.instance).getErrorMessage();
            }

            @Override
            public ByteString getErrorMessageBytes() {
               return ((GenericError)this.instance).getErrorMessageBytes();
            }

            public Builder setErrorMessage(String value) {
               this.copyOnWrite();
               ((GenericError)this.instance).setErrorMessage(value);
               return this;
            }

            public Builder clearErrorMessage() {
               this.copyOnWrite();
               ((GenericError)this.instance).clearErrorMessage();
               return this;
            }

            public Builder setErrorMessageBytes(ByteString value) {
               this.copyOnWrite();
               ((GenericError)this.instance).setErrorMessageBytes(value);
               return this;
            }
         }
      }

      public interface GenericErrorOrBuilder extends MessageLiteOrBuilder {
         @Override
         MessageLite getDefaultInstanceForType();

         int getErrorCode();

         String getErrorMessage();

         ByteString getErrorMessageBytes();

         @Override
         boolean isInitialized();
      }

      public static enum SpecificError implements Internal.EnumLite {
         INVALID_CREDENTIALS(0),
         HTTP_ERROR(1),
         OFFLINE(2),
         BAD_REQUEST(3),
         UNSUPPORTED_LOGIN_PROTOCOL(4),
         TOO_MANY_ATTEMPTS(5),
         NOT_ALLOWED(6),
         UNRECOGNIZED(-1);

         public static final int INVALID_CREDENTIALS_VALUE = 0;
         public static final int HTTP_ERROR_VALUE = 1;
         public static final int OFFLINE_VALUE = 2;
         public static final int BAD_REQUEST_VALUE = 3;
         public static final int UNSUPPORTED_LOGIN_PROTOCOL_VALUE = 4;
         public static final int TOO_MANY_ATTEMPTS_VALUE = 5;
         public static final int NOT_ALLOWED_VALUE = 6;
         private final int value;
         private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            public SpecificError findValueByNumber(int number) {
               return SpecificError.forNumber(number);
            }
         };

         @Deprecated
         public static SpecificError valueOf(int value) {
            return forNumber(value);
         }

         public static SpecificError forNumber(int value) {
            switch(value) {
            case 0:
               return INVALID_CREDENTIALS;
            case 1:
               return HTTP_ERROR;
            case 2:
               return OFFLINE;
            case 3:
               return BAD_REQUEST;
            case 4:
               return UNSUPPORTED_LOGIN_PROTOCOL;
            case 5:
               return TOO_MANY_ATTEMPTS;
            case 6:
               return NOT_ALLOWED;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return SpecificErrorVerifier.INSTANCE;
         }

         @Override
         public final int getNumber() {
            if (this == UNRECOGNIZED) {
               throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
               return this.value;
            }
         }

         private SpecificError(int value) {
            this.value = value;
         }

         public static final class SpecificErrorVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SpecificErrorVerifier();

            private SpecificErrorVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
               return SpecificError.forNumber(number) != null;
            }
         }
      }

      public static enum ErrorCase {
         GENERIC_ERROR(1),
         SPECIFIC_ERROR(2),
         ERROR_NOT_SET(0);

         private final int value;

         private ErrorCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static ErrorCase valueOf(int value) {
            return forNumber(value);
         }

         public static ErrorCase forNumber(int value) {
            switch(value) {
            case 0:
               return ERROR_NOT_SET;
            case 1:
               return GENERIC_ERROR;
            case 2:
               return SPECIFIC_ERROR;
            default:
               return null;
            }
         }

         public int getNumber() {
            return this.value;
         }
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements ErrorResponseOrBuilder {
         private Builder() {
            super(ErrorResponse.DEFAULT_INSTANCE);
         }

         @Override
         public ErrorCase getErrorCase() {
            return ((ErrorResponse)this.instance).getErrorCase();
         }

         public Builder clearError() {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).clearError();
            return this;
         }

         @Override
         public boolean hasGenericError() {
            return ((ErrorResponse)this.instance).hasGenericError();
         }

         @Override
         public GenericError getGenericError() {
            return ((ErrorResponse)this.instance).getGenericError();
         }

         public Builder setGenericError(GenericError value) {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).setGenericError(value);
            return this;
         }

         public Builder setGenericError(GenericError.Builder builderForValue) {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).setGenericError((GenericError)builderForValue.build());
            return this;
         }

         public Builder mergeGenericError(GenericError value) {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).mergeGenericError(value);
            return this;
         }

         public Builder clearGenericError() {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).clearGenericError();
            return this;
         }

         @Override
         public boolean hasSpecificError() {
            return ((ErrorResponse)this.instance).hasSpecificError();
         }

         @Override
         public SpecificError getSpecificError() {
            return ((ErrorResponse)this.instance).getSpecificError();
         }

         public Builder setSpecificError(SpecificError value) {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).setSpecificError(value);
            return this;
         }

         public Builder clearSpecificError() {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).clearSpecificError();
            return this;
         }

         @Override
         public int getSpecificErrorValue() {
            return ((ErrorResponse)this.instance).getSpecificErrorValue();
         }

         public Builder setSpecificErrorValue(int value) {
            this.copyOnWrite();
            ((ErrorResponse)this.instance).setSpecificErrorValue(value);
            return this;
         }
      }
   }

   public static final class GetTokenRequest extends GeneratedMessageLite<GetTokenRequest, GetTokenRequest.Builder> implements GetTokenRequestOrBuilder {
      private boolean renew_;
      private static final GetTokenRequest DEFAULT_INSTANCE = new GetTokenRequest();
      public static final int RENEW_FIELD_NUMBER = 1;
      private static volatile Parser PARSER;

      private GetTokenRequest() {
      }

      @Override
      public boolean getRenew() {
         return this.renew_;
      }

      private void setRenew(boolean value) {
         this.renew_ = value;
      }

      private void clearRenew() {
         this.renew_ = false;
      }

      public static GetTokenRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GetTokenRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GetTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GetTokenRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GetTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GetTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GetTokenRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static GetTokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GetTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static GetTokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GetTokenRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static GetTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(GetTokenRequest prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static GetTokenRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         // dispatches on the ordinal of the requested operation
         switch (method.ordinal()) {
            case 3:
               return new GetTokenRequest();
            case 4:
               return new Builder();
            case 2:
               Object[] objects = new Object[]{"renew_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser tmp = PARSER;
               if (tmp == null) {
                  synchronized(GetTokenRequest.class) {
                     tmp = PARSER;
                     if (tmp == null) {
                        tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = tmp;
                     }
                  }
               }

               return tmp;
            case 0:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(GetTokenRequest.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<GetTokenRequest, Builder> implements GetTokenRequestOrBuilder {
         private Builder() {
            super(GetTokenRequest.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getRenew() {
            return ((GetTokenRequest)this.instance).getRenew();
         }

         public Builder setRenew(boolean value) {
            this.copyOnWrite();
            ((GetTokenRequest)this.instance).setRenew(value);
            return this;
         }

         public Builder clearRenew() {
            this.copyOnWrite();
            ((GetTokenRequest)this.instance).clearRenew();
            return this;
         }
      }
   }
}
