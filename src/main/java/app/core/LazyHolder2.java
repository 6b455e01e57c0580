/*
 * Reads a volatile slot and returns it cast to FlagsImpl, or null while unset.
 */
package app.core;

public final class LazyHolder2 implements StateProvider {
    public volatile Object value;

    public LazyHolder2(){}

    public FlagsBase getResolved() {
        return (FlagsImpl) this.value;
    }
}
