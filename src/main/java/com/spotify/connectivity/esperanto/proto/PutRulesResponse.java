/*
 * Defines a protobuf-lite message type that declares no fields of its own, plus its builder. Every
 * static parse method hands the shared DEFAULT_INSTANCE to GeneratedMessageLite as the prototype.
 * The library then calls back into dynamicMethod to get new instances, builders, the default
 * instance and the parser. The static initializer must register that instance before any parsing
 * or building happens. The Builder mostly re-exposes merge, clone and clear from
 * GeneratedMessageLite.Builder under other names, returning MessageLite.Builder.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class PutRulesResponse
  extends GeneratedMessageLite
  implements PutRulesResponseOrBuilder
{
  /**
   * Declared above the static block so that, under Java's textual static-initialization order, it
   * is already non-null when it is registered.
   */
  private static final PutRulesResponse DEFAULT_INSTANCE = new PutRulesResponse();
  /**
   * Volatile because dynamicMethod creates it lazily with double-checked locking, so threads that
   * skip the lock still see a fully built parser.
   */
  private static volatile Parser PARSER;
  
  static
  {
    // Lets the library find the prototype by class, as when it needs the default instance of this
    // type without a reference to it.
    GeneratedMessageLite.registerDefaultInstance(PutRulesResponse.class, DEFAULT_INSTANCE);
  }
  
  /**
   * Private, so new objects come only from dynamicMethod's instance case or the shared
   * DEFAULT_INSTANCE.
   */
  private PutRulesResponse() {}

  public static PutRulesResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * The builder is seeded from the default instance, so an untouched builder builds an empty
   * message.
   */
  public static Builder newBuilder() { return (Builder)DEFAULT_INSTANCE.createBuilder(); }
  
  /**
   * Same as newBuilder(), then merges the prototype's contents into the new builder.
   */
  public static Builder newBuilder(PutRulesResponse prototype) { return (Builder)DEFAULT_INSTANCE.createBuilder(prototype); }
  
  // Ordinals without a case (such as 1) end in a NullPointerException.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1){switch (method.ordinal()) {case 0: return (byte) 1;case 2: return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);case 3: return new PutRulesResponse();case 4: return new Builder();case 5: return DEFAULT_INSTANCE;case 6: Parser parser = PARSER;if (parser == null) {synchronized (PutRulesResponse.class) {parser = PARSER;if (parser == null) {PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);}} }return parser;default: throw null;}
  }
  
  /**
   * Adapts toBuilder to the MessageLite.Builder return type.
   */
  public MessageLite.Builder toProtoBuilder()
  {
    // toBuilder gives a builder already merged with this message, so edits start from its current
    // state.
    return toBuilder();
  }
  
  /**
   * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
   */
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
  
  public static PutRulesResponse parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PutRulesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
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
  
  /**
   * Reads the whole stream as one message, so a stream holding several messages needs
   * parseDelimitedFrom instead.
   */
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
  
  public static PutRulesResponse parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PutRulesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Reads a varint length prefix and then exactly that many bytes, leaving the stream positioned
   * at the next message.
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
  
  public static Parser parser()
  {
    // Returns the same lazily created parser instance that dynamicMethod caches in PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Starts from a copy of DEFAULT_INSTANCE and implements the read view so callers can inspect it
   * before building.
   */
  public static final class Builder extends GeneratedMessageLite.Builder implements PutRulesResponseOrBuilder
  {
    private Builder()
    {
      super(PutRulesResponse.DEFAULT_INSTANCE);
    }
    
    /**
     * build checks initialization and throws if it fails, unlike buildPartial.
     */
    public MessageLite buildMessage()
    {
      return build();
    }
    
    @Override
    public GeneratedMessageLite buildPartial() {
      // Returns the message without the initialization check that build performs.
      return super.buildPartial();
    }
    
    @Override
    public GeneratedMessageLite.Builder clone() {
      return super.clone();
    }
    
    public MessageLite.Builder clearBuilder()
    {
      // Resets the builder's message to the default state, dropping anything merged so far.
      return clear();
    }
    
    /**
     * Returns the same kind of copy as clone and cloneAsBuilder, typed for GeneratedMessageLite.Builder callers.
     */
    public GeneratedMessageLite.Builder cloneAsResult() {
      return super.clone();
    }
    
    public MessageLite.Builder cloneAsBuilder() {
      // Gives a copy that is independent of this builder, so later merges into either one leave
      // the other unchanged.
      return super.clone();
    }
    
    @Override
    public GeneratedMessageLite.Builder mergeFrom(byte[] input, int offset, int length) throws InvalidProtocolBufferException {
      // Decodes only the length bytes starting at offset, not the whole array.
      return super.mergeFrom(input, offset, length);
    }
    
    @Override
    public GeneratedMessageLite.Builder mergeFrom(byte[] input, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(input, offset, length, extensionRegistry);
    }
    
    @Override
    public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFrom(input, extensionRegistry);
    }
    
    /**
     * This group of wrappers returns MessageLite.Builder so that code typed to that interface can
     * chain calls, and each forwards to the matching super.mergeFrom overload.
     */
    public MessageLite.Builder mergeFromStream(InputStream input) throws IOException
    {
      return super.mergeFrom(input);
    }
    
    public MessageLite.Builder mergeFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFrom(input, extensionRegistry);
    }
    
    public MessageLite.Builder mergeFromProtoInput(ByteString data) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data);
    }
    
    public MessageLite.Builder mergeFromProtoInput(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, extensionRegistry);
    }
    
    public MessageLite.Builder mergeFromCodedInput(CodedInputStream input) throws IOException
    {
      return super.mergeFrom(input);
    }
    
    public MessageLite.Builder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return super.mergeFrom(input, extensionRegistry);
    }
    
    /**
     * Merges the contents of another message into this builder's message.
     */
    public MessageLite.Builder mergeFromMessage(MessageLite other) {
      return super.mergeFrom(other);
    }
    
    public MessageLite.Builder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return super.mergeFrom(data);
    }
    
    public MessageLite.Builder mergeFromBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, offset, length);
    }
    
    public MessageLite.Builder mergeFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, extensionRegistry);
    }
    
    public MessageLite.Builder mergeFromBytes(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return super.mergeFrom(data, offset, length, extensionRegistry);
    }
    
    @Override
    public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite other) { return super.internalMergeFrom((GeneratedMessageLite) other); }
    
    @Override
    public GeneratedMessageLite getDefaultInstanceForType()
    {
      // Returns the shared default instance that this builder was seeded from.
      return super.getDefaultInstanceForType();
    }
  }
}
