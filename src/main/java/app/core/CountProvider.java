package app.core;

/** Gives a count. */
public interface CountProvider {
    int getCount();
}
