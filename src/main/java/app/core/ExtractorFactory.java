/*
 * Builds a DispatchTask2 from a serializer and a result callback.
 */
package app.core;

public interface ExtractorFactory {
    DispatchTask2 create(BundleSerializer arg1, ResultCallback arg2);
}
