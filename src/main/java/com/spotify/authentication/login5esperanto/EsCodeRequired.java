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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class EsCodeRequired {
    private EsCodeRequired() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class CodeRequiredResendResult extends GeneratedMessageLite implements CodeRequiredResendResultOrBuilder {
        private static final CodeRequiredResendResult DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int resultCase_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private Object result_;

        static {
            CodeRequiredResendResult codeRequiredResendResult = new CodeRequiredResendResult();
            DEFAULT_INSTANCE = codeRequiredResendResult;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredResendResult.class, codeRequiredResendResult);
        }

        private CodeRequiredResendResult() {
            resultCase_ = 0;
        }

        private void clearError() {
            if (resultCase_ == 2) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        private void clearResult() {
            resultCase_ = 0;
            result_ = null;
        }

        private void clearSuccess() {
            if (resultCase_ == 1) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static CodeRequiredResendResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeError(CodeRequiredResendError codeRequiredResendError) {
            codeRequiredResendError.getClass();
            if (resultCase_ == 2 && result_ != CodeRequiredResendError.getDefaultInstance()) {
                result_ = ((CodeRequiredResendError.Builder) CodeRequiredResendError.newBuilder((CodeRequiredResendError) result_).mergeFrom(codeRequiredResendError)).buildPartial();
            } else {
                result_ = codeRequiredResendError;
            }
            resultCase_ = 2;
        }

        private void mergeSuccess(CodeRequiredResendSuccess codeRequiredResendSuccess) {
            codeRequiredResendSuccess.getClass();
            if (resultCase_ != 1 || result_ == CodeRequiredResendSuccess.getDefaultInstance()) {
                result_ = codeRequiredResendSuccess;
            } else {
                result_ = ((CodeRequiredResendSuccess.Builder) CodeRequiredResendSuccess.newBuilder((CodeRequiredResendSuccess) result_).mergeFrom(codeRequiredResendSuccess)).buildPartial();
            }
            resultCase_ = 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredResendResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setError(CodeRequiredResendError codeRequiredResendError) {
            codeRequiredResendError.getClass();
            result_ = codeRequiredResendError;
            resultCase_ = 2;
        }

        private void setSuccess(CodeRequiredResendSuccess codeRequiredResendSuccess) {
            codeRequiredResendSuccess.getClass();
            result_ = codeRequiredResendSuccess;
            resultCase_ = 1;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", CodeRequiredResendSuccess.class, CodeRequiredResendError.class});
                case 3:
                    return new CodeRequiredResendResult();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredResendResult.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public CodeRequiredResendError getError() {
            return resultCase_ == 2 ? (CodeRequiredResendError) result_ : CodeRequiredResendError.getDefaultInstance();
        }

        @Override
        public ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        @Override
        public CodeRequiredResendSuccess getSuccess() {
            return resultCase_ == 1 ? (CodeRequiredResendSuccess) result_ : CodeRequiredResendSuccess.getDefaultInstance();
        }

        @Override
        public boolean hasError() {
            return resultCase_ == 2;
        }

        @Override
        public boolean hasSuccess() {
            return resultCase_ == 1;
        }

        public static Builder newBuilder(CodeRequiredResendResult codeRequiredResendResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredResendResult);
        }

        public static CodeRequiredResendResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredResendResult parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredResendResult parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredResendResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredResendResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredResendResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendResult parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredResendResult parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredResendResultOrBuilder {
            public Builder clearError() {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).clearError();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).clearResult();
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).clearSuccess();
                return this;
            }

            @Override
            public CodeRequiredResendError getError() {
                return ((CodeRequiredResendResult) this.instance).getError();
            }

            @Override
            public ResultCase getResultCase() {
                return ((CodeRequiredResendResult) this.instance).getResultCase();
            }

            @Override
            public CodeRequiredResendSuccess getSuccess() {
                return ((CodeRequiredResendResult) this.instance).getSuccess();
            }

            @Override
            public boolean hasError() {
                return ((CodeRequiredResendResult) this.instance).hasError();
            }

            @Override
            public boolean hasSuccess() {
                return ((CodeRequiredResendResult) this.instance).hasSuccess();
            }

            public Builder mergeError(CodeRequiredResendError codeRequiredResendError) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).mergeError(codeRequiredResendError);
                return this;
            }

            public Builder mergeSuccess(CodeRequiredResendSuccess codeRequiredResendSuccess) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).mergeSuccess(codeRequiredResendSuccess);
                return this;
            }

            public Builder setError(CodeRequiredResendError codeRequiredResendError) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).setError(codeRequiredResendError);
                return this;
            }

            public Builder setSuccess(CodeRequiredResendSuccess codeRequiredResendSuccess) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).setSuccess(codeRequiredResendSuccess);
                return this;
            }

            private Builder() {
                super(CodeRequiredResendResult.DEFAULT_INSTANCE);
            }

            public Builder setError(CodeRequiredResendError.Builder builder) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).setError((CodeRequiredResendError) builder.build());
                return this;
            }

            public Builder setSuccess(CodeRequiredResendSuccess.Builder builder) {
                copyOnWrite();
                ((CodeRequiredResendResult) this.instance).setSuccess((CodeRequiredResendSuccess) builder.build());
                return this;
            }
        }

        public enum ResultCase {
            SUCCESS(1),
            ERROR(2),
            RESULT_NOT_SET(0);
            
            private final int value;

            private ResultCase(int i) {
                this.value = i;
            }

            public static ResultCase forNumber(int i) {
                if (i == 0) {
                    return RESULT_NOT_SET;
                }
                if (i == 1) {
                    return SUCCESS;
                }
                if (i != 2) {
                    return null;
                }
                return ERROR;
            }

            @Deprecated
            public static ResultCase valueOf(int i) {
                return forNumber(i);
            }

            public int getNumber() {
                return this.value;
            }
        }
    }

    public interface CodeRequiredResendResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        CodeRequiredResendError getError();

        CodeRequiredResendResult.ResultCase getResultCase();

        CodeRequiredResendSuccess getSuccess();

        boolean hasError();

        boolean hasSuccess();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredResendError extends GeneratedMessageLite implements CodeRequiredResendErrorOrBuilder {
        private static final CodeRequiredResendError DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private int error_;

        public enum Error implements Internal.EnumLite {
            unknownContext(0),
            UNRECOGNIZED(-1);
            
            public static final int unknownContext_VALUE = 0;
            private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
                public Error findValueByNumber(int number) {
                    return Error.forNumber(number);
                }
            };
            private final int value;

            public static final class ErrorVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ErrorVerifier();

                private ErrorVerifier() {
                }

                @Override
                public boolean isInRange(int n) {
                    return Error.forNumber(n) != null;
                }
            }

            Error(int n) {
                this.value = n;
            }

            public static Error forNumber(int n) {
                if (n != 0) return null;
                return unknownContext;
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ErrorVerifier.INSTANCE;
            }

            @Deprecated
            public static Error valueOf(int n) {
                return Error.forNumber(n);
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) return this.value;
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        static {
            CodeRequiredResendError codeRequiredResendError = new CodeRequiredResendError();
            DEFAULT_INSTANCE = codeRequiredResendError;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredResendError.class, codeRequiredResendError);
        }

        private CodeRequiredResendError() {
        }

        private void clearError() {
            this.error_ = 0;
        }

        public static CodeRequiredResendError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredResendError parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendError parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setError(Error error) {
            this.error_ = error.getNumber();
        }

        private void setErrorValue(int n) {
            this.error_ = n;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"error_"});
                case 3:
                    return new CodeRequiredResendError();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredResendError.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public Error getError() {
            Error error = Error.forNumber(this.error_);
            if (error == null) {
                error = Error.UNRECOGNIZED;
            }
            return error;
        }

        @Override
        public int getErrorValue() {
            return this.error_;
        }

        public static Builder newBuilder(CodeRequiredResendError codeRequiredResendError) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredResendError);
        }

        public static CodeRequiredResendError parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendError parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredResendError parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredResendError parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredResendError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredResendError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredResendError parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendError parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendError parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredResendError parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredResendErrorOrBuilder {
            public Builder clearError() {
                copyOnWrite();
                ((CodeRequiredResendError) this.instance).clearError();
                return this;
            }

            @Override
            public Error getError() {
                return ((CodeRequiredResendError) this.instance).getError();
            }

            @Override
            public int getErrorValue() {
                return ((CodeRequiredResendError) this.instance).getErrorValue();
            }

            public Builder setError(Error error) {
                copyOnWrite();
                ((CodeRequiredResendError) this.instance).setError(error);
                return this;
            }

            public Builder setErrorValue(int n) {
                copyOnWrite();
                ((CodeRequiredResendError) this.instance).setErrorValue(n);
                return this;
            }

            private Builder() {
                super(CodeRequiredResendError.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CodeRequiredResendErrorOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        CodeRequiredResendError.Error getError();

        int getErrorValue();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredResendSuccess extends GeneratedMessageLite implements CodeRequiredResendSuccessOrBuilder {
        private static final CodeRequiredResendSuccess DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            CodeRequiredResendSuccess codeRequiredResendSuccess = new CodeRequiredResendSuccess();
            DEFAULT_INSTANCE = codeRequiredResendSuccess;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredResendSuccess.class, codeRequiredResendSuccess);
        }

        private CodeRequiredResendSuccess() {
        }

        public static CodeRequiredResendSuccess getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredResendSuccess parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendSuccess parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new CodeRequiredResendSuccess();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredResendSuccess.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        public static Builder newBuilder(CodeRequiredResendSuccess codeRequiredResendSuccess) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredResendSuccess);
        }

        public static CodeRequiredResendSuccess parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendSuccess parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredResendSuccess parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredResendSuccess parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredResendSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredResendSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredResendSuccess parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendSuccess parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendSuccess parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredResendSuccess parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredResendSuccessOrBuilder {
            private Builder() {
                super(CodeRequiredResendSuccess.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CodeRequiredResendSuccessOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredResendRequest extends GeneratedMessageLite implements CodeRequiredResendRequestOrBuilder {
        public static final int CONTEXT_FIELD_NUMBER = 1;
        private static final CodeRequiredResendRequest DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private EsAuthenticateContext.AuthenticateContext context_;

        static {
            CodeRequiredResendRequest codeRequiredResendRequest = new CodeRequiredResendRequest();
            DEFAULT_INSTANCE = codeRequiredResendRequest;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredResendRequest.class, codeRequiredResendRequest);
        }

        private CodeRequiredResendRequest() {
        }

        private void clearContext() {
            context_ = null;
            bitField0_ &= -2;
        }

        public static CodeRequiredResendRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            EsAuthenticateContext.AuthenticateContext currentContext = this.context_;
            if (currentContext != null && currentContext != EsAuthenticateContext.AuthenticateContext.getDefaultInstance()) {
                this.context_ = (EsAuthenticateContext.AuthenticateContext) ((EsAuthenticateContext.AuthenticateContext.Builder) EsAuthenticateContext.AuthenticateContext.newBuilder(this.context_).mergeFrom(authenticateContext)).buildPartial();
            } else {
                this.context_ = authenticateContext;
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredResendRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            this.context_ = authenticateContext;
            this.bitField0_ |= 1;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "context_"});
                case 3:
                    return new CodeRequiredResendRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredResendRequest.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public EsAuthenticateContext.AuthenticateContext getContext() {
            EsAuthenticateContext.AuthenticateContext authenticateContext = this.context_;
            return authenticateContext == null ? EsAuthenticateContext.AuthenticateContext.getDefaultInstance() : authenticateContext;
        }

        @Override
        public boolean hasContext() {
            return (bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(CodeRequiredResendRequest codeRequiredResendRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredResendRequest);
        }

        public static CodeRequiredResendRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredResendRequest parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredResendRequest parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredResendRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredResendRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredResendRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredResendRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredResendRequest parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredResendRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredResendRequestOrBuilder {
            public Builder clearContext() {
                copyOnWrite();
                ((CodeRequiredResendRequest) this.instance).clearContext();
                return this;
            }

            @Override
            public EsAuthenticateContext.AuthenticateContext getContext() {
                return ((CodeRequiredResendRequest) this.instance).getContext();
            }

            @Override
            public boolean hasContext() {
                return ((CodeRequiredResendRequest) this.instance).hasContext();
            }

            public Builder mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequiredResendRequest) this.instance).mergeContext(authenticateContext);
                return this;
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequiredResendRequest) this.instance).setContext(authenticateContext);
                return this;
            }

            private Builder() {
                super(CodeRequiredResendRequest.DEFAULT_INSTANCE);
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext.Builder builder) {
                copyOnWrite();
                ((CodeRequiredResendRequest) this.instance).setContext((EsAuthenticateContext.AuthenticateContext) builder.build());
                return this;
            }
        }
    }

    public interface CodeRequiredResendRequestOrBuilder extends MessageLiteOrBuilder {
        EsAuthenticateContext.AuthenticateContext getContext();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasContext();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredProceedResult extends GeneratedMessageLite implements CodeRequiredProceedResultOrBuilder {
        private static final CodeRequiredProceedResult DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int resultCase_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private Object result_;

        static {
            CodeRequiredProceedResult codeRequiredProceedResult = new CodeRequiredProceedResult();
            DEFAULT_INSTANCE = codeRequiredProceedResult;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredProceedResult.class, codeRequiredProceedResult);
        }

        private CodeRequiredProceedResult() {
            resultCase_ = 0;
        }

        private void clearError() {
            if (resultCase_ == 2) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        private void clearResult() {
            resultCase_ = 0;
            result_ = null;
        }

        private void clearSuccess() {
            if (resultCase_ == 1) {
                resultCase_ = 0;
                result_ = null;
            }
        }

        public static CodeRequiredProceedResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeError(CodeRequiredProceedError codeRequiredProceedError) {
            codeRequiredProceedError.getClass();
            if (resultCase_ == 2 && result_ != CodeRequiredProceedError.getDefaultInstance()) {
                result_ = ((CodeRequiredProceedError.Builder) CodeRequiredProceedError.newBuilder((CodeRequiredProceedError) result_).mergeFrom(codeRequiredProceedError)).buildPartial();
            } else {
                result_ = codeRequiredProceedError;
            }
            resultCase_ = 2;
        }

        private void mergeSuccess(CodeRequiredProceedSuccess codeRequiredProceedSuccess) {
            codeRequiredProceedSuccess.getClass();
            if (resultCase_ != 1 || result_ == CodeRequiredProceedSuccess.getDefaultInstance()) {
                result_ = codeRequiredProceedSuccess;
            } else {
                result_ = ((CodeRequiredProceedSuccess.Builder) CodeRequiredProceedSuccess.newBuilder((CodeRequiredProceedSuccess) result_).mergeFrom(codeRequiredProceedSuccess)).buildPartial();
            }
            resultCase_ = 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredProceedResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setError(CodeRequiredProceedError codeRequiredProceedError) {
            codeRequiredProceedError.getClass();
            result_ = codeRequiredProceedError;
            resultCase_ = 2;
        }

        private void setSuccess(CodeRequiredProceedSuccess codeRequiredProceedSuccess) {
            codeRequiredProceedSuccess.getClass();
            result_ = codeRequiredProceedSuccess;
            resultCase_ = 1;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", CodeRequiredProceedSuccess.class, CodeRequiredProceedError.class});
                case 3:
                    return new CodeRequiredProceedResult();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredProceedResult.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public CodeRequiredProceedError getError() {
            return resultCase_ == 2 ? (CodeRequiredProceedError) result_ : CodeRequiredProceedError.getDefaultInstance();
        }

        @Override
        public ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        @Override
        public CodeRequiredProceedSuccess getSuccess() {
            return resultCase_ == 1 ? (CodeRequiredProceedSuccess) result_ : CodeRequiredProceedSuccess.getDefaultInstance();
        }

        @Override
        public boolean hasError() {
            return resultCase_ == 2;
        }

        @Override
        public boolean hasSuccess() {
            return resultCase_ == 1;
        }

        public static Builder newBuilder(CodeRequiredProceedResult codeRequiredProceedResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredProceedResult);
        }

        public static CodeRequiredProceedResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredProceedResult parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredProceedResult parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredProceedResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredProceedResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredProceedResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedResult parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredProceedResult parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredProceedResultOrBuilder {
            public Builder clearError() {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).clearError();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).clearResult();
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).clearSuccess();
                return this;
            }

            @Override
            public CodeRequiredProceedError getError() {
                return ((CodeRequiredProceedResult) this.instance).getError();
            }

            @Override
            public ResultCase getResultCase() {
                return ((CodeRequiredProceedResult) this.instance).getResultCase();
            }

            @Override
            public CodeRequiredProceedSuccess getSuccess() {
                return ((CodeRequiredProceedResult) this.instance).getSuccess();
            }

            @Override
            public boolean hasError() {
                return ((CodeRequiredProceedResult) this.instance).hasError();
            }

            @Override
            public boolean hasSuccess() {
                return ((CodeRequiredProceedResult) this.instance).hasSuccess();
            }

            public Builder mergeError(CodeRequiredProceedError codeRequiredProceedError) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).mergeError(codeRequiredProceedError);
                return this;
            }

            public Builder mergeSuccess(CodeRequiredProceedSuccess codeRequiredProceedSuccess) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).mergeSuccess(codeRequiredProceedSuccess);
                return this;
            }

            public Builder setError(CodeRequiredProceedError codeRequiredProceedError) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).setError(codeRequiredProceedError);
                return this;
            }

            public Builder setSuccess(CodeRequiredProceedSuccess codeRequiredProceedSuccess) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).setSuccess(codeRequiredProceedSuccess);
                return this;
            }

            private Builder() {
                super(CodeRequiredProceedResult.DEFAULT_INSTANCE);
            }

            public Builder setError(CodeRequiredProceedError.Builder builder) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).setError((CodeRequiredProceedError) builder.build());
                return this;
            }

            public Builder setSuccess(CodeRequiredProceedSuccess.Builder builder) {
                copyOnWrite();
                ((CodeRequiredProceedResult) this.instance).setSuccess((CodeRequiredProceedSuccess) builder.build());
                return this;
            }
        }

        public enum ResultCase {
            SUCCESS(1),
            ERROR(2),
            RESULT_NOT_SET(0);
            
            private final int value;

            private ResultCase(int i) {
                this.value = i;
            }

            public static ResultCase forNumber(int i) {
                if (i == 0) {
                    return RESULT_NOT_SET;
                }
                if (i == 1) {
                    return SUCCESS;
                }
                if (i != 2) {
                    return null;
                }
                return ERROR;
            }

            @Deprecated
            public static ResultCase valueOf(int i) {
                return forNumber(i);
            }

            public int getNumber() {
                return this.value;
            }
        }
    }

    public interface CodeRequiredProceedResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        CodeRequiredProceedError getError();

        CodeRequiredProceedResult.ResultCase getResultCase();

        CodeRequiredProceedSuccess getSuccess();

        boolean hasError();

        boolean hasSuccess();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredProceedError extends GeneratedMessageLite implements CodeRequiredProceedErrorOrBuilder {
        private static final CodeRequiredProceedError DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private int error_;

        public enum Error implements Internal.EnumLite {
            unknownContext(0),
            UNRECOGNIZED(-1);
            
            public static final int unknownContext_VALUE = 0;
            private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
                public Error findValueByNumber(int number) {
                    return Error.forNumber(number);
                }
            };
            private final int value;

            public static final class ErrorVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ErrorVerifier();

                private ErrorVerifier() {
                }

                @Override
                public boolean isInRange(int n) {
                    return Error.forNumber(n) != null;
                }
            }

            Error(int value) {
                this.value = value;
            }

            public static Error forNumber(int number) {
                if (number != 0) return null;
                return unknownContext;
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ErrorVerifier.INSTANCE;
            }

            @Deprecated
            public static Error valueOf(int n) {
                return Error.forNumber(n);
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) return this.value;
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        static {
            CodeRequiredProceedError codeRequiredProceedError = new CodeRequiredProceedError();
            DEFAULT_INSTANCE = codeRequiredProceedError;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredProceedError.class, codeRequiredProceedError);
        }

        private CodeRequiredProceedError() {
        }

        private void clearError() {
            this.error_ = 0;
        }

        public static CodeRequiredProceedError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredProceedError parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedError parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setError(Error error) {
            this.error_ = error.getNumber();
        }

        private void setErrorValue(int n) {
            this.error_ = n;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"error_"});
                case 3:
                    return new CodeRequiredProceedError();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredProceedError.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public Error getError() {
            Error error = Error.forNumber(this.error_);
            if (error == null) {
                error = Error.UNRECOGNIZED;
            }
            return error;
        }

        @Override
        public int getErrorValue() {
            return this.error_;
        }

        public static Builder newBuilder(CodeRequiredProceedError codeRequiredProceedError) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredProceedError);
        }

        public static CodeRequiredProceedError parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedError parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredProceedError parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredProceedError parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredProceedError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredProceedError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredProceedError parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedError parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedError parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredProceedError parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredProceedErrorOrBuilder {
            public Builder clearError() {
                copyOnWrite();
                ((CodeRequiredProceedError) this.instance).clearError();
                return this;
            }

            @Override
            public Error getError() {
                return ((CodeRequiredProceedError) this.instance).getError();
            }

            @Override
            public int getErrorValue() {
                return ((CodeRequiredProceedError) this.instance).getErrorValue();
            }

            public Builder setError(Error error) {
                copyOnWrite();
                ((CodeRequiredProceedError) this.instance).setError(error);
                return this;
            }

            public Builder setErrorValue(int n) {
                copyOnWrite();
                ((CodeRequiredProceedError) this.instance).setErrorValue(n);
                return this;
            }

            private Builder() {
                super(CodeRequiredProceedError.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CodeRequiredProceedErrorOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        CodeRequiredProceedError.Error getError();

        int getErrorValue();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredProceedSuccess extends GeneratedMessageLite implements CodeRequiredProceedSuccessOrBuilder {
        private static final CodeRequiredProceedSuccess DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            CodeRequiredProceedSuccess codeRequiredProceedSuccess = new CodeRequiredProceedSuccess();
            DEFAULT_INSTANCE = codeRequiredProceedSuccess;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredProceedSuccess.class, codeRequiredProceedSuccess);
        }

        private CodeRequiredProceedSuccess() {
        }

        public static CodeRequiredProceedSuccess getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredProceedSuccess parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedSuccess parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new CodeRequiredProceedSuccess();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredProceedSuccess.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        public static Builder newBuilder(CodeRequiredProceedSuccess codeRequiredProceedSuccess) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredProceedSuccess);
        }

        public static CodeRequiredProceedSuccess parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedSuccess parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredProceedSuccess parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredProceedSuccess parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredProceedSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredProceedSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredProceedSuccess parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedSuccess parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedSuccess parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredProceedSuccess parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredProceedSuccessOrBuilder {
            private Builder() {
                super(CodeRequiredProceedSuccess.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CodeRequiredProceedSuccessOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredProceedRequest extends GeneratedMessageLite implements CodeRequiredProceedRequestOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int CONTEXT_FIELD_NUMBER = 1;
        private static final CodeRequiredProceedRequest DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String code_;
        private int bitField0_;
        private EsAuthenticateContext.AuthenticateContext context_;

        static {
            CodeRequiredProceedRequest codeRequiredProceedRequest = new CodeRequiredProceedRequest();
            DEFAULT_INSTANCE = codeRequiredProceedRequest;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredProceedRequest.class, codeRequiredProceedRequest);
        }

        private CodeRequiredProceedRequest() {
            this.code_ = "";
        }

        private void clearCode() {
            this.code_ = getDefaultInstance().getCode();
        }

        private void clearContext() {
            this.context_ = null;
            this.bitField0_ &= -2;
        }

        public static CodeRequiredProceedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            EsAuthenticateContext.AuthenticateContext currentContext = this.context_;
            if (currentContext != null && currentContext != EsAuthenticateContext.AuthenticateContext.getDefaultInstance()) {
                this.context_ = (EsAuthenticateContext.AuthenticateContext) ((EsAuthenticateContext.AuthenticateContext.Builder) EsAuthenticateContext.AuthenticateContext.newBuilder(this.context_).mergeFrom(authenticateContext)).buildPartial();
            } else {
                this.context_ = authenticateContext;
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredProceedRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(String string) {
            string.getClass();
            this.code_ = string;
        }

        private void setCodeBytes(ByteString statsEntry) {
            GeneratedMessageLite.checkByteStringIsUtf8(statsEntry);
            this.code_ = statsEntry.toStringUtf8();
        }

        private void setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            this.context_ = authenticateContext;
            this.bitField0_ |= 1;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "context_", "code_"});
                case 3:
                    return new CodeRequiredProceedRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredProceedRequest.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public String getCode() {
            return this.code_;
        }

        @Override
        public ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(this.code_);
        }

        @Override
        public EsAuthenticateContext.AuthenticateContext getContext() {
            EsAuthenticateContext.AuthenticateContext authenticateContext = this.context_;
            return authenticateContext == null ? EsAuthenticateContext.AuthenticateContext.getDefaultInstance() : authenticateContext;
        }

        @Override
        public boolean hasContext() {
            return (bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(CodeRequiredProceedRequest codeRequiredProceedRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredProceedRequest);
        }

        public static CodeRequiredProceedRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredProceedRequest parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredProceedRequest parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredProceedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredProceedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredProceedRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredProceedRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredProceedRequest parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredProceedRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredProceedRequestOrBuilder {
            public Builder clearCode() {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).clearCode();
                return this;
            }

            public Builder clearContext() {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).clearContext();
                return this;
            }

            @Override
            public String getCode() {
                return ((CodeRequiredProceedRequest) this.instance).getCode();
            }

            @Override
            public ByteString getCodeBytes() {
                return ((CodeRequiredProceedRequest) this.instance).getCodeBytes();
            }

            @Override
            public EsAuthenticateContext.AuthenticateContext getContext() {
                return ((CodeRequiredProceedRequest) this.instance).getContext();
            }

            @Override
            public boolean hasContext() {
                return ((CodeRequiredProceedRequest) this.instance).hasContext();
            }

            public Builder mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).mergeContext(authenticateContext);
                return this;
            }

            public Builder setCode(String string) {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).setCode(string);
                return this;
            }

            public Builder setCodeBytes(ByteString statsEntry) {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).setCodeBytes(statsEntry);
                return this;
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).setContext(authenticateContext);
                return this;
            }

            private Builder() {
                super(CodeRequiredProceedRequest.DEFAULT_INSTANCE);
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext.Builder builder) {
                copyOnWrite();
                ((CodeRequiredProceedRequest) this.instance).setContext((EsAuthenticateContext.AuthenticateContext) builder.build());
                return this;
            }
        }
    }

    public interface CodeRequiredProceedRequestOrBuilder extends MessageLiteOrBuilder {
        String getCode();

        ByteString getCodeBytes();

        EsAuthenticateContext.AuthenticateContext getContext();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasContext();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequired extends GeneratedMessageLite implements CodeRequiredOrBuilder {
        public static final int CHALLENGECODE_FIELD_NUMBER = 2;
        public static final int CONTEXT_FIELD_NUMBER = 1;
        private static final CodeRequired DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private CodeRequiredCode challengeCode_;
        private EsAuthenticateContext.AuthenticateContext context_;

        static {
            CodeRequired codeRequired = new CodeRequired();
            DEFAULT_INSTANCE = codeRequired;
            GeneratedMessageLite.registerDefaultInstance(CodeRequired.class, codeRequired);
        }

        private CodeRequired() {
        }

        private void clearChallengeCode() {
            challengeCode_ = null;
            bitField0_ &= -3;
        }

        private void clearContext() {
            context_ = null;
            bitField0_ &= -2;
        }

        public static CodeRequired getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeChallengeCode(CodeRequiredCode codeRequiredCode) {
            codeRequiredCode.getClass();
            CodeRequiredCode currentCode = challengeCode_;
            if (currentCode != null && currentCode != CodeRequiredCode.getDefaultInstance()) {
                challengeCode_ = (CodeRequiredCode) ((CodeRequiredCode.Builder) CodeRequiredCode.newBuilder(challengeCode_).mergeFrom(codeRequiredCode)).buildPartial();
            } else {
                challengeCode_ = codeRequiredCode;
            }
            bitField0_ |= 2;
        }

        private void mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            EsAuthenticateContext.AuthenticateContext currentContext = context_;
            if (currentContext != null && currentContext != EsAuthenticateContext.AuthenticateContext.getDefaultInstance()) {
                context_ = (EsAuthenticateContext.AuthenticateContext) ((EsAuthenticateContext.AuthenticateContext.Builder) EsAuthenticateContext.AuthenticateContext.newBuilder(context_).mergeFrom(authenticateContext)).buildPartial();
            } else {
                context_ = authenticateContext;
            }
            bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequired parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequired parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChallengeCode(CodeRequiredCode codeRequiredCode) {
            codeRequiredCode.getClass();
            challengeCode_ = codeRequiredCode;
            bitField0_ |= 2;
        }

        private void setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
            authenticateContext.getClass();
            context_ = authenticateContext;
            bitField0_ |= 1;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "context_", "challengeCode_"});
                case 3:
                    return new CodeRequired();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequired.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public CodeRequiredCode getChallengeCode() {
            CodeRequiredCode codeRequiredCode = challengeCode_;
            return codeRequiredCode == null ? CodeRequiredCode.getDefaultInstance() : codeRequiredCode;
        }

        @Override
        public EsAuthenticateContext.AuthenticateContext getContext() {
            EsAuthenticateContext.AuthenticateContext authenticateContext = context_;
            return authenticateContext == null ? EsAuthenticateContext.AuthenticateContext.getDefaultInstance() : authenticateContext;
        }

        @Override
        public boolean hasChallengeCode() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasContext() {
            return (bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(CodeRequired codeRequired) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequired);
        }

        public static CodeRequired parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequired parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequired parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequired parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequired parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequired parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequired parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequired parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequired parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequired parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredOrBuilder {
            public Builder clearChallengeCode() {
                copyOnWrite();
                ((CodeRequired) this.instance).clearChallengeCode();
                return this;
            }

            public Builder clearContext() {
                copyOnWrite();
                ((CodeRequired) this.instance).clearContext();
                return this;
            }

            @Override
            public CodeRequiredCode getChallengeCode() {
                return ((CodeRequired) this.instance).getChallengeCode();
            }

            @Override
            public EsAuthenticateContext.AuthenticateContext getContext() {
                return ((CodeRequired) this.instance).getContext();
            }

            @Override
            public boolean hasChallengeCode() {
                return ((CodeRequired) this.instance).hasChallengeCode();
            }

            @Override
            public boolean hasContext() {
                return ((CodeRequired) this.instance).hasContext();
            }

            public Builder mergeChallengeCode(CodeRequiredCode codeRequiredCode) {
                copyOnWrite();
                ((CodeRequired) this.instance).mergeChallengeCode(codeRequiredCode);
                return this;
            }

            public Builder mergeContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequired) this.instance).mergeContext(authenticateContext);
                return this;
            }

            public Builder setChallengeCode(CodeRequiredCode codeRequiredCode) {
                copyOnWrite();
                ((CodeRequired) this.instance).setChallengeCode(codeRequiredCode);
                return this;
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext authenticateContext) {
                copyOnWrite();
                ((CodeRequired) this.instance).setContext(authenticateContext);
                return this;
            }

            private Builder() {
                super(CodeRequired.DEFAULT_INSTANCE);
            }

            public Builder setChallengeCode(CodeRequiredCode.Builder builder) {
                copyOnWrite();
                ((CodeRequired) this.instance).setChallengeCode((CodeRequiredCode) builder.build());
                return this;
            }

            public Builder setContext(EsAuthenticateContext.AuthenticateContext.Builder builder) {
                copyOnWrite();
                ((CodeRequired) this.instance).setContext((EsAuthenticateContext.AuthenticateContext) builder.build());
                return this;
            }
        }
    }

    public interface CodeRequiredOrBuilder extends MessageLiteOrBuilder {
        CodeRequiredCode getChallengeCode();

        EsAuthenticateContext.AuthenticateContext getContext();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasChallengeCode();

        boolean hasContext();

        @Override
        boolean isInitialized();
    }

    public static final class CodeRequiredCode extends GeneratedMessageLite implements CodeRequiredCodeOrBuilder {
        public static final int CANONICALPHONENUMBER_FIELD_NUMBER = 3;
        public static final int CODELENGTH_FIELD_NUMBER = 2;
        public static final int EXPIRES_AT_FIELD_NUMBER = 4;
        public static final int EXPIRES_IN_FIELD_NUMBER = 5;
        private static final CodeRequiredCode DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int RETRY_NUMBER_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int codeLength_;
        private long expiresAt_;
        private long expiresIn_;
        private int retryNumber_;
        private int type_;
        private String canonicalPhoneNumber_;

        public enum Type implements Internal.EnumLite {
            unknown(0),
            smsCode(1),
            UNRECOGNIZED(-1);
            
            public static final int smsCode_VALUE = 1;
            public static final int unknown_VALUE = 0;
            private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            public static final class TypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

                private TypeVerifier() {
                }

                @Override
                public boolean isInRange(int n) {
                    return Type.forNumber(n) != null;
                }
            }

            Type(int n) {
                this.value = n;
            }

            public static Type forNumber(int n) {
                if (n == 0) {
                    return unknown;
                }
                if (n != 1) {
                    return null;
                }
                return smsCode;
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return TypeVerifier.INSTANCE;
            }

            @Deprecated
            public static Type valueOf(int n) {
                return forNumber(n);
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                return this.value;
            }
        }

        static {
            CodeRequiredCode codeRequiredCode = new CodeRequiredCode();
            DEFAULT_INSTANCE = codeRequiredCode;
            GeneratedMessageLite.registerDefaultInstance(CodeRequiredCode.class, codeRequiredCode);
        }

        private CodeRequiredCode() {
            canonicalPhoneNumber_ = "";
        }

        private void clearCanonicalPhoneNumber() {
            canonicalPhoneNumber_ = getDefaultInstance().getCanonicalPhoneNumber();
        }

        private void clearCodeLength() {
            codeLength_ = 0;
        }

        private void clearExpiresAt() {
            expiresAt_ = 0L;
        }

        private void clearExpiresIn() {
            expiresIn_ = 0L;
        }

        private void clearRetryNumber() {
            retryNumber_ = 0;
        }

        private void clearType() {
            type_ = 0;
        }

        public static CodeRequiredCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CodeRequiredCode parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredCode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCanonicalPhoneNumber(String canonicalPhoneNumber_) {
            canonicalPhoneNumber_.getClass();
            this.canonicalPhoneNumber_ = canonicalPhoneNumber_;
        }

        private void setCanonicalPhoneNumberBytes(ByteString statsEntry) {
            GeneratedMessageLite.checkByteStringIsUtf8(statsEntry);
            canonicalPhoneNumber_ = statsEntry.toStringUtf8();
        }

        private void setCodeLength(int codeLength_) {
            this.codeLength_ = codeLength_;
        }

        private void setExpiresAt(long expiresAt_) {
            this.expiresAt_ = expiresAt_;
        }

        private void setExpiresIn(long expiresIn_) {
            this.expiresIn_ = expiresIn_;
        }

        private void setRetryNumber(int retryNumber_) {
            this.retryNumber_ = retryNumber_;
        }

        private void setType(Type type_) {
            this.type_ = type_.getNumber();
        }

        private void setTypeValue(int type_) {
            this.type_ = type_;
        }

        // Dispatches the generic message operations by the ordinal of the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0208\u0004\u0002\u0005\u0002\u0006\u0004", new Object[]{"type_", "codeLength_", "canonicalPhoneNumber_", "expiresAt_", "expiresIn_", "retryNumber_"});
                case 3:
                    return new CodeRequiredCode();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (CodeRequiredCode.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
            }
        }

        @Override
        public String getCanonicalPhoneNumber() {
            return canonicalPhoneNumber_;
        }

        @Override
        public ByteString getCanonicalPhoneNumberBytes() {
            return ByteString.copyFromUtf8(canonicalPhoneNumber_);
        }

        @Override
        public int getCodeLength() {
            return codeLength_;
        }

        @Override
        public long getExpiresAt() {
            return expiresAt_;
        }

        @Override
        public long getExpiresIn() {
            return expiresIn_;
        }

        @Override
        public int getRetryNumber() {
            return retryNumber_;
        }

        @Override
        public Type getType() {
            Type type = Type.forNumber(type_);
            if (type == null) {
                type = Type.UNRECOGNIZED;
            }
            return type;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        public static Builder newBuilder(CodeRequiredCode codeRequiredCode) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(codeRequiredCode);
        }

        public static CodeRequiredCode parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredCode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CodeRequiredCode parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        public static CodeRequiredCode parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static CodeRequiredCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CodeRequiredCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CodeRequiredCode parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CodeRequiredCode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CodeRequiredCode parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CodeRequiredCode parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CodeRequiredCodeOrBuilder {
            public Builder clearCanonicalPhoneNumber() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearCanonicalPhoneNumber();
                return this;
            }

            public Builder clearCodeLength() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearCodeLength();
                return this;
            }

            public Builder clearExpiresAt() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearExpiresAt();
                return this;
            }

            public Builder clearExpiresIn() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearExpiresIn();
                return this;
            }

            public Builder clearRetryNumber() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearRetryNumber();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).clearType();
                return this;
            }

            @Override
            public String getCanonicalPhoneNumber() {
                return ((CodeRequiredCode) this.instance).getCanonicalPhoneNumber();
            }

            @Override
            public ByteString getCanonicalPhoneNumberBytes() {
                return ((CodeRequiredCode) this.instance).getCanonicalPhoneNumberBytes();
            }

            @Override
            public int getCodeLength() {
                return ((CodeRequiredCode) this.instance).getCodeLength();
            }

            @Override
            public long getExpiresAt() {
                return ((CodeRequiredCode) this.instance).getExpiresAt();
            }

            @Override
            public long getExpiresIn() {
                return ((CodeRequiredCode) this.instance).getExpiresIn();
            }

            @Override
            public int getRetryNumber() {
                return ((CodeRequiredCode) this.instance).getRetryNumber();
            }

            @Override
            public Type getType() {
                return ((CodeRequiredCode) this.instance).getType();
            }

            @Override
            public int getTypeValue() {
                return ((CodeRequiredCode) this.instance).getTypeValue();
            }

            public Builder setCanonicalPhoneNumber(String string) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setCanonicalPhoneNumber(string);
                return this;
            }

            public Builder setCanonicalPhoneNumberBytes(ByteString statsEntry) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setCanonicalPhoneNumberBytes(statsEntry);
                return this;
            }

            public Builder setCodeLength(int n) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setCodeLength(n);
                return this;
            }

            public Builder setExpiresAt(long l) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setExpiresAt(l);
                return this;
            }

            public Builder setExpiresIn(long l) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setExpiresIn(l);
                return this;
            }

            public Builder setRetryNumber(int n) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setRetryNumber(n);
                return this;
            }

            public Builder setType(Type type) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setType(type);
                return this;
            }

            public Builder setTypeValue(int n) {
                copyOnWrite();
                ((CodeRequiredCode) this.instance).setTypeValue(n);
                return this;
            }

            private Builder() {
                super(CodeRequiredCode.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CodeRequiredCodeOrBuilder extends MessageLiteOrBuilder {
        String getCanonicalPhoneNumber();

        ByteString getCanonicalPhoneNumberBytes();

        int getCodeLength();

        @Override
        MessageLite getDefaultInstanceForType();

        long getExpiresAt();

        long getExpiresIn();

        int getRetryNumber();

        CodeRequiredCode.Type getType();

        int getTypeValue();

        @Override
        boolean isInitialized();
    }
}
