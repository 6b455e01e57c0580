/*
 * ValueSource that also takes PageEvent values through accept.
 */
package app.core;

public interface PageEventSink extends ValueSource {

    void accept(PageEvent viewEvent);
}
