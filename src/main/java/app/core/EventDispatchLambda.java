/*
 * Defers one event: when invoked, it copies fields from the stored payload into a new event object
 * chosen by the priority value and passes that object to onEvent. Every branch returns Unit after
 * the single callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventDispatchLambda extends Lambda implements Function0 {
    public final int priority;
    public final Function1 onEvent;
    public final ArtworkRef payload;

    public EventDispatchLambda(Function1 onEvent, ArtworkRef payload, int priority) {
        super(0);
        this.priority = priority;
        this.onEvent = onEvent;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // priority works as a selector, not an ordering. It decides which payload type is expected
        // and which event is built, and a payload of any other type fails its cast with
        // ClassCastException.
        switch (this.priority) {
            case 0:
                // Case 0 copies name, value, priority and weight into a StyleKey and leaves out
                // the enabled flag that case 4 uses.
                ConfigKey5 item = (ConfigKey5) this.payload;
                String str = item.name;
                String str2 = item.value;
                int i = item.priority;
                int i2 = item.weight;
                StyleKey rule = new StyleKey(i, str, i2, str2);
                this.onEvent.invoke(rule);
                return Unit.INSTANCE;
            // Cases 1 and 2 build the same Request2 from a ListingKey and differ only in the
            // boolean passed: false here, true in case 2.
            case 1:
                ListingKey item2 = (ListingKey) this.payload;
                String url = item2.title;
                String method = item2.subtitle;
                String headers = item2.artistName;
                Headers2 body = item2.mediaType;
                int i3 = item2.durationMs;
                int i4 = item2.position;
                boolean cacheControl = false;
                Request2 request = new Request2(url, method, headers, body, cacheControl, i3, i4);
                this.onEvent.invoke(request);
                return Unit.INSTANCE;
            case 2:
                ListingKey item3 = (ListingKey) this.payload;
                String url2 = item3.title;
                String method2 = item3.subtitle;
                String headers2 = item3.artistName;
                Headers2 body2 = item3.mediaType;
                int i5 = item3.durationMs;
                int i6 = item3.position;
                boolean cacheControl2 = true;
                Request2 request2 = new Request2(url2, method2, headers2, body2, cacheControl2, i5, i6);
                this.onEvent.invoke(request2);
                return Unit.INSTANCE;
            case 3:
                // Only the namespace string is carried over into the ErrorEvent.
                String str3 = ((KeyPair3) this.payload).namespace;
                ErrorEvent error = new ErrorEvent(str3);
                this.onEvent.invoke(error);
                return Unit.INSTANCE;
            case 4:
                ConfigKey5 item4 = (ConfigKey5) this.payload;
                String str4 = item4.name;
                String str5 = item4.value;
                boolean z = item4.enabled;
                int i7 = item4.priority;
                int i8 = item4.weight;
                // Case 4 adds the enabled flag and builds a ResourceKey3 instead of a StyleKey.
                ResourceKey3 resource = new ResourceKey3(i7, z, str4, i8, str5);
                this.onEvent.invoke(resource);
                return Unit.INSTANCE;
            case 5:
                ResultData item5 = (ResultData) this.payload;
                String tabId = item5.tag;
                String str6 = item5.label;
                int i9 = item5.primary;
                int i10 = item5.secondary;
                // Case 5 builds a VersionedKey; the default branch also reads category and builds
                // a TrackKey2.
                VersionedKey versioned = new VersionedKey(i9, tabId, i10, str6);
                this.onEvent.invoke(versioned);
                return Unit.INSTANCE;
            // The default branch covers any selector other than 0 to 5, including negative values.
            default:
                ResultData item6 = (ResultData) this.payload;
                String str7 = item6.tag;
                String str8 = item6.label;
                String category = item6.category;
                int i11 = item6.primary;
                int i12 = item6.secondary;
                TrackKey2 header = new TrackKey2(i11, i12, str7, str8, category);
                this.onEvent.invoke(header);
                return Unit.INSTANCE;
        }
    }
}
