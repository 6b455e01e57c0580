/*
 * Runnable that delivers one media period event from an EventDispatcher to a PeriodEventListener,
 * picking the callback by opcode: 0 means loaded, 1 means restored and any other value means
 * removed. request and target have to be set before run, and each callback gets the dispatcher's
 * event id and MediaPeriodId.
 */
package app.core;

public final class SwitchRunnable implements Runnable {
   public EventDispatcher request;
   public PeriodEventListener target;
   public final int opcode;

   public SwitchRunnable(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final void run() {
      switch(this.opcode) {
      case 0: {
         EventDispatcher dispatcher = this.request;
         int eventId = dispatcher.eventId;
         MediaPeriodId sender = dispatcher.sender;
         this.target.notifyLoaded(eventId, sender);
         return;
      }
      case 1: {
         EventDispatcher dispatcher = this.request;
         int eventId = dispatcher.eventId;
         MediaPeriodId sender = dispatcher.sender;
         this.target.notifyRestored(eventId, sender);
         return;
      }
      default: {
         EventDispatcher dispatcher = this.request;
         int eventId = dispatcher.eventId;
         MediaPeriodId sender = dispatcher.sender;
         this.target.notifyRemoved(eventId, sender);
      }
      }
   }
}
