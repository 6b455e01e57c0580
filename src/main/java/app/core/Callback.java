package app.core;

public interface Callback {
    /**
     * This interface has a single abstract method, so a lambda can implement it.
     */
    void onResult(v78 value);
}
