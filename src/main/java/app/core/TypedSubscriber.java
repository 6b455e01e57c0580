/*
 * Subscriber bound to a key through its base class that also keeps a target Class.
 */
package app.core;

public final class TypedSubscriber extends BaseHolder2 implements Marker28 {
    public final Class type;

    public TypedSubscriber(Key2 key, Class type) {
        super(key);
        this.type = type;
    }
}
