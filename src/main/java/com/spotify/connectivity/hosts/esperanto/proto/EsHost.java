package com.spotify.connectivity.hosts.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import core.CodedInput;
import com.google.protobuf.ExtensionRegistryLite;
import core.MessageBuilder;
import app.core.MessageOrBuilder2;
import app.core.MessageParser;
import app.core.MethodToInvoke;
import core.ProtoBuilderBase;
import core.ProtoInput;
import core.ProtoMessage;
import app.core.ProtoParser;
import core.ProtoResult;
import core.StatsEntry;

public final class EsHost {
  private EsHost() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class Host extends com.google.protobuf.GeneratedMessageLite implements HostOrBuilder {
    private static final Host DEFAULT_INSTANCE;
    public static final int HOST_FIELD_NUMBER = 1;

    private static volatile MessageParser PARSER;

    private String host_ = "";

    static {
      Host model = new Host();
      DEFAULT_INSTANCE = model;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Host.class, model);
    }

    private Host() {
    }

    private void clearHost() {
      host_ = getDefaultInstance().getHost();
    }

    public static Host getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Host parseDelimitedFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Host parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHost(String model) {
      model.getClass();
      host_ = model;
    }

    private void setHostBytes(StatsEntry model) {
      ProtoInput.checkByteStringIsUtf8(model);
      host_ = model.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      // Dispatch on the ordinal of the requested operation; anything unhandled throws.
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 2:
          Object[] objectArray = new Object[] { "host_" };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objectArray);
        case 3:
          return new Host();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          MessageParser messageParser = PARSER;
          if (messageParser == null) {
            synchronized (Host.class) {
              messageParser = PARSER;
              if (messageParser == null) {
                messageParser = new ProtoParser(DEFAULT_INSTANCE);
                PARSER = messageParser;
              }
            }
          }
          return messageParser;
        default:
          throw null;
      }
    }

    @Override
    public String getHost() {
      return host_;
    }

    @Override
    public StatsEntry getHostBytes() {
      return StatsEntry.copyFromUtf8(host_);
    }

    public MessageBuilder toMessageBuilder() {
      return toBuilder();
    }

    public static Builder newBuilder(Host prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Host parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Host parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Host parseFrom(StatsEntry data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Host parseFrom(StatsEntry data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Host parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Host parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Host parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Host parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Host parseFrom(CodedInput input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Host parseFrom(CodedInput input, ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends ProtoBuilderBase implements HostOrBuilder {
      public ProtoMessage buildMessage() {
        return build();
      }

      @Override
      public ProtoMessage buildPartial() {
        return super.buildPartialMessage();
      }

      public MessageBuilder clearBuilder() {
        return clear();
      }

      public Builder clearHost() {
        copyOnWrite();
        ((Host) instance).clearHost();
        return this;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return super.cloneBuilder();
      }

      @Override
      public ProtoMessage getDefaultInstanceForType() {
        return super.getDefaultMessageForType();
      }

      @Override
      public String getHost() {
        return ((Host) instance).getHost();
      }

      @Override
      public StatsEntry getHostBytes() {
        return ((Host) instance).getHostBytes();
      }

      @Override
      public ProtoResult internalMergeFrom(ProtoInput input) {
        return super.internalMergeFrom((GeneratedMessageLite) input);
      }

      @Override
      public ProtoResult mergeFrom(CodedInput input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFromInput(input, registry);
      }

      public Builder setHost(String value) {
        copyOnWrite();
        ((Host) instance).setHost(value);
        return this;
      }

      public Builder setHostBytes(StatsEntry model) {
        copyOnWrite();
        ((Host) instance).setHostBytes(model);
        return this;
      }

      private Builder() {
        super(Host.DEFAULT_INSTANCE);
      }

      public ProtoResult cloneAsResult() {
        return super.cloneBuilder();
      }

      @Override
      public ProtoResult mergeFrom(byte[] input, int length, int arrayOffset) throws InvalidProtocolBufferException {
        return super.mergeFromBytes(input, length, arrayOffset);
      }

      public MessageBuilder cloneAsMessageBuilder() {
        return super.cloneBuilder();
      }

      @Override
      public ProtoResult mergeFrom(byte[] input, int length, int arrayOffset, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return super.mergeFromBytesWithRegistry(input, length, arrayOffset, registry);
      }

      public MessageBuilder mergeFromStream(InputStream input) throws IOException {
        return super.mergeFrom(input);
      }

      public MessageBuilder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFrom(input, registry);
      }

      public MessageBuilder mergeFromEntry(StatsEntry buffer) throws InvalidProtocolBufferException {
        return super.mergeFrom(buffer);
      }

      public MessageBuilder mergeFromEntryWithRegistry(StatsEntry data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFrom(data, extensionRegistry);
      }

      public MessageBuilder mergeFromCoded(CodedInput input) throws IOException {
        return super.mergeFrom(input);
      }

      public MessageBuilder mergeFromCodedWithRegistry(CodedInput input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFromInput(input, registry);
      }

      public MessageBuilder mergeFromMessage(ProtoMessage type) {
        return super.mergeFrom(type);
      }

      public MessageBuilder mergeFromArray(byte[] data) throws InvalidProtocolBufferException {
        return super.mergeFrom(data);
      }

      public MessageBuilder mergeFromArrayRange(byte[] input, int length, int arrayOffset) throws InvalidProtocolBufferException {
        return super.mergeFromBytes(input, length, arrayOffset);
      }

      public MessageBuilder mergeFromArrayRangeWithRegistry(byte[] data, int length, int arrayOffset, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFromBytesWithRegistry(data, length, arrayOffset, extensionRegistry);
      }

      public MessageBuilder mergeFromArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFrom(data, extensionRegistry);
      }
    }
  }

  public interface HostOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    String getHost();

    StatsEntry getHostBytes();

    @Override
    boolean isInitialized();
  }
}
