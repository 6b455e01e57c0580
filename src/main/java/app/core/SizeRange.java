/*
 * Creates three Dispatcher objects labelled base, min and max, each with 16 as the first argument;
 * only base receives the given string, and the other two get null.
 */
package app.core;

public final class SizeRange {
    public final Dispatcher baseSize;
    public final Dispatcher minSize;
    public final Dispatcher maxSize;

    public SizeRange(String str) {
        this.baseSize = new Dispatcher(16, str, "base");
        this.minSize = new Dispatcher(16, null, "min");
        this.maxSize = new Dispatcher(16, null, "max");
    }
}
