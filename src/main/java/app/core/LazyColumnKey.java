package app.core;

/** Base of StringPairKey2, which no file declared: a key that describes itself as text. */
public abstract class LazyColumnKey {
    public abstract String describe();
}
