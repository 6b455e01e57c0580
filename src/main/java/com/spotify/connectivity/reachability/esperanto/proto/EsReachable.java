package com.spotify.connectivity.reachability.esperanto.proto;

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
import java.util.Collections;
import java.util.List;


public final class EsReachable {
    private EsReachable() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class Reachable extends GeneratedMessageLite<Reachable, Reachable.Builder> implements ReachableOrBuilder {
        public static final int CAPABILITIES_FIELD_NUMBER = 1;
        private static volatile Parser<Reachable> PARSER;
        private static final Internal.ListAdapter.Converter capabilities_converter_ = new Internal.ListAdapter.Converter<Integer, EsNetworkCapabilities.NetworkCapability>() {
            @Override
            public EsNetworkCapabilities.NetworkCapability convert(Integer value) {
                EsNetworkCapabilities.NetworkCapability forNumber = EsNetworkCapabilities.NetworkCapability.forNumber(value);
                return forNumber == null ? EsNetworkCapabilities.NetworkCapability.UNRECOGNIZED : forNumber;
            }
        };
        private static final Reachable DEFAULT_INSTANCE;
        private int capabilitiesMemoizedSerializedSize;
        private Internal.IntList capabilities_ = GeneratedMessageLite.emptyIntList();

        private Reachable() {
        }

        private void addAllCapabilities(Iterable<? extends EsNetworkCapabilities.NetworkCapability> iterable) {
            ensureCapabilitiesIsMutable();
            for (EsNetworkCapabilities.NetworkCapability networkCapability : iterable) {
                ((Internal.IntList) this.capabilities_).addInt(networkCapability.getNumber());
            }
        }

        private void addAllCapabilitiesValue(Iterable<Integer> iterable) {
            ensureCapabilitiesIsMutable();
            for (Integer value : iterable) {
                ((Internal.IntList) this.capabilities_).addInt(value.intValue());
            }
        }

        private void addCapabilities(EsNetworkCapabilities.NetworkCapability networkCapability) {
            networkCapability.getClass();
            ensureCapabilitiesIsMutable();
            ((Internal.IntList) this.capabilities_).addInt(networkCapability.getNumber());
        }

        private void addCapabilitiesValue(int value) {
            ensureCapabilitiesIsMutable();
            ((Internal.IntList) this.capabilities_).addInt(value);
        }

        private void clearCapabilities() {
            this.capabilities_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureCapabilitiesIsMutable() {
            Internal.IntList settingsSection = this.capabilities_;
            if (settingsSection.isModifiable()) {
                return;
            }
            this.capabilities_ = GeneratedMessageLite.mutableCopy(settingsSection);
        }

        public static Reachable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Reachable, Builder> implements ReachableOrBuilder {
            public Builder addAllCapabilities(Iterable<? extends EsNetworkCapabilities.NetworkCapability> iterable) {
                copyOnWrite();
                ((Reachable) this.instance).addAllCapabilities(iterable);
                return this;
            }

            public Builder addAllCapabilitiesValue(Iterable<Integer> iterable) {
                copyOnWrite();
                ((Reachable) this.instance).addAllCapabilitiesValue(iterable);
                return this;
            }

            public Builder addCapabilities(EsNetworkCapabilities.NetworkCapability networkCapability) {
                copyOnWrite();
                ((Reachable) this.instance).addCapabilities(networkCapability);
                return this;
            }

            public Builder addCapabilitiesValue(int value) {
                copyOnWrite();
                ((Reachable) this.instance).addCapabilitiesValue(value);
                return this;
            }

            public Builder clearCapabilities() {
                copyOnWrite();
                ((Reachable) this.instance).clearCapabilities();
                return this;
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
            public EsNetworkCapabilities.NetworkCapability getCapabilities(int index) {
                return ((Reachable) this.instance).getCapabilities(index);
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
            public int getCapabilitiesCount() {
                return ((Reachable) this.instance).getCapabilitiesCount();
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
            public List<EsNetworkCapabilities.NetworkCapability> getCapabilitiesList() {
                return ((Reachable) this.instance).getCapabilitiesList();
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
            public int getCapabilitiesValue(int index) {
                return ((Reachable) this.instance).getCapabilitiesValue(index);
            }

            @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
            public List<Integer> getCapabilitiesValueList() {
                return Collections.unmodifiableList(((Reachable) this.instance).getCapabilitiesValueList());
            }

            private Builder() {
                super(Reachable.DEFAULT_INSTANCE);
            }

            public Builder setCapabilities(int index, EsNetworkCapabilities.NetworkCapability networkCapability) {
                copyOnWrite();
                ((Reachable) this.instance).setCapabilities(index, networkCapability);
                return this;
            }

            public Builder setCapabilitiesValue(int index, int value) {
                copyOnWrite();
                ((Reachable) this.instance).setCapabilitiesValue(index, value);
                return this;
            }
        }

        private void setCapabilities(int index, EsNetworkCapabilities.NetworkCapability networkCapability) {
            networkCapability.getClass();
            ensureCapabilitiesIsMutable();
            ((Internal.IntList) this.capabilities_).setInt(index, networkCapability.getNumber());
        }

        private void setCapabilitiesValue(int index, int value) {
            ensureCapabilitiesIsMutable();
            ((Internal.IntList) this.capabilities_).setInt(index, value);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Reachable reachable) {
            return DEFAULT_INSTANCE.createBuilder(reachable);
        }

        public static Reachable parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Reachable parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Reachable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            int ordinal = methodToInvoke.ordinal();
            if (ordinal == 0) {
                return (byte) 1;
            }
            if (ordinal == 2) {
                Object[] objArr = {"capabilities_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", objArr);
            }
            if (ordinal == 3) {
                return new Reachable();
            }
            if (ordinal == 4) {
                return new Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser<Reachable> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (Reachable.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
        public EsNetworkCapabilities.NetworkCapability getCapabilities(int index) {
            EsNetworkCapabilities.NetworkCapability forNumber = EsNetworkCapabilities.NetworkCapability.forNumber(((Internal.IntList) this.capabilities_).getInt(index));
            if (forNumber == null) {
                return EsNetworkCapabilities.NetworkCapability.UNRECOGNIZED;
            }
            return forNumber;
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
        public int getCapabilitiesCount() {
            return this.capabilities_.size();
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
        public List<EsNetworkCapabilities.NetworkCapability> getCapabilitiesList() {
            return new Internal.ListAdapter(this.capabilities_, capabilities_converter_);
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
        public int getCapabilitiesValue(int index) {
            return ((Internal.IntList) this.capabilities_).getInt(index);
        }

        @Override // com.spotify.connectivity.reachability.esperanto.proto.EsReachable.ReachableOrBuilder
        public List<Integer> getCapabilitiesValueList() {
            return this.capabilities_;
        }

        public static Reachable parseFrom(ByteString statsEntry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry);
        }

        static {
            Reachable reachable = new Reachable();
            DEFAULT_INSTANCE = reachable;
            GeneratedMessageLite.registerDefaultInstance(Reachable.class, reachable);
        }

        public static Reachable parseFrom(ByteString statsEntry, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, statsEntry, extensionRegistry);
        }

        public static Reachable parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reachable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Reachable parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Reachable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reachable parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Reachable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Reachable parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static Reachable parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }
    }

    public interface ReachableOrBuilder extends MessageLiteOrBuilder {
        EsNetworkCapabilities.NetworkCapability getCapabilities(int index);

        int getCapabilitiesCount();

        List<EsNetworkCapabilities.NetworkCapability> getCapabilitiesList();

        int getCapabilitiesValue(int index);

        List<Integer> getCapabilitiesValueList();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
