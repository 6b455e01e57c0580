package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class ForceOfflineResponse extends GeneratedMessageLite<ForceOfflineResponse, ForceOfflineResponse.Builder> implements ForceOfflineResponseOrBuilder {
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    private static final ForceOfflineResponse DEFAULT_INSTANCE;
    private static volatile Parser<ForceOfflineResponse> PARSER = null;
    public static final int STATUS_CODE_FIELD_NUMBER = 1;
    private int bitField0_;
    private String errorMessage_ = "";
    private int statusCode_;

    public enum StatusCode implements Internal.EnumLite {
        SUCCESS(0),
        NOT_FOUND(2),
        UNRECOGNIZED(-1);
        
        public static final int NOT_FOUND_VALUE = 2;
        public static final int SUCCESS_VALUE = 0;
        private static final Internal.EnumLiteMap<StatusCode> internalValueMap = new Internal.EnumLiteMap<StatusCode>() {
            public StatusCode findValueByNumber(int number) {
                return StatusCode.forNumber(number);
            }
        };
        private final int value;

        StatusCode(int value) {
            this.value = value;
        }

        @Deprecated
        public static StatusCode valueOf(int value) {
            return forNumber(value);
        }

        public static StatusCode forNumber(int value) {
            if (value == 0) {
                return SUCCESS;
            }
            if (value != 2) {
                return null;
            }
            return NOT_FOUND;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public static Internal.EnumLiteMap<StatusCode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusCodeVerifier.INSTANCE;
        }

        public static final class StatusCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StatusCodeVerifier();

            private StatusCodeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return StatusCode.forNumber(number) != null;
            }
        }
    }

    private ForceOfflineResponse() {
    }

    @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
    public int getStatusCodeValue() {
        return this.statusCode_;
    }

    @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
    public StatusCode getStatusCode() {
        StatusCode result = StatusCode.forNumber(this.statusCode_);
        return result == null ? StatusCode.UNRECOGNIZED : result;
    }

    private void setStatusCodeValue(int value) {
        this.statusCode_ = value;
    }

    private void setStatusCode(StatusCode value) {
        this.statusCode_ = value.getNumber();
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
    public boolean hasErrorMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.errorMessage_ = value;
    }

    private void clearErrorMessage() {
        this.bitField0_ &= -2;
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void setErrorMessageBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.errorMessage_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static ForceOfflineResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForceOfflineResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForceOfflineResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForceOfflineResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForceOfflineResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForceOfflineResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForceOfflineResponse parseFrom(InputStream input) throws IOException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForceOfflineResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForceOfflineResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (ForceOfflineResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ForceOfflineResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ForceOfflineResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForceOfflineResponse parseFrom(CodedInputStream input) throws IOException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForceOfflineResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ForceOfflineResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ForceOfflineResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ForceOfflineResponse, Builder> implements ForceOfflineResponseOrBuilder {
        private Builder() {
            super(ForceOfflineResponse.DEFAULT_INSTANCE);
        }

        @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
        public int getStatusCodeValue() {
            return ((ForceOfflineResponse) this.instance).getStatusCodeValue();
        }

        public Builder setStatusCodeValue(int value) {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).setStatusCodeValue(value);
            return this;
        }

        @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
        public StatusCode getStatusCode() {
            return ((ForceOfflineResponse) this.instance).getStatusCode();
        }

        public Builder setStatusCode(StatusCode value) {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).setStatusCode(value);
            return this;
        }

        public Builder clearStatusCode() {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).clearStatusCode();
            return this;
        }

        @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
        public boolean hasErrorMessage() {
            return ((ForceOfflineResponse) this.instance).hasErrorMessage();
        }

        @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
        public String getErrorMessage() {
            return ((ForceOfflineResponse) this.instance).getErrorMessage();
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).setErrorMessage(value);
            return this;
        }

        public Builder clearErrorMessage() {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).clearErrorMessage();
            return this;
        }

        @Override // com.spotify.connectivity.esperanto.proto.ForceOfflineResponseOrBuilder
        public ByteString getErrorMessageBytes() {
            return ((ForceOfflineResponse) this.instance).getErrorMessageBytes();
        }

        public Builder setErrorMessageBytes(ByteString value) {
            copyOnWrite();
            ((ForceOfflineResponse) this.instance).setErrorMessageBytes(value);
            return this;
        }
    }

    // Dispatches on the ordinal of the requested method; ordinal 1 and unknown values are unsupported.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "statusCode_", "errorMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u1208\0", objects);
            case 3:
                return new ForceOfflineResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ForceOfflineResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ForceOfflineResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ForceOfflineResponse defaultInstance = new ForceOfflineResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ForceOfflineResponse.class, defaultInstance);
    }

    public static ForceOfflineResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ForceOfflineResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
