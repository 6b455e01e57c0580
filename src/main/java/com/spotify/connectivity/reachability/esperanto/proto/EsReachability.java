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


public final class EsReachability {

    public interface ReachabilityOrBuilder extends MessageLiteOrBuilder {
        @Override // app.core.MessageOrBuilder2
        MessageLite getDefaultInstanceForType();

        EsNotReachable.NotReachable getNotReachable();

        EsReachable.Reachable getReachable();

        Reachability.TypeCase getTypeCase();

        boolean hasNotReachable();

        boolean hasReachable();

        @Override // app.core.MessageOrBuilder2
        boolean isInitialized();
    }

    private EsReachability() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Reachability extends GeneratedMessageLite implements ReachabilityOrBuilder {
        private static final Reachability DEFAULT_INSTANCE = new Reachability();
        public static final int NOT_REACHABLE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        public static final int REACHABLE_FIELD_NUMBER = 1;
        private int typeCase_ = 0;
        private Object type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Reachability.class, DEFAULT_INSTANCE);
        }

        private Reachability() {
        }

        public enum TypeCase {
            REACHABLE(1),
            NOT_REACHABLE(2),
            TYPE_NOT_SET(0);
            
            private final int value;

            private TypeCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static TypeCase valueOf(int value) {
                return forNumber(value);
            }

            public static TypeCase forNumber(int value) {
                if (value == 0) {
                    return TYPE_NOT_SET;
                }
                if (value == 1) {
                    return REACHABLE;
                }
                if (value != 2) {
                    return null;
                }
                return NOT_REACHABLE;
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
        public TypeCase getTypeCase() {
            return TypeCase.forNumber(this.typeCase_);
        }

        private void clearType() {
            this.typeCase_ = 0;
            this.type_ = null;
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
        public boolean hasReachable() {
            return this.typeCase_ == 1;
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
        public EsReachable.Reachable getReachable() {
            if (this.typeCase_ == 1) {
                return (EsReachable.Reachable) this.type_;
            }
            return EsReachable.Reachable.getDefaultInstance();
        }

        private void setReachable(EsReachable.Reachable value) {
            value.getClass();
            this.type_ = value;
            this.typeCase_ = 1;
        }

        private void mergeReachable(EsReachable.Reachable value) {
            value.getClass();
            if (this.typeCase_ != 1 || this.type_ == EsReachable.Reachable.getDefaultInstance()) {
                this.type_ = value;
            } else {
                this.type_ = ((EsReachable.Reachable.Builder) EsReachable.Reachable.newBuilder((EsReachable.Reachable) this.type_).mergeFrom(value)).buildPartial();
            }
            this.typeCase_ = 1;
        }

        private void clearReachable() {
            if (this.typeCase_ == 1) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
        public boolean hasNotReachable() {
            return this.typeCase_ == 2;
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
        public EsNotReachable.NotReachable getNotReachable() {
            if (this.typeCase_ == 2) {
                return (EsNotReachable.NotReachable) this.type_;
            }
            return EsNotReachable.NotReachable.getDefaultInstance();
        }

        private void setNotReachable(EsNotReachable.NotReachable value) {
            value.getClass();
            this.type_ = value;
            this.typeCase_ = 2;
        }

        private void mergeNotReachable(EsNotReachable.NotReachable value) {
            value.getClass();
            if (this.typeCase_ != 2 || this.type_ == EsNotReachable.NotReachable.getDefaultInstance()) {
                this.type_ = value;
            } else {
                this.type_ = ((EsNotReachable.NotReachable.Builder) EsNotReachable.NotReachable.newBuilder((EsNotReachable.NotReachable) this.type_).mergeFrom(value)).buildPartial();
            }
            this.typeCase_ = 2;
        }

        private void clearNotReachable() {
            if (this.typeCase_ == 2) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        public static Reachability parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reachability parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reachability parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reachability parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reachability parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reachability parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reachability parseFrom(InputStream input) throws IOException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Reachability parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Reachability parseFrom(CodedInputStream input) throws IOException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Reachability parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Reachability) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public MessageLite.Builder toProtoBuilder() {
            return toBuilder();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Reachability prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements ReachabilityOrBuilder {

            public MessageLite buildMessage() {
                return build();
            }

            @Override
            public GeneratedMessageLite buildPartial() {
                return super.buildPartial();
            }

            public GeneratedMessageLite.Builder cloneResult() {
                return super.clone();
            }

            public MessageLite.Builder clearBuilder() {
                return clear();
            }

            public MessageLite.Builder cloneBuilder() {
                return super.clone();
            }

            @Override
            public GeneratedMessageLite.Builder clone() {
                return super.clone();
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public TypeCase getTypeCase() {
                return ((Reachability) this.instance).getTypeCase();
            }

            public Builder clearType() {
                copyOnWrite();
                ((Reachability) this.instance).clearType();
                return this;
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public boolean hasReachable() {
                return ((Reachability) this.instance).hasReachable();
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public EsReachable.Reachable getReachable() {
                return ((Reachability) this.instance).getReachable();
            }

            public Builder setReachable(EsReachable.Reachable value) {
                copyOnWrite();
                ((Reachability) this.instance).setReachable(value);
                return this;
            }

            public Builder setReachable(EsReachable.Reachable.Builder builderForValue) {
                copyOnWrite();
                ((Reachability) this.instance).setReachable((EsReachable.Reachable) builderForValue.build());
                return this;
            }

            public Builder mergeReachable(EsReachable.Reachable value) {
                copyOnWrite();
                ((Reachability) this.instance).mergeReachable(value);
                return this;
            }

            public Builder clearReachable() {
                copyOnWrite();
                ((Reachability) this.instance).clearReachable();
                return this;
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public boolean hasNotReachable() {
                return ((Reachability) this.instance).hasNotReachable();
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public EsNotReachable.NotReachable getNotReachable() {
                return ((Reachability) this.instance).getNotReachable();
            }

            public Builder setNotReachable(EsNotReachable.NotReachable value) {
                copyOnWrite();
                ((Reachability) this.instance).setNotReachable(value);
                return this;
            }

            public Builder setNotReachable(EsNotReachable.NotReachable.Builder builderForValue) {
                copyOnWrite();
                ((Reachability) this.instance).setNotReachable((EsNotReachable.NotReachable) builderForValue.build());
                return this;
            }

            public Builder mergeNotReachable(EsNotReachable.NotReachable value) {
                copyOnWrite();
                ((Reachability) this.instance).mergeNotReachable(value);
                return this;
            }

            public Builder clearNotReachable() {
                copyOnWrite();
                ((Reachability) this.instance).clearNotReachable();
                return this;
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachability.ReachabilityOrBuilder
            public GeneratedMessageLite getDefaultInstanceForType() {
                return super.getDefaultInstanceForType();
            }

            @Override
            public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
                return super.internalMergeFrom((GeneratedMessageLite) message);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(codedInput, extensionRegistry);
            }

            private Builder() {
                super(Reachability.DEFAULT_INSTANCE);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int len) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, len);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int len, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, len, extensionRegistry);
            }

            public MessageLite.Builder mergeFromAsBuilder(InputStream data) throws IOException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFromAsBuilder(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(data, extensionRegistry);
            }

            public MessageLite.Builder mergeFromAsBuilder(ByteString data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFromAsBuilder(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistry);
            }

            public MessageLite.Builder mergeFromAsBuilder(CodedInputStream input) throws IOException {
                return super.mergeFrom(input);
            }

            public MessageLite.Builder mergeFromAsBuilder(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return super.mergeFrom(input, extensionRegistry);
            }

            public MessageLite.Builder mergeFromAsBuilder(MessageLite other) {
                return super.mergeFrom(other);
            }

            public MessageLite.Builder mergeFromAsBuilder(byte[] data) throws InvalidProtocolBufferException {
                return super.mergeFrom(data);
            }

            public MessageLite.Builder mergeFromAsBuilder(byte[] data, int offset, int len) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, len);
            }

            public MessageLite.Builder mergeFromAsBuilder(byte[] data, int offset, int len, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, offset, len, extensionRegistry);
            }

            public MessageLite.Builder mergeFromAsBuilder(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return super.mergeFrom(data, extensionRegistry);
            }
        }

        public static Reachability parseDelimitedFrom(InputStream input) throws IOException {
            return (Reachability) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Reachability parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Reachability) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"type_", "typeCase_", EsReachable.Reachable.class, EsNotReachable.NotReachable.class});
                case 3:
                    return new Reachability();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser tmpPB = PARSER;
                    if (tmpPB != null) {
                        return tmpPB;
                    }
                    synchronized (Reachability.class) {
                        tmpPB = PARSER;
                        if (tmpPB == null) {
                            tmpPB = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPB;
                        }
                    }
                    return tmpPB;
                default:
                    throw null;
            }
        }

        public static Reachability getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
