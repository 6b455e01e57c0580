package app.core;

/** A long value, as FixedDuration holds it. */
public interface LongValue {
    long getValue();
}
