package com.spotify.connectivity.hosts.esperanto.proto;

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


public final class EsHost {
  private EsHost() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class Host extends com.google.protobuf.GeneratedMessageLite implements HostOrBuilder {
    private static final Host DEFAULT_INSTANCE;
    public static final int HOST_FIELD_NUMBER = 1;

    private static volatile Parser PARSER;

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

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHost(String model) {
      model.getClass();
      host_ = model;
    }

    private void setHostBytes(ByteString model) {
      GeneratedMessageLite.checkByteStringIsUtf8(model);
      host_ = model.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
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
          Parser messageParser = PARSER;
          if (messageParser == null) {
            synchronized (Host.class) {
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

    @Override
    public String getHost() {
      return host_;
    }

    @Override
    public ByteString getHostBytes() {
      return ByteString.copyFromUtf8(host_);
    }

    public MessageLite.Builder toMessageBuilder() {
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

    public static Host parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Host parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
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

    public static Host parseFrom(CodedInputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Host parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements HostOrBuilder {
      public MessageLite buildMessage() {
        return build();
      }

      @Override
      public GeneratedMessageLite buildPartial() {
        return super.buildPartial();
      }

      public MessageLite.Builder clearBuilder() {
        return clear();
      }

      public Builder clearHost() {
        copyOnWrite();
        ((Host) instance).clearHost();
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
      public String getHost() {
        return ((Host) instance).getHost();
      }

      @Override
      public ByteString getHostBytes() {
        return ((Host) instance).getHostBytes();
      }

      @Override
      public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite input) {
        return super.internalMergeFrom((GeneratedMessageLite) input);
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFrom(input, registry);
      }

      public Builder setHost(String value) {
        copyOnWrite();
        ((Host) instance).setHost(value);
        return this;
      }

      public Builder setHostBytes(ByteString model) {
        copyOnWrite();
        ((Host) instance).setHostBytes(model);
        return this;
      }

      private Builder() {
        super(Host.DEFAULT_INSTANCE);
      }

      public GeneratedMessageLite.Builder cloneAsResult() {
        return super.clone();
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(byte[] input, int length, int arrayOffset) throws InvalidProtocolBufferException {
        return super.mergeFrom(input, length, arrayOffset);
      }

      public MessageLite.Builder cloneAsMessageBuilder() {
        return super.clone();
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(byte[] input, int length, int arrayOffset, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return super.mergeFrom(input, length, arrayOffset, registry);
      }

      public MessageLite.Builder mergeFromStream(InputStream input) throws IOException {
        return super.mergeFrom(input);
      }

      public MessageLite.Builder mergeFromStreamWithRegistry(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFrom(input, registry);
      }

      public MessageLite.Builder mergeFromEntry(ByteString buffer) throws InvalidProtocolBufferException {
        return super.mergeFrom(buffer);
      }

      public MessageLite.Builder mergeFromEntryWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFrom(data, extensionRegistry);
      }

      public MessageLite.Builder mergeFromCoded(CodedInputStream input) throws IOException {
        return super.mergeFrom(input);
      }

      public MessageLite.Builder mergeFromCodedWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return super.mergeFrom(input, registry);
      }

      public MessageLite.Builder mergeFromMessage(MessageLite type) {
        return super.mergeFrom(type);
      }

      public MessageLite.Builder mergeFromArray(byte[] data) throws InvalidProtocolBufferException {
        return super.mergeFrom(data);
      }

      public MessageLite.Builder mergeFromArrayRange(byte[] input, int length, int arrayOffset) throws InvalidProtocolBufferException {
        return super.mergeFrom(input, length, arrayOffset);
      }

      public MessageLite.Builder mergeFromArrayRangeWithRegistry(byte[] data, int length, int arrayOffset, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFrom(data, length, arrayOffset, extensionRegistry);
      }

      public MessageLite.Builder mergeFromArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.mergeFrom(data, extensionRegistry);
      }
    }
  }

  public interface HostOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getHost();

    ByteString getHostBytes();

    @Override
    boolean isInitialized();
  }
}
