/*
 * Returns one dependency from a ServiceProvider2 when invoked, chosen by the index fixed at
 * construction. Index 0 calls the provider's own provider function. Every other index calls
 * source.resolve() and casts the result to the type that index expects.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredProvider extends Lambda implements Function0 {
   public final int index;
   public final ServiceProvider2 source;

   public DeferredProvider(ServiceProvider2 provider, int index) {
      // Lambda is given arity 0 to match Function0, whose invoke takes no arguments.
      super(0);
      this.index = index;
      this.source = provider;
   }

   @Override
   public final Object invoke() {
      // Nothing is looked up until invoke runs, and each call asks the source again because no
      // result is kept here. The cast in each branch throws ClassCastException if the resolved
      // object is not that type.
      switch(this.index) {
      case 0:
         // Only this branch bypasses resolve() and reads the provider function stored on the
         // source.
         return (ApiHolder5)this.source.provider.invoke();
      case 1:
         return (Source2)this.source.resolve();
      case 2:
         return (ServiceApiWrapper)this.source.resolve();
      case 3:
         return (ServiceApiWrapper)this.source.resolve();
      case 4:
         return (Source2)this.source.resolve();
      case 5:
         return (ScopeHolder)this.source.resolve();
      case 6:
         return (ScopeHolder)this.source.resolve();
      case 7:
         return (Source2)this.source.resolve();
      case 8:
         return (Source2)this.source.resolve();
      case 9:
         return (ScopeHolder)this.source.resolve();
      case 10:
         return (ApiServiceHolder)this.source.resolve();
      case 11:
         return (ServiceApiWrapper)this.source.resolve();
      case 12:
         return (ServiceHandle)this.source.resolve();
      case 13:
         return (Source2)this.source.resolve();
      case 14:
         return (ServiceApiWrapper)this.source.resolve();
      case 15:
         return (ScreenEventHandler)this.source.resolve();
      case 16:
         return (ServiceApiWrapper)this.source.resolve();
      case 17:
         return (ServiceApiWrapper)this.source.resolve();
      case 18:
         return (IdentityServiceHolder)this.source.resolve();
      case 19:
         return (ServiceHandle)this.source.resolve();
      case 20:
         return (Source2)this.source.resolve();
      case 21:
         return (ScopeHolder)this.source.resolve();
      case 22:
         return (ServiceApiWrapper)this.source.resolve();
      case 23:
         return (ServiceApiWrapper)this.source.resolve();
      case 24:
         return (Source2)this.source.resolve();
      case 25:
         return (ScopeHolder)this.source.resolve();
      case 26:
         return (ServiceApiWrapper)this.source.resolve();
      case 27:
         return (Store)this.source.resolve();
      case 28:
         return (PlayerServiceHolder)this.source.resolve();
      // Any index outside 0 to 28, including a negative one, lands here and is cast to Clock2.
      default:
         return (Clock2)this.source.resolve();
      }
   }
}
