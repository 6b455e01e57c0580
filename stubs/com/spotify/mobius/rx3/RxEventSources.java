// Stand-in for Mobius (com.spotify.mobius.rx3.RxEventSources): turns Observables into a loop's EventSource.
package com.spotify.mobius.rx3;

import com.spotify.mobius.EventSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Arrays;

public final class RxEventSources {
  private RxEventSources() {}

  @SafeVarargs
  public static <E> EventSource<E> fromObservables(Observable<? extends E>... sources) {
    final Observable<E> merged = Observable.merge(Arrays.asList(sources));
    return eventConsumer -> {
      final Disposable disposable = merged.subscribe(eventConsumer::accept, error -> {
        throw new RuntimeException(error);
      });
      return disposable::dispose;
    };
  }

  /** The form the decompiled callers use for {@link #fromObservables}. */
  @SafeVarargs
  public static <E> EventSource<E> a(Observable<? extends E>... sources) {
    return fromObservables(sources);
  }
}
