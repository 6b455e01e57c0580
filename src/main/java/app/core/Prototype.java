/*
 * Base for copyable items that carry a position and a parent link. copyAt gets a new object from
 * createInstance and then sets only its position; copyAt itself copies nothing else.
 */
package app.core;

public abstract class Prototype {
    public long position;
    public Prototype parent;

    public Prototype(long position) {
        this.position = position;
    }

    public abstract void assign(Prototype other);

    public abstract Prototype createInstance();

    public Prototype copyAt(long position) {
        Prototype copy = this.createInstance();
        copy.position = position;
        return copy;
    }
}
