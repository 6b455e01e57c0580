/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 casts its argument to
 * SelectionState2 and builds a ComponentFactory from the owner's insets manager plus a
 * MultiRoleHolder made from the owner's resource, message spec and config key. Any other kind
 * casts the argument to a Bundle and returns an ItemState whose last flag tells whether the
 * default locale's country is the US.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import java.util.Locale;


public final class ConfigFactory extends kotlin.jvm.internal.Lambda implements Function1 {
   public final int kind;
   public final ConfigSource owner;

   public ConfigFactory(ConfigSource owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      if (this.kind != 0) {
         Bundle bundle = (Bundle) p1;
         this.owner.config.getClass();
         // Only the country code is compared, so any language paired with country US gives true.
         boolean isUs = Locale.getDefault().getCountry().equals(Locale.US.getCountry());
         return new ItemState(2, null, false, isUs);
      } else {
         SelectionState2 selection = (SelectionState2) p1;
         ConfigSource owner = this.owner;
         InsetsManager insetsManager = owner.insetsManager;
         ConfigEntry configEntry = owner.configEntry;
         MobileMessageSpec messageSpec = owner.messageSpec;
         Resource resource = owner.resource;
         String key = configEntry.key;
         MultiRoleHolder holder = new MultiRoleHolder(resource, messageSpec, key, 11);
         return new ComponentFactory(insetsManager, holder, selection);
      }
   }
}
