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


public final class TrackPlayedStateDecorationPolicy extends GeneratedMessageLite implements TrackPlayedStateDecorationPolicyOrBuilder {
   private static final TrackPlayedStateDecorationPolicy DEFAULT_INSTANCE = new TrackPlayedStateDecorationPolicy();
   public static final int IS_CURRENTLY_PLAYABLE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER = null;
   public static final int PLAYABILITY_RESTRICTION_FIELD_NUMBER = 3;
   public static final int PLAYABLE_FIELD_NUMBER = 1;
   private boolean isCurrentlyPlayable_;
   private boolean playabilityRestriction_;
   private boolean playable_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TrackPlayedStateDecorationPolicy.class, DEFAULT_INSTANCE);
   }

   private TrackPlayedStateDecorationPolicy() {
   }

   private void clearIsCurrentlyPlayable() {
      this.isCurrentlyPlayable_ = false;
   }

   private void clearPlayabilityRestriction() {
      this.playabilityRestriction_ = false;
   }

   private void clearPlayable() {
      this.playable_ = false;
   }

   public static TrackPlayedStateDecorationPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TrackPlayedStateDecorationPolicy.Builder newBuilder() {
      return (TrackPlayedStateDecorationPolicy.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static TrackPlayedStateDecorationPolicy parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setIsCurrentlyPlayable(boolean value) {
      this.isCurrentlyPlayable_ = value;
   }

   private void setPlayabilityRestriction(boolean value) {
      this.playabilityRestriction_ = value;
   }

   private void setPlayable(boolean value) {
      this.playable_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // dispatch on the ordinal of the requested operation
      switch(method.ordinal()) {
      case 2:
         Object[] fieldNames = new Object[]{"playable_", "isCurrentlyPlayable_", "playabilityRestriction_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007", fieldNames);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(TrackPlayedStateDecorationPolicy.class) {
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
         return new TrackPlayedStateDecorationPolicy.Builder();
      case 3:
         return new TrackPlayedStateDecorationPolicy();
      default:
         throw null;
      }
   }

   @Override
   public boolean getIsCurrentlyPlayable() {
      return this.isCurrentlyPlayable_;
   }

   @Override
   public boolean getPlayabilityRestriction() {
      return this.playabilityRestriction_;
   }

   @Override
   public boolean getPlayable() {
      return this.playable_;
   }

   public static TrackPlayedStateDecorationPolicy.Builder newBuilder(TrackPlayedStateDecorationPolicy policy) {
      return (TrackPlayedStateDecorationPolicy.Builder)DEFAULT_INSTANCE.createBuilder(policy);
   }

   public static TrackPlayedStateDecorationPolicy parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TrackPlayedStateDecorationPolicy parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements TrackPlayedStateDecorationPolicyOrBuilder {
      private Builder() {
         super(TrackPlayedStateDecorationPolicy.DEFAULT_INSTANCE);
      }

      public TrackPlayedStateDecorationPolicy.Builder clearIsCurrentlyPlayable() {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).clearIsCurrentlyPlayable();
         return this;
      }

      public TrackPlayedStateDecorationPolicy.Builder clearPlayabilityRestriction() {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).clearPlayabilityRestriction();
         return this;
      }

      public TrackPlayedStateDecorationPolicy.Builder clearPlayable() {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).clearPlayable();
         return this;
      }

      @Override
      public boolean getIsCurrentlyPlayable() {
         return ((TrackPlayedStateDecorationPolicy)this.instance).getIsCurrentlyPlayable();
      }

      @Override
      public boolean getPlayabilityRestriction() {
         return ((TrackPlayedStateDecorationPolicy)this.instance).getPlayabilityRestriction();
      }

      @Override
      public boolean getPlayable() {
         return ((TrackPlayedStateDecorationPolicy)this.instance).getPlayable();
      }

      public TrackPlayedStateDecorationPolicy.Builder setIsCurrentlyPlayable(boolean value) {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).setIsCurrentlyPlayable(value);
         return this;
      }

      public TrackPlayedStateDecorationPolicy.Builder setPlayabilityRestriction(boolean value) {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).setPlayabilityRestriction(value);
         return this;
      }

      public TrackPlayedStateDecorationPolicy.Builder setPlayable(boolean value) {
         this.copyOnWrite();
         ((TrackPlayedStateDecorationPolicy)this.instance).setPlayable(value);
         return this;
      }
   }
}
