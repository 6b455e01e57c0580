package app.core;

/** A screen's message: the one value it carries (the banner reads it back as its permissions requester). */
public final class Converter2 {
    public final Object delegate;

    public Converter2(Object delegate) {
        this.delegate = delegate;
    }
}
