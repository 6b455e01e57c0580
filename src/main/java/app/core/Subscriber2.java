/*
 * Declares the four callbacks a subscriber receives: a subscription, each value, completion and an
 * error.
 */
package app.core;

public interface Subscriber2 {

    void onComplete();

    void onError(final Throwable ex);

    void onNext(final Object value);

    void onSubscribe(final Subscription subscription);
}
