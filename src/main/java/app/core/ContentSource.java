/*
 * Exposes content as an RxJava Observable and a List snapshot, bound through an EventArg.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ContentSource {
    Observable observe();

    void bind(EventArg eventArg);

    List snapshot();
}
