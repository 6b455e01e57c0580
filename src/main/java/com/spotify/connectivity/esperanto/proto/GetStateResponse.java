package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class GetStateResponse extends GeneratedMessageLite implements com.spotify.connectivity.esperanto.proto.GetStateResponseOrBuilder {

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int STATUS_CODE_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private static final GetStateResponse DEFAULT_INSTANCE = new GetStateResponse();
    private int bitField0_;
    private int statusCode_;
    private String errorMessage_ = "";
    private String status_ = "";

    public enum StatusCode implements Internal.EnumLite {
        SUCCESS(0),
        NOT_FOUND(2),
        UNRECOGNIZED(-1);
        
        public static final int NOT_FOUND_VALUE = 2;
        public static final int SUCCESS_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            public StatusCode findStatusCodeByNumber(int number) {
                return StatusCode.forNumber(number);
            }

            public Internal.EnumLite findValueByNumber(int number) {
                return findStatusCodeByNumber(number);
            }
        };
        private final int value;

        public static final class StatusCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StatusCodeVerifier();

            private StatusCodeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        }

        StatusCode(int value) {
            this.value = value;
        }

        public static StatusCode forNumber(int number) {
            if (number == SUCCESS_VALUE) {
                return SUCCESS;
            }
            if (number != NOT_FOUND_VALUE) {
                return null;
            }
            return NOT_FOUND;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusCodeVerifier.INSTANCE;
        }

        @Deprecated
        public static StatusCode valueOf(int number) {
            return forNumber(number);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetStateResponse.class, DEFAULT_INSTANCE);
    }

    private GetStateResponse() {
    }

    private void clearErrorMessage() {
        this.bitField0_ &= -2;
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    public static GetStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetStateResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.errorMessage_ = value;
    }

    private void setErrorMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorMessage_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setStatus(String value) {
        value.getClass();
        this.status_ = value;
    }

    private void setStatusBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.status_ = byteString.toStringUtf8();
    }

    private void setStatusCode(StatusCode statusCode) {
        this.statusCode_ = statusCode.getNumber();
    }

    private void setStatusCodeValue(int value) {
        this.statusCode_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser messageParser;
        // Dispatches on the ordinal of the requested method; ordinal 1 is not handled and throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1208\u0000\u0003\u0208", new Object[]{"bitField0_", "statusCode_", "errorMessage_", "status_"});
            case 3:
                return new GetStateResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (GetStateResponse.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    @Override
    public StatusCode getStatusCode() {
        StatusCode forNumber = StatusCode.forNumber(this.statusCode_);
        return forNumber == null ? StatusCode.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getStatusCodeValue() {
        return this.statusCode_;
    }

    @Override
    public boolean hasErrorMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public MessageLite.Builder toLiteBuilder() {
        return toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements com.spotify.connectivity.esperanto.proto.GetStateResponseOrBuilder {
        public MessageLite buildLite() {
            return super.build();
        }

        @Override
        public GeneratedMessageLite buildPartial() {
            return super.buildPartial();
        }

        public MessageLite.Builder clearLite() {
            return super.clear();
        }

        public Builder clearErrorMessage() {
            copyOnWrite();
            ((GetStateResponse) this.instance).clearErrorMessage();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((GetStateResponse) this.instance).clearStatus();
            return this;
        }

        public Builder clearStatusCode() {
            copyOnWrite();
            ((GetStateResponse) this.instance).clearStatusCode();
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder clone() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return super.getDefaultInstanceForType();
        }

        @Override
        public String getErrorMessage() {
            return ((GetStateResponse) this.instance).getErrorMessage();
        }

        @Override
        public ByteString getErrorMessageBytes() {
            return ((GetStateResponse) this.instance).getErrorMessageBytes();
        }

        @Override
        public String getStatus() {
            return ((GetStateResponse) this.instance).getStatus();
        }

        @Override
        public ByteString getStatusBytes() {
            return ((GetStateResponse) this.instance).getStatusBytes();
        }

        @Override
        public StatusCode getStatusCode() {
            return ((GetStateResponse) this.instance).getStatusCode();
        }

        @Override
        public int getStatusCodeValue() {
            return ((GetStateResponse) this.instance).getStatusCodeValue();
        }

        @Override
        public boolean hasErrorMessage() {
            return ((GetStateResponse) this.instance).hasErrorMessage();
        }

        @Override
        public AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite message) {
            return super.internalMergeFrom((GeneratedMessageLite) message);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistryLite);
        }

        public Builder setErrorMessage(String value) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setErrorMessage(value);
            return this;
        }

        public Builder setErrorMessageBytes(ByteString byteString) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setErrorMessageBytes(byteString);
            return this;
        }

        public Builder setStatus(String value) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setStatus(value);
            return this;
        }

        public Builder setStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setStatusBytes(byteString);
            return this;
        }

        public Builder setStatusCode(StatusCode statusCode) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setStatusCode(statusCode);
            return this;
        }

        public Builder setStatusCodeValue(int value) {
            copyOnWrite();
            ((GetStateResponse) this.instance).setStatusCodeValue(value);
            return this;
        }

        private Builder() {
            super(GetStateResponse.DEFAULT_INSTANCE);
        }

        public AbstractMessageLite.Builder cloneAbstractBuilder() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder cloneLite() {
            return super.clone();
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistryLite);
        }

        // Merge variants typed as MessageLite builders.
        public MessageLite.Builder mergeFromLite(InputStream inputStream) throws IOException {
            return super.mergeFrom(inputStream);
        }

        public MessageLite.Builder mergeFromLite(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(inputStream, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromLite(ByteString byteString) throws InvalidProtocolBufferException {
            return super.mergeFrom(byteString);
        }

        public MessageLite.Builder mergeFromLite(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(byteString, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromLite(CodedInputStream codedInput) throws IOException {
            return super.mergeFrom(codedInput);
        }

        public MessageLite.Builder mergeFromLite(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return super.mergeFrom(codedInput, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromLite(MessageLite messageLite) {
            return super.mergeFrom(messageLite);
        }

        public MessageLite.Builder mergeFromLite(byte[] data) throws InvalidProtocolBufferException {
            return super.mergeFrom(data);
        }

        public MessageLite.Builder mergeFromLite(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length);
        }

        public MessageLite.Builder mergeFromLite(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, offset, length, extensionRegistryLite);
        }

        public MessageLite.Builder mergeFromLite(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return super.mergeFrom(data, extensionRegistryLite);
        }
    }

    public static Builder newBuilder(GetStateResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static GetStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetStateResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetStateResponse parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static GetStateResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
    }
}
