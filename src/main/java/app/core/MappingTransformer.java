/*
 * Adapts an Observable through a Dispatcher7-backed MappingFunction. The kind chosen at
 * construction decides whether each item is mapped one to one or flat-mapped.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class MappingTransformer implements ObservableTransformer {
   public final int kind;
   public final Dispatcher7 mapper;

   public MappingTransformer(Dispatcher7 mapper, int kind) {
      this.kind = kind;
      this.mapper = mapper;
   }

   public final ObservableSource apply(Observable upstream) {
      switch(this.kind) {
      // Kind 0 maps each item; any other value falls to the default branch and flat-maps, with
      // MappingFunction told which mode by its second argument.
      case 0:
         return upstream.map(new MappingFunction(this.mapper, 0));
      default:
         return upstream.flatMap(new MappingFunction(this.mapper, 1));
      }
   }
}
