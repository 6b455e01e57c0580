/*
 * Maps reflective listener methods to the lifecycle event types they handle, and invokes them when
 * an event is dispatched. The constructor inverts the method-to-event map into per-event listener
 * lists. dispatchEvent then calls each method in a list, passing as many arguments as its call
 * type asks for.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {

    public final HashMap methodsByListener;

    /**
     * Built from methodsByListener; each event type maps to the methods registered for it, in map
     * iteration order.
     */
    public final HashMap listenersByEvent;

    public ObserverRegistry(HashMap map) {
        this.methodsByListener = map;
        this.listenersByEvent = new HashMap();
        // A method appears in exactly one list, the one for its mapped event type.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            EventType eventType = (EventType) entry.getValue();
            List arrayList = (List) this.listenersByEvent.get(eventType);
            if (arrayList == null) {
                arrayList = new ArrayList();
                this.listenersByEvent.put(eventType, arrayList);
            }
            arrayList.add((ListenerMethod) entry.getKey());
        }
    }

    /**
     * A null list, meaning no listeners for the event, does nothing.
     */
    public static void dispatchEvent(List list, LifecycleOwner hasLifecycle, EventType eventType, StatsEventMarker statsEventMarker) {
        if (list != null) {
            // Runs from the last method to the first.
            for (int size = list.size() - 1; size >= 0; size--) {
                ListenerMethod listenerMethod = (ListenerMethod) list.get(size);
                int callType = listenerMethod.callType;
                try {
                    Method method = listenerMethod.method;
                    // The call type tells how many arguments the observer method takes.
                    switch (callType) {
                        case 0:
                            method.invoke(statsEventMarker, new Object[0]);
                            break;
                        case 1:
                            method.invoke(statsEventMarker, hasLifecycle);
                            break;
                        case 2:
                            method.invoke(statsEventMarker, hasLifecycle, eventType);
                            break;
                        // Call types other than 0, 1 and 2 are skipped silently.
                        default:
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e2) {
                    // Rethrows with the observer's own exception as the cause, rather than the
                    // reflective wrapper.
                    throw new RuntimeException("Failed to call observer method", e2.getCause());
                }
            }
        }
    }
}
