/*
 * Abstract Marker28 base storing one Key2 value, fixed at construction.
 */
package app.core;

public abstract class BaseHolder2 implements Marker28 {

    public final Key2 currentValue;

    public BaseHolder2(Key2 key2) {
        this.currentValue = key2;
    }
}
