package com.spotify.eventsender.gabo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import com.google.protobuf.Internal;

public final class PublishEventsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ERROR_FIELD_NUMBER = 1;
   private static final PublishEventsResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private Internal.ProtobufList error_ = emptyProtobufList();

   static {
      PublishEventsResponse defaultInstance = new PublishEventsResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PublishEventsResponse.class, defaultInstance);
   }

   private PublishEventsResponse() {
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation; ordinal 1 is not handled.
      switch(method.ordinal()) {
      case 3:
         return new PublishEventsResponse();
      case 4:
         return new PublishEventsResponseBuilder(DEFAULT_INSTANCE);
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"error_", PublishEventsResponse.EventError.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Parser is created lazily with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(PublishEventsResponse.class) {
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

   public final Internal.ProtobufList getErrorList() {
      return this.error_;
   }

   public static final class EventError extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int INDEX_FIELD_NUMBER = 1;
      private static final PublishEventsResponse.EventError DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      public static final int REASON_FIELD_NUMBER = 3;
      public static final int TRANSIENT_FIELD_NUMBER = 2;
      private int index_;
      private int reason_;
      private boolean transient_;

      static {
         PublishEventsResponse.EventError defaultInstance = new PublishEventsResponse.EventError();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(PublishEventsResponse.EventError.class, defaultInstance);
      }

      private EventError() {
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         // Dispatches on the ordinal of the requested operation; ordinal 1 is not handled.
         switch(method.ordinal()) {
         case 3:
            return new PublishEventsResponse.EventError();
         case 4:
            return new EventErrorBuilder(DEFAULT_INSTANCE);
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"index_", "transient_", "reason_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0004", objects);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created lazily with double-checked locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PublishEventsResponse.EventError.class) {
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

      public final int getIndex() {
         return this.index_;
      }

      public final boolean isTransient() {
         return this.transient_;
      }
   }
}
