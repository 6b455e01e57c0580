/*
 * Implements a protobuf lite message with two optional int32 fields, numbered 1 and 2, plus any
 * unknown fields met during parsing. bitField0 records which values are present, and both sizing
 * and writing emit a field only when its bit is set. The stream constructor reads tags until end
 * of input or an end-group tag. It stores the two known fields and copies all other fields
 * unchanged into unknownFields. getSerializedSize caches its result, and writeTo calls it first.
 * Nothing here clears that cache, so field values must not change after the first size query.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PairMessage extends MessageLite {
   /**
    * Parser used to build instances from an input stream.
    */
   public static final PairMessageParser PARSER = new PairMessageParser(0);
   /**
    * Default instance: both values are 0 and no presence bit is set.
    */
   public static final PairMessage DEFAULT_INSTANCE;
   /**
    * Bit 1 marks value1 as present, and bit 2 marks value2.
    */
   public int bitField0;
   public int value1;
   public int value2;
   public final ProtoBytes unknownFields;
   /**
    * -1 means not yet computed; once this is set to 1 it stays 1.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;

   static {
      PairMessage defaultInstance = new PairMessage();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.value1 = 0;
      defaultInstance.value2 = 0;
   }

   @Override
   public final int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         int bits = this.bitField0;
         int size = 0;
         // A present field costs its tag plus its varint-encoded value. For example, a value1 of 5
         // takes 2 bytes: one for tag 8 and one for the value.
         if ((bits & 1) == 1) {
            int first = this.value1;
            size = 0 + ProtoWriter.int32Size(1, first);
         }

         int total = size;
         if ((this.bitField0 & 2) == 2) {
            // total briefly holds value2 before it is replaced by the running size plus the
            // encoded size of field 2.
            total = this.value2;
            total = size + ProtoWriter.int32Size(2, total);
         }

         // Unknown fields count toward the size because writeTo emits them too.
         total += this.unknownFields.size();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   public final ProtoBuilder newBuilderForType() {
      return new PairMessageBuilder(0);
   }

   @Override
   public final ProtoBuilder toBuilder() {
      PairMessageBuilder builder = new PairMessageBuilder(0);
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(ProtoWriter writer) {
      // Fills the size cache before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         writer.writeInt32(1, this.value1);
      }

      if ((this.bitField0 & 2) == 2) {
         writer.writeInt32(2, this.value2);
      }

      // Unknown fields are written after the known ones, byte for byte.
      writer.writeRawBytes(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else {
         // The message has no required fields, so it is always initialized.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public PairMessage() {
      this.unknownFields = ProtoBytes.EMPTY;
   }

   public PairMessage(CodedInputStream input) {
      try {
         this.value1 = 0;
         this.value2 = 0;
         ProtoBytesOutput bytesOutput = new ProtoBytesOutput();
         // Skipped fields are copied through this writer into bytesOutput, which later becomes
         // unknownFields.
         ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(bytesOutput, 1);
         boolean done = false;

         try {
            while (!done) {
               // Tag 0 means end of input. Tag 8 is field 1 and tag 16 is field 2, both with
               // varint wire type.
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag != 8) {
                     if (tag != 16) {
                        // skipField returns false on an end-group tag, which also ends parsing.
                        if (input.skipField(tag, unknownFieldsWriter)) {
                           continue;
                        }

                        done = true;
                     } else {
                        this.bitField0 |= 2;
                        this.value2 = input.readInt32();
                     }
                  } else {
                     this.bitField0 |= 1;
                     this.value1 = input.readInt32();
                  }
               } else {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so callers can see what was
            // read.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Plain I/O errors are rewrapped as protocol errors that carry the same message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs after both success and failure, so unknownFields holds whatever was skipped. A
            // flush failure is ignored.
            try {
               unknownFieldsWriter.flush();
            } catch (IOException e) {
            } finally {
               this.unknownFields = bytesOutput.toBytes();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the throwable unwrapped, letting checked exceptions escape a constructor that
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   public PairMessage(PairMessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
