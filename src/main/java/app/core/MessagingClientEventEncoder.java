/*
 * Encodes a MessagingEventWrapper by writing its wrapped event as a single object field named
 * messagingClientEvent. The field descriptor is built once in the static initializer from a
 * property map keyed by MarkerAnnotation2. INSTANCE is the shared encoder.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements SessionCallback {
   public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
   public static final FieldDescriptor DESCRIPTOR;

   static {
      HashMap properties = UiHelpers10.mapOf(MarkerAnnotation2.class, new MarkerAnnotationImpl(1));
      DESCRIPTOR = new FieldDescriptor("messagingClientEvent", UiHelpers10.unmodifiableCopy(properties));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      // value and writer must be these exact types, or the casts throw ClassCastException.
      MessagingEventWrapper wrapper = (MessagingEventWrapper) value;
      ValueWriter2 output = (ValueWriter2) writer;
      MessagingClientEvent event = wrapper.event;
      output.writeObject(DESCRIPTOR, event);
   }
}
