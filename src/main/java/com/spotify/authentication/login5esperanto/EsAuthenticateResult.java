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
import com.spotify.connectivity.auth.common.esperanto.proto.EsAuthBlob;

import java.nio.ByteBuffer;


public final class EsAuthenticateResult {
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    public static final class AuthenticateResult extends
            GeneratedMessageLite<AuthenticateResult, AuthenticateResult.Builder> implements AuthenticateResultOrBuilder {
        private AuthenticateResult() {
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthenticateResult, Builder> implements AuthenticateResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public ResultCase getResultCase() {
                return ((AuthenticateResult)instance).getResultCase();
            }

            public Builder clearResult() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearResult();
                return this;
            }


            @Override
            public boolean hasSuccess() {
                return ((AuthenticateResult)instance).hasSuccess();
            }

            @Override
            public AuthenticateSuccess getSuccess() {
                return ((AuthenticateResult)instance).getSuccess();
            }

            public Builder setSuccess(AuthenticateSuccess value) {
                copyOnWrite();
                ((AuthenticateResult)instance).setSuccess(value);
                return this;
            }

            public Builder setSuccess(
                    AuthenticateSuccess.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateResult)instance).setSuccess(
                        builderForValue.build());
                return this;
            }

            public Builder mergeSuccess(AuthenticateSuccess value) {
                copyOnWrite();
                ((AuthenticateResult)instance).mergeSuccess(value);
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearSuccess();
                return this;
            }


            @Override
            public boolean hasFailure() {
                return ((AuthenticateResult)instance).hasFailure();
            }

            @Override
            public AuthenticateFailure getFailure() {
                return ((AuthenticateResult)instance).getFailure();
            }

            public Builder setFailure(AuthenticateFailure value) {
                copyOnWrite();
                ((AuthenticateResult)instance).setFailure(value);
                return this;
            }

            public Builder setFailure(
                    AuthenticateFailure.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateResult)instance).setFailure(
                        builderForValue.build());
                return this;
            }

            public Builder mergeFailure(AuthenticateFailure value) {
                copyOnWrite();
                ((AuthenticateResult)instance).mergeFailure(value);
                return this;
            }

            public Builder clearFailure() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearFailure();
                return this;
            }


            @Override
            public boolean hasCodeRequired() {
                return ((AuthenticateResult)instance).hasCodeRequired();
            }

            @Override
            public EsCodeRequired.CodeRequired getCodeRequired() {
                return ((AuthenticateResult)instance).getCodeRequired();
            }

            public Builder setCodeRequired(EsCodeRequired.CodeRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).setCodeRequired(value);
                return this;
            }

            public Builder setCodeRequired(
                    EsCodeRequired.CodeRequired.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateResult)instance).setCodeRequired(
                        (EsCodeRequired.CodeRequired) builderForValue.build());
                return this;
            }

            public Builder mergeCodeRequired(EsCodeRequired.CodeRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).mergeCodeRequired(value);
                return this;
            }

            public Builder clearCodeRequired() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearCodeRequired();
                return this;
            }


            @Override
            public boolean hasSignupRequired() {
                return ((AuthenticateResult)instance).hasSignupRequired();
            }

            @Override
            public EsSignupRequired.SignupRequired getSignupRequired() {
                return ((AuthenticateResult)instance).getSignupRequired();
            }

            public Builder setSignupRequired(EsSignupRequired.SignupRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).setSignupRequired(value);
                return this;
            }

            public Builder setSignupRequired(
                    EsSignupRequired.SignupRequired.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateResult)instance).setSignupRequired(
                        builderForValue.build());
                return this;
            }

            public Builder mergeSignupRequired(EsSignupRequired.SignupRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).mergeSignupRequired(value);
                return this;
            }

            public Builder clearSignupRequired() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearSignupRequired();
                return this;
            }


            @Override
            public boolean hasInteractionRequired() {
                return ((AuthenticateResult)instance).hasInteractionRequired();
            }

            @Override
            public EsInteractionRequired.InteractionRequired getInteractionRequired() {
                return ((AuthenticateResult)instance).getInteractionRequired();
            }

            public Builder setInteractionRequired(EsInteractionRequired.InteractionRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).setInteractionRequired(value);
                return this;
            }

            public Builder setInteractionRequired(
                    EsInteractionRequired.InteractionRequired.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateResult)instance).setInteractionRequired(
                        builderForValue.build());
                return this;
            }

            public Builder mergeInteractionRequired(EsInteractionRequired.InteractionRequired value) {
                copyOnWrite();
                ((AuthenticateResult)instance).mergeInteractionRequired(value);
                return this;
            }

            public Builder clearInteractionRequired() {
                copyOnWrite();
                ((AuthenticateResult)instance).clearInteractionRequired();
                return this;
            }
        }
        public enum ResultCase {
            SUCCESS(1),
            FAILURE(2),
            CODEREQUIRED(3),
            SIGNUPREQUIRED(4),
            INTERACTIONREQUIRED(5),
            RESULT_NOT_SET(0);
            private final int value;
            private ResultCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ResultCase valueOf(int value) {
                return forNumber(value);
            }

            public static ResultCase forNumber(int value) {
                switch (value) {
                    case 1: return SUCCESS;
                    case 2: return FAILURE;
                    case 3: return CODEREQUIRED;
                    case 4: return SIGNUPREQUIRED;
                    case 5: return INTERACTIONREQUIRED;
                    case 0: return RESULT_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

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
        public AuthenticateSuccess getSuccess() {
            if (resultCase_ == 1) {
                return (AuthenticateSuccess) result_;
            }
            return AuthenticateSuccess.getDefaultInstance();
        }
        private void setSuccess(AuthenticateSuccess value) {
            value.getClass();
            result_ = value;
            resultCase_ = 1;
        }

        private void mergeSuccess(AuthenticateSuccess value) {
            value.getClass();
            if (resultCase_ == 1 &&
                    result_ != AuthenticateSuccess.getDefaultInstance()) {
                result_ = AuthenticateSuccess.newBuilder((AuthenticateSuccess) result_)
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

        public static final int FAILURE_FIELD_NUMBER = 2;
        @Override
        public boolean hasFailure() {
            return resultCase_ == 2;
        }
        @Override
        public AuthenticateFailure getFailure() {
            if (resultCase_ == 2) {
                return (AuthenticateFailure) result_;
            }
            return AuthenticateFailure.getDefaultInstance();
        }
        private void setFailure(AuthenticateFailure value) {
            value.getClass();
            result_ = value;
            resultCase_ = 2;
        }

        private void mergeFailure(AuthenticateFailure value) {
            value.getClass();
            if (resultCase_ == 2 &&
                    result_ != AuthenticateFailure.getDefaultInstance()) {
                result_ = AuthenticateFailure.newBuilder((AuthenticateFailure) result_)
                        .mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }
            resultCase_ = 2;
        }

        private void clearFailure() {
            if (resultCase_ == 2) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static final int CODEREQUIRED_FIELD_NUMBER = 3;
        @Override
        public boolean hasCodeRequired() {
            return resultCase_ == 3;
        }
        @Override
        public EsCodeRequired.CodeRequired getCodeRequired() {
            if (resultCase_ == 3) {
                return (EsCodeRequired.CodeRequired) result_;
            }
            return EsCodeRequired.CodeRequired.getDefaultInstance();
        }
        private void setCodeRequired(EsCodeRequired.CodeRequired value) {
            value.getClass();
            result_ = value;
            resultCase_ = 3;
        }

        private void mergeCodeRequired(EsCodeRequired.CodeRequired value) {
            value.getClass();
            if (resultCase_ == 3 &&
                    result_ != EsCodeRequired.CodeRequired.getDefaultInstance()) {
                result_ = EsCodeRequired.CodeRequired.newBuilder((EsCodeRequired.CodeRequired) result_)
                        .mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }
            resultCase_ = 3;
        }

        private void clearCodeRequired() {
            if (resultCase_ == 3) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static final int SIGNUPREQUIRED_FIELD_NUMBER = 4;
        @Override
        public boolean hasSignupRequired() {
            return resultCase_ == 4;
        }
        @Override
        public EsSignupRequired.SignupRequired getSignupRequired() {
            if (resultCase_ == 4) {
                return (EsSignupRequired.SignupRequired) result_;
            }
            return EsSignupRequired.SignupRequired.getDefaultInstance();
        }
        private void setSignupRequired(EsSignupRequired.SignupRequired value) {
            value.getClass();
            result_ = value;
            resultCase_ = 4;
        }

        private void mergeSignupRequired(EsSignupRequired.SignupRequired value) {
            value.getClass();
            if (resultCase_ == 4 &&
                    result_ != EsSignupRequired.SignupRequired.getDefaultInstance()) {
                result_ = EsSignupRequired.SignupRequired.newBuilder((EsSignupRequired.SignupRequired) result_)
                        .mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }
            resultCase_ = 4;
        }

        private void clearSignupRequired() {
            if (resultCase_ == 4) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static final int INTERACTIONREQUIRED_FIELD_NUMBER = 5;
        @Override
        public boolean hasInteractionRequired() {
            return resultCase_ == 5;
        }
        @Override
        public EsInteractionRequired.InteractionRequired getInteractionRequired() {
            if (resultCase_ == 5) {
                return (EsInteractionRequired.InteractionRequired) result_;
            }
            return EsInteractionRequired.InteractionRequired.getDefaultInstance();
        }
        private void setInteractionRequired(EsInteractionRequired.InteractionRequired value) {
            value.getClass();
            result_ = value;
            resultCase_ = 5;
        }

        private void mergeInteractionRequired(EsInteractionRequired.InteractionRequired value) {
            value.getClass();
            if (resultCase_ == 5 &&
                    result_ != EsInteractionRequired.InteractionRequired.getDefaultInstance()) {
                result_ = EsInteractionRequired.InteractionRequired.newBuilder((EsInteractionRequired.InteractionRequired) result_)
                        .mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }
            resultCase_ = 5;
        }

        private void clearInteractionRequired() {
            if (resultCase_ == 5) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static AuthenticateResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateResult parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateResult parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateResult parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateResult parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AuthenticateResult parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateResult parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuthenticateResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private int resultCase_ = 0;
        private Object result_;

        // Dispatches on the ordinal of the requested operation.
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
                            AuthenticateSuccess.class,
                            AuthenticateFailure.class,
                            EsCodeRequired.CodeRequired.class,
                            EsSignupRequired.SignupRequired.class,
                            EsInteractionRequired.InteractionRequired.class,
                    };
                    String info =
                            "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000" +
                                    "\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3: {
                    return new AuthenticateResult();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<AuthenticateResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthenticateResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw null;
        }



        private static final AuthenticateResult DEFAULT_INSTANCE;
        static {
            AuthenticateResult defaultInstance = new AuthenticateResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuthenticateResult.class, defaultInstance);
        }

        public static AuthenticateResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AuthenticateResult> PARSER;

        public static Parser<AuthenticateResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AuthenticateResultOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasSuccess();
        AuthenticateSuccess getSuccess();

        boolean hasFailure();
        AuthenticateFailure getFailure();

        boolean hasCodeRequired();
        EsCodeRequired.CodeRequired getCodeRequired();

        boolean hasSignupRequired();
        EsSignupRequired.SignupRequired getSignupRequired();

        boolean hasInteractionRequired();
        EsInteractionRequired.InteractionRequired getInteractionRequired();

        public AuthenticateResult.ResultCase getResultCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AuthenticateFailure extends
            GeneratedMessageLite<AuthenticateFailure, AuthenticateFailure.Builder> implements AuthenticateFailureOrBuilder {
        private AuthenticateFailure() {
        }

        public enum Reason implements Internal.EnumLite {

            success(0),
            aborted(1),
            unsupportedResponse(2),
            nonSuccessfulResponse(3),
            httpTransportError(4),
            unsupportedAuthenticationMethod(5),
            invalidArguments(6),
            unknownBackendError(7),
            invalidCredentials(8),
            badRequest(9),
            unsupportedLoginProtocol(10),
            timeout(11),
            unknownIdentifier(12),
            tooManyAttempts(13),
            invalidPhoneNumber(14),
            tryAgainLater(15),
            hashMismatch(16),
            notAllowed(17),
            UNRECOGNIZED(-1),
            ;

            public static final int success_VALUE = 0;
            public static final int aborted_VALUE = 1;
            public static final int unsupportedResponse_VALUE = 2;
            public static final int nonSuccessfulResponse_VALUE = 3;
            public static final int httpTransportError_VALUE = 4;
            public static final int unsupportedAuthenticationMethod_VALUE = 5;
            public static final int invalidArguments_VALUE = 6;
            public static final int unknownBackendError_VALUE = 7;
            public static final int invalidCredentials_VALUE = 8;
            public static final int badRequest_VALUE = 9;
            public static final int unsupportedLoginProtocol_VALUE = 10;
            public static final int timeout_VALUE = 11;
            public static final int unknownIdentifier_VALUE = 12;
            public static final int tooManyAttempts_VALUE = 13;
            public static final int invalidPhoneNumber_VALUE = 14;
            public static final int tryAgainLater_VALUE = 15;
            public static final int hashMismatch_VALUE = 16;
            public static final int notAllowed_VALUE = 17;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Reason valueOf(int value) {
                return forNumber(value);
            }

            public static Reason forNumber(int value) {
                switch (value) {
                    case 0: return success;
                    case 1: return aborted;
                    case 2: return unsupportedResponse;
                    case 3: return nonSuccessfulResponse;
                    case 4: return httpTransportError;
                    case 5: return unsupportedAuthenticationMethod;
                    case 6: return invalidArguments;
                    case 7: return unknownBackendError;
                    case 8: return invalidCredentials;
                    case 9: return badRequest;
                    case 10: return unsupportedLoginProtocol;
                    case 11: return timeout;
                    case 12: return unknownIdentifier;
                    case 13: return tooManyAttempts;
                    case 14: return invalidPhoneNumber;
                    case 15: return tryAgainLater;
                    case 16: return hashMismatch;
                    case 17: return notAllowed;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap
                    internalValueMap =
                    new Internal.EnumLiteMap() {
                        public Reason findValueByNumber(int number) {
                            return Reason.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier internalGetVerifier() {
                return ReasonVerifier.INSTANCE;
            }

            public static final class ReasonVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ReasonVerifier();

                private ReasonVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Reason.forNumber(number) != null;
                }
            };

            private final int value;

            private Reason(int value) {
                this.value = value;
            }
        }

        public static final class UnknownReason extends
                GeneratedMessageLite<UnknownReason, UnknownReason.Builder> implements UnknownReasonOrBuilder {
            private UnknownReason() {
            }


            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            UnknownReason, Builder> implements UnknownReasonOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public int getCode() {
                    return ((UnknownReason)instance).getCode();
                }

                public Builder setCode(int value) {
                    copyOnWrite();
                    ((UnknownReason)instance).setCode(value);
                    return this;
                }

                public Builder clearCode() {
                    copyOnWrite();
                    ((UnknownReason)instance).clearCode();
                    return this;
                }


                @Override
                public String getMessage() {
                    return ((UnknownReason)instance).getMessage();
                }
                @Override
                public ByteString
                getMessageBytes() {
                    return ((UnknownReason)instance).getMessageBytes();
                }

                public Builder setMessage(
                        String value) {
                    copyOnWrite();
                    ((UnknownReason)instance).setMessage(value);
                    return this;
                }

                public Builder clearMessage() {
                    copyOnWrite();
                    ((UnknownReason)instance).clearMessage();
                    return this;
                }

                public Builder setMessageBytes(
                        ByteString value) {
                    copyOnWrite();
                    ((UnknownReason)instance).setMessageBytes(value);
                    return this;
                }
            }

            public static final int CODE_FIELD_NUMBER = 1;
            private int code_ = 0;
            @Override
            public int getCode() {
                return code_;
            }
            private void setCode(int value) {

                code_ = value;
            }
            private void clearCode() {

                code_ = 0;
            }

            public static final int MESSAGE_FIELD_NUMBER = 2;
            private String message_ = "";
            @Override
            public String getMessage() {
                return message_;
            }
            @Override
            public ByteString
            getMessageBytes() {
                return ByteString.copyFromUtf8(message_);
            }
            private void setMessage(
                    String value) {
                value.getClass();

                message_ = value;
            }
            private void clearMessage() {

                message_ = getDefaultInstance().getMessage();
            }
            private void setMessageBytes(
                    ByteString value) {
                checkByteStringIsUtf8(value);
                message_ = value.toStringUtf8();


            }

            public static UnknownReason parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static UnknownReason parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static UnknownReason parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static UnknownReason parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static UnknownReason parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static UnknownReason parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static UnknownReason parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static UnknownReason parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static UnknownReason parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static UnknownReason parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static UnknownReason parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static UnknownReason parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(UnknownReason prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }


            // Dispatches on the ordinal of the requested operation.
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
                                "code_",
                                "message_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                                        "\u0002\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case 3: {
                        return new UnknownReason();
                    }
                    case 4: {
                        return new Builder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6: {
                        Parser<UnknownReason> parser = PARSER;
                        if (parser == null) {
                            synchronized (UnknownReason.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                }
                throw null;
            }



            private static final UnknownReason DEFAULT_INSTANCE;
            static {
                UnknownReason defaultInstance = new UnknownReason();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        UnknownReason.class, defaultInstance);
            }

            public static UnknownReason getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<UnknownReason> PARSER;

            public static Parser<UnknownReason> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface UnknownReasonOrBuilder extends
                MessageLiteOrBuilder {

            int getCode();

            @Override
            MessageLite getDefaultInstanceForType();

            String getMessage();

            ByteString getMessageBytes();

            @Override
            boolean isInitialized();
        }



        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthenticateFailure, Builder> implements AuthenticateFailureOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public ReasonCase getReasonCase() {
                return ((AuthenticateFailure)instance).getReasonCase();
            }

            public Builder clearReason() {
                copyOnWrite();
                ((AuthenticateFailure)instance).clearReason();
                return this;
            }


            @Override
            public boolean hasFailure() {
                return ((AuthenticateFailure)instance).hasFailure();
            }
            @Override
            public Reason getFailure() {
                return ((AuthenticateFailure)instance).getFailure();
            }
            @Override
            public int getFailureValue() {
                return ((AuthenticateFailure)instance).getFailureValue();
            }

            public Builder setFailure(Reason value) {
                copyOnWrite();
                ((AuthenticateFailure)instance).setFailure(value);
                return this;
            }

            public Builder clearFailure() {
                copyOnWrite();
                ((AuthenticateFailure)instance).clearFailure();
                return this;
            }

            public Builder setFailureValue(int value) {
                copyOnWrite();
                ((AuthenticateFailure)instance).setFailureValue(value);
                return this;
            }


            @Override
            public boolean hasUnknownFailure() {
                return ((AuthenticateFailure)instance).hasUnknownFailure();
            }

            @Override
            public UnknownReason getUnknownFailure() {
                return ((AuthenticateFailure)instance).getUnknownFailure();
            }

            public Builder setUnknownFailure(UnknownReason value) {
                copyOnWrite();
                ((AuthenticateFailure)instance).setUnknownFailure(value);
                return this;
            }

            public Builder setUnknownFailure(
                    UnknownReason.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateFailure)instance).setUnknownFailure(
                        builderForValue.build());
                return this;
            }

            public Builder mergeUnknownFailure(UnknownReason value) {
                copyOnWrite();
                ((AuthenticateFailure)instance).mergeUnknownFailure(value);
                return this;
            }

            public Builder clearUnknownFailure() {
                copyOnWrite();
                ((AuthenticateFailure)instance).clearUnknownFailure();
                return this;
            }
        }
        public enum ReasonCase {
            FAILURE(1),
            UNKNOWNFAILURE(2),
            REASON_NOT_SET(0);
            private final int value;
            private ReasonCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ReasonCase valueOf(int value) {
                return forNumber(value);
            }

            public static ReasonCase forNumber(int value) {
                switch (value) {
                    case 1: return FAILURE;
                    case 2: return UNKNOWNFAILURE;
                    case 0: return REASON_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public ReasonCase
        getReasonCase() {
            return ReasonCase.forNumber(
                    reasonCase_);
        }

        private void clearReason() {
            reasonCase_ = 0;
            reason_ = null;
        }

        public static final int FAILURE_FIELD_NUMBER = 1;
        @Override
        public boolean hasFailure() {
            return reasonCase_ == 1;
        }
        @Override
        public Reason getFailure() {
            if (reasonCase_ == 1) {
                Reason result = Reason.forNumber(
                        (Integer) reason_);
                return result == null ? Reason.UNRECOGNIZED : result;
            }
            return Reason.success;
        }
        @Override
        public int getFailureValue() {
            if (reasonCase_ == 1) {
                return (Integer) reason_;
            }
            return 0;
        }

        private void setFailure(Reason value) {
            reason_ = value.getNumber();

            reasonCase_ = 1;
        }

        private void setFailureValue(int value) {
            reasonCase_ = 1;
            reason_ = value;
        }

        private void clearFailure() {
            if (reasonCase_ == 1) {
                reasonCase_ = 0;
                reason_ = null;
            }
        }

        public static final int UNKNOWNFAILURE_FIELD_NUMBER = 2;
        @Override
        public boolean hasUnknownFailure() {
            return reasonCase_ == 2;
        }
        @Override
        public UnknownReason getUnknownFailure() {
            if (reasonCase_ == 2) {
                return (UnknownReason) reason_;
            }
            return UnknownReason.getDefaultInstance();
        }
        private void setUnknownFailure(UnknownReason value) {
            value.getClass();
            reason_ = value;
            reasonCase_ = 2;
        }

        private void mergeUnknownFailure(UnknownReason value) {
            value.getClass();
            if (reasonCase_ == 2 &&
                    reason_ != UnknownReason.getDefaultInstance()) {
                reason_ = UnknownReason.newBuilder((UnknownReason) reason_)
                        .mergeFrom(value).buildPartial();
            } else {
                reason_ = value;
            }
            reasonCase_ = 2;
        }

        private void clearUnknownFailure() {
            if (reasonCase_ == 2) {
                reasonCase_ = 0;
                reason_ = null;
            }
        }

        public static AuthenticateFailure parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateFailure parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateFailure parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateFailure parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateFailure parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateFailure parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateFailure parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateFailure parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateFailure parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AuthenticateFailure parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateFailure parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateFailure parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuthenticateFailure prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private int reasonCase_ = 0;
        private Object reason_;

        // Dispatches on the ordinal of the requested operation.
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
                            "reason_",
                            "reasonCase_",
                            UnknownReason.class,
                    };
                    String info =
                            "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001?\u0000" +
                                    "\u0002<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3: {
                    return new AuthenticateFailure();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<AuthenticateFailure> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthenticateFailure.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw null;
        }



        private static final AuthenticateFailure DEFAULT_INSTANCE;
        static {
            AuthenticateFailure defaultInstance = new AuthenticateFailure();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuthenticateFailure.class, defaultInstance);
        }

        public static AuthenticateFailure getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AuthenticateFailure> PARSER;

        public static Parser<AuthenticateFailure> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AuthenticateFailureOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasFailure();
        AuthenticateFailure.Reason getFailure();
        int getFailureValue();

        boolean hasUnknownFailure();
        AuthenticateFailure.UnknownReason getUnknownFailure();

        public AuthenticateFailure.ReasonCase getReasonCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AuthenticateSuccess extends
            GeneratedMessageLite<AuthenticateSuccess, AuthenticateSuccess.Builder> implements AuthenticateSuccessOrBuilder {
        private AuthenticateSuccess() {
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthenticateSuccess, Builder> implements AuthenticateSuccessOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public OptionalAccessTokenCase getOptionalAccessTokenCase() {
                return ((AuthenticateSuccess)instance).getOptionalAccessTokenCase();
            }

            public Builder clearOptionalAccessToken() {
                copyOnWrite();
                ((AuthenticateSuccess)instance).clearOptionalAccessToken();
                return this;
            }


            @Override
            public String getUsername() {
                return ((AuthenticateSuccess)instance).getUsername();
            }
            @Override
            public ByteString
            getUsernameBytes() {
                return ((AuthenticateSuccess)instance).getUsernameBytes();
            }

            public Builder setUsername(
                    String value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setUsername(value);
                return this;
            }

            public Builder clearUsername() {
                copyOnWrite();
                ((AuthenticateSuccess)instance).clearUsername();
                return this;
            }

            public Builder setUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setUsernameBytes(value);
                return this;
            }


            @Override
            public boolean hasAccessToken() {
                return ((AuthenticateSuccess)instance).hasAccessToken();
            }

            @Override
            public EsAccessToken.AccessToken getAccessToken() {
                return ((AuthenticateSuccess)instance).getAccessToken();
            }

            public Builder setAccessToken(EsAccessToken.AccessToken value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setAccessToken(value);
                return this;
            }

            public Builder setAccessToken(
                    EsAccessToken.AccessToken.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setAccessToken(
                        builderForValue.build());
                return this;
            }

            public Builder mergeAccessToken(EsAccessToken.AccessToken value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).mergeAccessToken(value);
                return this;
            }

            public Builder clearAccessToken() {
                copyOnWrite();
                ((AuthenticateSuccess)instance).clearAccessToken();
                return this;
            }


            @Override
            public boolean hasAuthBlob() {
                return ((AuthenticateSuccess)instance).hasAuthBlob();
            }

            @Override
            public EsAuthBlob.AuthBlob getAuthBlob() {
                return ((AuthenticateSuccess)instance).getAuthBlob();
            }

            public Builder setAuthBlob(EsAuthBlob.AuthBlob value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setAuthBlob(value);
                return this;
            }

            public Builder setAuthBlob(
                    EsAuthBlob.AuthBlob.Builder builderForValue) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).setAuthBlob(
                        builderForValue.build());
                return this;
            }

            public Builder mergeAuthBlob(EsAuthBlob.AuthBlob value) {
                copyOnWrite();
                ((AuthenticateSuccess)instance).mergeAuthBlob(value);
                return this;
            }

            public Builder clearAuthBlob() {
                copyOnWrite();
                ((AuthenticateSuccess)instance).clearAuthBlob();
                return this;
            }
        }
        public enum OptionalAccessTokenCase {
            ACCESSTOKEN(2),
            OPTIONALACCESSTOKEN_NOT_SET(0);
            private final int value;
            private OptionalAccessTokenCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static OptionalAccessTokenCase valueOf(int value) {
                return forNumber(value);
            }

            public static OptionalAccessTokenCase forNumber(int value) {
                switch (value) {
                    case 2: return ACCESSTOKEN;
                    case 0: return OPTIONALACCESSTOKEN_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public OptionalAccessTokenCase
        getOptionalAccessTokenCase() {
            return OptionalAccessTokenCase.forNumber(
                    optionalAccessTokenCase_);
        }

        private void clearOptionalAccessToken() {
            optionalAccessTokenCase_ = 0;
            optionalAccessToken_ = null;
        }

        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String username_ = "";
        @Override
        public String getUsername() {
            return username_;
        }
        @Override
        public ByteString
        getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }
        private void setUsername(
                String value) {
            value.getClass();

            username_ = value;
        }
        private void clearUsername() {

            username_ = getDefaultInstance().getUsername();
        }
        private void setUsernameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            username_ = value.toStringUtf8();


        }

        public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
        @Override
        public boolean hasAccessToken() {
            return optionalAccessTokenCase_ == 2;
        }
        @Override
        public EsAccessToken.AccessToken getAccessToken() {
            if (optionalAccessTokenCase_ == 2) {
                return (EsAccessToken.AccessToken) optionalAccessToken_;
            }
            return EsAccessToken.AccessToken.getDefaultInstance();
        }
        private void setAccessToken(EsAccessToken.AccessToken value) {
            value.getClass();
            optionalAccessToken_ = value;
            optionalAccessTokenCase_ = 2;
        }

        private void mergeAccessToken(EsAccessToken.AccessToken value) {
            value.getClass();
            if (optionalAccessTokenCase_ == 2 &&
                    optionalAccessToken_ != EsAccessToken.AccessToken.getDefaultInstance()) {
                optionalAccessToken_ = EsAccessToken.AccessToken.newBuilder((EsAccessToken.AccessToken) optionalAccessToken_)
                        .mergeFrom(value).buildPartial();
            } else {
                optionalAccessToken_ = value;
            }
            optionalAccessTokenCase_ = 2;
        }

        private void clearAccessToken() {
            if (optionalAccessTokenCase_ == 2) {
                optionalAccessTokenCase_ = 0;
                optionalAccessToken_ = null;
            }
        }

        public static final int AUTHBLOB_FIELD_NUMBER = 3;
        private EsAuthBlob.AuthBlob authBlob_;
        @Override
        public boolean hasAuthBlob() {
            return ((bitField0_ & 1) != 0);
        }
        @Override
        public EsAuthBlob.AuthBlob getAuthBlob() {
            return authBlob_ == null ? EsAuthBlob.AuthBlob.getDefaultInstance() : authBlob_;
        }
        private void setAuthBlob(EsAuthBlob.AuthBlob value) {
            value.getClass();
            authBlob_ = value;
            bitField0_ |= 1;
        }
        private void mergeAuthBlob(EsAuthBlob.AuthBlob value) {
            value.getClass();
            if (authBlob_ != null &&
                    authBlob_ != EsAuthBlob.AuthBlob.getDefaultInstance()) {
                authBlob_ =
                        EsAuthBlob.AuthBlob.newBuilder(authBlob_).mergeFrom(value).buildPartial();
            } else {
                authBlob_ = value;
            }
            bitField0_ |= 1;
        }
        private void clearAuthBlob() {
            authBlob_ = null;
            bitField0_ = (bitField0_ & ~1);
        }

        public static AuthenticateSuccess parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateSuccess parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateSuccess parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateSuccess parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateSuccess parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AuthenticateSuccess parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AuthenticateSuccess parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateSuccess parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateSuccess parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AuthenticateSuccess parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AuthenticateSuccess parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AuthenticateSuccess parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuthenticateSuccess prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private int optionalAccessTokenCase_ = 0;
        private Object optionalAccessToken_;

        // Dispatches on the ordinal of the requested operation.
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
                            "optionalAccessToken_",
                            "optionalAccessTokenCase_",
                            "bitField0_",
                            "username_",
                            EsAccessToken.AccessToken.class,
                            "authBlob_",
                    };
                    String info =
                            "\u0000\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002<\u0000\u0003\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3: {
                    return new AuthenticateSuccess();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<AuthenticateSuccess> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthenticateSuccess.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw null;
        }



        private static final AuthenticateSuccess DEFAULT_INSTANCE;
        static {
            AuthenticateSuccess defaultInstance = new AuthenticateSuccess();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuthenticateSuccess.class, defaultInstance);
        }

        public static AuthenticateSuccess getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AuthenticateSuccess> PARSER;

        public static Parser<AuthenticateSuccess> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AuthenticateSuccessOrBuilder extends
            MessageLiteOrBuilder {

        String getUsername();
        ByteString
        getUsernameBytes();

        boolean hasAccessToken();
        EsAccessToken.AccessToken getAccessToken();

        boolean hasAuthBlob();
        EsAuthBlob.AuthBlob getAuthBlob();

        public AuthenticateSuccess.OptionalAccessTokenCase getOptionalAccessTokenCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    private EsAuthenticateResult() {
    }
}
