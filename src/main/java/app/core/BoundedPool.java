/*
 * PoolBase subclass exposing two shared static instances, PRIMARY and SECONDARY, each built with
 * 16.
 */
package app.core;

public final class BoundedPool extends PoolBase {

    public static final BoundedPool PRIMARY = new BoundedPool(16);

    public static final BoundedPool SECONDARY = new BoundedPool(16);

    public BoundedPool(int i) {
        super(i);
    }
}
