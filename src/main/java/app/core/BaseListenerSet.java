/*
 * Keeps an ordered set of listeners and forwards attach, update and detach events to each in the
 * order added, passing the forward flag fixed at construction with every call. attachAll stores
 * the state that later dispatchUpdate and detachAll calls hand out, and detachAll clears it.
 * Updates sent before an attach or after a detach therefore carry null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseListenerSet implements Observable {
  public final ArrayList listeners;
  public int count;
  public final boolean forward;
  public ListenerState currentState;

  public BaseListenerSet(boolean forward) {
    super();
    this.forward = forward;
    this.listeners = new ArrayList(1);
  }

  @Override
  public final void addListener(Listener listener) {
    // Fails on a null listener before the list is touched.
    listener.getClass();
    ArrayList list = this.listeners;
    if(list.contains(listener)) {
      return;
    }

    list.add(listener);
    // Loops run up to count rather than the list size; count grows only here, alongside each
    // accepted add.
    ++this.count;
  }

  public final void dispatchUpdate(int state) {
    ListenerState currentState = this.currentState;
    String tag = BitmapDecoder.TAG;
    int index = 0;
    while (index < count) {
      ((Listener) listeners.get(index)).onUpdate(currentState, forward, state);
      index++;
    }
  }

  @Override
  public Map asMap() {
    return Collections.EMPTY_MAP;
  }

  public final void detachAll() {
    ListenerState currentState = this.currentState;
    String tag = BitmapDecoder.TAG;
    int index = 0;
    while (index < count) {
      ((Listener) listeners.get(index)).onDetach(this, currentState, forward);
      index++;
    }
    this.currentState = null;
  }

  /**
   * Uses the given state, not the stored one, and leaves the stored one unchanged.
   */
  public final void notifyDetached(ListenerState state) {
    int index = 0;
    while (index < count) {
      ((Listener) listeners.get(index)).onDetached(state, forward);
      index++;
    }
  }

  public final void attachAll(ListenerState state) {
    this.currentState = state;
    int index = 0;
    while (index < count) {
      ((Listener) listeners.get(index)).onAttach(state, forward);
      index++;
    }
  }
}
