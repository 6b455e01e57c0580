/*
 * Host node whose value is always DefaultValue.INSTANCE, whatever config holds.
 */
package app.core;

public final class ConfiguredHolder extends HostNode implements ValueProvider {
   public Factory config;

   @Override
   public final Object getValue() {
      return DefaultValue.INSTANCE;
   }
}
