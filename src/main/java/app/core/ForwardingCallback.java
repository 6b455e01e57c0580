/*
 * Two-argument callback that passes both arguments to its CallbackHost and returns Unit. The same
 * host object answers as both its Registry and its ListenerHost.
 */
package app.core;

public final class ForwardingCallback extends CallableAdapter implements RegistryProvider {
   public final CallbackHost host;

   public ForwardingCallback(CallbackHost host) {
      this.host = host;
   }

   @Override
   public final Registry getRegistry() {
      return this.host;
   }

   @Override
   public final ListenerHost getListenerHost() {
      return this.host;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      this.host.dispatch(first, second);
      return kotlin.Unit.INSTANCE;
   }
}
