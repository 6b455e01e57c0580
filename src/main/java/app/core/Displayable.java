package app.core;

/** Something ShowCoroutine shows, which no file declared. */
public interface Displayable {
    void show();
}
