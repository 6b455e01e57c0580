/*
 * One-argument function that ignores its input and returns a Mobius loop builder named
 * UniversalCreationPage-mobius. The builder is made through RxMobius with
 * ThrowingUpdate2.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.rx3.RxMobius;

public final class MobiusCreationLambda extends Lambda implements Function1 {
   public final CreationPageModule owner;

   public MobiusCreationLambda(CreationPageModule owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object reasonTrace) {
      SelectionState2 state = (SelectionState2)reasonTrace;
      // getClass() serves only as a null check, throwing NullPointerException if owner is null.
      this.owner.getClass();
      return ComposerChangeCheck.named("UniversalCreationPage-mobius", RxMobius.a(ThrowingUpdate2.INSTANCE, RxMobius.b().f()));
   }
}
