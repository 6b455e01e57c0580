/*
 * Adapts a one-argument function to the event callback interface, unpacking a stored payload by
 * kind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements EventCallback {
   public final int kind;
   public final Function1 action;
   public final Object payload;

   public CallbackAdapter(int kind, Object payload, Function1 action) {
      this.kind = kind;
      this.action = action;
      this.payload = payload;
   }

   @Override
   public final void handle(EventSink sink) {
      // Kind 0 passes the Envelope payload's value; any other kind passes the payload cast to
      // String. The sink is not read.
      switch (this.kind) {
         case 0:
            this.action.invoke(((Envelope)this.payload).value);
            break;
         default:
            this.action.invoke((String)this.payload);
      }

   }
}
