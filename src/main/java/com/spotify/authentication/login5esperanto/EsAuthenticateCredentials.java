package com.spotify.authentication.login5esperanto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.connectivity.auth.common.esperanto.proto.EsUnencryptedStoredCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EsAuthenticateCredentials {
   private EsAuthenticateCredentials() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface PasswordOrBuilder extends MessageLiteOrBuilder {
      boolean hasHint();

      String getHint();

      ByteString getHintBytes();

      Password.OptionalHintCase getOptionalHintCase();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface OneTimeTokenOrBuilder extends MessageLiteOrBuilder {
      String getToken();

      ByteString getTokenBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface PhoneNumberOrBuilder extends MessageLiteOrBuilder {
      String getNumber();

      ByteString getNumberBytes();

      String getIsoCountryCode();

      ByteString getIsoCountryCodeBytes();

      String getCountryCallingCode();

      ByteString getCountryCallingCodeBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface SamsungSignInCredentialsOrBuilder extends MessageLiteOrBuilder {
      String getAuthCode();

      ByteString getAuthCodeBytes();

      String getRedirectUri();

      ByteString getRedirectUriBytes();

      String getTokenEndpointUrl();

      ByteString getTokenEndpointUrlBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface ParentChildCredentialsOrBuilder extends MessageLiteOrBuilder {
      String getChildId();

      ByteString getChildIdBytes();

      boolean hasUnencryptedParentCredentials();

      EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedParentCredentials();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface GoogleSignInCredentialsOrBuilder extends MessageLiteOrBuilder {
      String getAuthCode();

      ByteString getAuthCodeBytes();

      String getRedirectUri();

      ByteString getRedirectUriBytes();

      String getIdToken();

      ByteString getIdTokenBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface FacebookAccessTokenOrBuilder extends MessageLiteOrBuilder {
      String getFbUID();

      ByteString getFbUIDBytes();

      String getAccessToken();

      ByteString getAccessTokenBytes();

      String getIdToken();

      ByteString getIdTokenBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface AppleSignInCredentialsOrBuilder extends MessageLiteOrBuilder {
      String getAuthCode();

      ByteString getAuthCodeBytes();

      String getRedirectUri();

      ByteString getRedirectUriBytes();

      String getBundleId();

      ByteString getBundleIdBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface LegacyV3PasswordOrBuilder extends MessageLiteOrBuilder {
      String getId();

      ByteString getIdBytes();

      String getPassword();

      ByteString getPasswordBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface NativePasswordOrBuilder extends MessageLiteOrBuilder {
      String getId();

      ByteString getIdBytes();

      String getPassword();

      ByteString getPasswordBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public interface AuthenticateCredentialsOrBuilder extends MessageLiteOrBuilder {
      Password getPassword();

      boolean hasPassword();

      OneTimeToken getOneTimeToken();

      boolean hasOneTimeToken();

      PhoneNumber getPhoneNumber();

      boolean hasPhoneNumber();

      EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedStoredCredentials();

      boolean hasUnencryptedStoredCredentials();

      SamsungSignInCredentials getSamsungSignInCredentials();

      boolean hasSamsungSignInCredentials();

      ParentChildCredentials getParentChildCredentials();

      boolean hasParentChildCredentials();

      GoogleSignInCredentials getGoogleSignInCredentials();

      boolean hasGoogleSignInCredentials();

      AppleSignInCredentials getAppleSignInCredentials();

      boolean hasAppleSignInCredentials();

      FacebookAccessToken getFacebookAccessToken();

      boolean hasFacebookAccessToken();

      LegacyV3Password getLegacyV3Password();

      boolean hasLegacyV3Password();

      NativePassword getNativePassword();

      boolean hasNativePassword();

      AuthenticateCredentials.CredentialsCase getCredentialsCase();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class Password extends GeneratedMessageLite implements PasswordOrBuilder {
      public static final int HINT_FIELD_NUMBER = 1;
      private static final Password DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private Object optionalHint_;
      private int optionalHintCase_ = 0;

      private Password() {
      }

      @Override
      public OptionalHintCase getOptionalHintCase() {
         return OptionalHintCase.forNumber(this.optionalHintCase_);
      }

      private void clearOptionalHint() {
         this.optionalHintCase_ = 0;
         this.optionalHint_ = null;
      }

      @Override
      public boolean hasHint() {
         return this.optionalHintCase_ == 1;
      }

      @Override
      public String getHint() {
         return this.optionalHintCase_ == 1 ? (String)this.optionalHint_ : "";
      }

      @Override
      public ByteString getHintBytes() {
         return ByteString.copyFromUtf8(this.optionalHintCase_ == 1 ? (String)this.optionalHint_ : "");
      }

      private void setHint(String value) {
         value.getClass();
         this.optionalHintCase_ = 1;
         this.optionalHint_ = value;
      }

      private void clearHint() {
         if (this.optionalHintCase_ == 1) {
            this.optionalHintCase_ = 0;
            this.optionalHint_ = null;
         }

      }

      private void setHintBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.optionalHint_ = value.toStringUtf8();
         this.optionalHintCase_ = 1;
      }

      public static Password parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Password parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Password parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Password parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Password parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Password parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Password parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Password parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Password parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Password parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Password prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Password getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Password parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Password parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"optionalHint_", "optionalHintCase_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u023b\u0000", objects);
            case 3:
               return new Password();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(Password.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new Password();
         GeneratedMessageLite.registerDefaultInstance(Password.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements PasswordOrBuilder {
         private Builder() {
            super(Password.DEFAULT_INSTANCE);
         }

         @Override
         public OptionalHintCase getOptionalHintCase() {
            return ((Password)this.instance).getOptionalHintCase();
         }

         public Builder clearOptionalHint() {
            this.copyOnWrite();
            ((Password)this.instance).clearOptionalHint();
            return this;
         }

         @Override
         public boolean hasHint() {
            return ((Password)this.instance).hasHint();
         }

         @Override
         public String getHint() {
            return ((Password)this.instance).getHint();
         }

         @Override
         public ByteString getHintBytes() {
            return ((Password)this.instance).getHintBytes();
         }

         public Builder setHint(String value) {
            this.copyOnWrite();
            ((Password)this.instance).setHint(value);
            return this;
         }

         public Builder clearHint() {
            this.copyOnWrite();
            ((Password)this.instance).clearHint();
            return this;
         }

         public Builder setHintBytes(ByteString value) {
            this.copyOnWrite();
            ((Password)this.instance).setHintBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }

      public static enum OptionalHintCase {
         HINT(1),
         OPTIONALHINT_NOT_SET(0);

         private final int value;

         private OptionalHintCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static OptionalHintCase valueOf(int value) {
            return forNumber(value);
         }

         public static OptionalHintCase forNumber(int value) {
            switch (value) {
               case 0:
                  return OPTIONALHINT_NOT_SET;
               case 1:
                  return HINT;
               default:
                  return null;
            }
         }

         public int getNumber() {
            return this.value;
         }
      }
   }

   public static final class OneTimeToken extends GeneratedMessageLite implements OneTimeTokenOrBuilder {
      public static final int TOKEN_FIELD_NUMBER = 1;
      private static final OneTimeToken DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String token_ = "";

      private OneTimeToken() {
      }

      @Override
      public String getToken() {
         return this.token_;
      }

      @Override
      public ByteString getTokenBytes() {
         return ByteString.copyFromUtf8(this.token_);
      }

      private void setToken(String value) {
         value.getClass();
         this.token_ = value;
      }

      private void clearToken() {
         this.token_ = getDefaultInstance().getToken();
      }

      private void setTokenBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.token_ = value.toStringUtf8();
      }

      public static OneTimeToken parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OneTimeToken parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static OneTimeToken parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OneTimeToken parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static OneTimeToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OneTimeToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static OneTimeToken parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static OneTimeToken parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static OneTimeToken parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static OneTimeToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(OneTimeToken prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static OneTimeToken getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static OneTimeToken parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static OneTimeToken parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"token_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
               return new OneTimeToken();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(OneTimeToken.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new OneTimeToken();
         GeneratedMessageLite.registerDefaultInstance(OneTimeToken.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements OneTimeTokenOrBuilder {
         private Builder() {
            super(OneTimeToken.DEFAULT_INSTANCE);
         }

         @Override
         public String getToken() {
            return ((OneTimeToken)this.instance).getToken();
         }

         @Override
         public ByteString getTokenBytes() {
            return ((OneTimeToken)this.instance).getTokenBytes();
         }

         public Builder setToken(String value) {
            this.copyOnWrite();
            ((OneTimeToken)this.instance).setToken(value);
            return this;
         }

         public Builder clearToken() {
            this.copyOnWrite();
            ((OneTimeToken)this.instance).clearToken();
            return this;
         }

         public Builder setTokenBytes(ByteString value) {
            this.copyOnWrite();
            ((OneTimeToken)this.instance).setTokenBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class PhoneNumber extends GeneratedMessageLite implements PhoneNumberOrBuilder {
      public static final int NUMBER_FIELD_NUMBER = 1;
      public static final int ISOCOUNTRYCODE_FIELD_NUMBER = 2;
      public static final int COUNTRYCALLINGCODE_FIELD_NUMBER = 3;
      private static final PhoneNumber DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String number_ = "";
      private String isoCountryCode_ = "";
      private String countryCallingCode_ = "";

      private PhoneNumber() {
      }

      @Override
      public String getNumber() {
         return this.number_;
      }

      @Override
      public ByteString getNumberBytes() {
         return ByteString.copyFromUtf8(this.number_);
      }

      private void setNumber(String value) {
         value.getClass();
         this.number_ = value;
      }

      private void clearNumber() {
         this.number_ = getDefaultInstance().getNumber();
      }

      private void setNumberBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.number_ = value.toStringUtf8();
      }

      @Override
      public String getIsoCountryCode() {
         return this.isoCountryCode_;
      }

      @Override
      public ByteString getIsoCountryCodeBytes() {
         return ByteString.copyFromUtf8(this.isoCountryCode_);
      }

      private void setIsoCountryCode(String value) {
         value.getClass();
         this.isoCountryCode_ = value;
      }

      private void clearIsoCountryCode() {
         this.isoCountryCode_ = getDefaultInstance().getIsoCountryCode();
      }

      private void setIsoCountryCodeBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.isoCountryCode_ = value.toStringUtf8();
      }

      @Override
      public String getCountryCallingCode() {
         return this.countryCallingCode_;
      }

      @Override
      public ByteString getCountryCallingCodeBytes() {
         return ByteString.copyFromUtf8(this.countryCallingCode_);
      }

      private void setCountryCallingCode(String value) {
         value.getClass();
         this.countryCallingCode_ = value;
      }

      private void clearCountryCallingCode() {
         this.countryCallingCode_ = getDefaultInstance().getCountryCallingCode();
      }

      private void setCountryCallingCodeBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.countryCallingCode_ = value.toStringUtf8();
      }

      public static PhoneNumber parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PhoneNumber parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PhoneNumber parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PhoneNumber parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PhoneNumber parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PhoneNumber parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PhoneNumber parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PhoneNumber parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PhoneNumber parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PhoneNumber parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(PhoneNumber prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PhoneNumber getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static PhoneNumber parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PhoneNumber parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"number_", "isoCountryCode_", "countryCallingCode_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
               return new PhoneNumber();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(PhoneNumber.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new PhoneNumber();
         GeneratedMessageLite.registerDefaultInstance(PhoneNumber.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements PhoneNumberOrBuilder {
         private Builder() {
            super(PhoneNumber.DEFAULT_INSTANCE);
         }

         @Override
         public String getNumber() {
            return ((PhoneNumber)this.instance).getNumber();
         }

         @Override
         public ByteString getNumberBytes() {
            return ((PhoneNumber)this.instance).getNumberBytes();
         }

         public Builder setNumber(String value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setNumber(value);
            return this;
         }

         public Builder clearNumber() {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).clearNumber();
            return this;
         }

         public Builder setNumberBytes(ByteString value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setNumberBytes(value);
            return this;
         }

         @Override
         public String getIsoCountryCode() {
            return ((PhoneNumber)this.instance).getIsoCountryCode();
         }

         @Override
         public ByteString getIsoCountryCodeBytes() {
            return ((PhoneNumber)this.instance).getIsoCountryCodeBytes();
         }

         public Builder setIsoCountryCode(String value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setIsoCountryCode(value);
            return this;
         }

         public Builder clearIsoCountryCode() {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).clearIsoCountryCode();
            return this;
         }

         public Builder setIsoCountryCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setIsoCountryCodeBytes(value);
            return this;
         }

         @Override
         public String getCountryCallingCode() {
            return ((PhoneNumber)this.instance).getCountryCallingCode();
         }

         @Override
         public ByteString getCountryCallingCodeBytes() {
            return ((PhoneNumber)this.instance).getCountryCallingCodeBytes();
         }

         public Builder setCountryCallingCode(String value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setCountryCallingCode(value);
            return this;
         }

         public Builder clearCountryCallingCode() {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).clearCountryCallingCode();
            return this;
         }

         public Builder setCountryCallingCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((PhoneNumber)this.instance).setCountryCallingCodeBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class SamsungSignInCredentials extends GeneratedMessageLite implements SamsungSignInCredentialsOrBuilder {
      public static final int AUTHCODE_FIELD_NUMBER = 1;
      public static final int REDIRECTURI_FIELD_NUMBER = 2;
      public static final int TOKENENDPOINTURL_FIELD_NUMBER = 3;
      private static final SamsungSignInCredentials DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String authCode_ = "";
      private String redirectUri_ = "";
      private String tokenEndpointUrl_ = "";

      private SamsungSignInCredentials() {
      }

      @Override
      public String getAuthCode() {
         return this.authCode_;
      }

      @Override
      public ByteString getAuthCodeBytes() {
         return ByteString.copyFromUtf8(this.authCode_);
      }

      private void setAuthCode(String value) {
         value.getClass();
         this.authCode_ = value;
      }

      private void clearAuthCode() {
         this.authCode_ = getDefaultInstance().getAuthCode();
      }

      private void setAuthCodeBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.authCode_ = value.toStringUtf8();
      }

      @Override
      public String getRedirectUri() {
         return this.redirectUri_;
      }

      @Override
      public ByteString getRedirectUriBytes() {
         return ByteString.copyFromUtf8(this.redirectUri_);
      }

      private void setRedirectUri(String value) {
         value.getClass();
         this.redirectUri_ = value;
      }

      private void clearRedirectUri() {
         this.redirectUri_ = getDefaultInstance().getRedirectUri();
      }

      private void setRedirectUriBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.redirectUri_ = value.toStringUtf8();
      }

      @Override
      public String getTokenEndpointUrl() {
         return this.tokenEndpointUrl_;
      }

      @Override
      public ByteString getTokenEndpointUrlBytes() {
         return ByteString.copyFromUtf8(this.tokenEndpointUrl_);
      }

      private void setTokenEndpointUrl(String value) {
         value.getClass();
         this.tokenEndpointUrl_ = value;
      }

      private void clearTokenEndpointUrl() {
         this.tokenEndpointUrl_ = getDefaultInstance().getTokenEndpointUrl();
      }

      private void setTokenEndpointUrlBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.tokenEndpointUrl_ = value.toStringUtf8();
      }

      public static SamsungSignInCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SamsungSignInCredentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SamsungSignInCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SamsungSignInCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SamsungSignInCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SamsungSignInCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SamsungSignInCredentials parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SamsungSignInCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SamsungSignInCredentials parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SamsungSignInCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(SamsungSignInCredentials prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static SamsungSignInCredentials getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static SamsungSignInCredentials parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SamsungSignInCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"authCode_", "redirectUri_", "tokenEndpointUrl_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
               return new SamsungSignInCredentials();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(SamsungSignInCredentials.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new SamsungSignInCredentials();
         GeneratedMessageLite.registerDefaultInstance(SamsungSignInCredentials.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements SamsungSignInCredentialsOrBuilder {
         private Builder() {
            super(SamsungSignInCredentials.DEFAULT_INSTANCE);
         }

         @Override
         public String getAuthCode() {
            return ((SamsungSignInCredentials)this.instance).getAuthCode();
         }

         @Override
         public ByteString getAuthCodeBytes() {
            return ((SamsungSignInCredentials)this.instance).getAuthCodeBytes();
         }

         public Builder setAuthCode(String value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setAuthCode(value);
            return this;
         }

         public Builder clearAuthCode() {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).clearAuthCode();
            return this;
         }

         public Builder setAuthCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setAuthCodeBytes(value);
            return this;
         }

         @Override
         public String getRedirectUri() {
            return ((SamsungSignInCredentials)this.instance).getRedirectUri();
         }

         @Override
         public ByteString getRedirectUriBytes() {
            return ((SamsungSignInCredentials)this.instance).getRedirectUriBytes();
         }

         public Builder setRedirectUri(String value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setRedirectUri(value);
            return this;
         }

         public Builder clearRedirectUri() {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).clearRedirectUri();
            return this;
         }

         public Builder setRedirectUriBytes(ByteString value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setRedirectUriBytes(value);
            return this;
         }

         @Override
         public String getTokenEndpointUrl() {
            return ((SamsungSignInCredentials)this.instance).getTokenEndpointUrl();
         }

         @Override
         public ByteString getTokenEndpointUrlBytes() {
            return ((SamsungSignInCredentials)this.instance).getTokenEndpointUrlBytes();
         }

         public Builder setTokenEndpointUrl(String value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setTokenEndpointUrl(value);
            return this;
         }

         public Builder clearTokenEndpointUrl() {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).clearTokenEndpointUrl();
            return this;
         }

         public Builder setTokenEndpointUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((SamsungSignInCredentials)this.instance).setTokenEndpointUrlBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class ParentChildCredentials extends GeneratedMessageLite implements ParentChildCredentialsOrBuilder {
      public static final int CHILDID_FIELD_NUMBER = 1;
      public static final int UNENCRYPTEDPARENTCREDENTIALS_FIELD_NUMBER = 2;
      private static final ParentChildCredentials DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private int bitField0_;
      private String childId_ = "";
      private EsUnencryptedStoredCredentials.UnencryptedStoredCredentials unencryptedParentCredentials_;

      private ParentChildCredentials() {
      }

      @Override
      public String getChildId() {
         return this.childId_;
      }

      @Override
      public ByteString getChildIdBytes() {
         return ByteString.copyFromUtf8(this.childId_);
      }

      private void setChildId(String value) {
         value.getClass();
         this.childId_ = value;
      }

      private void clearChildId() {
         this.childId_ = getDefaultInstance().getChildId();
      }

      private void setChildIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.childId_ = value.toStringUtf8();
      }

      @Override
      public boolean hasUnencryptedParentCredentials() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedParentCredentials() {
         return this.unencryptedParentCredentials_ == null ? EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.getDefaultInstance() : this.unencryptedParentCredentials_;
      }

      private void setUnencryptedParentCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
         value.getClass();
         this.unencryptedParentCredentials_ = value;
         this.bitField0_ |= 1;
      }

      private void clearUnencryptedParentCredentials() {
         this.unencryptedParentCredentials_ = null;
         this.bitField0_ &= -2;
      }

      private void mergeUnencryptedParentCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
         value.getClass();
         if (this.unencryptedParentCredentials_ != null && this.unencryptedParentCredentials_ != EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.getDefaultInstance()) {
            this.unencryptedParentCredentials_ = (EsUnencryptedStoredCredentials.UnencryptedStoredCredentials)((EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.Builder)EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.newBuilder(this.unencryptedParentCredentials_).mergeFrom(value)).buildPartial();
         } else {
            this.unencryptedParentCredentials_ = value;
         }

         this.bitField0_ |= 1;
      }

      public static ParentChildCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ParentChildCredentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ParentChildCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ParentChildCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ParentChildCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ParentChildCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ParentChildCredentials parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ParentChildCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ParentChildCredentials parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ParentChildCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(ParentChildCredentials prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ParentChildCredentials getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static ParentChildCredentials parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ParentChildCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"bitField0_", "childId_", "unencryptedParentCredentials_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", objects);
            case 3:
               return new ParentChildCredentials();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(ParentChildCredentials.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new ParentChildCredentials();
         GeneratedMessageLite.registerDefaultInstance(ParentChildCredentials.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements ParentChildCredentialsOrBuilder {
         private Builder() {
            super(ParentChildCredentials.DEFAULT_INSTANCE);
         }

         @Override
         public String getChildId() {
            return ((ParentChildCredentials)this.instance).getChildId();
         }

         @Override
         public ByteString getChildIdBytes() {
            return ((ParentChildCredentials)this.instance).getChildIdBytes();
         }

         public Builder setChildId(String value) {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).setChildId(value);
            return this;
         }

         public Builder clearChildId() {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).clearChildId();
            return this;
         }

         public Builder setChildIdBytes(ByteString value) {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).setChildIdBytes(value);
            return this;
         }

         @Override
         public boolean hasUnencryptedParentCredentials() {
            return ((ParentChildCredentials)this.instance).hasUnencryptedParentCredentials();
         }

         @Override
         public EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedParentCredentials() {
            return ((ParentChildCredentials)this.instance).getUnencryptedParentCredentials();
         }

         public Builder setUnencryptedParentCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).setUnencryptedParentCredentials(value);
            return this;
         }

         public Builder setUnencryptedParentCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).setUnencryptedParentCredentials((EsUnencryptedStoredCredentials.UnencryptedStoredCredentials)builderForValue.build());
            return this;
         }

         public Builder clearUnencryptedParentCredentials() {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).clearUnencryptedParentCredentials();
            return this;
         }

         public Builder mergeUnencryptedParentCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
            this.copyOnWrite();
            ((ParentChildCredentials)this.instance).mergeUnencryptedParentCredentials(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class GoogleSignInCredentials extends GeneratedMessageLite implements GoogleSignInCredentialsOrBuilder {
      public static final int AUTHCODE_FIELD_NUMBER = 1;
      public static final int REDIRECTURI_FIELD_NUMBER = 2;
      public static final int IDTOKEN_FIELD_NUMBER = 3;
      private static final GoogleSignInCredentials DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String authCode_ = "";
      private String redirectUri_ = "";
      private String idToken_ = "";

      private GoogleSignInCredentials() {
      }

      @Override
      public String getAuthCode() {
         return this.authCode_;
      }

      @Override
      public ByteString getAuthCodeBytes() {
         return ByteString.copyFromUtf8(this.authCode_);
      }

      private void setAuthCode(String value) {
         value.getClass();
         this.authCode_ = value;
      }

      private void clearAuthCode() {
         this.authCode_ = getDefaultInstance().getAuthCode();
      }

      private void setAuthCodeBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.authCode_ = value.toStringUtf8();
      }

      @Override
      public String getRedirectUri() {
         return this.redirectUri_;
      }

      @Override
      public ByteString getRedirectUriBytes() {
         return ByteString.copyFromUtf8(this.redirectUri_);
      }

      private void setRedirectUri(String value) {
         value.getClass();
         this.redirectUri_ = value;
      }

      private void clearRedirectUri() {
         this.redirectUri_ = getDefaultInstance().getRedirectUri();
      }

      private void setRedirectUriBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.redirectUri_ = value.toStringUtf8();
      }

      @Override
      public String getIdToken() {
         return this.idToken_;
      }

      @Override
      public ByteString getIdTokenBytes() {
         return ByteString.copyFromUtf8(this.idToken_);
      }

      private void setIdToken(String value) {
         value.getClass();
         this.idToken_ = value;
      }

      private void clearIdToken() {
         this.idToken_ = getDefaultInstance().getIdToken();
      }

      private void setIdTokenBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.idToken_ = value.toStringUtf8();
      }

      public static GoogleSignInCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GoogleSignInCredentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GoogleSignInCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GoogleSignInCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GoogleSignInCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static GoogleSignInCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GoogleSignInCredentials parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static GoogleSignInCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GoogleSignInCredentials parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static GoogleSignInCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(GoogleSignInCredentials prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static GoogleSignInCredentials getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static GoogleSignInCredentials parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static GoogleSignInCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"authCode_", "redirectUri_", "idToken_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
               return new GoogleSignInCredentials();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(GoogleSignInCredentials.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new GoogleSignInCredentials();
         GeneratedMessageLite.registerDefaultInstance(GoogleSignInCredentials.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements GoogleSignInCredentialsOrBuilder {
         private Builder() {
            super(GoogleSignInCredentials.DEFAULT_INSTANCE);
         }

         @Override
         public String getAuthCode() {
            return ((GoogleSignInCredentials)this.instance).getAuthCode();
         }

         @Override
         public ByteString getAuthCodeBytes() {
            return ((GoogleSignInCredentials)this.instance).getAuthCodeBytes();
         }

         public Builder setAuthCode(String value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setAuthCode(value);
            return this;
         }

         public Builder clearAuthCode() {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).clearAuthCode();
            return this;
         }

         public Builder setAuthCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setAuthCodeBytes(value);
            return this;
         }

         @Override
         public String getRedirectUri() {
            return ((GoogleSignInCredentials)this.instance).getRedirectUri();
         }

         @Override
         public ByteString getRedirectUriBytes() {
            return ((GoogleSignInCredentials)this.instance).getRedirectUriBytes();
         }

         public Builder setRedirectUri(String value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setRedirectUri(value);
            return this;
         }

         public Builder clearRedirectUri() {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).clearRedirectUri();
            return this;
         }

         public Builder setRedirectUriBytes(ByteString value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setRedirectUriBytes(value);
            return this;
         }

         @Override
         public String getIdToken() {
            return ((GoogleSignInCredentials)this.instance).getIdToken();
         }

         @Override
         public ByteString getIdTokenBytes() {
            return ((GoogleSignInCredentials)this.instance).getIdTokenBytes();
         }

         public Builder setIdToken(String value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setIdToken(value);
            return this;
         }

         public Builder clearIdToken() {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).clearIdToken();
            return this;
         }

         public Builder setIdTokenBytes(ByteString value) {
            this.copyOnWrite();
            ((GoogleSignInCredentials)this.instance).setIdTokenBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class AppleSignInCredentials extends GeneratedMessageLite implements AppleSignInCredentialsOrBuilder {
      public static final int AUTH_CODE_FIELD_NUMBER = 1;
      public static final int REDIRECT_URI_FIELD_NUMBER = 2;
      public static final int BUNDLE_ID_FIELD_NUMBER = 3;
      private static final AppleSignInCredentials DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String authCode_ = "";
      private String redirectUri_ = "";
      private String bundleId_ = "";

      private AppleSignInCredentials() {
      }

      @Override
      public String getAuthCode() {
         return this.authCode_;
      }

      @Override
      public ByteString getAuthCodeBytes() {
         return ByteString.copyFromUtf8(this.authCode_);
      }

      private void setAuthCode(String value) {
         value.getClass();
         this.authCode_ = value;
      }

      private void clearAuthCode() {
         this.authCode_ = getDefaultInstance().getAuthCode();
      }

      private void setAuthCodeBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.authCode_ = value.toStringUtf8();
      }

      @Override
      public String getRedirectUri() {
         return this.redirectUri_;
      }

      @Override
      public ByteString getRedirectUriBytes() {
         return ByteString.copyFromUtf8(this.redirectUri_);
      }

      private void setRedirectUri(String value) {
         value.getClass();
         this.redirectUri_ = value;
      }

      private void clearRedirectUri() {
         this.redirectUri_ = getDefaultInstance().getRedirectUri();
      }

      private void setRedirectUriBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.redirectUri_ = value.toStringUtf8();
      }

      @Override
      public String getBundleId() {
         return this.bundleId_;
      }

      @Override
      public ByteString getBundleIdBytes() {
         return ByteString.copyFromUtf8(this.bundleId_);
      }

      private void setBundleId(String value) {
         value.getClass();
         this.bundleId_ = value;
      }

      private void clearBundleId() {
         this.bundleId_ = getDefaultInstance().getBundleId();
      }

      private void setBundleIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.bundleId_ = value.toStringUtf8();
      }

      public static AppleSignInCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppleSignInCredentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppleSignInCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppleSignInCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppleSignInCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppleSignInCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppleSignInCredentials parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppleSignInCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppleSignInCredentials parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppleSignInCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(AppleSignInCredentials prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AppleSignInCredentials getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static AppleSignInCredentials parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AppleSignInCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"authCode_", "redirectUri_", "bundleId_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
               return new AppleSignInCredentials();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(AppleSignInCredentials.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new AppleSignInCredentials();
         GeneratedMessageLite.registerDefaultInstance(AppleSignInCredentials.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements AppleSignInCredentialsOrBuilder {
         private Builder() {
            super(AppleSignInCredentials.DEFAULT_INSTANCE);
         }

         @Override
         public String getAuthCode() {
            return ((AppleSignInCredentials)this.instance).getAuthCode();
         }

         @Override
         public ByteString getAuthCodeBytes() {
            return ((AppleSignInCredentials)this.instance).getAuthCodeBytes();
         }

         public Builder setAuthCode(String value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setAuthCode(value);
            return this;
         }

         public Builder clearAuthCode() {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).clearAuthCode();
            return this;
         }

         public Builder setAuthCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setAuthCodeBytes(value);
            return this;
         }

         @Override
         public String getRedirectUri() {
            return ((AppleSignInCredentials)this.instance).getRedirectUri();
         }

         @Override
         public ByteString getRedirectUriBytes() {
            return ((AppleSignInCredentials)this.instance).getRedirectUriBytes();
         }

         public Builder setRedirectUri(String value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setRedirectUri(value);
            return this;
         }

         public Builder clearRedirectUri() {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).clearRedirectUri();
            return this;
         }

         public Builder setRedirectUriBytes(ByteString value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setRedirectUriBytes(value);
            return this;
         }

         @Override
         public String getBundleId() {
            return ((AppleSignInCredentials)this.instance).getBundleId();
         }

         @Override
         public ByteString getBundleIdBytes() {
            return ((AppleSignInCredentials)this.instance).getBundleIdBytes();
         }

         public Builder setBundleId(String value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setBundleId(value);
            return this;
         }

         public Builder clearBundleId() {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).clearBundleId();
            return this;
         }

         public Builder setBundleIdBytes(ByteString value) {
            this.copyOnWrite();
            ((AppleSignInCredentials)this.instance).setBundleIdBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class FacebookAccessToken extends GeneratedMessageLite implements FacebookAccessTokenOrBuilder {
      public static final int FBUID_FIELD_NUMBER = 1;
      public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
      public static final int IDTOKEN_FIELD_NUMBER = 3;
      private static final FacebookAccessToken DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String fbUID_ = "";
      private String accessToken_ = "";
      private String idToken_ = "";

      private FacebookAccessToken() {
      }

      @Override
      public String getFbUID() {
         return this.fbUID_;
      }

      @Override
      public ByteString getFbUIDBytes() {
         return ByteString.copyFromUtf8(this.fbUID_);
      }

      private void setFbUID(String value) {
         value.getClass();
         this.fbUID_ = value;
      }

      private void clearFbUID() {
         this.fbUID_ = getDefaultInstance().getFbUID();
      }

      private void setFbUIDBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.fbUID_ = value.toStringUtf8();
      }

      @Override
      public String getAccessToken() {
         return this.accessToken_;
      }

      @Override
      public ByteString getAccessTokenBytes() {
         return ByteString.copyFromUtf8(this.accessToken_);
      }

      private void setAccessToken(String value) {
         value.getClass();
         this.accessToken_ = value;
      }

      private void clearAccessToken() {
         this.accessToken_ = getDefaultInstance().getAccessToken();
      }

      private void setAccessTokenBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.accessToken_ = value.toStringUtf8();
      }

      @Override
      public String getIdToken() {
         return this.idToken_;
      }

      @Override
      public ByteString getIdTokenBytes() {
         return ByteString.copyFromUtf8(this.idToken_);
      }

      private void setIdToken(String value) {
         value.getClass();
         this.idToken_ = value;
      }

      private void clearIdToken() {
         this.idToken_ = getDefaultInstance().getIdToken();
      }

      private void setIdTokenBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.idToken_ = value.toStringUtf8();
      }

      public static FacebookAccessToken parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FacebookAccessToken parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FacebookAccessToken parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FacebookAccessToken parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FacebookAccessToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FacebookAccessToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FacebookAccessToken parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FacebookAccessToken parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FacebookAccessToken parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FacebookAccessToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(FacebookAccessToken prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static FacebookAccessToken getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static FacebookAccessToken parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static FacebookAccessToken parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"fbUID_", "accessToken_", "idToken_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case 3:
               return new FacebookAccessToken();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(FacebookAccessToken.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new FacebookAccessToken();
         GeneratedMessageLite.registerDefaultInstance(FacebookAccessToken.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements FacebookAccessTokenOrBuilder {
         private Builder() {
            super(FacebookAccessToken.DEFAULT_INSTANCE);
         }

         @Override
         public String getFbUID() {
            return ((FacebookAccessToken)this.instance).getFbUID();
         }

         @Override
         public ByteString getFbUIDBytes() {
            return ((FacebookAccessToken)this.instance).getFbUIDBytes();
         }

         public Builder setFbUID(String value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setFbUID(value);
            return this;
         }

         public Builder clearFbUID() {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).clearFbUID();
            return this;
         }

         public Builder setFbUIDBytes(ByteString value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setFbUIDBytes(value);
            return this;
         }

         @Override
         public String getAccessToken() {
            return ((FacebookAccessToken)this.instance).getAccessToken();
         }

         @Override
         public ByteString getAccessTokenBytes() {
            return ((FacebookAccessToken)this.instance).getAccessTokenBytes();
         }

         public Builder setAccessToken(String value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setAccessToken(value);
            return this;
         }

         public Builder clearAccessToken() {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).clearAccessToken();
            return this;
         }

         public Builder setAccessTokenBytes(ByteString value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setAccessTokenBytes(value);
            return this;
         }

         @Override
         public String getIdToken() {
            return ((FacebookAccessToken)this.instance).getIdToken();
         }

         @Override
         public ByteString getIdTokenBytes() {
            return ((FacebookAccessToken)this.instance).getIdTokenBytes();
         }

         public Builder setIdToken(String value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setIdToken(value);
            return this;
         }

         public Builder clearIdToken() {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).clearIdToken();
            return this;
         }

         public Builder setIdTokenBytes(ByteString value) {
            this.copyOnWrite();
            ((FacebookAccessToken)this.instance).setIdTokenBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class LegacyV3Password extends GeneratedMessageLite implements LegacyV3PasswordOrBuilder {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int PASSWORD_FIELD_NUMBER = 2;
      private static final LegacyV3Password DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String id_ = "";
      private String password_ = "";

      private LegacyV3Password() {
      }

      @Override
      public String getId() {
         return this.id_;
      }

      @Override
      public ByteString getIdBytes() {
         return ByteString.copyFromUtf8(this.id_);
      }

      private void setId(String value) {
         value.getClass();
         this.id_ = value;
      }

      private void clearId() {
         this.id_ = getDefaultInstance().getId();
      }

      private void setIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.id_ = value.toStringUtf8();
      }

      @Override
      public String getPassword() {
         return this.password_;
      }

      @Override
      public ByteString getPasswordBytes() {
         return ByteString.copyFromUtf8(this.password_);
      }

      private void setPassword(String value) {
         value.getClass();
         this.password_ = value;
      }

      private void clearPassword() {
         this.password_ = getDefaultInstance().getPassword();
      }

      private void setPasswordBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.password_ = value.toStringUtf8();
      }

      public static LegacyV3Password parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LegacyV3Password parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LegacyV3Password parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LegacyV3Password parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LegacyV3Password parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LegacyV3Password parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LegacyV3Password parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LegacyV3Password parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LegacyV3Password parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LegacyV3Password parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(LegacyV3Password prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static LegacyV3Password getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static LegacyV3Password parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static LegacyV3Password parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"id_", "password_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case 3:
               return new LegacyV3Password();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(LegacyV3Password.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new LegacyV3Password();
         GeneratedMessageLite.registerDefaultInstance(LegacyV3Password.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements LegacyV3PasswordOrBuilder {
         private Builder() {
            super(LegacyV3Password.DEFAULT_INSTANCE);
         }

         @Override
         public String getId() {
            return ((LegacyV3Password)this.instance).getId();
         }

         @Override
         public ByteString getIdBytes() {
            return ((LegacyV3Password)this.instance).getIdBytes();
         }

         public Builder setId(String value) {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).setId(value);
            return this;
         }

         public Builder clearId() {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).clearId();
            return this;
         }

         public Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).setIdBytes(value);
            return this;
         }

         @Override
         public String getPassword() {
            return ((LegacyV3Password)this.instance).getPassword();
         }

         @Override
         public ByteString getPasswordBytes() {
            return ((LegacyV3Password)this.instance).getPasswordBytes();
         }

         public Builder setPassword(String value) {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).setPassword(value);
            return this;
         }

         public Builder clearPassword() {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).clearPassword();
            return this;
         }

         public Builder setPasswordBytes(ByteString value) {
            this.copyOnWrite();
            ((LegacyV3Password)this.instance).setPasswordBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class NativePassword extends GeneratedMessageLite implements NativePasswordOrBuilder {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int PASSWORD_FIELD_NUMBER = 2;
      private static final NativePassword DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private String id_ = "";
      private String password_ = "";

      private NativePassword() {
      }

      @Override
      public String getId() {
         return this.id_;
      }

      @Override
      public ByteString getIdBytes() {
         return ByteString.copyFromUtf8(this.id_);
      }

      private void setId(String value) {
         value.getClass();
         this.id_ = value;
      }

      private void clearId() {
         this.id_ = getDefaultInstance().getId();
      }

      private void setIdBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.id_ = value.toStringUtf8();
      }

      @Override
      public String getPassword() {
         return this.password_;
      }

      @Override
      public ByteString getPasswordBytes() {
         return ByteString.copyFromUtf8(this.password_);
      }

      private void setPassword(String value) {
         value.getClass();
         this.password_ = value;
      }

      private void clearPassword() {
         this.password_ = getDefaultInstance().getPassword();
      }

      private void setPasswordBytes(ByteString value) {
         GeneratedMessageLite.checkByteStringIsUtf8(value);
         this.password_ = value.toStringUtf8();
      }

      public static NativePassword parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static NativePassword parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NativePassword parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static NativePassword parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NativePassword parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static NativePassword parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NativePassword parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static NativePassword parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static NativePassword parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static NativePassword parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(NativePassword prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static NativePassword getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static NativePassword parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static NativePassword parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"id_", "password_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case 3:
               return new NativePassword();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(NativePassword.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new NativePassword();
         GeneratedMessageLite.registerDefaultInstance(NativePassword.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements NativePasswordOrBuilder {
         private Builder() {
            super(NativePassword.DEFAULT_INSTANCE);
         }

         @Override
         public String getId() {
            return ((NativePassword)this.instance).getId();
         }

         @Override
         public ByteString getIdBytes() {
            return ((NativePassword)this.instance).getIdBytes();
         }

         public Builder setId(String value) {
            this.copyOnWrite();
            ((NativePassword)this.instance).setId(value);
            return this;
         }

         public Builder clearId() {
            this.copyOnWrite();
            ((NativePassword)this.instance).clearId();
            return this;
         }

         public Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            ((NativePassword)this.instance).setIdBytes(value);
            return this;
         }

         @Override
         public String getPassword() {
            return ((NativePassword)this.instance).getPassword();
         }

         @Override
         public ByteString getPasswordBytes() {
            return ((NativePassword)this.instance).getPasswordBytes();
         }

         public Builder setPassword(String value) {
            this.copyOnWrite();
            ((NativePassword)this.instance).setPassword(value);
            return this;
         }

         public Builder clearPassword() {
            this.copyOnWrite();
            ((NativePassword)this.instance).clearPassword();
            return this;
         }

         public Builder setPasswordBytes(ByteString value) {
            this.copyOnWrite();
            ((NativePassword)this.instance).setPasswordBytes(value);
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }
   }

   public static final class AuthenticateCredentials extends GeneratedMessageLite implements AuthenticateCredentialsOrBuilder {
      public static final int PASSWORD_FIELD_NUMBER = 1;
      public static final int ONETIMETOKEN_FIELD_NUMBER = 2;
      public static final int PHONENUMBER_FIELD_NUMBER = 3;
      public static final int UNENCRYPTEDSTOREDCREDENTIALS_FIELD_NUMBER = 4;
      public static final int SAMSUNGSIGNINCREDENTIALS_FIELD_NUMBER = 5;
      public static final int PARENTCHILDCREDENTIALS_FIELD_NUMBER = 6;
      public static final int GOOGLESIGNINCREDENTIALS_FIELD_NUMBER = 7;
      public static final int APPLESIGNINCREDENTIALS_FIELD_NUMBER = 8;
      public static final int FACEBOOKACCESSTOKEN_FIELD_NUMBER = 9;
      public static final int LEGACYV3PASSWORD_FIELD_NUMBER = 10;
      public static final int NATIVEPASSWORD_FIELD_NUMBER = 11;
      private static final AuthenticateCredentials DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      private int credentialsCase_ = 0;
      private Object credentials_;

      private AuthenticateCredentials() {
      }

      @Override
      public CredentialsCase getCredentialsCase() {
         return CredentialsCase.forNumber(this.credentialsCase_);
      }

      private void clearCredentials() {
         this.credentialsCase_ = 0;
         this.credentials_ = null;
      }

      @Override
      public boolean hasPassword() {
         return this.credentialsCase_ == 1;
      }

      @Override
      public Password getPassword() {
         return this.credentialsCase_ == 1 ? (Password)this.credentials_ : Password.getDefaultInstance();
      }

      private void setPassword(Password value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 1;
      }

      private void mergePassword(Password value) {
         value.getClass();
         if (this.credentialsCase_ == 1 && this.credentials_ != Password.getDefaultInstance()) {
            this.credentials_ = ((Password.Builder)Password.newBuilder((Password)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 1;
      }

      private void clearPassword() {
         if (this.credentialsCase_ == 1) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasOneTimeToken() {
         return this.credentialsCase_ == 2;
      }

      @Override
      public OneTimeToken getOneTimeToken() {
         return this.credentialsCase_ == 2 ? (OneTimeToken)this.credentials_ : OneTimeToken.getDefaultInstance();
      }

      private void setOneTimeToken(OneTimeToken value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 2;
      }

      private void mergeOneTimeToken(OneTimeToken value) {
         value.getClass();
         if (this.credentialsCase_ == 2 && this.credentials_ != OneTimeToken.getDefaultInstance()) {
            this.credentials_ = ((OneTimeToken.Builder)OneTimeToken.newBuilder((OneTimeToken)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 2;
      }

      private void clearOneTimeToken() {
         if (this.credentialsCase_ == 2) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasPhoneNumber() {
         return this.credentialsCase_ == 3;
      }

      @Override
      public PhoneNumber getPhoneNumber() {
         return this.credentialsCase_ == 3 ? (PhoneNumber)this.credentials_ : PhoneNumber.getDefaultInstance();
      }

      private void setPhoneNumber(PhoneNumber value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 3;
      }

      private void mergePhoneNumber(PhoneNumber value) {
         value.getClass();
         if (this.credentialsCase_ == 3 && this.credentials_ != PhoneNumber.getDefaultInstance()) {
            this.credentials_ = ((PhoneNumber.Builder)PhoneNumber.newBuilder((PhoneNumber)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 3;
      }

      private void clearPhoneNumber() {
         if (this.credentialsCase_ == 3) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasUnencryptedStoredCredentials() {
         return this.credentialsCase_ == 4;
      }

      @Override
      public EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedStoredCredentials() {
         return this.credentialsCase_ == 4 ? (EsUnencryptedStoredCredentials.UnencryptedStoredCredentials)this.credentials_ : EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.getDefaultInstance();
      }

      private void setUnencryptedStoredCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 4;
      }

      private void mergeUnencryptedStoredCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
         value.getClass();
         if (this.credentialsCase_ == 4 && this.credentials_ != EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.getDefaultInstance()) {
            this.credentials_ = ((EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.Builder)EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.newBuilder((EsUnencryptedStoredCredentials.UnencryptedStoredCredentials)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 4;
      }

      private void clearUnencryptedStoredCredentials() {
         if (this.credentialsCase_ == 4) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasSamsungSignInCredentials() {
         return this.credentialsCase_ == 5;
      }

      @Override
      public SamsungSignInCredentials getSamsungSignInCredentials() {
         return this.credentialsCase_ == 5 ? (SamsungSignInCredentials)this.credentials_ : SamsungSignInCredentials.getDefaultInstance();
      }

      private void setSamsungSignInCredentials(SamsungSignInCredentials value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 5;
      }

      private void mergeSamsungSignInCredentials(SamsungSignInCredentials value) {
         value.getClass();
         if (this.credentialsCase_ == 5 && this.credentials_ != SamsungSignInCredentials.getDefaultInstance()) {
            this.credentials_ = ((SamsungSignInCredentials.Builder)SamsungSignInCredentials.newBuilder((SamsungSignInCredentials)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 5;
      }

      private void clearSamsungSignInCredentials() {
         if (this.credentialsCase_ == 5) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasParentChildCredentials() {
         return this.credentialsCase_ == 6;
      }

      @Override
      public ParentChildCredentials getParentChildCredentials() {
         return this.credentialsCase_ == 6 ? (ParentChildCredentials)this.credentials_ : ParentChildCredentials.getDefaultInstance();
      }

      private void setParentChildCredentials(ParentChildCredentials value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 6;
      }

      private void mergeParentChildCredentials(ParentChildCredentials value) {
         value.getClass();
         if (this.credentialsCase_ == 6 && this.credentials_ != ParentChildCredentials.getDefaultInstance()) {
            this.credentials_ = ((ParentChildCredentials.Builder)ParentChildCredentials.newBuilder((ParentChildCredentials)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 6;
      }

      private void clearParentChildCredentials() {
         if (this.credentialsCase_ == 6) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasGoogleSignInCredentials() {
         return this.credentialsCase_ == 7;
      }

      @Override
      public GoogleSignInCredentials getGoogleSignInCredentials() {
         return this.credentialsCase_ == 7 ? (GoogleSignInCredentials)this.credentials_ : GoogleSignInCredentials.getDefaultInstance();
      }

      private void setGoogleSignInCredentials(GoogleSignInCredentials value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 7;
      }

      private void mergeGoogleSignInCredentials(GoogleSignInCredentials value) {
         value.getClass();
         if (this.credentialsCase_ == 7 && this.credentials_ != GoogleSignInCredentials.getDefaultInstance()) {
            this.credentials_ = ((GoogleSignInCredentials.Builder)GoogleSignInCredentials.newBuilder((GoogleSignInCredentials)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 7;
      }

      private void clearGoogleSignInCredentials() {
         if (this.credentialsCase_ == 7) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasAppleSignInCredentials() {
         return this.credentialsCase_ == 8;
      }

      @Override
      public AppleSignInCredentials getAppleSignInCredentials() {
         return this.credentialsCase_ == 8 ? (AppleSignInCredentials)this.credentials_ : AppleSignInCredentials.getDefaultInstance();
      }

      private void setAppleSignInCredentials(AppleSignInCredentials value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 8;
      }

      private void mergeAppleSignInCredentials(AppleSignInCredentials value) {
         value.getClass();
         if (this.credentialsCase_ == 8 && this.credentials_ != AppleSignInCredentials.getDefaultInstance()) {
            this.credentials_ = ((AppleSignInCredentials.Builder)AppleSignInCredentials.newBuilder((AppleSignInCredentials)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 8;
      }

      private void clearAppleSignInCredentials() {
         if (this.credentialsCase_ == 8) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasFacebookAccessToken() {
         return this.credentialsCase_ == 9;
      }

      @Override
      public FacebookAccessToken getFacebookAccessToken() {
         return this.credentialsCase_ == 9 ? (FacebookAccessToken)this.credentials_ : FacebookAccessToken.getDefaultInstance();
      }

      private void setFacebookAccessToken(FacebookAccessToken value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 9;
      }

      private void mergeFacebookAccessToken(FacebookAccessToken value) {
         value.getClass();
         if (this.credentialsCase_ == 9 && this.credentials_ != FacebookAccessToken.getDefaultInstance()) {
            this.credentials_ = ((FacebookAccessToken.Builder)FacebookAccessToken.newBuilder((FacebookAccessToken)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 9;
      }

      private void clearFacebookAccessToken() {
         if (this.credentialsCase_ == 9) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasLegacyV3Password() {
         return this.credentialsCase_ == 10;
      }

      @Override
      public LegacyV3Password getLegacyV3Password() {
         return this.credentialsCase_ == 10 ? (LegacyV3Password)this.credentials_ : LegacyV3Password.getDefaultInstance();
      }

      private void setLegacyV3Password(LegacyV3Password value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 10;
      }

      private void mergeLegacyV3Password(LegacyV3Password value) {
         value.getClass();
         if (this.credentialsCase_ == 10 && this.credentials_ != LegacyV3Password.getDefaultInstance()) {
            this.credentials_ = ((LegacyV3Password.Builder)LegacyV3Password.newBuilder((LegacyV3Password)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 10;
      }

      private void clearLegacyV3Password() {
         if (this.credentialsCase_ == 10) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      @Override
      public boolean hasNativePassword() {
         return this.credentialsCase_ == 11;
      }

      @Override
      public NativePassword getNativePassword() {
         return this.credentialsCase_ == 11 ? (NativePassword)this.credentials_ : NativePassword.getDefaultInstance();
      }

      private void setNativePassword(NativePassword value) {
         value.getClass();
         this.credentials_ = value;
         this.credentialsCase_ = 11;
      }

      private void mergeNativePassword(NativePassword value) {
         value.getClass();
         if (this.credentialsCase_ == 11 && this.credentials_ != NativePassword.getDefaultInstance()) {
            this.credentials_ = ((NativePassword.Builder)NativePassword.newBuilder((NativePassword)this.credentials_).mergeFrom(value)).buildPartial();
         } else {
            this.credentials_ = value;
         }

         this.credentialsCase_ = 11;
      }

      private void clearNativePassword() {
         if (this.credentialsCase_ == 11) {
            this.credentialsCase_ = 0;
            this.credentials_ = null;
         }

      }

      public static AuthenticateCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticateCredentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticateCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticateCredentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticateCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticateCredentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticateCredentials parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticateCredentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticateCredentials parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticateCredentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(AuthenticateCredentials prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AuthenticateCredentials getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static AuthenticateCredentials parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticateCredentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public MessageLite.Builder toMessageBuilder() {
         return toBuilder();
      }

      // Serves the runtime's requests: initialization check, message info, new instance, builder, default instance, parser.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
            default:
               throw null;
            case 2:
               Object[] objects = new Object[]{"credentials_", "credentialsCase_", Password.class, OneTimeToken.class, PhoneNumber.class, EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.class, SamsungSignInCredentials.class, ParentChildCredentials.class, GoogleSignInCredentials.class, AppleSignInCredentials.class, FacebookAccessToken.class, LegacyV3Password.class, NativePassword.class};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000", objects);
            case 3:
               return new AuthenticateCredentials();
            case 4:
               return new Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(AuthenticateCredentials.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
         }
      }

      static {
         DEFAULT_INSTANCE = new AuthenticateCredentials();
         GeneratedMessageLite.registerDefaultInstance(AuthenticateCredentials.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder implements AuthenticateCredentialsOrBuilder {
         private Builder() {
            super(AuthenticateCredentials.DEFAULT_INSTANCE);
         }

         @Override
         public CredentialsCase getCredentialsCase() {
            return ((AuthenticateCredentials)this.instance).getCredentialsCase();
         }

         public Builder clearCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearCredentials();
            return this;
         }

         @Override
         public boolean hasPassword() {
            return ((AuthenticateCredentials)this.instance).hasPassword();
         }

         @Override
         public Password getPassword() {
            return ((AuthenticateCredentials)this.instance).getPassword();
         }

         public Builder setPassword(Password value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setPassword(value);
            return this;
         }

         public Builder setPassword(Password.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setPassword((Password)builderForValue.build());
            return this;
         }

         public Builder mergePassword(Password value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergePassword(value);
            return this;
         }

         public Builder clearPassword() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearPassword();
            return this;
         }

         @Override
         public boolean hasOneTimeToken() {
            return ((AuthenticateCredentials)this.instance).hasOneTimeToken();
         }

         @Override
         public OneTimeToken getOneTimeToken() {
            return ((AuthenticateCredentials)this.instance).getOneTimeToken();
         }

         public Builder setOneTimeToken(OneTimeToken value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setOneTimeToken(value);
            return this;
         }

         public Builder setOneTimeToken(OneTimeToken.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setOneTimeToken((OneTimeToken)builderForValue.build());
            return this;
         }

         public Builder mergeOneTimeToken(OneTimeToken value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeOneTimeToken(value);
            return this;
         }

         public Builder clearOneTimeToken() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearOneTimeToken();
            return this;
         }

         @Override
         public boolean hasPhoneNumber() {
            return ((AuthenticateCredentials)this.instance).hasPhoneNumber();
         }

         @Override
         public PhoneNumber getPhoneNumber() {
            return ((AuthenticateCredentials)this.instance).getPhoneNumber();
         }

         public Builder setPhoneNumber(PhoneNumber value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setPhoneNumber(value);
            return this;
         }

         public Builder setPhoneNumber(PhoneNumber.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setPhoneNumber((PhoneNumber)builderForValue.build());
            return this;
         }

         public Builder mergePhoneNumber(PhoneNumber value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergePhoneNumber(value);
            return this;
         }

         public Builder clearPhoneNumber() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearPhoneNumber();
            return this;
         }

         @Override
         public boolean hasUnencryptedStoredCredentials() {
            return ((AuthenticateCredentials)this.instance).hasUnencryptedStoredCredentials();
         }

         @Override
         public EsUnencryptedStoredCredentials.UnencryptedStoredCredentials getUnencryptedStoredCredentials() {
            return ((AuthenticateCredentials)this.instance).getUnencryptedStoredCredentials();
         }

         public Builder setUnencryptedStoredCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setUnencryptedStoredCredentials(value);
            return this;
         }

         public Builder setUnencryptedStoredCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setUnencryptedStoredCredentials((EsUnencryptedStoredCredentials.UnencryptedStoredCredentials)builderForValue.build());
            return this;
         }

         public Builder mergeUnencryptedStoredCredentials(EsUnencryptedStoredCredentials.UnencryptedStoredCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeUnencryptedStoredCredentials(value);
            return this;
         }

         public Builder clearUnencryptedStoredCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearUnencryptedStoredCredentials();
            return this;
         }

         @Override
         public boolean hasSamsungSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).hasSamsungSignInCredentials();
         }

         @Override
         public SamsungSignInCredentials getSamsungSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).getSamsungSignInCredentials();
         }

         public Builder setSamsungSignInCredentials(SamsungSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setSamsungSignInCredentials(value);
            return this;
         }

         public Builder setSamsungSignInCredentials(SamsungSignInCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setSamsungSignInCredentials((SamsungSignInCredentials)builderForValue.build());
            return this;
         }

         public Builder mergeSamsungSignInCredentials(SamsungSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeSamsungSignInCredentials(value);
            return this;
         }

         public Builder clearSamsungSignInCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearSamsungSignInCredentials();
            return this;
         }

         @Override
         public boolean hasParentChildCredentials() {
            return ((AuthenticateCredentials)this.instance).hasParentChildCredentials();
         }

         @Override
         public ParentChildCredentials getParentChildCredentials() {
            return ((AuthenticateCredentials)this.instance).getParentChildCredentials();
         }

         public Builder setParentChildCredentials(ParentChildCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setParentChildCredentials(value);
            return this;
         }

         public Builder setParentChildCredentials(ParentChildCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setParentChildCredentials((ParentChildCredentials)builderForValue.build());
            return this;
         }

         public Builder mergeParentChildCredentials(ParentChildCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeParentChildCredentials(value);
            return this;
         }

         public Builder clearParentChildCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearParentChildCredentials();
            return this;
         }

         @Override
         public boolean hasGoogleSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).hasGoogleSignInCredentials();
         }

         @Override
         public GoogleSignInCredentials getGoogleSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).getGoogleSignInCredentials();
         }

         public Builder setGoogleSignInCredentials(GoogleSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setGoogleSignInCredentials(value);
            return this;
         }

         public Builder setGoogleSignInCredentials(GoogleSignInCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setGoogleSignInCredentials((GoogleSignInCredentials)builderForValue.build());
            return this;
         }

         public Builder mergeGoogleSignInCredentials(GoogleSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeGoogleSignInCredentials(value);
            return this;
         }

         public Builder clearGoogleSignInCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearGoogleSignInCredentials();
            return this;
         }

         @Override
         public boolean hasAppleSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).hasAppleSignInCredentials();
         }

         @Override
         public AppleSignInCredentials getAppleSignInCredentials() {
            return ((AuthenticateCredentials)this.instance).getAppleSignInCredentials();
         }

         public Builder setAppleSignInCredentials(AppleSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setAppleSignInCredentials(value);
            return this;
         }

         public Builder setAppleSignInCredentials(AppleSignInCredentials.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setAppleSignInCredentials((AppleSignInCredentials)builderForValue.build());
            return this;
         }

         public Builder mergeAppleSignInCredentials(AppleSignInCredentials value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeAppleSignInCredentials(value);
            return this;
         }

         public Builder clearAppleSignInCredentials() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearAppleSignInCredentials();
            return this;
         }

         @Override
         public boolean hasFacebookAccessToken() {
            return ((AuthenticateCredentials)this.instance).hasFacebookAccessToken();
         }

         @Override
         public FacebookAccessToken getFacebookAccessToken() {
            return ((AuthenticateCredentials)this.instance).getFacebookAccessToken();
         }

         public Builder setFacebookAccessToken(FacebookAccessToken value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setFacebookAccessToken(value);
            return this;
         }

         public Builder setFacebookAccessToken(FacebookAccessToken.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setFacebookAccessToken((FacebookAccessToken)builderForValue.build());
            return this;
         }

         public Builder mergeFacebookAccessToken(FacebookAccessToken value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeFacebookAccessToken(value);
            return this;
         }

         public Builder clearFacebookAccessToken() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearFacebookAccessToken();
            return this;
         }

         @Override
         public boolean hasLegacyV3Password() {
            return ((AuthenticateCredentials)this.instance).hasLegacyV3Password();
         }

         @Override
         public LegacyV3Password getLegacyV3Password() {
            return ((AuthenticateCredentials)this.instance).getLegacyV3Password();
         }

         public Builder setLegacyV3Password(LegacyV3Password value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setLegacyV3Password(value);
            return this;
         }

         public Builder setLegacyV3Password(LegacyV3Password.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setLegacyV3Password((LegacyV3Password)builderForValue.build());
            return this;
         }

         public Builder mergeLegacyV3Password(LegacyV3Password value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeLegacyV3Password(value);
            return this;
         }

         public Builder clearLegacyV3Password() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearLegacyV3Password();
            return this;
         }

         @Override
         public boolean hasNativePassword() {
            return ((AuthenticateCredentials)this.instance).hasNativePassword();
         }

         @Override
         public NativePassword getNativePassword() {
            return ((AuthenticateCredentials)this.instance).getNativePassword();
         }

         public Builder setNativePassword(NativePassword value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setNativePassword(value);
            return this;
         }

         public Builder setNativePassword(NativePassword.Builder builderForValue) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).setNativePassword((NativePassword)builderForValue.build());
            return this;
         }

         public Builder mergeNativePassword(NativePassword value) {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).mergeNativePassword(value);
            return this;
         }

         public Builder clearNativePassword() {
            this.copyOnWrite();
            ((AuthenticateCredentials)this.instance).clearNativePassword();
            return this;
         }

         public MessageLite buildMessage() {
            return this.build();
         }

         @Override
         public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
         }

         public MessageLite.Builder clearBuilder() {
            return this.clear();
         }

         public GeneratedMessageLite.Builder cloneAsResult() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         @Override
         public GeneratedMessageLite.Builder clone() {
            return super.clone();
         }

         public MessageLite.Builder cloneAsMessageBuilder() {
            return super.clone();
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         @Override
         public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
         }

         @Override
         public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite)message);
         }

         @Override
         public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromStatsEntry(ByteString data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
         }

         public MessageLite.Builder mergeFromStatsEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, registry);
         }

         public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
            return super.mergeFrom(input);
         }

         public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return super.mergeFrom(input, registry);
         }

         public MessageLite.Builder mergeFromMessage(MessageLite message) {
            return super.mergeFrom(message);
         }

         public MessageLite.Builder mergeFromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes);
         }

         public MessageLite.Builder mergeFromByteArraySlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length);
         }

         public MessageLite.Builder mergeFromByteArraySliceWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, offset, length, registry);
         }

         public MessageLite.Builder mergeFromByteArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return super.mergeFrom(bytes, registry);
         }
      }

      public static enum CredentialsCase {
         PASSWORD(1),
         ONETIMETOKEN(2),
         PHONENUMBER(3),
         UNENCRYPTEDSTOREDCREDENTIALS(4),
         SAMSUNGSIGNINCREDENTIALS(5),
         PARENTCHILDCREDENTIALS(6),
         GOOGLESIGNINCREDENTIALS(7),
         APPLESIGNINCREDENTIALS(8),
         FACEBOOKACCESSTOKEN(9),
         LEGACYV3PASSWORD(10),
         NATIVEPASSWORD(11),
         CREDENTIALS_NOT_SET(0);

         private final int value;

         private CredentialsCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static CredentialsCase valueOf(int value) {
            return forNumber(value);
         }

         public static CredentialsCase forNumber(int value) {
            switch (value) {
               case 0:
                  return CREDENTIALS_NOT_SET;
               case 1:
                  return PASSWORD;
               case 2:
                  return ONETIMETOKEN;
               case 3:
                  return PHONENUMBER;
               case 4:
                  return UNENCRYPTEDSTOREDCREDENTIALS;
               case 5:
                  return SAMSUNGSIGNINCREDENTIALS;
               case 6:
                  return PARENTCHILDCREDENTIALS;
               case 7:
                  return GOOGLESIGNINCREDENTIALS;
               case 8:
                  return APPLESIGNINCREDENTIALS;
               case 9:
                  return FACEBOOKACCESSTOKEN;
               case 10:
                  return LEGACYV3PASSWORD;
               case 11:
                  return NATIVEPASSWORD;
               default:
                  return null;
            }
         }

         public int getNumber() {
            return this.value;
         }
      }
   }
}
