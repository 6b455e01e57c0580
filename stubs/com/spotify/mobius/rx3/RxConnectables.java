// Stand-in for Mobius (com.spotify.mobius.rx3.RxConnectables): a Connectable from an ObservableTransformer.
package com.spotify.mobius.rx3;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class RxConnectables {
  private RxConnectables() {}

  public static <I, O> Connectable<I, O> fromTransformer(final ObservableTransformer<I, O> transformer) {
    return output -> {
      final Subject<I> input = PublishSubject.<I>create().toSerialized();
      // A null transformer is rejected only here, at connect time, when compose throws; Mobius
      // rejects it as soon as fromTransformer is called.
      final Disposable disposable = input.compose(transformer).subscribe(output::accept, error -> {
        throw new RuntimeException(error);
      });
      return new Connection<I>() {
        @Override
        public void accept(I value) {
          input.onNext(value);
        }

        @Override
        public void dispose() {
          input.onComplete();
          disposable.dispose();
        }
      };
    };
  }
}
