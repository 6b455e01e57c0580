/*
 * A Mobius update step that takes a String. Index 0 returns a copy of owner with one flag set,
 * plus a PollEffect for owner.id. Every other index returns a copy holding a TextValue of the
 * string, with no effects.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

public final class TrackUpdateFunction extends Lambda implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    switch (index) {
      case 0:
        String name = (String) p1;
        return Next.next(
            PollEvent.copy(owner, null, false, true, null, null, null, 367),
            Effects.effects(new PollEffect[] { new PollEffect(owner.id) }));
      default:
        name = (String) p1;
        // Makes two copies in turn: the first with mask 303, then one with mask 375 that sets the
        // TextValue.
        return Next.next(
            PollEvent.copy(
                PollEvent.copy(owner, null, false, false, null, null, null, 303),
                null, false, false,
                null, null, new TextValue(name), 375));
    }
  }
  
  public final int index;
  
  public final PollEvent owner;
  
  public TrackUpdateFunction(PollEvent owner, int index) {
    super(1);
    this.index = index;
    this.owner = owner;
  }
}
