package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.core.CodedInput;
import com.google.protobuf.ExtensionRegistryLite;
import app.core.MethodToInvoke;
import app.core.MessageParser;
import app.core.ProtoBuilderBase;
import app.core.ProtoInput;
import app.core.ProtoMessage;
import app.core.ProtoMessageBase;
import app.core.ProtoMessageBuilder;
import app.core.ProtoParser;
import app.core.ProtoResult;

/**
 * This message has no fields, so every parse overload only hands DEFAULT_INSTANCE to
 * GeneratedMessageLite as the prototype.
 */
public final class PutRulesResponse
  extends GeneratedMessageLite
  implements PutRulesResponseOrBuilder
{
  /**
   * Shared default that builders start from and that parse calls use as a template.
   */
  private static final PutRulesResponse DEFAULT_INSTANCE = new PutRulesResponse();
  /**
   * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
   * to other threads.
   */
  private static volatile MessageParser PARSER;
  
  /**
   * Must stay after the DEFAULT_INSTANCE declaration, because static initializers run in source
   * order and registering earlier would pass null.
   */
  static
  {
    GeneratedMessageLite.registerDefaultInstance(PutRulesResponse.class, DEFAULT_INSTANCE);
  }
  
  /**
   * Private, so instances come only from builders, parsing or dynamicMethod.
   */
  private PutRulesResponse() {}

  public static PutRulesResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder() { return (Builder)DEFAULT_INSTANCE.createBuilder(); }
  
  /**
   * The new builder starts with the prototype's contents instead of the default.
   */
  public static Builder newBuilder(PutRulesResponse prototype) { return (Builder)DEFAULT_INSTANCE.createBuilder(prototype); }
  
  // Ordinals without a case (such as 1) end in a NullPointerException.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){switch (method.ordinal()) {case 0: return (byte) 1;case 2: return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);case 3: return new PutRulesResponse();case 4: return new Builder();case 5: return DEFAULT_INSTANCE;case 6: MessageParser parser = PARSER;if (parser == null) {synchronized (PutRulesResponse.class) {parser = PARSER;if (parser == null) {PARSER = parser = new ProtoParser(DEFAULT_INSTANCE);}} }return parser;default: throw null;}
  }
  
  /**
   * Adapts toBuilder to the ProtoMessageBuilder return type.
   */
  public ProtoMessageBuilder toProtoBuilder()
  {
    return toBuilder();
  }
  
  public static PutRulesResponse parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PutRulesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PutRulesResponse parseFrom(ProtoInput data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PutRulesResponse parseFrom(ProtoInput data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PutRulesResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PutRulesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PutRulesResponse parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PutRulesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PutRulesResponse parseFrom(CodedInput input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PutRulesResponse parseFrom(CodedInput input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Reads a length prefix before the message, so several messages can follow each other on one
   * stream.
   */
  public static PutRulesResponse parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PutRulesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Returns the single parser that dynamicMethod creates lazily and then reuses.
   */
  public static MessageParser parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Its only constructor is private, so instances come from newBuilder.
   */
  public static final class Builder extends ProtoBuilderBase implements PutRulesResponseOrBuilder
  {
    private Builder()
    {
      // Every builder starts empty from the shared default.
      super(PutRulesResponse.DEFAULT_INSTANCE);
    }
    
    public ProtoMessage buildMessage()
    {
      return build();
    }
    
    @Override
    public ProtoMessage buildPartial() {
      // Builds without the initialization check that build applies.
      return super.buildMessagePartial();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
      return super.cloneBuilder();
    }
    
    public ProtoMessageBuilder clearBuilder()
    {
      return clear();
    }
    
    /**
     * Returns the same kind of copy as clone and cloneAsBuilder, typed for ProtoResult callers.
     */
    public ProtoResult cloneAsResult() {
      return super.cloneBuilder();
    }
    
    public ProtoMessageBuilder cloneAsBuilder() {
      return super.cloneBuilder();
    }
    
    /**
     * Offset and length must describe a range inside input.
     */
    @Override
    public ProtoResult mergeFrom(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
      return super.mergeFromSlice(input, offset, length);
    }
    
    @Override
    public ProtoResult mergeFrom(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFromSlice(input, offset, length, extensionRegistry);
    }
    
    @Override
    public ProtoResult mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFromCoded(input, extensionRegistry);
    }
    
    public ProtoMessageBuilder mergeFromStream(InputStream input) throws IOException
    {
      return super.mergeFrom(input);
    }
    
    public ProtoMessageBuilder mergeFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFrom(input, extensionRegistry);
    }
    
    public ProtoMessageBuilder mergeFromProtoInput(ProtoInput data) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data);
    }
    
    public ProtoMessageBuilder mergeFromProtoInput(ProtoInput data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, extensionRegistry);
    }
    
    public ProtoMessageBuilder mergeFromCodedInput(CodedInput input) throws IOException
    {
      return super.mergeFrom(input);
    }
    
    public ProtoMessageBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFromCoded(input, extensionRegistry);
    }
    
    /**
     * Merges the fields of another message into this builder.
     */
    public ProtoMessageBuilder mergeFromMessage(ProtoMessage other) {
      return super.mergeFrom(other);
    }
    
    public ProtoMessageBuilder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return super.mergeFrom(data);
    }
    
    public ProtoMessageBuilder mergeFromBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException
    {
      return super.mergeFromSlice(data, offset, length);
    }
    
    public ProtoMessageBuilder mergeFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, extensionRegistry);
    }
    
    public ProtoMessageBuilder mergeFromBytes(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFromSlice(data, offset, length, extensionRegistry);
    }
    
    @Override
    public ProtoResult internalMergeFrom(ProtoMessageBase other) { return super.internalMergeFrom((GeneratedMessageLite) other); }
    
    @Override
    public ProtoMessage getDefaultInstanceForType()
    {
      return super.defaultInstanceForType();
    }
  }
}
