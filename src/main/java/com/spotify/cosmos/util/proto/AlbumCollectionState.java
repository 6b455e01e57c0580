package com.spotify.cosmos.util.proto;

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


public final class AlbumCollectionState extends GeneratedMessageLite implements AlbumCollectionStateOrBuilder {
   public static final int COLLECTION_LINK_FIELD_NUMBER = 1;
   public static final int COMPLETE_FIELD_NUMBER = 3;
   private static final AlbumCollectionState DEFAULT_INSTANCE = new AlbumCollectionState();
   public static final int NUM_TRACKS_IN_COLLECTION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   // Presence bits: 1 = collection link, 2 = track count, 4 = complete.
   private int bitField0_;
   private boolean complete_;
   private int numTracksInCollection_;
   private String collectionLink_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(AlbumCollectionState.class, DEFAULT_INSTANCE);
   }

   private AlbumCollectionState() {
   }

   private void clearCollectionLink() {
      this.bitField0_ &= -2;
      this.collectionLink_ = getDefaultInstance().getCollectionLink();
   }

   private void clearComplete() {
      this.bitField0_ &= -5;
      this.complete_ = false;
   }

   private void clearNumTracksInCollection() {
      this.bitField0_ &= -3;
      this.numTracksInCollection_ = 0;
   }

   public static AlbumCollectionState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AlbumCollectionState.Builder newBuilder() {
      return (AlbumCollectionState.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static AlbumCollectionState parseDelimitedFrom(InputStream stream) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static AlbumCollectionState parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCollectionLink(String value) {
      if (value != null) {
         this.bitField0_ |= 1;
         this.collectionLink_ = value;
      } else {
         throw null;
      }
   }

   private void setCollectionLinkBytes(ByteString data) {
      this.collectionLink_ = data.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setComplete(boolean value) {
      this.bitField0_ |= 4;
      this.complete_ = value;
   }

   private void setNumTracksInCollection(int value) {
      this.bitField0_ |= 2;
      this.numTracksInCollection_ = value;
   }

   // Dispatches on the ordinal of the requested operation; any other ordinal throws.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "collectionLink_", "numTracksInCollection_", "complete_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u1007\u0002", objects);
      case 3:
         return new AlbumCollectionState();
      case 4:
         return new AlbumCollectionState.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(AlbumCollectionState.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   @Override
   public String getCollectionLink() {
      return this.collectionLink_;
   }

   @Override
   public ByteString getCollectionLinkBytes() {
      return ByteString.copyFromUtf8(this.collectionLink_);
   }

   @Override
   public boolean getComplete() {
      return this.complete_;
   }

   @Override
   public int getNumTracksInCollection() {
      return this.numTracksInCollection_;
   }

   @Override
   public boolean hasCollectionLink() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   @Override
   public boolean hasComplete() {
      boolean has;
      if ((this.bitField0_ & 4) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   @Override
   public boolean hasNumTracksInCollection() {
      boolean has;
      if ((this.bitField0_ & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public MessageLite.Builder toMessageBuilder() {
      return this.toBuilder();
   }

   public static AlbumCollectionState.Builder newBuilder(AlbumCollectionState prototype) {
      return (AlbumCollectionState.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static AlbumCollectionState parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static AlbumCollectionState parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static AlbumCollectionState parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AlbumCollectionState parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static AlbumCollectionState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static AlbumCollectionState parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static AlbumCollectionState parseFrom(InputStream stream) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static AlbumCollectionState parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static AlbumCollectionState parseFrom(CodedInputStream input) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AlbumCollectionState parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (AlbumCollectionState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements AlbumCollectionStateOrBuilder {
      private Builder() {
         super(AlbumCollectionState.DEFAULT_INSTANCE);
      }

      public GeneratedMessageLite.Builder cloneResult() {
         return super.clone();
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes, offset, length);
      }

      public MessageLite.Builder cloneMessageBuilder() {
         return super.clone();
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes, offset, length, registry);
      }

      public MessageLite.Builder mergeFromStream(InputStream stream) throws IOException {
         return super.mergeFrom(stream);
      }

      public MessageLite.Builder mergeFromStreamWithRegistry(InputStream stream, ExtensionRegistryLite registry) throws IOException {
         return super.mergeFrom(stream, registry);
      }

      public MessageLite.Builder mergeFromEntry(ByteString data) throws InvalidProtocolBufferException {
         return super.mergeFrom(data);
      }

      public MessageLite.Builder mergeFromEntryWithRegistry(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return super.mergeFrom(data, registry);
      }

      public MessageLite.Builder mergeFromInput(CodedInputStream input) throws IOException {
         return super.mergeFrom(input);
      }

      public MessageLite.Builder mergeFromInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return super.mergeFrom(input, registry);
      }

      public MessageLite.Builder mergeFromMessage(MessageLite message) {
         return super.mergeFrom(message);
      }

      public MessageLite.Builder mergeFromArray(byte[] bytes) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes);
      }

      public MessageLite.Builder mergeFromArrayRange(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes, offset, length);
      }

      public MessageLite.Builder mergeFromArrayRangeWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes, offset, length, registry);
      }

      public MessageLite.Builder mergeFromArrayWithRegistry(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return super.mergeFrom(bytes, registry);
      }

      @Override
      public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
         return super.internalMergeFrom((GeneratedMessageLite)message);
      }

      public MessageLite buildMessage() {
         return this.build();
      }

      public AlbumCollectionState.Builder clearCollectionLink() {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).clearCollectionLink();
         return this;
      }

      public AlbumCollectionState.Builder clearComplete() {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).clearComplete();
         return this;
      }

      public AlbumCollectionState.Builder clearNumTracksInCollection() {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).clearNumTracksInCollection();
         return this;
      }

      @Override
      public GeneratedMessageLite.Builder clone() {
         return super.clone();
      }

      @Override
      public String getCollectionLink() {
         return ((AlbumCollectionState)this.instance).getCollectionLink();
      }

      @Override
      public ByteString getCollectionLinkBytes() {
         return ((AlbumCollectionState)this.instance).getCollectionLinkBytes();
      }

      @Override
      public boolean getComplete() {
         return ((AlbumCollectionState)this.instance).getComplete();
      }

      @Override
      public GeneratedMessageLite getDefaultInstanceForType() {
         return super.getDefaultInstanceForType();
      }

      @Override
      public int getNumTracksInCollection() {
         return ((AlbumCollectionState)this.instance).getNumTracksInCollection();
      }

      @Override
      public boolean hasCollectionLink() {
         return ((AlbumCollectionState)this.instance).hasCollectionLink();
      }

      @Override
      public boolean hasComplete() {
         return ((AlbumCollectionState)this.instance).hasComplete();
      }

      @Override
      public boolean hasNumTracksInCollection() {
         return ((AlbumCollectionState)this.instance).hasNumTracksInCollection();
      }

      public MessageLite.Builder clearBuilder() {
         return this.clear();
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return super.mergeFrom(input, registry);
      }

      @Override
      public GeneratedMessageLite buildPartial() {
         return super.buildPartial();
      }

      public AlbumCollectionState.Builder setCollectionLink(String value) {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).setCollectionLink(value);
         return this;
      }

      public AlbumCollectionState.Builder setCollectionLinkBytes(ByteString data) {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).setCollectionLinkBytes(data);
         return this;
      }

      public AlbumCollectionState.Builder setComplete(boolean value) {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).setComplete(value);
         return this;
      }

      public AlbumCollectionState.Builder setNumTracksInCollection(int value) {
         this.copyOnWrite();
         ((AlbumCollectionState)this.instance).setNumTracksInCollection(value);
         return this;
      }
   }
}
