/*
 * Returns an instance of a requested API type, with an optional timeout.
 */
package anchor.api.util;

public interface ApiInteractor {

    <T> T getApi(Class<T> cls);

    <T> T getApi(Class<T> cls, long timeout);
}
