/*
 * Gathers the push-messaging pieces for the Braze SDK. It takes the Braze and Firebase Messaging
 * singletons for the given context, prepares a lazily created listener, and sets up a subject, a
 * token cache, an ordered set and a fixed integer list. The handler and the indexed action both
 * receive this instance, so they are built last, once every other field is set.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.braze.Braze;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.LinkedHashSet;
import java.util.List;

public final class BrazePushManager implements BrazeSDKManager {
    public final Braze braze;
    public final FirebaseMessaging firebaseMessaging;
    public final Lazy lazyValue;
    public final BehaviorSubject subject;
    public final TokenCache tokenCache;
    public final Observable observable;
    public final LinkedHashSet items;
    public final List<Integer> encodedValues;
    public final PushManagerHandler handler;
    public final IndexedAction indexedAction;

    public BrazePushManager(Context context) {
        braze = Braze.Companion.getInstance(context);
        firebaseMessaging = FirebaseMessaging.getInstance();
        DefaultValueProvider initializer = DefaultValueProvider.brazeListener;
        // The provider is not run here; it runs only on the first read of lazyValue.
        lazyValue = LazyKt.lazy(initializer);
        subject = BehaviorSubject.create();
        tokenCache = new TokenCache();
        // hide() wraps the subject, so holders of observable can subscribe but cannot cast it back
        // to emit values; as a BehaviorSubject, new subscribers get the latest value first.
        observable = subject.hide();
        // Insertion-ordered set that starts empty.
        items = new LinkedHashSet<>();
        // Fixed integer list kept as given; listOf returns a read-only list.
        encodedValues = CollectionsKt.listOf(new Integer[]{171, 224, 223, 175, 221, 176, 223, 223, 168, 225, 173, 175, 171, 168, 175, 174, 174,
                177, 168, 179, 179, 223, 180, 168, 222, 223, 221, 175, 223, 224, 180, 224, 172, 174, 222, 225});
        CollectionsKt.listOf(new Integer[]{222, 173, 174, 220, 173, 172, 177, 176, 168, 178, 171, 172, 179, 168, 175, 180, 177, 177,
                168, 221, 221, 173, 174, 168, 220, 172, 174, 177, 173, 220, 220, 177, 223, 221, 225, 222});
        handler = new PushManagerHandler(this);
        indexedAction = new IndexedAction(20, this);
    }
}
