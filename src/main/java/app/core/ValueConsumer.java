/*
 * Callback interface that receives one object through accept.
 */
package app.core;

public interface ValueConsumer {
    void accept(Object cache);
}
