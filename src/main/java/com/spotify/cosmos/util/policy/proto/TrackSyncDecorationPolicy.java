package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.CodedInputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class TrackSyncDecorationPolicy extends GeneratedMessageLite implements TrackSyncDecorationPolicyOrBuilder {
   private static final TrackSyncDecorationPolicy DEFAULT_INSTANCE = new TrackSyncDecorationPolicy();
   public static final int OFFLINE_STATE_FIELD_NUMBER = 1;
   private static volatile Parser PARSER = null;
   public static final int SYNC_PROGRESS_FIELD_NUMBER = 2;
   private boolean offlineState_;
   private boolean syncProgress_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TrackSyncDecorationPolicy.class, DEFAULT_INSTANCE);
   }

   private TrackSyncDecorationPolicy() {
   }

   private void clearOfflineState() {
      this.offlineState_ = false;
   }

   private void clearSyncProgress() {
      this.syncProgress_ = false;
   }

   public static TrackSyncDecorationPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TrackSyncDecorationPolicy.Builder newBuilder() {
      return (TrackSyncDecorationPolicy.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static TrackSyncDecorationPolicy parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static TrackSyncDecorationPolicy parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setOfflineState(boolean value) {
      this.offlineState_ = value;
   }

   private void setSyncProgress(boolean value) {
      this.syncProgress_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // dispatch on the ordinal of the requested operation
      switch(method.ordinal()) {
      case 2:
         Object[] fieldNames = new Object[]{"offlineState_", "syncProgress_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", fieldNames);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(TrackSyncDecorationPolicy.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 0:
         return (byte)1;
      case 4:
         return new TrackSyncDecorationPolicy.Builder();
      case 3:
         return new TrackSyncDecorationPolicy();
      default:
         throw null;
      }
   }

   @Override
   public boolean getOfflineState() {
      return this.offlineState_;
   }

   @Override
   public boolean getSyncProgress() {
      return this.syncProgress_;
   }

   public static TrackSyncDecorationPolicy.Builder newBuilder(TrackSyncDecorationPolicy policy) {
      return (TrackSyncDecorationPolicy.Builder)DEFAULT_INSTANCE.createBuilder(policy);
   }

   public static TrackSyncDecorationPolicy parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TrackSyncDecorationPolicy parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static TrackSyncDecorationPolicy parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static TrackSyncDecorationPolicy parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static TrackSyncDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TrackSyncDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static TrackSyncDecorationPolicy parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static TrackSyncDecorationPolicy parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TrackSyncDecorationPolicy parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TrackSyncDecorationPolicy parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements TrackSyncDecorationPolicyOrBuilder {
      private Builder() {
         super(TrackSyncDecorationPolicy.DEFAULT_INSTANCE);
      }

      public TrackSyncDecorationPolicy.Builder clearOfflineState() {
         this.copyOnWrite();
         ((TrackSyncDecorationPolicy)this.instance).clearOfflineState();
         return this;
      }

      public TrackSyncDecorationPolicy.Builder clearSyncProgress() {
         this.copyOnWrite();
         ((TrackSyncDecorationPolicy)this.instance).clearSyncProgress();
         return this;
      }

      @Override
      public boolean getOfflineState() {
         return ((TrackSyncDecorationPolicy)this.instance).getOfflineState();
      }

      @Override
      public boolean getSyncProgress() {
         return ((TrackSyncDecorationPolicy)this.instance).getSyncProgress();
      }

      public TrackSyncDecorationPolicy.Builder setOfflineState(boolean value) {
         this.copyOnWrite();
         ((TrackSyncDecorationPolicy)this.instance).setOfflineState(value);
         return this;
      }

      public TrackSyncDecorationPolicy.Builder setSyncProgress(boolean value) {
         this.copyOnWrite();
         ((TrackSyncDecorationPolicy)this.instance).setSyncProgress(value);
         return this;
      }
   }
}
