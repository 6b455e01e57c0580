/*
 * Event that pairs a Key2, passed to BaseHolder2, with a payload of any type.
 */
package app.core;

public final class ScopedEvent extends BaseHolder2 implements Marker28 {

    public final Object payload;

    public ScopedEvent(Key2 key, Object payload) {
        super(key);
        this.payload = payload;
    }
}
