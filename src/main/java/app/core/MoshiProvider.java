/*
 * Supplies a Moshi instance with the Kotlin reflection adapter factory plus UUID and Uri adapters.
 */
package app.core;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.spotify.s4p.clipsoptions.api.UUIDJsonAdapter;
import com.spotify.s4p.clipsoptions.api.UriJsonAdapter;

public final class MoshiProvider extends Lambda implements Function0 {
   public static final MoshiProvider INSTANCE;

   static {
      INSTANCE = new MoshiProvider(0);
   }

   public MoshiProvider(int arity) {
      super(arity);
   }

   public final Object invoke() {
      // A new Moshi is built on every invoke; callers wanting one shared instance must cache the
      // result.
      return (new Moshi.Builder()).add(new KotlinJsonAdapterFactory()).add(new UUIDJsonAdapter()).add(new UriJsonAdapter()).build();
   }
}
