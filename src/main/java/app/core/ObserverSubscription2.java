/*
 * Pairs an RxJava Observer with an EventSource, on a UiComponents base constructed with the value
 * 6.
 */
package app.core;

import io.reactivex.rxjava3.core.Observer;

public final class ObserverSubscription2 extends UiComponents {
   public final Observer observer;
   public final EventSource source;

   public ObserverSubscription2(Observer observer, EventSource source) {
      super(6);
      this.observer = observer;
      this.source = source;
   }
}
