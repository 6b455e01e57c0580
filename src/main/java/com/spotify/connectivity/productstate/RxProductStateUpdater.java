package com.spotify.connectivity.productstate;

import io.reactivex.rxjava3.core.Completable;

/**
 * Represents a ProductState updater in Reactive way.
 */
public interface RxProductStateUpdater {

    /**
     * Asynchronously updates attribute.
     *
     * @param key   Attribute key
     * @param value Attribute value
     */
    void update(String key, String value);

    /**
     * Synchronously updates attribute.
     *
     * @param key   Attribute key
     * @param value Attribute value
     * @return Completable that represents the result of the operation
     */
    Completable updateSync(String key, String value);

    /**
     * Disposes all resources.
     */
    void dispose();
}
