/*
 * Turns app visibility changes into FOREGROUND or BACKGROUND values on a shared observable and
 * logs a matching analytics event for each one. ON_STOP reports BACKGROUND and ON_RESUME reports
 * FOREGROUND. Each handler publishes to subscribers first and then logs the event.
 */
package anchor.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import anchor.util.lifecycle.LifecycleAwareObservable;

import com.mparticle.MParticle;


import com.mparticle.MPEvent;

import java.util.Collections;
import java.util.Map;


public final class AppLifecycleObserver implements LifecycleObserver {

    public enum AppVisibility {
        FOREGROUND,
        BACKGROUND
    }

    /**
     * A mutable public field. Subscribers register on this instance, so replacing it cuts off
     * everyone registered on the old one.
     */
    public LifecycleAwareObservable<AppVisibility> observable = new LifecycleAwareObservable<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        // Observers are notified first. The analytics event is dropped silently while
        // MParticle has not been started.
        observable.setValue(AppVisibility.BACKGROUND);
        // The event carries no custom attributes; only the event name tells the two transitions
        // apart.
        Map<String, String> attributes = Collections.emptyMap();
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticle.getInstance();
        if (mParticle != null) {
            mParticle.logEvent(new MPEvent.Builder("app_backgrounded", type).customAttributes(attributes).build());
        }
    }

    /**
     * Pairs ON_RESUME with the ON_STOP handler, so the two are not symmetric. A pause followed by
     * a resume without a stop emits a second FOREGROUND with no BACKGROUND in between.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppForegrounded() {
        // Same order as the background handler: subscribers see the new value even when MParticle
        // has not been started and the event is skipped.
        observable.setValue(AppVisibility.FOREGROUND);
        Map<String, String> attributes = Collections.emptyMap();
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticle.getInstance();
        if (mParticle != null) {
            mParticle.logEvent(new MPEvent.Builder("app_foregrounded", type).customAttributes(attributes).build());
        }
    }

}
