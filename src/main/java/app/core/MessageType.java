/*
 * Message kinds for protobuf encoding, where each constant carries an explicit wire number that
 * getNumber returns instead of the ordinal.
 */
package app.core;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3);

   public final int number;

   private MessageType(final int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
