package com.spotify.connectivity.reachability.esperanto.proto;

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


public final class EsNotReachable {
    private EsNotReachable() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class NotReachable extends GeneratedMessageLite
            implements NotReachableOrBuilder {
        private static final NotReachable DEFAULT_INSTANCE;
        public static final int FORCED_OFFLINE_FIELD_NUMBER = 1;
        public static final int NO_INTERNET_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private Object type_;
        private int typeCase_;

        public enum TypeCase {
            FORCED_OFFLINE(1),
            NO_INTERNET(2),
            TYPE_NOT_SET(0);
            
            private final int value;

            private TypeCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static TypeCase valueOf(int i) {
                return forNumber(i);
            }

            public static TypeCase forNumber(int i) {
                switch (i) {
                    case 0:
                        return TYPE_NOT_SET;
                    case 1:
                        return FORCED_OFFLINE;
                    case 2:
                        return NO_INTERNET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        private NotReachable() {
            this.typeCase_ = 0;
        }

        private void clearForcedOffline() {
            if (this.typeCase_ == 1) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        private void clearNoInternet() {
            if (this.typeCase_ == 2) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        private void clearType() {
            this.typeCase_ = 0;
            this.type_ = null;
        }

        public static NotReachable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ForcedOffline getForcedOffline() {
            if (this.typeCase_ == 1) {
                return (ForcedOffline) this.type_;
            }
            return ForcedOffline.getDefaultInstance();
        }

        @Override
        public NoInternet getNoInternet() {
            if (this.typeCase_ == 2) {
                return (NoInternet) this.type_;
            }
            return NoInternet.getDefaultInstance();
        }

        @Override
        public TypeCase getTypeCase() {
            return TypeCase.forNumber(this.typeCase_);
        }

        @Override
        public boolean hasForcedOffline() {
            return this.typeCase_ == 1;
        }

        @Override
        public boolean hasNoInternet() {
            return this.typeCase_ == 2;
        }

        private void mergeForcedOffline(ForcedOffline forcedOffline) {
            forcedOffline.getClass();
            if (this.typeCase_ == 1 && this.type_ != ForcedOffline.getDefaultInstance()) {
                this.type_ = ((ForcedOffline.Builder) ForcedOffline.newBuilder((ForcedOffline) this.type_).mergeFrom(forcedOffline)).buildPartial();
            } else {
                this.type_ = forcedOffline;
            }
            this.typeCase_ = 1;
        }

        private void mergeNoInternet(NoInternet noInternet) {
            noInternet.getClass();
            if (this.typeCase_ == 2 && this.type_ != NoInternet.getDefaultInstance()) {
                this.type_ = ((NoInternet.Builder) NoInternet.newBuilder((NoInternet) this.type_).mergeFrom(noInternet)).buildPartial();
            } else {
                this.type_ = noInternet;
            }
            this.typeCase_ = 2;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NotReachable parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NotReachable parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setForcedOffline(ForcedOffline forcedOffline) {
            forcedOffline.getClass();
            this.type_ = forcedOffline;
            this.typeCase_ = 1;
        }

        private void setNoInternet(NoInternet noInternet) {
            noInternet.getClass();
            this.type_ = noInternet;
            this.typeCase_ = 2;
        }

        // Runtime callback: answers the protobuf runtime's requests by method ordinal.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"type_", "typeCase_", ForcedOffline.class, NoInternet.class});
                case 3:
                    return new NotReachable();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (NotReachable.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw null;
            }
        }

        public MessageLite.Builder toBuilder_2() {
            return toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder
                implements NotReachableOrBuilder {
            private Builder() {
                super(NotReachable.DEFAULT_INSTANCE);
            }

            public Builder clearForcedOffline() {
                copyOnWrite();
                ((NotReachable) this.instance).clearForcedOffline();
                return this;
            }

            public Builder clearNoInternet() {
                copyOnWrite();
                ((NotReachable) this.instance).clearNoInternet();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((NotReachable) this.instance).clearType();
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
            public ForcedOffline getForcedOffline() {
                return ((NotReachable) this.instance).getForcedOffline();
            }

            @Override
            public NoInternet getNoInternet() {
                return ((NotReachable) this.instance).getNoInternet();
            }

            @Override
            public TypeCase getTypeCase() {
                return ((NotReachable) this.instance).getTypeCase();
            }

            @Override
            public boolean hasForcedOffline() {
                return ((NotReachable) this.instance).hasForcedOffline();
            }

            @Override
            public boolean hasNoInternet() {
                return ((NotReachable) this.instance).hasNoInternet();
            }

            @Override
            public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
                return super.internalMergeFrom((GeneratedMessageLite) protoInput);
            }

            public Builder mergeForcedOffline(ForcedOffline forcedOffline) {
                copyOnWrite();
                ((NotReachable) this.instance).mergeForcedOffline(forcedOffline);
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public Builder mergeNoInternet(NoInternet noInternet) {
                copyOnWrite();
                ((NotReachable) this.instance).mergeNoInternet(noInternet);
                return this;
            }

            public Builder setForcedOffline(ForcedOffline forcedOffline) {
                copyOnWrite();
                ((NotReachable) this.instance).setForcedOffline(forcedOffline);
                return this;
            }

            public Builder setNoInternet(NoInternet noInternet) {
                copyOnWrite();
                ((NotReachable) this.instance).setNoInternet(noInternet);
                return this;
            }

            public GeneratedMessageLite.Builder clone_3() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder clone_4() {
                return super.clone();
            }

            public Builder setForcedOffline(ForcedOffline.Builder builder) {
                copyOnWrite();
                ((NotReachable) this.instance).setForcedOffline((ForcedOffline) builder.build());
                return this;
            }

            public Builder setNoInternet(NoInternet.Builder builder) {
                copyOnWrite();
                ((NotReachable) this.instance).setNoInternet((NoInternet) builder.build());
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_5(InputStream inputStream) throws IOException {
                return super.mergeFrom(inputStream);
            }

            public MessageLite.Builder mergeFrom_6(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(inputStream, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_7(ByteString byteString) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString);
            }

            public MessageLite.Builder mergeFrom_8(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_9(CodedInputStream codedInput) throws IOException {
                return super.mergeFrom(codedInput);
            }

            public MessageLite.Builder mergeFrom_10(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_11(MessageLite message) {
                return super.mergeFrom(message);
            }

            public MessageLite.Builder mergeFrom_12(byte[] data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFrom_13(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder mergeFrom_14(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_15(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistryLite);
            }

            public MessageLite build_2() {
                return build();
            }

            @Override
            public GeneratedMessageLite buildPartial() {
                return super.buildPartial();
            }

            public MessageLite.Builder clear_2() {
                return clear();
            }
        }

        public static Builder newBuilder(NotReachable notReachable) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(notReachable);
        }

        public static NotReachable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NotReachable parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static NotReachable parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static NotReachable parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static NotReachable parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotReachable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static NotReachable parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NotReachable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NotReachable parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static NotReachable parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
        }

        static {
            NotReachable notReachable = new NotReachable();
            DEFAULT_INSTANCE = notReachable;
            GeneratedMessageLite.registerDefaultInstance(NotReachable.class, notReachable);
        }
    }

    public interface NotReachableOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ForcedOffline getForcedOffline();

        NoInternet getNoInternet();

        NotReachable.TypeCase getTypeCase();

        boolean hasForcedOffline();

        boolean hasNoInternet();

        @Override
        boolean isInitialized();
    }

    public static final class NoInternet extends GeneratedMessageLite
            implements NoInternetOrBuilder {
        private static final NoInternet DEFAULT_INSTANCE;
        public static final int MOBILE_DATA_DISABLED_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        public static final int WIFI_DISABLED_FIELD_NUMBER = 1;
        private boolean mobileDataDisabled_;
        private boolean wifiDisabled_;

        private NoInternet() {
        }

        private void clearMobileDataDisabled() {
            this.mobileDataDisabled_ = false;
        }

        private void clearWifiDisabled() {
            this.wifiDisabled_ = false;
        }

        public static NoInternet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean getMobileDataDisabled() {
            return this.mobileDataDisabled_;
        }

        @Override
        public boolean getWifiDisabled() {
            return this.wifiDisabled_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NoInternet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NoInternet parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMobileDataDisabled(boolean value) {
            this.mobileDataDisabled_ = value;
        }

        private void setWifiDisabled(boolean value) {
            this.wifiDisabled_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"wifiDisabled_", "mobileDataDisabled_"});
                case 3:
                    return new NoInternet();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (NoInternet.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw null;
            }
        }

        public MessageLite.Builder toBuilder_2() {
            return toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder
                implements NoInternetOrBuilder {
            private Builder() {
                super(NoInternet.DEFAULT_INSTANCE);
            }

            public Builder clearMobileDataDisabled() {
                copyOnWrite();
                ((NoInternet) this.instance).clearMobileDataDisabled();
                return this;
            }

            public Builder clearWifiDisabled() {
                copyOnWrite();
                ((NoInternet) this.instance).clearWifiDisabled();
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
            public boolean getMobileDataDisabled() {
                return ((NoInternet) this.instance).getMobileDataDisabled();
            }

            @Override
            public boolean getWifiDisabled() {
                return ((NoInternet) this.instance).getWifiDisabled();
            }

            @Override
            public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
                return super.internalMergeFrom((GeneratedMessageLite) protoInput);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public Builder setMobileDataDisabled(boolean value) {
                copyOnWrite();
                ((NoInternet) this.instance).setMobileDataDisabled(value);
                return this;
            }

            public Builder setWifiDisabled(boolean value) {
                copyOnWrite();
                ((NoInternet) this.instance).setWifiDisabled(value);
                return this;
            }

            public GeneratedMessageLite.Builder clone_3() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder clone_4() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_5(InputStream inputStream) throws IOException {
                return super.mergeFrom(inputStream);
            }

            public MessageLite.Builder mergeFrom_6(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(inputStream, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_7(ByteString byteString) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString);
            }

            public MessageLite.Builder mergeFrom_8(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_9(CodedInputStream codedInput) throws IOException {
                return super.mergeFrom(codedInput);
            }

            public MessageLite.Builder mergeFrom_10(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_11(MessageLite message) {
                return super.mergeFrom(message);
            }

            public MessageLite.Builder mergeFrom_12(byte[] data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFrom_13(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder mergeFrom_14(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_15(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistryLite);
            }

            public MessageLite build_2() {
                return build();
            }

            @Override
            public GeneratedMessageLite buildPartial() {
                return super.buildPartial();
            }

            public MessageLite.Builder clear_2() {
                return clear();
            }
        }

        public static Builder newBuilder(NoInternet noInternet) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(noInternet);
        }

        public static NoInternet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NoInternet parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static NoInternet parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static NoInternet parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static NoInternet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NoInternet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static NoInternet parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NoInternet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NoInternet parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static NoInternet parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
        }

        static {
            NoInternet noInternet = new NoInternet();
            DEFAULT_INSTANCE = noInternet;
            GeneratedMessageLite.registerDefaultInstance(NoInternet.class, noInternet);
        }
    }

    public interface NoInternetOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getMobileDataDisabled();

        boolean getWifiDisabled();

        @Override
        boolean isInitialized();
    }

    public static final class ForcedOffline extends GeneratedMessageLite
            implements ForcedOfflineOrBuilder {
        private static final ForcedOffline DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        private ForcedOffline() {
        }

        public static ForcedOffline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ForcedOffline parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ForcedOffline parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new ForcedOffline();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ForcedOffline.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw null;
            }
        }

        public MessageLite.Builder toBuilder_2() {
            return toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder
                implements ForcedOfflineOrBuilder {
            private Builder() {
                super(ForcedOffline.DEFAULT_INSTANCE);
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
            public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
                return super.internalMergeFrom((GeneratedMessageLite) protoInput);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public GeneratedMessageLite.Builder clone_3() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder clone_4() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_5(InputStream inputStream) throws IOException {
                return super.mergeFrom(inputStream);
            }

            public MessageLite.Builder mergeFrom_6(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(inputStream, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_7(ByteString byteString) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString);
            }

            public MessageLite.Builder mergeFrom_8(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(byteString, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_9(CodedInputStream codedInput) throws IOException {
                return super.mergeFrom(codedInput);
            }

            public MessageLite.Builder mergeFrom_10(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_11(MessageLite message) {
                return super.mergeFrom(message);
            }

            public MessageLite.Builder mergeFrom_12(byte[] data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFrom_13(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length);
            }

            public MessageLite.Builder mergeFrom_14(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, length, extensionRegistryLite);
            }

            public MessageLite.Builder mergeFrom_15(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistryLite);
            }

            public MessageLite build_2() {
                return build();
            }

            @Override
            public GeneratedMessageLite buildPartial() {
                return super.buildPartial();
            }

            public MessageLite.Builder clear_2() {
                return clear();
            }
        }

        public static Builder newBuilder(ForcedOffline forcedOffline) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(forcedOffline);
        }

        public static ForcedOffline parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ForcedOffline parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ForcedOffline parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ForcedOffline parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ForcedOffline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForcedOffline parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ForcedOffline parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ForcedOffline parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ForcedOffline parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static ForcedOffline parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
        }

        static {
            ForcedOffline forcedOffline = new ForcedOffline();
            DEFAULT_INSTANCE = forcedOffline;
            GeneratedMessageLite.registerDefaultInstance(ForcedOffline.class, forcedOffline);
        }
    }

    public interface ForcedOfflineOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
