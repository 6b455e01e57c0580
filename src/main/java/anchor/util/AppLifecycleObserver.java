package anchor.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import anchor.util.lifecycle.LifecycleAwareObservable;

import com.mparticle.MParticle;

import common.analytics.MParticleHolder;

import kotlin.collections.EmptyMap;

import outline.shared.code.helpers.Helper;

/**
 * Publishes app visibility to observers and logs a matching analytics event. Background is
 * signalled on ON_STOP but foreground on ON_RESUME, so the two events are not a symmetric
 * lifecycle pair.
 */
public final class AppLifecycleObserver implements LifecycleObserver {

    public enum AppVisibility {
        FOREGROUND,
        BACKGROUND
    }

    public LifecycleAwareObservable<AppVisibility> observable = new LifecycleAwareObservable<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        // Observers are notified first. The analytics event is dropped silently while
        // MParticleHolder.mParticle is still null.
        observable.setValue(AppVisibility.BACKGROUND);
        EmptyMap attributes = EmptyMap.INSTANCE;
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            Helper.logEvent("app_backgrounded", type, attributes, mParticle);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppForegrounded() {
        observable.setValue(AppVisibility.FOREGROUND);
        EmptyMap attributes = EmptyMap.INSTANCE;
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            Helper.logEvent("app_foregrounded", type, attributes, mParticle);
        }
    }

}
