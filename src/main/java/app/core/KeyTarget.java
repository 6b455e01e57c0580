package app.core;

/** Memberless type of SingleKey's value, which no file declared. */
public interface KeyTarget {
}
